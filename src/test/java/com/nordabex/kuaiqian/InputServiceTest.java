/*
 * Drives the real InputService in Robolectric through an EditText in a plain activity. start
 * creates the service and its input view once, shows the view in the host, then calls doStartInput
 * by reflection with the field's input connection, as the system would at each start of input.
 * Keys are tapped by code on the current page, which is the first child of the input container,
 * and results are read back from the field's text. Some tests read the service's private inputView
 * and soundPool fields to see whether a restart rebuilt the view or played a sound.
 */
package com.nordabex.kuaiqian;

import static com.nordabex.kuaiqian.TestSupport.key;
import static com.nordabex.kuaiqian.TestSupport.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.ime.CheckedKeyView;
import com.nordabex.kuaiqian.ime.InputService;
import com.nordabex.kuaiqian.ime.KeyView;
import com.nordabex.kuaiqian.ui.activity.FontActivity;
import com.nordabex.kuaiqian.ui.activity.ThemeActivity;
import com.nordabex.kuaiqian.ui.activity.ToneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class InputServiceTest {
    /** The real service, but for the hiding that only the system can observe. */
    public static class HidingService extends InputService {
        /**
         * Set by requestHideSelf, which the toolbar's hide button must end up calling.
         */
        boolean hidden;

        @Override
        public void requestHideSelf(int flags) {
            hidden = true;
        }
    }

    private Preferences preferences;
    private Activity host;
    private HidingService ime;
    private EditText field;

    @Before
    public void setUp() {
        // Fresh Preferences for each test, so a saved theme, sound or flag from one test never
        // leaks into another.
        preferences = TestSupport.freshPreferences();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(host);
    }

    private void start() {
        // The service is created only once per test; later calls repeat only the start of input,
        // which is where the change flags are checked.
        if (ime == null) {
            ime = Robolectric.buildService(HidingService.class).create().get();
            // Attaching the view to the host and idling the looper lays it out before any key is
            // tapped.
            show(ime.onCreateInputView());
        }
        EditorInfo info = new EditorInfo();
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput",
                ClassParameter.from(InputConnection.class, field.onCreateInputConnection(info)),
                ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
    }

    private void show(View inputView) {
        host.setContentView(inputView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View inputView() {
        return ReflectionHelpers.getField(ime, "inputView");
    }

    private View page() {
        // The page is looked up again on every press, since some keys switch the container's
        // child.
        return ((ViewGroup) inputView().findViewById(R.id.input_container)).getChildAt(0);
    }

    private void press(int... codes) {
        for (int code : codes) {
            tap(key(page(), code));
        }
    }

    private void click(int id) {
        inputView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text() {
        return field.getText().toString();
    }

    @Test
    public void typesWithShiftLettersSpaceDeleteAndEnter() {
        start();
        // Codes name keys on the current page, not characters, so the assertions are the only
        // record of what each sequence types.
        press(16, 38 + 26, 39, 100, 50, 38, 35, 48, 35);
        assertEquals("Hi there", text());
        press(10);
        assertEquals("Hi ther", text());
        press(11);
        assertEquals("Hi ther\n", text());
    }

    @Test
    public void capsLockKeepsUpperCaseWhileShiftGivesOneLetter() {
        start();
        press(16, 17, 57, 58);
        CheckedKeyView capsLock = (CheckedKeyView) key(page(), 17);
        assertTrue(capsLock.isChecked());
        press(17, 59, 34);
        assertFalse(capsLock.isChecked());
        assertEquals("ABCd", text());
        press(16, 60, 35);
        assertEquals("ABCdDe", text());
    }

    @Test
    public void numberAndSymbolPagesTypeAndReturnToLetters() {
        start();
        press(14, 4, 2, 12, 13);
        // The symbol list's rows are read only after the looper idles and the list has been laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView marks = page().findViewById(R.id.symbol_list);
        tap(marks.getChildAt(1));
        press(12, 31);
        assertEquals("42@a", text());
    }

    @Test
    public void emojiButtonShowsEmojiPageAndItsTabTheEmoticonPage() {
        start();
        click(R.id.input_btn_emoji);
        RecyclerView emojis = page().findViewById(R.id.emoji_list);
        assertNotNull(emojis);
        emojis.getChildAt(0).performClick();
        // The code point lies above the Basic Multilingual Plane, so Character.toChars yields two
        // chars, a surrogate pair, and the field's text has length two.
        assertEquals(new String(Character.toChars(0x1F600)), text());
        click(R.id.emoji_top_bar_emotion);
        assertNotNull(page().findViewById(R.id.emotion_list));
    }

    @Test
    public void toolbarOpensTheSettingsScreensAndHides() {
        start();
        Class<?>[] screens = {ThemeActivity.class, FontActivity.class, ToneActivity.class};
        int[] buttons = {R.id.input_btn_theme, R.id.input_btn_font, R.id.input_btn_tone};
        for (int i = 0; i < screens.length; i++) {
            click(buttons[i]);
            // getNextStartedActivity returns intents in the order they were started, so each click
            // is matched to its own screen.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // A service has no task of its own, so each screen must be started with
            // FLAG_ACTIVITY_NEW_TASK.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        click(R.id.input_btn_hide);
        assertTrue(ime.hidden);
    }

    @Test
    public void newThemeWithChangeFlagIsShownOnNextStartOnce() {
        start();
        View pinkView = inputView();
        preferences.put("PREFERENCES_KEY_THEME", "purple");
        start();
        // Changing the theme alone does nothing; the view is rebuilt only when the config-change
        // flag is set.
        assertSame("no flag, no rebuild", pinkView, inputView());
        preferences.put("PREFERENCES_KEY_CONFIG_CHANGE", true);
        start();
        View purpleView = inputView();
        assertNotSame(pinkView, purpleView);
        // The service clears the flag when it rebuilds, so the next start keeps the purple view,
        // as the last assertion checks.
        assertEquals(false, preferences.get("PREFERENCES_KEY_CONFIG_CHANGE", true));
        ImageView background = purpleView.findViewById(R.id.input_bg);
        assertEquals(R.drawable.ic_purple_bg, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(0, key(page(), 16).getKeyStyle().getBackgroundColor());
        start();
        assertSame(purpleView, inputView());
    }

    @Test
    public void keyPressPlaysChosenSoundAndVibratesOnlyWhenOn() {
        start();
        SoundPool sounds = ReflectionHelpers.getField(ime, "soundPool");
        Vibrator vibrator = (Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE);
        press(31);
        // Sound and vibration are off by default, so the first press neither plays a sound nor
        // vibrates.
        assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.click));
        assertFalse(shadowOf(vibrator).isVibrating());

        preferences.put("PREFERENCES_KEY_SOUND", "click2");
        preferences.put("PREFERENCES_KEY_SOUND_ON", true);
        preferences.put("PREFERENCES_KEY_SHOCK_ON", true);
        preferences.put("PREFERENCES_KEY_SHOCK_LEVEL", 3);
        // The new settings take effect only at the next start, and only because this flag is set;
        // that start then clears the flag.
        preferences.put("PREFERENCES_KEY_SETTING_CHANGE", true);
        start();
        assertEquals(false, preferences.get("PREFERENCES_KEY_SETTING_CHANGE", true));
        press(32);
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.click2));
        // Level 3 is expected to give a 48 millisecond vibration.
        assertEquals(48, shadowOf(vibrator).getMilliseconds());
    }
}
