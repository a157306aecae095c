/*
 * Plain mutable holder pairing a bitmap with its bounds and a thumbnail.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ImageHolder {
    public Bitmap bitmap;
    public RectF bounds;
    public Bitmap thumbnail;
}
