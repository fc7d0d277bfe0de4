/*
 * Wires PreviewActivity's views and clicks. The constructor looks up five required views from the
 * source view, stores them in the activity's fields, then attaches a listener to the save button
 * and to the preview area. It keeps those two views so unbind can detach the listeners later.
 * unbind clears the activity's fields and both listeners, and may run only once per binding. Each
 * lookup fails during construction if the layout lacks the id, so the layout and these ids must
 * change together.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordabex.kuaiqian.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class PreviewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the binding as cleared.
     */
    private PreviewActivity target;

    private View saveButton;
    private View previewArea;

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
        this.target = target;

        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.preview_background, "field 'mIvBackground'", ImageView.class);
        target.mColorSeekBar = Utils.findRequiredViewAsType(source, R.id.preview_color_bar, "field 'mColorSeekBar'", ColorSeekBar.class);
        target.mOpacitySeekBar = Utils.findRequiredViewAsType(source, R.id.preview_opacity_seekbar, "field 'mOpacitySeekBar'", AppCompatSeekBar.class);
        target.mBtnPreview = Utils.findRequiredViewAsType(source, R.id.preview_btn, "field 'mBtnPreview'", ImageView.class);
        target.mFontPreview = Utils.findRequiredViewAsType(source, R.id.preview_font, "field 'mFontPreview'", ImageView.class);
        // The save button and the preview area both go to onClick, each through its own listener.
        View view;
        view = Utils.findRequiredView(source, R.id.main_btn_ok, "method 'onClick'");
        // Kept only so unbind can remove the listener; the activity's own fields hold the image
        // and seek bar views, not this one.
        saveButton = view;
        view.setOnClickListener(new PreviewSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.preview_click_event, "method 'onClick'");
        previewArea = view;
        view.setOnClickListener(new PreviewAreaClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so a second unbind fails at the check above
        // instead of working on views already released.
        this.target = null;

        target.mIvBackground = null;
        target.mColorSeekBar = null;
        target.mOpacitySeekBar = null;
        target.mBtnPreview = null;
        target.mFontPreview = null;

        saveButton.setOnClickListener(null);
        saveButton = null;
        previewArea.setOnClickListener(null);
        previewArea = null;
    }
}
