// Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): PictureMimeType, the media kinds the
// gallery can open. The stand-in picker lists images only.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
