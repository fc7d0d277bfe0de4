/*
 * Robolectric tests for the settings screens. They click through each screen and check the
 * preferences it writes, the next activity it starts, the toasts it shows and its prompt dialog,
 * which is found by the tag "MessageDialog". setUp gives each test fresh preferences and keeps the
 * instance so tests can seed values before opening a screen and read them afterwards. The helpers
 * idle the main looper after opening or clicking, so posted work and fragment commits have run
 * before a check. Image loading and cropping finish off the main looper, so those tests poll with
 * waitFor.
 */
package com.nordabex.kuaiqian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.ime.InputService;
import com.nordabex.kuaiqian.ui.activity.AboutUsActivity;
import com.nordabex.kuaiqian.ui.activity.BgImgActivity;
import com.nordabex.kuaiqian.ui.activity.FontActivity;
import com.nordabex.kuaiqian.ui.activity.MainActivity;
import com.nordabex.kuaiqian.ui.activity.PreviewActivity;
import com.nordabex.kuaiqian.ui.activity.SoundActivity;
import com.nordabex.kuaiqian.ui.activity.ThemeActivity;
import com.nordabex.kuaiqian.ui.activity.ToneActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Preferences preferences;

    @Before
    public void setUp() {
        preferences = TestSupport.freshPreferences();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide and the crop view answer on the main thread after work elsewhere. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, each followed by an idle so that results posted
        // back to the main thread are run. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static String started(Activity screen) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // one. Explicit intents yield a class name, and implicit ones such as the settings action
        // yield their action.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    private static void setEnabledKeyboards(InputMethodInfo... keyboards) {
        InputMethodManager manager = (InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The shadow's enabled list is what the app sees when it asks the manager which keyboards
        // are enabled.
        shadowOf(manager).setEnabledInputMethodInfoList(List.of(keyboards));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = open(MainActivity.class);
        int[] buttons = {R.id.main_btn_theme, R.id.main_btn_sound, R.id.main_btn_font, R.id.main_btn_tone, R.id.main_btn_aboutus};
        Class<?>[] screens = {ThemeActivity.class, SoundActivity.class, FontActivity.class, ToneActivity.class, AboutUsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(screens[i].getName(), started(home));
        }
    }

    @Test
    public void applyWithThisKeyboardEnabledShowsThePickerAndToast() {
        // With this package's InputService among the enabled keyboards, apply shows the toast
        // "Select Keyboard" and opens no prompt.
        setEnabledKeyboards(new InputMethodInfo("other.keyboard", "other.Ime", "Other", null),
                new InputMethodInfo(RuntimeEnvironment.getApplication().getPackageName(), InputService.class.getName(), "Keyboard", null));
        MainActivity home = open(MainActivity.class);
        click(home, R.id.main_btn_apply);
        assertEquals("Select Keyboard", ShadowToast.getTextOfLatestToast());
        assertNull(home.getFragmentManager().findFragmentByTag("MessageDialog"));
    }

    @Test
    public void applyWithoutThisKeyboardPromptsAndOpensInputMethodSettings() {
        // With only another keyboard enabled, apply opens the prompt. Its right button opens the
        // input method settings and closes the dialog.
        setEnabledKeyboards(new InputMethodInfo("other.keyboard", "other.Ime", "Other", null));
        MainActivity home = open(MainActivity.class);
        click(home, R.id.main_btn_apply);
        View prompt = ((com.nordabex.base.activity.dialog.MessageDialog) home.getFragmentManager().findFragmentByTag("MessageDialog")).getView();
        prompt.findViewById(com.nordabex.base.R.id.base_dialog_btn_right).performClick();
        idle();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started(home));
        assertNull(home.getFragmentManager().findFragmentByTag("MessageDialog"));
    }

    private static boolean marked(RecyclerView list, int row, int mark) {
        // Row indexes are child indexes, which match adapter positions only while every row is
        // laid out on screen.
        return list.getChildAt(row).findViewById(mark).getVisibility() == View.VISIBLE;
    }

    private static View dialogButton(Activity screen, int id) {
        // Idles first so that a dialog just requested has been committed and its view exists.
        idle();
        return ((com.nordabex.base.activity.dialog.MessageDialog) screen.getFragmentManager()
                .findFragmentByTag("MessageDialog")).getView().findViewById(id);
    }

    @Test
    public void themeScreenSavesThePickAndAsksAboutDiy() {
        // A stored "starrysky" marks row 2. Of the six rows, only the last shows the album button.
        preferences.put("PREFERENCES_KEY_THEME", "starrysky");
        ThemeActivity screen = open(ThemeActivity.class);
        RecyclerView list = screen.findViewById(R.id.theme_listview);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(marked(list, 2, R.id.item_theme_selected));
        assertEquals(View.VISIBLE, list.getChildAt(5).findViewById(R.id.item_theme_album).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_theme_album).getVisibility());

        // Picking row 1 saves "purple", raises the config change flag and moves the mark from row
        // 2.
        list.getChildAt(1).performClick();
        idle();
        assertEquals("purple", preferences.get("PREFERENCES_KEY_THEME", ""));
        assertEquals(true, preferences.get("PREFERENCES_KEY_CONFIG_CHANGE", false));
        assertTrue(marked(list, 1, R.id.item_theme_selected));
        assertFalse(marked(list, 2, R.id.item_theme_selected));

        // Row 5 asks through a prompt: the right button saves "diy" and closes it, and the left
        // button opens PreviewActivity.
        list.getChildAt(5).performClick();
        dialogButton(screen, com.nordabex.base.R.id.base_dialog_btn_right).performClick();
        idle();
        assertEquals("diy", preferences.get("PREFERENCES_KEY_THEME", ""));
        assertNull(screen.getFragmentManager().findFragmentByTag("MessageDialog"));

        list.getChildAt(5).performClick();
        dialogButton(screen, com.nordabex.base.R.id.base_dialog_btn_left).performClick();
        assertEquals(PreviewActivity.class.getName(), started(screen));
    }

    @Test
    public void soundScreenPlaysAndSavesThePick() {
        SoundActivity screen = open(SoundActivity.class);
        RecyclerView list = screen.findViewById(R.id.sound_listview);
        // With fresh preferences, row 2 starts marked.
        assertTrue(marked(list, 2, R.id.item_sound_select));
        list.getChildAt(3).performClick();
        idle();
        // The screen's private soundPool is read by reflection so the shadow can confirm that row
        // 3 played click2.
        SoundPool sounds = ReflectionHelpers.getField(screen, "soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.click2));
        assertEquals("click2", preferences.get("PREFERENCES_KEY_SOUND", ""));
        assertTrue(marked(list, 3, R.id.item_sound_select));
        assertFalse(marked(list, 2, R.id.item_sound_select));
    }

    @Test
    public void toneScreenSavesSwitchesAndLevelsAndShowsThemAgain() {
        ToneActivity screen = open(ToneActivity.class);
        assertEquals(false, preferences.get("PREFERENCES_KEY_SETTING_CHANGE", false));
        click(screen, R.id.tone_switch_sound);
        assertEquals(true, preferences.get("PREFERENCES_KEY_SOUND_ON", false));
        assertEquals(true, preferences.get("PREFERENCES_KEY_SETTING_CHANGE", false));
        // The change flag is cleared between the two switches, so each switch is shown to raise it
        // on its own.
        preferences.put("PREFERENCES_KEY_SETTING_CHANGE", false);
        click(screen, R.id.tone_switch_shock);
        assertEquals(true, preferences.get("PREFERENCES_KEY_SHOCK_ON", false));
        assertEquals(true, preferences.get("PREFERENCES_KEY_SETTING_CHANGE", false));
        ((SeekBar) screen.findViewById(R.id.tone_seekbar_volume)).setProgress(8);
        ((SeekBar) screen.findViewById(R.id.tone_seekbar_shock)).setProgress(4);
        assertEquals(8, preferences.get("PREFERENCES_KEY_VOLUME_LEVEL", 0));
        assertEquals(4, preferences.get("PREFERENCES_KEY_SHOCK_LEVEL", 0));
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        // Setting the shock level to 4 produced a 64 ms vibration.
        assertEquals(64, shadowOf(vibrator).getMilliseconds());

        // A second instance reads the stored switches and levels back into its views.
        ToneActivity again = open(ToneActivity.class);
        assertTrue(((CompoundButton) again.findViewById(R.id.tone_switch_sound)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.tone_switch_shock)).isChecked());
        assertEquals(8, ((SeekBar) again.findViewById(R.id.tone_seekbar_volume)).getProgress());
        assertEquals(4, ((SeekBar) again.findViewById(R.id.tone_seekbar_shock)).getProgress());
    }

    private static File picture(String name, int width, int height) throws IOException {
        // Writes a solid PNG of the given size into the cache folder and returns it. The same name
        // overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void previewPromptsTintsSetsOpacityPicksBackgroundAndSaves() throws Exception {
        PreviewActivity screen = open(PreviewActivity.class);
        // With no background stored, the preview opens with its prompt, and the right button
        // closes it.
        assertNotNull(screen.getFragmentManager().findFragmentByTag("MessageDialog"));
        dialogButton(screen, com.nordabex.base.R.id.base_dialog_btn_right).performClick();
        idle();
        assertNull(screen.getFragmentManager().findFragmentByTag("MessageDialog"));

        ColorSeekBar colors = screen.findViewById(R.id.preview_color_bar);
        // A down event a quarter of the way along the color bar picks a color, which tints the
        // font image.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, colors.getWidth() / 4f, 5, 0);
        colors.dispatchTouchEvent(touch);
        ImageView font = screen.findViewById(R.id.preview_font);
        // The tint is read from private BitmapDrawable state by reflection. Not equal to -1 means
        // it is not opaque white.
        Object tint = ReflectionHelpers.getField(ReflectionHelpers.getField(font.getDrawable(), "mBitmapState"), "mTint");
        int color = ((android.content.res.ColorStateList) tint).getDefaultColor();
        assertNotEquals(-1, color);

        ((SeekBar) screen.findViewById(R.id.preview_opacity_seekbar)).setProgress(120);
        assertEquals(120, ((ImageView) screen.findViewById(R.id.preview_btn)).getImageAlpha());

        click(screen, R.id.preview_click_event);
        // The background button starts BgImgActivity for a result. The path returned in
        // EXTRA_BGIMG_PATH is then loaded into the background view, which happens asynchronously,
        // hence waitFor.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BgImgActivity.class.getName(), request.getComponent().getClassName());
        File background = picture("bg.png", 40, 50);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_BGIMG_PATH", background.getPath()));
        ImageView shown = screen.findViewById(R.id.preview_background);
        waitFor(() -> shown.getDrawable() != null);

        // OK saves the color, opacity 120, the background path and the config change flag
        // together.
        click(screen, R.id.main_btn_ok);
        assertEquals(color, preferences.get("PREFERENCES_KEY_FONT_COLOR", 0));
        assertEquals(120, preferences.get("PREFERENCES_KEY_OPACITY", 0));
        assertEquals(background.getPath(), preferences.get("PREFERENCES_KEY_BGIMG", ""));
        assertEquals(true, preferences.get("PREFERENCES_KEY_CONFIG_CHANGE", false));
    }

    @Test
    public void previewDropsAStoredBackgroundThatIsGone() throws Exception {
        // A stored background that exists opens the preview without the prompt. A path to a
        // missing file brings the prompt back.
        preferences.put("PREFERENCES_KEY_BGIMG", picture("kept.png", 4, 5).getPath());
        assertNull(open(PreviewActivity.class).getFragmentManager().findFragmentByTag("MessageDialog"));
        preferences.put("PREFERENCES_KEY_BGIMG", "/gone/background.png");
        PreviewActivity screen = open(PreviewActivity.class);
        assertNotNull(screen.getFragmentManager().findFragmentByTag("MessageDialog"));
    }

    @Test
    public void backgroundScreenCropsThePickedImageToFourByFive() throws Exception {
        BgImgActivity screen = open(BgImgActivity.class);
        // Opening the screen starts the album picker at once. Its mime filter answers true for GIF
        // and false for PNG.
        assertEquals(AlbumActivity.class.getName(), started(screen));
        assertTrue(AlbumActivity.sMimeFilter.filter("image/gif"));
        assertFalse(AlbumActivity.sMimeFilter.filter("image/png"));

        AlbumFile picked = new AlbumFile();
        picked.setPath(picture("picked.png", 200, 100).getPath());
        // The picker's static result callback delivers the picked file. A 200 by 100 image cropped
        // at 4:5 gives 80 by 100, because the full height of 100 allows a width of 100 × 4 / 5 =
        // 80.
        AlbumActivity.sResult.onAction(new ArrayList<>(List.of(picked)));
        assertNotNull(((ImageView) screen.findViewById(R.id.bgimg_crop_imageview)).getDrawable());
        click(screen, R.id.bgimg_btn_ok);
        assertTrue(screen.isFinishing());
        String path = shadowOf(screen).getResultIntent().getStringExtra("EXTRA_BGIMG_PATH");
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size of the saved file, without decoding its pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(80, size.outWidth);
        assertEquals(100, size.outHeight);
    }

    @Test
    public void cancellingTheAlbumClosesTheBackgroundScreen() {
        BgImgActivity screen = open(BgImgActivity.class);
        // The picker's static cancel callback makes the screen finish.
        AlbumActivity.sCancel.onAction("cancelled");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveBitmapAnswersNullForNoBitmapAndFailedWrites() throws IOException {
        BgImgActivity screen = open(BgImgActivity.class);
        // No bitmap gives null at once.
        assertNull(screen.saveBitmap(null));
        File folder = new File(Environment.getExternalStorageDirectory(), BgImgActivity.getAppName(screen));
        // Swapping the app's storage folder for a plain file makes the write fail. saveBitmap then
        // answers null and still recycles the bitmap. The delete result is ignored since the
        // folder may not exist, but createNewFile must succeed.
        folder.delete();
        assertTrue(folder.createNewFile());
        Bitmap bitmap = Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888);
        assertNull(screen.saveBitmap(bitmap));
        assertTrue(bitmap.isRecycled());
    }
}
