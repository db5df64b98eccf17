/*
 * Plain holder for one package record's title, description, type and date, all strings in public
 * fields.
 */
package com.snail.nethall.model;

public class PkgRecordInfo {
    public String title;
    public String desc;
    public String type;
    public String date;

    public PkgRecordInfo(String title, String desc, String type, String date) {
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.date = date;
    }
}
