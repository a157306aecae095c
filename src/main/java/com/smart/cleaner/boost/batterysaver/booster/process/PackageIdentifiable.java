/*
 * Lets callers treat both running-app models alike by their package name.
 */
package com.smart.cleaner.boost.batterysaver.booster.process;

public interface PackageIdentifiable {

    String getPackageName();
}
