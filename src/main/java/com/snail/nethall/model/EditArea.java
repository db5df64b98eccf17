/*
 * Response model bundling four lists of Area.Info for the province, city, zone and street levels,
 * reusing Area's entry type.
 */
package com.snail.nethall.model;

import java.util.List;

public class EditArea extends BaseModel {
    public Info value;

    public static class Info {
        public List<Area.Info> province;
        public List<Area.Info> city;
        public List<Area.Info> zone;
        public List<Area.Info> street;
    }
}
