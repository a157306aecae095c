/*
 * Annotation numbering the scan categories app, APK, junk, media and other from 0 to 4.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

public @interface ScanType {
  int TYPE_APP = 0;
  int TYPE_APK = 1;
  int TYPE_JUNK = 2;
  int TYPE_MEDIA = 3;
  int TYPE_OTHER = 4;
}
