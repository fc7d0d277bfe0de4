/*
 * Static logger that puts the caller's thread, file, line and method in front of each message.
 * info and error go through log, which does nothing while enabled is false and otherwise creates
 * one prefixed instance on first use. That instance finds the first stack frame outside Thread and
 * Logger, and the message goes to android.util.Log at the chosen level.
 */
package com.nordabex.base.util;

import android.util.Log;

public class Logger {

  public static boolean enabled = true;

  private String prefix;

  private Logger(String prefix) {
    this.prefix = prefix;
  }

  private String getCallerInfo() {

    StackTraceElement stacks[] = Thread.currentThread().getStackTrace();
    if (stacks == null) {
      return null;
    }

    // Frames are scanned from the top; native frames, Thread.getStackTrace and Logger's own
    // methods are skipped, so the first one left is the code that called info or error.
    for (StackTraceElement stack : stacks) {
      if (stack.isNativeMethod()) {
        continue;
      }

      if (stack.getClassName().equals(Thread.class.getName())) {
        continue;
      }

      if (stack.getClassName().equals(Logger.class.getName())) {
        continue;
      }

      return prefix + "["
          + " " + Thread.currentThread().getName()
          + ": " + stack.getFileName() + ":" + stack.getLineNumber()
          + " " + stack.getMethodName()
          + " ]";
    }

    // Reached only when every frame was skipped; log then prints the bare message.
    return null;
  }

  private static Logger instance;

  public static void info(Object message) {
    log(Log.INFO, message);
  }

  public static void error(Object message) {
    log(Log.ERROR, message);
  }

  private static void log(int level, Object message) {

    if (!enabled) {
      return;
    }

    if (instance == null) {
      instance = new Logger("@lumo@");
    }

    String info = instance.getCallerInfo();
    if (info != null) {
      message = info + " - " + message;
    }

    // Levels other than the five listed print nothing.
    switch (level) {
      case Log.VERBOSE:
        Log.v(TAG, message.toString());
        break;
      case Log.DEBUG:
        Log.d(TAG, message.toString());
        break;
      case Log.INFO:
        Log.i(TAG, message.toString());
        break;
      case Log.WARN:
        Log.w(TAG, message.toString());
        break;
      case Log.ERROR:
        Log.e(TAG, message.toString());
        break;
    }
  }

  private static String TAG = "XXX";
}
