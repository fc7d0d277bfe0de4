/*
 * Binds a grid of symbol keys. Each cell is expected to be a KeyView styled by FontProvider for
 * the item's label and keyboard mode, with the provider's current font name applied. Taps go from
 * the KeyView directly to the keyboard's KeyClickListener.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.LabelBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyView;

public class SymbolAdapter extends SelectionHelper<LabelBox> {
    private FontProvider fontProvider;
    private KeyClickListener keyboardCallback;
    private int keyboardMode;

    public SymbolAdapter(Context context, int layoutId, KeyClickListener keyboardCallback, FontProvider fontProvider, int keyboardMode) {
        super(context, layoutId);
        this.fontProvider = fontProvider;
        this.keyboardCallback = keyboardCallback;
        this.keyboardMode = keyboardMode;
    }

    @Override
    public void bind(ViewHolder holder, LabelBox item, int position) {
        View view = holder.findView(R.id.item_symbol_key);
        // A missing or non-KeyView cell is skipped, leaving it unbound.
        if(view != null && view instanceof KeyView) {
            KeyView keyView = (KeyView) view;
            keyView.setKeyCode(-2);
            // fontProvider must be non-null. The returned style must be non-null too, or the next
            // line throws.
            KeyStyle keyStyle = fontProvider.getLabelStyle(item.getLabel(), keyboardMode);
            // Overrides the style's font with the provider's current font name. EmotionAdapter
            // does not do this step for its keys.
            keyStyle.setFontName(fontProvider.getFontName());
            keyView.setKeyStyle(keyStyle);
            keyView.setKeyboardMode(keyboardMode);
            keyView.setClickEventCallBack(keyboardCallback);
        }
    }
}
