/*
 * Shows long toasts through one shared Toast, replacing its text on later calls so repeated
 * messages reuse the same toast instead of creating new ones.
 */
package com.nordabex.base.util;

import android.widget.Toast;

import com.nordabex.base.BaseApp;

public class ToastUtil {
  private static Toast toast;

  public static void show(String data) {
    if (BaseApp.getInstance().getApplicationContext() != null) {
      if (toast == null) {
        toast = Toast.makeText(BaseApp.getInstance().getApplicationContext(), data, Toast.LENGTH_LONG);
      } else {
        toast.setText(data);
      }
      toast.show();
    }
  }
}
