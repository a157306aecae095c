package com.smart.cleaner.boost.batterysaver.booster.util;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Size in bytes of a file, or of everything below a folder.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * The text after the last dot of the name, "" when there is none.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFileExtension(File file) {
        return getExtension(file);
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }
}
