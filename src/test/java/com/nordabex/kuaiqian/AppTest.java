/*
 * Robolectric tests of the application class and two screens. The application's onCreate sets up
 * Preferences over the "app_data" shared preferences file and logs an error line ending in
 * "state:1". App.broadcastMessage sends a local broadcast keyed by the package name. The about
 * screen fills its version only after the main looper idles, and its back button finishes it. The
 * font screen lists four fonts, marks the saved one, and saves a tapped one together with the
 * config-change flag.
 */
package com.nordabex.kuaiqian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.ui.activity.AboutUsActivity;
import com.nordabex.kuaiqian.ui.activity.FontActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsWithPreferencesAndLogsTheNativeState() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Preferences keeps the first application's file for good; start this one's afresh.
        ReflectionHelpers.setStaticField(Preferences.class, "instance", null);
        app.onCreate();
        Preferences.getInstance().put("PREFERENCES_KEY_KEY_FONT", "Impact.ttf");
        // Reading the shared preferences file directly checks that put writes to this
        // application's "app_data" file.
        assertEquals("Impact.ttf", app.getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString("PREFERENCES_KEY_KEY_FONT", null));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The |= keeps logged true once any error-level entry ends with that text, whatever
            // entries follow it.
            logged |= item.type == Log.ERROR && item.msg.endsWith("state:1");
        }
        assertTrue(logged);
    }

    @Test
    public void broadcastReachesReceiversOfThePackageAndNullSendsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The payload travels as a string extra whose key is the package name, the same
                // string as the intent action the filter matches.
                received.add(intent.getStringExtra(app.getPackageName()));
            }
        }, new IntentFilter(app.getPackageName()));
        // The null message must produce no broadcast, so only "hello" is expected below.
        App.broadcastMessage(null);
        App.broadcastMessage("hello");
        // LocalBroadcastManager delivers through the main looper, so the list stays empty until
        // the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("hello"), received);
    }

    @Test
    public void aboutShowsTheVersionOnceIdleAndBackCloses() {
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).create().start().resume();
        AboutUsActivity about = controller.get();
        TextView title = about.findViewById(com.nordabex.base.R.id.base_action_bar_tv_title);
        TextView version = about.findViewById(R.id.about_tv_version);
        assertEquals("About", title.getText().toString());
        // The version text is set only after the looper idles, so it is checked only after this
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.0.0", version.getText().toString());
        about.findViewById(com.nordabex.base.R.id.base_action_bar_btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void fontScreenListsFontsInTheirOwnFaceAndSavesThePick() {
        Preferences preferences = TestSupport.freshPreferences();
        // Saved before the activity starts, so the screen highlights Impact, which is row 1.
        preferences.put("PREFERENCES_KEY_KEY_FONT", "Impact.ttf");
        FontActivity screen = Robolectric.buildActivity(FontActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.font_listview);
        assertEquals(4, list.getChildCount());
        String[] names = {"Default", "Impact", "CigarettesAndCoffee", "SummerHearts"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.item_font_name)).getText().toString());
        }
        TextView impact = list.getChildAt(1).findViewById(R.id.item_font_preview);
        TextView coffee = list.getChildAt(2).findViewById(R.id.item_font_preview);
        // Different Typeface objects show that each row's preview uses its own font file.
        assertNotSame(impact.getTypeface(), coffee.getTypeface());
        assertTrue(selected(list, 1));
        assertFalse(selected(list, 3));

        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick is saved as the font file name, while the list shows the short name.
        assertEquals("SummerHearts-Regular.otf", preferences.get("PREFERENCES_KEY_KEY_FONT", ""));
        assertEquals(true, preferences.get("PREFERENCES_KEY_CONFIG_CHANGE", false));
        assertTrue(selected(list, 3));
        assertFalse(selected(list, 1));
    }

    private static boolean selected(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.item_font_selected).getVisibility() == android.view.View.VISIBLE;
    }
}
