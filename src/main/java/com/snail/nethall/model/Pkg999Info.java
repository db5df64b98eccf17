/*
 * Response model with a boolean flag and an int minutes count.
 */
package com.snail.nethall.model;

public class Pkg999Info extends BaseModel {
    public Info value;

    public static class Info {
        public boolean flag;
        public int minutes;
    }
}
