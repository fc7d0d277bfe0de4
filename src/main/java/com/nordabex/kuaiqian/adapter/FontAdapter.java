/*
 * Binds the font picker list. Each row shows the font's name from the first value of the pair and
 * a preview in that font, loaded from the assets fonts folder by the file name in the second
 * value. A check mark shows the selected row. Taps go to SelectionHelper's SelectionListener
 * through FontClickListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.base.util.Logger;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.StringPair;

public class FontAdapter extends SelectionHelper<StringPair> {
    private Context context;

    public FontAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void bind(ViewHolder holder, StringPair item, int position) {
        // Logs every bind at error level, with both the name and the file.
        Logger.error(item.getFirst()+","+item.getSecond());
        holder.setText(R.id.item_font_name, item.getFirst());
        // The preview view must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) holder.findView(R.id.item_font_preview);
        // When the file name is null, the typeface is not touched, so the view keeps whatever font
        // it last had.
        if (item.getSecond() != null) {
            // An empty name means the system default font. Otherwise, for example, "a.ttf" loads
            // assets/fonts/a.ttf. A new Typeface is created on every bind, and createFromAsset
            // throws if the asset is missing.
            if (!"".equals(item.getSecond())) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + item.getSecond());
                textView.setTypeface(typeFace);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
        // INVISIBLE keeps the mark's space, so row layout does not shift when the selection
        // changes.
        if (item.isSelected()) {
            //如果该项被选中
            holder.findView(R.id.item_font_selected).setVisibility(View.VISIBLE);
        } else {
            //如果该项未被选中
            holder.findView(R.id.item_font_selected).setVisibility(View.INVISIBLE);
        }
        // With no SelectionListener, no click handler is attached on this bind.
        SelectionListener listener = getListener();
        if (listener != null) {
            holder.getItemView().setOnClickListener(new FontClickListener(this, listener, item));
        }
    }
}
