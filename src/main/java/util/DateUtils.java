package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date helpers of the profile screens: parsing and formatting by pattern, and the zodiac sign of a birthday. */
public final class DateUtils {
    private DateUtils() {
    }

    /** A formatter for pattern in the default time zone. */
    public static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** The time of date (written as pattern) in milliseconds, or 0 when it does not parse. */
    public static long parseDate(String date, String pattern) {
        try {
            return formatter(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** The day of each month on which the next sign starts (Jan 20 Aquarius, Feb 19 Pisces ...). */
    private static final int[] STARTS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 24, 23, 22};

    /** The zodiac sign of month (1-12) and day. */
    public static String zodiacOf(int month, int day) {
        int index = day >= STARTS[month - 1] ? month % 12 : month - 1;
        return SIGNS[index];
    }
}
