/*
 * Binds the row of emoticon category tabs, shown by their text labels. The selected tab gets a
 * grey background and no click handler. The others get white and, when a listener exists, an
 * EmotionTypeClickListener that passes the tapped IntTextBox to OnEmotionTypeSelectListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.graphics.Color;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.IntTextBox;

public class EmotionTypeAdapter extends SelectionHelper<IntTextBox> {
    public EmotionTypeAdapter(Context context, int layoutId, OnEmotionTypeSelectListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void bind(ViewHolder holder, IntTextBox item, int position) {
        // The label is the only content drawn; the item's int value is not shown.
        holder.setText(R.id.item_emotion_type, item.getLabel());
        if (item.isSelected()) {
            //如果该项被选中
            holder.getItemView().setBackgroundColor(Color.parseColor("#cecece"));
        } else {
            //如果该项未被选中
            holder.getItemView().setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // As in the emoji type list, the selected entry is not clickable; a recycled view drops
        // its older listener.
        if (listener != null && !item.isSelected()) {
            holder.getItemView().setOnClickListener(new EmotionTypeClickListener(this, item));
        } else {
            holder.getItemView().setOnClickListener(null);
        }
    }

    /**
     * Package-private so EmotionTypeClickListener can reach it; it may be null.
     */
    OnEmotionTypeSelectListener listener;

    /**
     * Receives the tapped category; updating the selection is left to the caller.
     */
    public interface OnEmotionTypeSelectListener {
        void onSelect(IntTextBox type);
    }
}
