package com.nordabex.kuaiqian.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {

    /**
     * Vibrates once for the given milliseconds; zero or less does nothing.
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The service can be null where no vibrator is available. Then, as with a length of zero
        // or less, nothing happens.
        if (vibrator != null && milliseconds > 0) {
            vibrator.vibrate(milliseconds);
        }
    }
}
