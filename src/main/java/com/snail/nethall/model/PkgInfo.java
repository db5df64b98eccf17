/*
 * Response model with a status string and a list of entries, each an id, description, int value
 * and unit.
 */
package com.snail.nethall.model;

import java.util.List;

public class PkgInfo extends BaseModel {
    public BaseInfo value;

    public static class BaseInfo {
        public String status;
        public List<Info> list;

    }

    /**
     * Same shape as PkgRecord.Info but a separate type, so values cannot be passed between the two
     * without copying.
     */
    public static class Info {
        public int id;
        public String desc;
        public int value;
        public String unit;
    }
}
