/*
 * Contract for a selectable junk entry: its optional application info, a drawable icon id, a name,
 * a size, the file paths it covers and a scan-type code constrained by ScanType.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.selectable;

import android.content.pm.ApplicationInfo;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.booster.model.ScanType;

import java.util.List;

public interface JunkItem extends Selectable {

    @Nullable ApplicationInfo applicationInfo();

    @DrawableRes int getIconDrawable();

    String getName();

    long size();

    List<String> filePaths();

    @ScanType int clearType();
}
