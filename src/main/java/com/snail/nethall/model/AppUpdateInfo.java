/*
 * Update-check response model. Its Info reports whether an update exists, plus the APK URL,
 * version and description, with the force-update flag kept as a string.
 */
package com.snail.nethall.model;

public class AppUpdateInfo extends BaseModel {
    private Info value;

    public Info getValue() {
        return value;
    }

    public static class Info {
        private boolean update;
        private String apkUrl;
        private String version;
        private String desc;
        private String forceUpdate;

        public boolean isUpdate() {
            return update;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getVersion() {
            return version;
        }

        public String getDesc() {
            return desc;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }
    }
}
