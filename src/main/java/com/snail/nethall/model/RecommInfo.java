/*
 * Response model for a paged list of recommended apps. value carries the list of entries and a
 * Page of row and page counters.
 */
package com.snail.nethall.model;

import java.util.List;

public class RecommInfo extends BaseModel {

    public Value value;

    public static class Value {
        public List<Info> list;
        public Page page;

        /**
         * The four counters are ints, so any counter never set reads as 0 rather than null.
         */
        public static class Page {
            public int ipageRowCount;
            public int irequestPageNum;
            public int itotalPageCount;
            public int itotalRowCount;
        }
    }

    public static class Info {
        public String cdetailUrl;
        /**
         * isize and nappId are ints. The URLs, name, scale, description and icon are strings.
         */
        public int isize;
        public String sappName;
        public String cscale;
        public int nappId;
        public String cdownloadUrl;
        public String sappDesc;
        public String cicon;
    }

}
