package com.smart.cleaner.boost.batterysaver.booster.util;

import java.io.File;

public final class ThumbnailUtil {

    private ThumbnailUtil() {
    }

    /**
     * A file in a thumbnail folder counts when it is an image or a ".thumbdata" cache file.
     */
    public static boolean isThumbnail(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            return false;
        }
        String name = file.getName().toLowerCase();
        if (name.startsWith(".thumbdata")) {
            return true;
        }
        switch (FileUtil.getExtension(file).toLowerCase()) {
            case "jpg":
            case "jpeg":
            case "png":
            case "webp":
            case "bmp":
            case "gif":
                return true;
            default:
                return false;
        }
    }
}
