package com.zenbedor.apyarbook;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
