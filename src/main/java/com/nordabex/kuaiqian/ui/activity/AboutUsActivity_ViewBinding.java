/*
 * Butter Knife binding for AboutUsActivity: the constructor finds the version text view in source
 * and stores it in the activity's field, and unbind clears that field again.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordabex.kuaiqian.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'mTvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVersion = null;
    }
}
