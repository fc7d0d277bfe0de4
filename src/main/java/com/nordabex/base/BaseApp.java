package com.nordabex.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.nordabex.base.util.Preferences;

/**
 * The application base: keeps the running instance and sets up the preferences and utilities
 * that the screens and the keyboard read.
 */
public class BaseApp extends Application {
  private static BaseApp instance;

  public static BaseApp getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // getInstance returns null until this line runs, so nothing may read it before onCreate.
    instance = this;
    Preferences.init(this);
    Utils.init(this);
  }
}
