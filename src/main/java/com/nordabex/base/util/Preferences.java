/*
 * Process-wide wrapper over one private SharedPreferences file that stores and reads values by
 * their boxed type. init must run once with a Context before getInstance, which throws otherwise.
 * put and get pick the typed SharedPreferences call from the value's simple class name.
 */
package com.nordabex.base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
  private static Preferences instance;

  /**
   * Static, and set once by the private constructor that init calls.
   */
  private static SharedPreferences prefs;

  private Preferences(Context context) {
    prefs = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
  }

  /**
   * Synchronized and guarded by the null check, so later calls keep the first Context's
   * preferences.
   */
  public synchronized static void init(Context context) {
    if (instance == null) {
      instance = new Preferences(context);
    }
  }

  /**
   * 保存值
   *
   * @param key   key
   * @param value 值(只支持：string,int long,float,boolean)
   */
  public void put(String key, Object value) {
    if (value == null) {
      return;
    }
    // A value of a type not listed below matches no branch, so nothing is put before the commit.
    String simpleName = value.getClass().getSimpleName();
    SharedPreferences.Editor editor = prefs.edit();
    if ("Integer".equals(simpleName)) {
      editor.putInt(key, (Integer) value);
    } else if ("Boolean".equals(simpleName)) {
      editor.putBoolean(key, (Boolean) value);
    } else if ("String".equals(simpleName)) {
      editor.putString(key, (String) value);
    } else if ("Float".equals(simpleName)) {
      editor.putFloat(key, (Float) value);
    } else if ("Long".equals(simpleName)) {
      editor.putLong(key, (Long) value);
    }
    // commit writes synchronously on the calling thread.
    editor.commit();
  }

  public static Preferences getInstance() {
    if (instance == null) {
      throw new RuntimeException("class should init!");
    }

    return instance;
  }

  /**
   * 获取值
   *
   * @param key          key
   * @param defaultValue 默认值,其类型决定读取方式
   */
  public Object get(String key, Object defaultValue) {
    // The default's class picks the read call; get("count", 0) reads an int and returns an
    // Integer. A null default throws NullPointerException here.
    String simpleName = defaultValue.getClass().getSimpleName();
    if ("Integer".equals(simpleName)) {
      return prefs.getInt(key, (int) defaultValue);
    } else if ("Boolean".equals(simpleName)) {
      return prefs.getBoolean(key, (boolean) defaultValue);
    } else if ("String".equals(simpleName)) {
      return prefs.getString(key, (String) defaultValue);
    } else if ("Float".equals(simpleName)) {
      return prefs.getFloat(key, (float) defaultValue);
    } else if ("Long".equals(simpleName)) {
      return prefs.getLong(key, (long) defaultValue);
    }
    // Any other default type returns null without reading.
    return null;
  }
}
