/*
 * Selectable image or video entry with file metadata, compared by id and path and passable as a
 * Parcelable. sourceHashCode and avgPixsProportion are filled in after construction through
 * setters.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.smart.cleaner.boost.batterysaver.booster.model.selectable.Selectable;
import android.support.v4.util.ObjectsCompat;

public class MediaInfoModel implements Parcelable, Selectable, Cloneable {
  /**
   * Holds a MediaType constant: TYPE_IMAGE (0) or TYPE_VIDEO (1).
   */
  @MediaType public final int type;
  public final long id;
  public final String path;
  public final long size;
  public final String mimeType;
  public final long createData;
  public final long modifiedData;
  /**
   * Set only through setSourceHashCode and null until then.
   */
  private String sourceHashCode;
  private int avgPixsProportion;
  private boolean isSelected = false;

  public MediaInfoModel(
      int type,
      long id,
      String path,
      long size,
      long createData,
      long modifiedData,
      String mimeType) {
    this.type = type;
    this.id = id;
    this.path = path;
    this.size = size;
    this.createData = createData;
    this.modifiedData = modifiedData;
    this.mimeType = mimeType;
  }

  /**
   * Builds a new instance from the seven constructor fields only, so the copy's sourceHashCode is
   * null, avgPixsProportion is 0 and selection is false, whatever the original held.
   */
  @Override
  public MediaInfoModel clone() {
    return new MediaInfoModel(type, id, path, size, createData, modifiedData, mimeType);
  }

  /**
   * Two entries are equal when id and path match; type, size, dates and selection are ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof MediaInfoModel)) return false;

    MediaInfoModel that = (MediaInfoModel) o;

    return id == that.id && ObjectsCompat.equals(path, that.path);
  }

  @Override
  public int hashCode() {
    return ObjectsCompat.hash();
  }

  public String getSourceHashCode() {
    return sourceHashCode;
  }

  public void setSourceHashCode(String sourceHashCode) {
    this.sourceHashCode = sourceHashCode;
  }

  public int getAvgPixsProportion() {
    return avgPixsProportion;
  }

  public void setAvgPixsProportion(int avgPixsProportion) {
    this.avgPixsProportion = avgPixsProportion;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public void switchSelect() {
    isSelected = !isSelected;
  }

  @Override
  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes all ten fields; the Parcel constructor below reads them back in this exact order, with
   * the selection flag stored as one byte.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type);
    dest.writeLong(this.id);
    dest.writeString(this.path);
    dest.writeLong(this.size);
    dest.writeLong(this.createData);
    dest.writeLong(this.modifiedData);
    dest.writeString(this.mimeType);
    dest.writeString(this.sourceHashCode);
    dest.writeInt(this.avgPixsProportion);
    dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
  }

  /**
   * Must stay in step with writeToParcel; unlike clone, it restores sourceHashCode,
   * avgPixsProportion and selection.
   */
  protected MediaInfoModel(Parcel in) {
    this.type = in.readInt();
    this.id = in.readLong();
    this.path = in.readString();
    this.size = in.readLong();
    this.createData = in.readLong();
    this.modifiedData = in.readLong();
    this.mimeType = in.readString();
    this.sourceHashCode = in.readString();
    this.avgPixsProportion = in.readInt();
    this.isSelected = in.readByte() != 0;
  }

  /**
   * Used by the platform to rebuild single instances and arrays from a Parcel.
   */
  public static final Creator<MediaInfoModel> CREATOR =
      new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel source) {
          return new MediaInfoModel(source);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
          return new MediaInfoModel[size];
        }
      };
}
