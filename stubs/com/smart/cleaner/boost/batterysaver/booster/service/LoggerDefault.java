// Stands in for the debug switch of the maker's "EcoSystem" library (the app's package, maker code).
package com.smart.cleaner.boost.batterysaver.booster.service;

public final class LoggerDefault {
    public static boolean DEBUG = false;

    private LoggerDefault() {
    }
}
