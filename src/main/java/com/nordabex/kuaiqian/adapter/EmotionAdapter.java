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
    private FontProvider keyListener;
    private KeyClickListener keyboardCallback;
    private int keyboardMode;

    public EmotionAdapter(Context context, int layoutId, KeyClickListener keyboardCallback, FontProvider keyListener, int keyboardMode) {
        super(context, layoutId);
        this.keyListener = keyListener;
        this.keyboardCallback = keyboardCallback;
        this.keyboardMode = keyboardMode;
    }

    @Override
    public void bind(ViewHolder holder, TextBox item, int position) {
        View might = holder.findView(R.id.item_emotion_preview);
        // The layout view is used only if it is a KeyView; otherwise the row is left unbound.
        if(might != null && might instanceof KeyView) {
            KeyView keyView = (KeyView) might;
            // Every emotion key shares code -2, so the callback must tell keys apart by their
            // style text.
            keyView.setKeyCode(-2);
            // keyListener must be non-null here, or binding throws.
            keyView.setKeyStyle(keyListener.getLabelStyle(item.getText(), keyboardMode));
            keyView.setKeyboardMode(keyboardMode);
            keyView.setClickEventCallBack(keyboardCallback);
        }
    }
}
