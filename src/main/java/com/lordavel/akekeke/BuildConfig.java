package com.lordavel.akekeke;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
