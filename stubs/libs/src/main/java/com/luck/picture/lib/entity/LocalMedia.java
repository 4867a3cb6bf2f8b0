// Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): LocalMedia, one picked file: the
// path of its compressed copy (the file's own path when it was not compressed).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
