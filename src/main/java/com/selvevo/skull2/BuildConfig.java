package com.selvevo.skull2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
