/*
 * Annotation grouping the media kind constants: image is 0, video is 1.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

public @interface MediaType {
  int TYPE_IMAGE = 0;
  int TYPE_VIDEO = 1;
}
