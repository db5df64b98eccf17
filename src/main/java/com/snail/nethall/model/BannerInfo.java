/*
 * Response model carrying a list of banners, each pairing an icon URL with a link URL.
 */
package com.snail.nethall.model;

import java.util.List;

public class BannerInfo extends BaseModel {
    private List<Info> value;

    public List<Info> getValue() {
        return value;
    }

    public static class Info {
        private String linkUrl;
        private String iconUrl;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
