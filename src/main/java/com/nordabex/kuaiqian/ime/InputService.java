/*
 * Runs the input method: it reads the key sound, volume and vibration settings at creation, builds
 * its view from the saved theme, and swaps keyboard pages in one container as keys change mode.
 * Key presses arrive through onKeyCodeClicked and onLabelClicked, which give feedback and then
 * change page, delete, or commit text through the current input connection. Screens that change
 * preferences set flags that onStartInput reads on the next input start, to rebuild the view or
 * reload the settings.
 */
package com.nordabex.kuaiqian.ime;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nordabex.base.fun.glide.GlideHelper;
import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.fun.KeyboardHolder;
import com.nordabex.kuaiqian.ime.factory.CustomStyle;
import com.nordabex.kuaiqian.ime.factory.DefaultKeyboardTheme;
import com.nordabex.kuaiqian.ime.factory.KeyboardTheme;
import com.nordabex.kuaiqian.ime.factory.KeyboardViewFactory;
import com.nordabex.kuaiqian.ime.factory.PinkStyleFactory;
import com.nordabex.kuaiqian.ime.factory.PurpleStyleFactory;
import com.nordabex.kuaiqian.ime.factory.SecondaryKeyboardTheme;
import com.nordabex.kuaiqian.ime.factory.StarrySkyStyleFactory;
import com.nordabex.kuaiqian.ime.symbols.SoundRegistry;
import com.nordabex.kuaiqian.ui.activity.FontActivity;
import com.nordabex.kuaiqian.ui.activity.ThemeActivity;
import com.nordabex.kuaiqian.ui.activity.ToneActivity;
import com.nordabex.kuaiqian.util.VibrateUtil;

/**
 * The keyboard. Its view is the chosen theme's pages under a toolbar; it is the listener of every
 * key and commits what they stand for to the focused field, with the chosen key sound and
 * vibration.
 */
public class InputService extends InputMethodService implements KeyClickListener {

    private View inputView;
    private ViewGroup pageContainer;
    private KeyboardHolder keyboardHolder;
    private Unbinder unbinder;
    /**
     * The page shown, by keyboard mode: 0 lower letters, 1 upper letters, 2 number, 3 symbol,
     * 4 emoji, 5 emoticon.
     */
    private int mode;
    /**
     * Whether upper case stays after a letter is typed; set to off whenever the view is rebuilt or
     * a key returns to the lower page.
     */
    private boolean capsLock;

    private SoundPool soundPool;
    private int soundId;
    private boolean soundOn;
    private float volume;
    private boolean shockOn;
    private int shockLevel;

    @Override
    public void onCreate() {
        super.onCreate();
        // At most two key sounds play at once; the pool must exist before loadSettings loads a
        // sound into it.
        soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        loadSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    private void loadSettings() {
        Preferences preferences = Preferences.getInstance();
        // A sound name with no entry in SoundRegistry falls back to the click sound. Each call
        // loads the chosen sound again and keeps the new id.
        Integer sound = SoundRegistry.soundIds.get((String) preferences.get("PREFERENCES_KEY_SOUND", "click"));
        soundId = soundPool.load(this, sound != null ? sound : R.raw.click, 1);
        soundOn = (Boolean) preferences.get("PREFERENCES_KEY_SOUND_ON", false);
        // The stored level is in tenths: the default 5 gives a volume of 0.5 on both channels.
        volume = (Integer) preferences.get("PREFERENCES_KEY_VOLUME_LEVEL", 5) / 10f;
        shockOn = (Boolean) preferences.get("PREFERENCES_KEY_SHOCK_ON", false);
        shockLevel = (Integer) preferences.get("PREFERENCES_KEY_SHOCK_LEVEL", 2);
    }

    /**
     * The theme saved by the theme screen; pink, the first of the list, when none is saved.
     */
    private KeyboardTheme createTheme() {
        Preferences preferences = Preferences.getInstance();
        switch ((String) preferences.get("PREFERENCES_KEY_THEME", "pink")) {
            case "purple":
                return new PurpleStyleFactory(this);
            case "starrysky":
                return new StarrySkyStyleFactory(this);
            case "fresh":
                return new DefaultKeyboardTheme(this);
            case "highlight":
                return new SecondaryKeyboardTheme(this);
            case "diy":
                KeyboardViewFactory factory = new KeyboardViewFactory(this);
                CustomStyle style = factory.getPanelData();
                // The diy style takes the stored font colour, opacity and background image, with
                // -1, 80 and no image as the defaults.
                style.setHighlightColor((Integer) preferences.get("PREFERENCES_KEY_FONT_COLOR", -1));
                style.setAlpha((Integer) preferences.get("PREFERENCES_KEY_OPACITY", 80));
                String background = (String) preferences.get("PREFERENCES_KEY_BGIMG", "");
                // An empty stored path becomes null, so the view falls back to the theme's
                // background resource.
                style.setBackgroundPath(background.isEmpty() ? null : background);
                return factory;
            default:
                return new PinkStyleFactory(this);
        }
    }

    @Override
    public View onCreateInputView() {
        // The bindings of the previous view are released first, so its toolbar buttons no longer
        // call into this service.
        if (unbinder != null) {
            unbinder.unbind();
        }
        inputView = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        unbinder = ButterKnife.bind(this, inputView);
        pageContainer = inputView.findViewById(R.id.input_container);
        KeyboardTheme theme = createTheme();
        // A new holder drops every cached page, so all pages are made again with the new theme.
        keyboardHolder = new KeyboardHolder(theme);
        ImageView background = inputView.findViewById(R.id.input_bg);
        String backgroundPath = theme.getBackgroundPath(0);
        if (backgroundPath != null) {
            GlideHelper.with(background).load(backgroundPath).into(background);
        } else {
            background.setImageResource(theme.getBackgroundRes(0));
        }
        // Every new view starts on the lower-case page with caps lock off.
        capsLock = false;
        showPage(0);
        return inputView;
    }

    /**
     * A change of theme, font or diy style makes the view again; a change of tone reloads the
     * sound and vibration settings. Each flag is cleared once it is taken.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        Preferences preferences = Preferences.getInstance();
        // The flag is cleared before the view is rebuilt. With no view made yet nothing is
        // rebuilt, since the first onCreateInputView reads the saved theme anyway.
        if ((Boolean) preferences.get("PREFERENCES_KEY_CONFIG_CHANGE", false)) {
            preferences.put("PREFERENCES_KEY_CONFIG_CHANGE", false);
            if (inputView != null) {
                setInputView(onCreateInputView());
            }
        }
        if ((Boolean) preferences.get("PREFERENCES_KEY_SETTING_CHANGE", false)) {
            preferences.put("PREFERENCES_KEY_SETTING_CHANGE", false);
            loadSettings();
        }
    }

    private void showPage(int mode) {
        this.mode = mode;
        // The container is emptied before adding, so one page shows at a time; showing the page
        // already shown removes and adds the same view.
        View page = keyboardHolder.getPage(mode, this);
        pageContainer.removeAllViews();
        pageContainer.addView(page);
        // The upper page's caps key is set from the flag each time it is shown, since a newly made
        // page starts unchecked.
        if (mode == 1) {
            setCapsLock(capsLock);
        }
    }

    private void setCapsLock(boolean capsLock) {
        this.capsLock = capsLock;
        // Asking for page 1 makes it if it does not exist yet, without showing it. Only direct
        // children of the page are searched for caps keys.
        ViewGroup page = (ViewGroup) keyboardHolder.getPage(1, this);
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof CheckedKeyView) {
                ((CheckedKeyView) page.getChildAt(i)).setChecked(capsLock);
            }
        }
    }

    @OnClick({R.id.input_btn_emoji, R.id.input_btn_theme, R.id.input_btn_font, R.id.input_btn_tone, R.id.input_btn_hide})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.input_btn_emoji:
                showPage(4);
                return;
            case R.id.input_btn_theme:
                startScreen(ThemeActivity.class);
                return;
            case R.id.input_btn_font:
                startScreen(FontActivity.class);
                return;
            case R.id.input_btn_tone:
                startScreen(ToneActivity.class);
                return;
            case R.id.input_btn_hide:
                requestHideSelf(0);
                return;
            default:
        }
    }

    private void startScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // A service is not an activity, so the screen must start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs at the start of every key press, before the key is handled, so page switches and
     * deletes also sound and vibrate.
     */
    private void feedback() {
        if (soundOn) {
            soundPool.play(soundId, volume, volume, 1, 0, 1f);
        }
        if (shockOn) {
            // The value passed grows by 16 per level: the default level 2 gives 32.
            VibrateUtil.vibrate(this, shockLevel * 16);
        }
    }

    private void commit(CharSequence text) {
        InputConnection connection = getCurrentInputConnection();
        if (connection != null) {
            // A position of 1 leaves the cursor after the committed text; with no connection bound
            // the text is dropped.
            connection.commitText(text, 1);
        }
    }

    /**
     * The mode passed with the click, not the field, decides whether a typed upper-case letter
     * drops back to lower case.
     */
    @Override
    public void onKeyCodeClicked(int labelCode, int mode) {
        feedback();
        switch (labelCode) {
            case 10:
                InputConnection connection = getCurrentInputConnection();
                if (connection != null) {
                    connection.deleteSurroundingText(1, 0);
                }
                return;
            case 12:
            case 15:
                capsLock = false;
                showPage(0);
                return;
            case 13:
                showPage(3);
                return;
            case 14:
                showPage(2);
                return;
            case 16:
                showPage(1);
                return;
            case 17:
                setCapsLock(!capsLock);
                return;
            case 18:
                showPage(5);
                return;
            case 19:
                showPage(4);
                return;
            default:
        }
        // Codes not handled above are looked up in KeyLabels; a code with no label does nothing
        // beyond the feedback.
        String text = KeyLabels.keyLabels.get(labelCode);
        if (text != null) {
            commit(text);
            // Without caps lock, one upper-case letter is typed and the lower case comes back.
            if (mode == 1 && labelCode > 56 && labelCode < 83 && !capsLock) {
                // For example, code 57 clicked on page 1 with caps lock off commits its label and
                // then shows page 0; the codes covered are 57 to 82, twenty-six in all.
                showPage(0);
            }
        }
    }

    /**
     * A null label still gives feedback but commits nothing.
     */
    @Override
    public void onLabelClicked(String letter, int mode) {
        feedback();
        if (letter != null) {
            commit(letter);
        }
    }
}
