package com.zenbedor.mmholyquran;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
