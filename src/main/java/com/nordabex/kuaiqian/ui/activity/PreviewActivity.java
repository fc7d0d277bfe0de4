/*
 * Lets the user edit the keyboard's highlight color, opacity and background image, and save them.
 * init takes a CustomStyle from KeyboardViewFactory and loads the saved color, opacity and
 * background path into the controls and the style. Color changes and the image path returned by
 * BgImgActivity update the style and call refreshPreview, which redraws the background, the key
 * opacity and the tinted font sample from it. The OK button writes the style's color, alpha and
 * background path to Preferences and sets PREFERENCES_KEY_CONFIG_CHANGE; until then, edits exist
 * only in style.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.nordabex.base.activity.dialog.MessageDialog;
import com.nordabex.base.fun.glide.GlideHelper;
import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.fun.KeyboardHolder;
import com.nordabex.kuaiqian.ime.factory.CustomStyle;
import com.nordabex.kuaiqian.ime.factory.KeyboardViewFactory;

import java.io.File;

public class PreviewActivity extends com.nordabex.base.activity.BaseActivity implements ColorSeekBar.OnColorChangeListener {

    @BindView(R.id.preview_background)
    ImageView mIvBackground;

    @BindView(R.id.preview_color_bar)
    ColorSeekBar mColorSeekBar;

    @BindView(R.id.preview_opacity_seekbar)
    AppCompatSeekBar mOpacitySeekBar;

    @BindView(R.id.preview_btn)
    ImageView mBtnPreview;

    @BindView(R.id.preview_font)
    ImageView mFontPreview;

    private KeyboardHolder controller;
    /**
     * Single mutable style that the controls edit and the OK button saves; init assigns it before
     * it registers any listener.
     */
    CustomStyle style;

    private MessageDialog.Builder promptBuilder;
    MessageDialog promptDialog;

    @OnClick({R.id.main_btn_ok, R.id.preview_click_event})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.preview_click_event:
                // Request code 16 is matched again in onActivityResult, where the picked image
                // path is taken.
                startActivityForResult(new Intent(this, BgImgActivity.class), 16);
                break;

            case R.id.main_btn_ok:
                Preferences.getInstance()
                        .put("PREFERENCES_KEY_FONT_COLOR", style.getHighlightColor());
                Preferences.getInstance()
                        .put("PREFERENCES_KEY_OPACITY", style.getAlpha());
                // The background image path can be null when no image is chosen.
                Preferences.getInstance()
                        .put("PREFERENCES_KEY_BGIMG", style.getBackgroundPath());
                Preferences.getInstance()
                        .put("PREFERENCES_KEY_CONFIG_CHANGE", true);
                showToast("save success");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onIdle() {
        // A null path means no usable background file was found in init, so the hint about
        // tapping the preview is shown.
        if (style.getBackgroundPath() == null) {
            promptBuilder = new MessageDialog.Builder();
            promptBuilder.setTitle("Prompt");
            promptBuilder.setContent("You can click on the preview area to select the keyboard background image.");
            promptBuilder.setRightText("Ok");
            promptBuilder.setRightListener(new PreviewDismissClickListener(this));
            promptDialog = promptBuilder.build();
            promptDialog.show(getFragmentManager(), "MessageDialog");
        }
    }

    /**
     * Glide loads bgPath, which may be null, into the background view. The button preview gets the
     * style's alpha through setImageAlpha, which takes 0 to 255. The font sample's drawable is
     * wrapped so that it can be tinted with the highlight color and then set back.
     */
    public void refreshPreview() {
        String bgPath = style.getBackgroundPath();
        GlideHelper.with(this)
                .load(bgPath)
                .into(mIvBackground);
        mBtnPreview.setImageAlpha(style.getAlpha());
        Drawable drawable = DrawableCompat.wrap(mFontPreview.getDrawable());
        DrawableCompat.setTint(drawable, style.getHighlightColor());
        mFontPreview.setImageDrawable(drawable);
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancel, leaves the style and the preview unchanged;
        // data is read only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    String bgPath = data.getStringExtra("EXTRA_BGIMG_PATH");
                    style.setBackgroundPath(bgPath);
                    refreshPreview();
                    break;
            }
        }
    }

    @Override
    protected void init(Bundle state) {

        setTitleText("Preview");

        // style comes from the factory before the listeners are attached, so callbacks such as
        // onColorChangeListener find it already set.
        KeyboardViewFactory factory = new KeyboardViewFactory(this);
        style = factory.getPanelData();
        controller = new KeyboardHolder(factory);

        mColorSeekBar.setOnColorChangeListener(this);
        // -1 is what the preference returns when no font color has been saved.
        int fontColor = (Integer) Preferences.getInstance()
                .get("PREFERENCES_KEY_FONT_COLOR", -1);
        if (fontColor != -1) {
            mColorSeekBar.setColor(fontColor);
        } else {
            mColorSeekBar.setColor(-1);
        }
        mColorSeekBar.invalidate();

        mOpacitySeekBar.setOnSeekBarChangeListener(new PreviewOpacityChangeListener(this));
        // Defaults to 80 when no opacity is stored, and the value goes straight into the seek
        // bar's progress.
        int opacity = (Integer) Preferences.getInstance()
                .get("PREFERENCES_KEY_OPACITY", 80);
        mOpacitySeekBar.setProgress(opacity);

        String bgPath = (String) Preferences.getInstance()
                .get("PREFERENCES_KEY_BGIMG", "");
        // A path is kept only if it still points to an existing file; otherwise the style gets
        // null, which makes onIdle show the background hint.
        File file = new File(bgPath);
        if (file.exists()) {
            style.setBackgroundPath(bgPath);
        } else {
            style.setBackgroundPath(null);
        }
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        // Each color change updates the style at once and redraws the whole preview; nothing is
        // saved until OK is pressed.
        style.setHighlightColor(color);
        refreshPreview();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }
}
