/*
 * Response model listing payment channels, each with a string id, name and URL, on top of
 * BaseModel's status fields.
 */
package com.snail.nethall.model;

import java.util.List;

public class PayChannelInfo extends BaseModel {
    private List<Info> value;

    public List<Info> getValue() {
        return value;
    }

    public static class Info {
        private String id;
        private String name;
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
