/*
 * Click handler for one theme entry; it forwards the bound LabelIntBox to the SelectionListener
 * that was captured when the entry was bound.
 */
package com.nordabex.kuaiqian.adapter;

import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.kuaiqian.model.LabelIntBox;

class ThemeClickListener implements View.OnClickListener {
    final ThemeAdapter adapter;
    final SelectionHelper.SelectionListener callback;
    final LabelIntBox theme;

    ThemeClickListener(ThemeAdapter adapter, SelectionHelper.SelectionListener callback, LabelIntBox theme) {
        this.adapter = adapter;
        this.callback = callback;
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // Only reports the tap; applying the theme and moving the selection mark are up to the
        // callback.
        callback.onSelect(theme);
    }
}
