package com.snail.billing;

/**
 * 资源文件
 *
 */
public final class R {

    public static final class string {

        public static final int app_name = 0x7f070039;
    }

    public static final class color {
        public static final int toolbar_bg = 0x7f0d00c0;
    }
}
