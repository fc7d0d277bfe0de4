/*
 * Binds the list of key sounds. Each row shows the sound's text, with a selection mark on the
 * chosen one. A tap sends the row's TextIntBox to the helper's SelectionListener through
 * SoundClickListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.TextIntBox;

public class SoundAdapter extends SelectionHelper<TextIntBox> {
    private Context context;

    public SoundAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void bind(ViewHolder holder, TextIntBox item, int position) {
        holder.setText(R.id.item_sound_name,item.getText());
        // Visibility is set in both branches, so a recycled row drops the mark of its earlier
        // item.
        if (item.isSelected()) {
            //如果该项被选中
            holder.findView(R.id.item_sound_select).setVisibility(View.VISIBLE);
        } else {
            //如果该项未被选中
            holder.findView(R.id.item_sound_select).setVisibility(View.INVISIBLE);
        }
        // The listener is fetched on every bind, so a listener set later takes effect at the next
        // bind.
        SelectionListener listener = getListener();
        if (listener != null) {
            holder.getItemView().setOnClickListener(new SoundClickListener(this, listener, item));
        }
    }
}
