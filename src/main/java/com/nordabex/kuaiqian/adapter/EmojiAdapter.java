/*
 * Binds a grid of emoji code points. Each cell's text is built from its IntBox value. A tap hands
 * that text to the keyboard listener through EmojiPreviewClickListener, which reads the adapter's
 * package-private emojiListener field.
 */
package com.nordabex.kuaiqian.adapter;

import android.content.Context;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.model.IntBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;

public class EmojiAdapter extends SelectionHelper<IntBox> {
    /**
     * Package-private so that EmojiPreviewClickListener can read it at click time; it may be null.
     */
    KeyClickListener emojiListener;
    private FontProvider fontProvider;

    public EmojiAdapter(Context context, int layoutId, KeyClickListener emojiListener, FontProvider fontProvider) {
        super(context, layoutId);
        this.fontProvider = fontProvider;
        this.emojiListener = emojiListener;
    }

    @Override
    public void bind(ViewHolder holder, IntBox item, int position) {
        String emoji = toEmojiString(item.getValue());
        holder.setText(R.id.item_emoji_preview, emoji);
        // A new listener is made on every bind, so a recycled cell always sends the emoji of its
        // current item.
        holder.findView(R.id.item_emoji_preview).setOnClickListener(new EmojiPreviewClickListener(this, emoji));
    }

    /**
     * Character.toChars gives one char for a code point up to 0xFFFF and a surrogate pair above
     * it. For example, 0x1F600 becomes a two-char string. An invalid code point throws
     * IllegalArgumentException.
     */
    private String toEmojiString(int cp) {
        return new String(Character.toChars(cp));
    }
}
