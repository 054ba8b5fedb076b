package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Blank checks and the log message encoding of the report client. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** The message as Base64 of its UTF-8 bytes (blank stays as it is). */
    public static String encode(String s) {
        return isBlank(s) ? s : Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
