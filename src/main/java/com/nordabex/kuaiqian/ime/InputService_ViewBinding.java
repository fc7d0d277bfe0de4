/*
 * Binds the five toolbar buttons of the keyboard view to InputService.onBtnClick and keeps each
 * button so unbind can remove its listener; the service is the target and the inflated view is the
 * source.
 */
package com.nordabex.kuaiqian.ime;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordabex.kuaiqian.R;

public class InputService_ViewBinding implements Unbinder {
  private InputService target;

  private View emojiButton;
  private View themeButton;
  private View fontButton;
  private View toneButton;
  private View hideButton;

  @UiThread
  public InputService_ViewBinding(InputService target, View source) {
    this.target = target;

    // The five toolbar buttons each go through their own listener class to onBtnClick.
    View view;
    // A missing id makes the lookup throw, and the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.input_btn_emoji, "method 'onBtnClick'");
    emojiButton = view;
    view.setOnClickListener(new InputServiceEmojiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.input_btn_theme, "method 'onBtnClick'");
    themeButton = view;
    view.setOnClickListener(new InputServiceThemeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.input_btn_font, "method 'onBtnClick'");
    fontButton = view;
    view.setOnClickListener(new InputServiceFontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.input_btn_tone, "method 'onBtnClick'");
    toneButton = view;
    view.setOnClickListener(new InputServiceToneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.input_btn_hide, "method 'onBtnClick'");
    hideButton = view;
    view.setOnClickListener(new InputServiceHideClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, so each binding can be released only once; InputService makes a new
    // binding for every view it inflates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops the old view's buttons from reaching the service once it has
    // moved to a new view.
    emojiButton.setOnClickListener(null);
    emojiButton = null;
    themeButton.setOnClickListener(null);
    themeButton = null;
    fontButton.setOnClickListener(null);
    fontButton = null;
    toneButton.setOnClickListener(null);
    toneButton = null;
    hideButton.setOnClickListener(null);
    hideButton = null;
  }
}
