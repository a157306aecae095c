/*
 * Base app record keyed by package name and display name, with an optional ApplicationInfo
 * attached later through its setter.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

public abstract class AbstractAppModel {
  protected String packageName;
  protected String name;
  @Nullable protected ApplicationInfo applicationInfo;

  public AbstractAppModel(String packageName, String name) {
    this.packageName = packageName;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @Nullable
  public ApplicationInfo getApplicationInfo() {
    return applicationInfo;
  }

  public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
    this.applicationInfo = applicationInfo;
  }

  /**
   * Equality is null-safe on name and packageName only; applicationInfo is ignored, and the
   * instanceof check lets instances of different subclasses with the same pair compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AbstractAppModel)) {
      return false;
    }

    AbstractAppModel that = (AbstractAppModel) o;

    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    return packageName != null ? packageName.equals(that.packageName) : that.packageName == null;
  }

  /**
   * Matches equals by hashing only name and packageName; changing either through a setter while
   * the object is a hash set member or map key makes it unfindable.
   */
  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
    return result;
  }
}
