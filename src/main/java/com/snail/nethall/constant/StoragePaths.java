/*
 * Builds cache paths under external storage; both are computed once, when the class first loads.
 */
package com.snail.nethall.constant;

import android.os.Environment;

/**
 * 缓存目录常量类
 */
public class StoragePaths {

    public static final String APP_ROOT_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleMobileOpen";

    public static final String IMAGE_CACHE_DIR = APP_ROOT_DIR + "/ImageCache";
}
