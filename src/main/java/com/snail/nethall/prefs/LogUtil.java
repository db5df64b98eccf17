/*
 * Log entry points named by level, each taking a tag and a message; every body is empty, so calls
 * produce no output whatever the arguments.
 */
package com.snail.nethall.prefs;

/**
 * @des 日志打印工具类
 */
public class LogUtil {

    private static final boolean debugEnabled = false;

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }
}
