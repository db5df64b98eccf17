/*
 * Plain holder for a pushed message's title, description, id and date, all strings; it does not
 * extend BaseModel.
 */
package com.snail.nethall.model;

public class PushMessage {
    public String title;
    public String desc;
    public String id;
    public String date;
}
