/*
 * Builds two identical 64x64 pictures, split into a black half and a white half, and a third whose
 * split is turned by a quarter turn. Each goes through PhotoHashUtil.computeHash, which stores the
 * hash in the given model, read back through getSourceHashCode. The test then checks both the hash
 * distance and CleanPhotoViewModel.isSimilar on the pairs.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.smart.cleaner.boost.batterysaver.booster.model.MediaInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo hash the similar-photos scan groups by. */
@RunWith(RobolectricTestRunner.class)
public class PhotoHashUtilTest {

    /** A 64x64 picture, black on one half (left when vertical, else top) and white on the other. */
    private static MediaInfoModel hashed(boolean vertical) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // With vertical, columns 0 to 31 are black and 32 to 63 white; otherwise rows 0 to
                // 31 are black.
                bitmap.setPixel(x, y, (vertical ? x : y) < 32 ? Color.BLACK : Color.WHITE);
            }
        }
        MediaInfoModel model = new MediaInfoModel(0, 1, "/p.jpg", 1, 0, 0, "image/jpeg");
        PhotoHashUtil.computeHash(bitmap, model);
        return model;
    }

    @Test
    public void equalPicturesAreSimilarAndDifferentOnesFar() {
        MediaInfoModel a = hashed(true);
        MediaInfoModel b = hashed(true);
        MediaInfoModel c = hashed(false);
        // Identical pictures hash to distance 0 and count as similar.
        assertEquals(0, PhotoHashUtil.hashDistance(a.getSourceHashCode(), b.getSourceHashCode()));
        assertTrue(CleanPhotoViewModel.isSimilar(a, b));
        // The turned split must be more than 5 apart and count as not similar, so the hash
        // reflects where the dark half lies.
        assertTrue(PhotoHashUtil.hashDistance(a.getSourceHashCode(), c.getSourceHashCode()) > 5);
        assertFalse(CleanPhotoViewModel.isSimilar(a, c));
    }
}
