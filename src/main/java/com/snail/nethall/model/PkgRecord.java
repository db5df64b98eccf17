/*
 * Response model for package records. value holds entry lists, minutes and money as strings, a
 * list of Desc items each wrapping one Info, plain string records, and int totals for flow and
 * voice.
 */
package com.snail.nethall.model;

import java.util.List;

public class PkgRecord extends BaseModel {
    public BaseInfo value;

    public static class BaseInfo {
        public List<Info> infos;
        public String minutes;
        public String money;
        public List<Desc> list;
        public List<String> records;
        public int totalFlow;
        public int totalVoice;
    }

    public static class Info {
        public int id;
        public String desc;
        public int value;
        public String unit;
    }

    /**
     * Desc.minutes is a string, whereas Info.value is an int, so combining them requires parsing
     * first.
     */
    public static class Desc {
        public String minutes;
        public String status;
        public Info info;
        public String time;
        public int id;

    }
}
