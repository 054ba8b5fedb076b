package cos;

/** Where uploads go: the COS bucket and region, and the day's image and video folders. */
public final class CosConfig {
    public static String bucket;
    public static String region;
    public static String imageDir;
    public static String videoDir;

    private CosConfig() {}
}
