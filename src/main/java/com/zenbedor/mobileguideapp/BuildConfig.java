package com.zenbedor.mobileguideapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
