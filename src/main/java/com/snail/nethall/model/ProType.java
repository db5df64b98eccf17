/*
 * Simple id and name pair with public mutable fields.
 */
package com.snail.nethall.model;

public class ProType {
    public int id;
    public String name;

    public ProType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
