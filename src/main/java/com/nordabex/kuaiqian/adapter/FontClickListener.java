/*
 * Click handler for one font row; it reports the bound StringPair to SelectionHelper's
 * SelectionListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.kuaiqian.model.StringPair;

class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    final SelectionHelper.SelectionListener callback;
    final StringPair font;

    FontClickListener(FontAdapter adapter, SelectionHelper.SelectionListener callback, StringPair font) {
        this.adapter = adapter;
        this.callback = callback;
        this.font = font;
    }

    @Override
    public void onClick(View v) {
        // The callback was captured at bind time, so it is the listener that was set when the row
        // was last bound.
        callback.onSelect(font);
    }
}
