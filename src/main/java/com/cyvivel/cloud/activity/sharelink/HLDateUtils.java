package com.cyvivel.cloud.activity.sharelink;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Share-link expiry dates. The server form is "yyyy-MM-dd HH:mm:ss"; the screens show
 * "yyyy-MM-dd".
 */
public class HLDateUtils {

    private static final String SERVER = "yyyy-MM-dd HH:mm:ss";
    private static final String SHOWN = "yyyy-MM-dd";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Server form of a time in milliseconds. */
    public static String getdate(long timeMillis) {
        return new SimpleDateFormat(SERVER, Locale.getDefault()).format(new Date(timeMillis));
    }

    /** Server form of now plus 14 days, the default expiry of a new link. */
    public static String get14day() {
        return getdate(System.currentTimeMillis() + 14 * DAY);
    }

    /** "2024-01-31 00:00:00" -> "2024-01-31". */
    public static String dealDateFormat(String serverDate) throws ParseException {
        Date date = new SimpleDateFormat(SERVER, Locale.getDefault()).parse(serverDate);
        return new SimpleDateFormat(SHOWN, Locale.getDefault()).format(date);
    }

    /** Shown form of a date given in either form ("2024-01-31 00:00:00" or "2024-01-31"). */
    public static String longDateFormat(String date) throws ParseException {
        SimpleDateFormat shown = new SimpleDateFormat(SHOWN, Locale.getDefault());
        return shown.format(shown.parse(date));
    }
}
