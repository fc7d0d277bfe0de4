/*
 * Butter Knife binding for MainActivity: the constructor finds the five navigation buttons and the
 * apply button in source and gives each one its own click listener, built with this binding and
 * the activity. Each button view is kept in a field so that unbind can detach its listener and
 * drop the reference. No activity fields are written here, so unbind clears only target and the
 * six views.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordabex.kuaiqian.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View themeButton;
    private View soundButton;
    private View fontButton;
    private View toneButton;
    private View aboutUsButton;
    private View applyButton;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup fails if the id is missing from source. The description names onClick as
        // the handler each click is meant for.
        view = Utils.findRequiredView(source, R.id.main_btn_theme, "method 'onClick'");
        themeButton = view;
        view.setOnClickListener(new MainThemeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.main_btn_sound, "method 'onClick'");
        soundButton = view;
        view.setOnClickListener(new MainSoundClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.main_btn_font, "method 'onClick'");
        fontButton = view;
        view.setOnClickListener(new MainFontClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.main_btn_tone, "method 'onClick'");
        toneButton = view;
        view.setOnClickListener(new MainToneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.main_btn_aboutus, "method 'onClick'");
        aboutUsButton = view;
        view.setOnClickListener(new MainAboutUsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.main_btn_apply, "method 'onClick'");
        applyButton = view;
        view.setOnClickListener(new MainApplyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared on the first call, so this check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners built with the activity are removed before the views are dropped, so the
        // buttons no longer hold them.
        themeButton.setOnClickListener(null);
        themeButton = null;
        soundButton.setOnClickListener(null);
        soundButton = null;
        fontButton.setOnClickListener(null);
        fontButton = null;
        toneButton.setOnClickListener(null);
        toneButton = null;
        aboutUsButton.setOnClickListener(null);
        aboutUsButton = null;
        applyButton.setOnClickListener(null);
        applyButton = null;
    }
}
