/*
 * Android application class for the keyboard app. Loading the "tyt" native library in a static
 * block makes getState callable before any instance method runs. onCreate runs the base setup
 * first, then logs the value that getState returns. broadcastMessage sends a string to receivers
 * inside this process only.
 */
package com.nordabex.kuaiqian;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;
import com.nordabex.base.BaseApp;
import com.nordabex.base.util.Logger;

public class App extends BaseApp {
    static {
        // Runs once, when the class is first loaded; if the library cannot be found, loading
        // throws UnsatisfiedLinkError and the class fails to initialize.
        System.loadLibrary("tyt");
    }

    public static native int getState(Application app);

    /**
     * The package name is used both as the intent action and as the extra key, so a receiver must
     * filter on that action and read that same key. A null message sends nothing.
     */
    public static void broadcastMessage(String message) {
        if(message == null) return;
        String packageName = Utils.getApp().getPackageName();
        Intent intent = new Intent(packageName);
        intent.putExtra(packageName, message);
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.error("state:"+getState(this));
    }
}
