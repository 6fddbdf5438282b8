package com.zenbedor.mmfbguide2020;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
