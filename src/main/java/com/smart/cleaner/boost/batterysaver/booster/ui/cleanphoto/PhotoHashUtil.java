package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;

/**
 * Average hash of a photo thumbnail, for finding similar photos.
 */
final class PhotoHashUtil {

    private static final int SIZE = 8;

    private PhotoHashUtil() {
    }

    /**
     * Scales the thumbnail to 8x8 grey levels. The hash is 64 characters, '1' where a pixel is
     * above the mean grey and '0' elsewhere; the mean grey (0..255) goes to avgPixsProportion.
     */
    static void computeHash(Bitmap thumbnail, MediaInfoModel model) {
        Bitmap scaled = Bitmap.createScaledBitmap(thumbnail, SIZE, SIZE, true);
        int[] grey = new int[SIZE * SIZE];
        long sum = 0;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int pixel = scaled.getPixel(x, y);
                int value = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                grey[y * SIZE + x] = value;
                sum += value;
            }
        }
        if (scaled != thumbnail) {
            scaled.recycle();
        }
        int mean = (int) (sum / grey.length);
        StringBuilder hash = new StringBuilder(grey.length);
        for (int value : grey) {
            hash.append(value > mean ? '1' : '0');
        }
        model.setSourceHashCode(hash.toString());
        model.setAvgPixsProportion(mean);
    }

    /**
     * Number of positions where the two hashes differ (Hamming distance). A missing hash, or two
     * of different length, is as far as can be: 64.
     */
    static int hashDistance(String hash1, String hash2) {
        if (hash1 == null || hash2 == null || hash1.length() != hash2.length()) {
            return SIZE * SIZE;
        }
        int distance = 0;
        for (int i = 0; i < hash1.length(); i++) {
            if (hash1.charAt(i) != hash2.charAt(i)) {
                distance++;
            }
        }
        return distance;
    }
}
