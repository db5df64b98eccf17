/*
 * Parses date strings in three accepted formats and estimates server time. init stores a parsed
 * server time and the local clock at that moment, and isInTimeRange adds the local time elapsed
 * since then.
 */
package com.snail.nethall.prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats are tried in order with an English locale. The yyyy-MM-dd HH:mm:ss form must come
     * before the date-only one, because parse accepts trailing text and would otherwise drop the
     * time.
     */
    private static final String[] PATTERNS = {"dd MMM yyyy HH:mm:ss zzz", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private static Date now;

    private static long initAt;

    /**
     * Takes the server's time (an HTTP Date header without its weekday) as the current time.
     */
    public static void init(String serverTime) {
        now = parse(serverTime);
        initAt = System.currentTimeMillis();
    }

    public static String daysBetween(String begin, String end) {
        // Counts whole days, truncated: a 60-hour gap gives "2".
        return String.valueOf((parse(end).getTime() - parse(begin).getTime()) / (24 * 60 * 60 * 1000L));
    }

    public static boolean isInTimeRange(String begin, String end) {
        // Before init the device clock is used; both ends of the range are inclusive.
        Date date = now == null ? new Date() : new Date(now.getTime() + System.currentTimeMillis() - initAt);
        return !date.before(parse(begin)) && !date.after(parse(end));
    }

    static Date parse(String text) {
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
