/*
 * Butter Knife binding for FontActivity: the constructor finds the font RecyclerView in source and
 * assigns it to the activity's field. unbind clears its own target and then nulls that field.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordabex.kuaiqian.R;

public class FontActivity_ViewBinding implements Unbinder {
    private FontActivity target;

    @UiThread
    public FontActivity_ViewBinding(FontActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.font_listview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FontActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
