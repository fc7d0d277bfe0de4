package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Stand-in for the status bar library, which the registry does not serve: setColor only, the one
 * member the app calls. It paints the status bar in the colour, darkened by the alpha (0 leaves
 * the colour as it is, 255 makes it black).
 */
public class StatusBarUtil {

  public static void setColor(Activity activity, int color, int statusBarAlpha) {
    float keep = 1 - statusBarAlpha / 255f;
    int shown = Color.rgb((int) (Color.red(color) * keep + 0.5f), (int) (Color.green(color) * keep + 0.5f),
        (int) (Color.blue(color) * keep + 0.5f));
    // Unlike the library, this checks no API level.
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    activity.getWindow().setStatusBarColor(shown);
  }
}
