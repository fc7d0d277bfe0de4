package com.nordabex.base.util;

import android.content.Context;

public class DisplayUtil {

  /**
   * Converts dp to whole pixels at the screen's density, rounded to the nearest pixel.
   */
  public static int dp2px(Context context, float dpValue) {
    float density = context.getResources().getDisplayMetrics().density;
    // Example: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, cut to 26 px.
    return (int) (dpValue * density + 0.5f);
  }
}
