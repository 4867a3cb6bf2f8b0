// Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): LocalMedia, one picked file: its
// path and the path of its compressed copy (the same path when it was not compressed).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
