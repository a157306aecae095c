/*
 * Loads images from the app's assets for themed screens. It maps a style type, theme number and
 * image name to an asset path, then decodes that asset into a bitmap. It also builds a rectangle
 * centred on a given point.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.smart.cleaner.boost.batterysaver.booster.App;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * @param type     1,图案样式 其他,数字样式
     * @param themeVal 使用第几套主题
     * @param imgName  图片名称
     * @param active   是否是选中态
     */
    public static Bitmap loadThemedBitmap(int type, int themeVal, String imgName, boolean active) {
        // Type 1 picks the pattern folder and every other value picks number; for example, (1, 2,
        // "dot", true) gives "pattern/theme_2/dot_active.png".
        String typeFolder = type == 1 ? "pattern" : "number";

        String assetName = typeFolder + "/theme_" + themeVal + "/" + imgName;

        assetName = active ? assetName + "_active.png" : assetName + "_normal.png";

        return loadBitmap(assetName);
    }

    /**
     * 加载背景图片
     *
     * @param type     1,图案样式 其他,数字样式
     * @param themeVal 使用了第几套主题
     */
    public static Bitmap loadBackgroundBitmap(int type, int themeVal) {
        String form = type == 1 ? "pattern" : "number";
        // For example, type 0 with theme 3 gives "number/theme_3/bg.jpg".
        String path = form + "/theme_" + themeVal + "/bg.jpg";
        return loadBitmap(path);

    }

    public static Bitmap loadBitmap(String path) {
        // A null or empty path returns null without touching the assets.
        if (path == null || path.length() == 0) {
            return null;
        }
        InputStream in = null;
        Bitmap ret = null;
        try {
            AssetManager am = App.getInstance().getAssets();
            in = am.open(path);
            if (in != null) {
                try {
                    BitmapFactory.Options ops = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel and has no alpha channel, so transparent
                    // areas of the PNGs are not kept.
                    ops.inPreferredConfig = Bitmap.Config.RGB_565;
                    // A missing asset makes open throw, which is caught below and leaves the
                    // result null; undecodable data also gives null.
                    ret = BitmapFactory.decodeStream(in, null, ops);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The stream is closed whether or not decoding succeeded.
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * For example, centre (10, 20) with size 4 by 6 gives left 8, top 17, right 12, bottom 23.
     */
    public static RectF rectFromCenter(float x, float y, float width, float height) {
        float hw = width / 2;
        float hh = height / 2;
        return new RectF(x - hw, y - hh, x + hw, y + hh);
    }
}
