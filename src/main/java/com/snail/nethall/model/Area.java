/*
 * Response model listing areas, each with an id, a name, a selection marker and a related area id.
 */
package com.snail.nethall.model;

import java.util.List;

public class Area extends BaseModel {
    public List<Info> value;

    public static class Info {
        public int id;
        public String name;
        public int is_selectd;
        public int area_id;

        /**
         * New entries start with is_selectd at 0 and area_id at -1, rather than the int default of
         * 0 for area_id.
         */
        public Info(int id, String name) {
            this.id = id;
            this.name = name;
            is_selectd = 0;
            area_id = -1;
        }
    }

}
