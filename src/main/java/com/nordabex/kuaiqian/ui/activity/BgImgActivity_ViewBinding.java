/*
 * Butter Knife binding for BgImgActivity: the constructor stores the crop view in the activity and
 * attaches click listeners to the OK and cancel buttons. It keeps the button views so that unbind
 * can detach those listeners and drop every reference.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.nordabex.kuaiqian.R;

public class BgImgActivity_ViewBinding implements Unbinder {
    private BgImgActivity target;

    private View okButton;
    private View cancelButton;

    @UiThread
    public BgImgActivity_ViewBinding(BgImgActivity target, View source) {
        this.target = target;

        target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.bgimg_crop_imageview, "field 'mCropImageView'", CropImageView.class);
        View view;
        // findRequiredView fails when the id is missing from source. The description string names
        // onBtnClick as the handler each click is meant for.
        view = Utils.findRequiredView(source, R.id.bgimg_btn_ok, "method 'onBtnClick'");
        okButton = view;
        view.setOnClickListener(new BgImgOkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bgimg_btn_cancel, "method 'onBtnClick'");
        cancelButton = view;
        view.setOnClickListener(new BgImgCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BgImgActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCropImageView = null;

        okButton.setOnClickListener(null);
        okButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
