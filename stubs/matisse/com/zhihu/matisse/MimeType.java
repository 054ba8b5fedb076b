// Stand-in for Matisse's MimeType (com.zhihu.matisse, the image picker; not served by Maven
// Central): the image and video types the media pickers are opened with.
package com.zhihu.matisse;

import java.util.EnumSet;

public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP, MP4;

    public static EnumSet<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static EnumSet<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
