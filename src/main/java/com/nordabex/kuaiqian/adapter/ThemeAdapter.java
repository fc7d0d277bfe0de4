/*
 * Binds the theme picker. Each entry shows an image from the item's number, an album marker only
 * for the entry labelled "diy", and a selection mark. Taps pass the LabelIntBox to the helper's
 * SelectionListener through ThemeClickListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.LabelIntBox;

public class ThemeAdapter extends SelectionHelper<LabelIntBox> {
    private Context context;

    public ThemeAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void bind(ViewHolder holder, LabelIntBox item, int position) {
        // The number is used directly as a drawable resource id.
        holder.setImageResource(R.id.item_theme, item.getNumber());
        // The label must match "diy" exactly, including case; a null label counts as not matching.
        if("diy".equals(item.getLabel()))
        {
            holder.findView(R.id.item_theme_album).setVisibility(View.VISIBLE);
        }else{
            // GONE removes the marker's space, while the selection mark below uses INVISIBLE,
            // which keeps it.
            holder.findView(R.id.item_theme_album).setVisibility(View.GONE);
        }
        if (item.isSelected()) {
            //如果该项被选中
            holder.findView(R.id.item_theme_selected).setVisibility(View.VISIBLE);
        } else {
            //如果该项未被选中
            holder.findView(R.id.item_theme_selected).setVisibility(View.INVISIBLE);
        }
        // The listener is read fresh on every bind; without one, no new click handler is set.
        SelectionListener listener = getListener();
        if (listener != null) {
            holder.getItemView().setOnClickListener(new ThemeClickListener(this, listener, item));
        }
    }
}
