/*
 * Binds the row of emoji category icons. The selected category gets a grey background and no click
 * handler. Any other category gets a white background and, when a listener was given, an
 * EmojiTypeClickListener that reports that category through OnEmojiTypeSelectListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.graphics.Color;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.FlaggedIntPair;

public class EmojiTypeAdapter extends SelectionHelper<FlaggedIntPair> {
    public EmojiTypeAdapter(Context context, int layoutId, OnEmojiTypeSelectListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void bind(ViewHolder holder, FlaggedIntPair item, int position) {
        // The pair's second value is used as a drawable resource id for the icon.
        holder.setImageResource(R.id.item_emoji_type, item.getSecond());
        // Background is set in both branches, so a recycled row never keeps the colour of its
        // earlier item.
        if (item.isSelected()) {
            //如果该项被选中
            holder.getItemView().setBackgroundColor(Color.parseColor("#cecece"));
        } else {
            //如果该项未被选中
            holder.getItemView().setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Selected items get no click listener, so tapping the current type does nothing; a
        // recycled view drops the listener of its earlier bind.
        if (listener != null && !item.isSelected()) {
            holder.getItemView().setOnClickListener(new EmojiTypeClickListener(this, item));
        } else {
            holder.getItemView().setOnClickListener(null);
        }
    }

    /**
     * Package-private so EmojiTypeClickListener can call it; it is fixed at construction.
     */
    OnEmojiTypeSelectListener listener;

    /**
     * Called with the tapped category; the adapter does not change the selection itself.
     */
    public interface OnEmojiTypeSelectListener {
        void onSelect(FlaggedIntPair type);
    }
}
