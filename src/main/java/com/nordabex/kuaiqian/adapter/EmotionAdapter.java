/*
 * Binds a grid of text emoticons. Each cell is expected to be a KeyView that draws the item's text
 * in a style from FontProvider for the current keyboard mode. Taps are handled by the KeyView
 * itself and go straight to the keyboard's KeyClickListener, not through an adapter-level click
 * class.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;
import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.TextBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.KeyView;

public class EmotionAdapter extends SelectionHelper<TextBox> {
    private FontProvider fontProvider;
    private KeyClickListener keyboardCallback;
    private int keyboardMode;

    public EmotionAdapter(Context context, int layoutId, KeyClickListener keyboardCallback, FontProvider fontProvider, int keyboardMode) {
        super(context, layoutId);
        this.fontProvider = fontProvider;
        this.keyboardCallback = keyboardCallback;
        this.keyboardMode = keyboardMode;
    }

    @Override
    public void bind(ViewHolder holder, TextBox item, int position) {
        View view = holder.findView(R.id.item_emotion_preview);
        // If the layout has no such view, or it is not a KeyView, the cell is left unbound and
        // unclickable.
        if(view != null && view instanceof KeyView) {
            KeyView keyView = (KeyView) view;
            // Uses the same -2 key code that SymbolAdapter gives its label keys.
            keyView.setKeyCode(-2);
            // fontProvider must be non-null here, or binding throws.
            keyView.setKeyStyle(fontProvider.getLabelStyle(item.getText(), keyboardMode));
            // The mode passed at construction is applied both to the style lookup and to the view,
            // so both stay in step.
            keyView.setKeyboardMode(keyboardMode);
            keyView.setClickEventCallBack(keyboardCallback);
        }
    }
}
