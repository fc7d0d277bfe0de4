package com.nordabex.kuaiqian;

import static org.junit.Assert.*;

import android.widget.Button;

import com.nordabex.kuaiqian.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button b = a.findViewById(R.id.main_btn_theme);
        assertEquals("Theme", b.getText().toString());
    }
}
