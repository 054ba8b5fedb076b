// Stand-in for Matisse's SelectionSpec (com.zhihu.matisse, the image picker; not served by Maven
// Central): the one picker configuration the app fills before it starts MatisseActivity.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean hasInited;
    public boolean originalable;
    public int originalMaxSize;
    public boolean showPreview;

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    private SelectionSpec() {}

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
