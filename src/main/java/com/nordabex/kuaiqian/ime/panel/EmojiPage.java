/*
 * Builds the emoji panel: a top bar with a return button and an emotion tab, a horizontal strip of
 * emoji categories, and an eight-column grid of emoji codes. createView inflates the layout and
 * colors the bar from the FontProvider. It wires the buttons to listeners that send codes through
 * keyListener, fills the category strip, then calls selectType(1) so the grid opens on the face
 * list. Later category taps come back through EmojiTypeSelectListener into selectType, which moves
 * the highlight and swaps the grid contents. Both adapters exist only after createView, so
 * selectType must not run before it.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.adapter.EmojiAdapter;
import com.nordabex.kuaiqian.adapter.EmojiTypeAdapter;
import com.nordabex.kuaiqian.model.FlaggedIntPair;
import com.nordabex.kuaiqian.model.IntBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.symbols.EmojiCodes;

import java.util.ArrayList;
import java.util.List;

public class EmojiPage extends PanelBase {
    private ViewGroup rootView;
    private Context context;
    private RecyclerView emojiRecycler;
    private EmojiAdapter emojiAdapter;
    private RecyclerView typeRecycler;
    private EmojiTypeAdapter typeAdapter;
    private View topDivider;
    private Button emojiTabButton;
    private Button emotionTabButton;
    private ImageButton returnButton;
    private View menuBar;
    private FontProvider fontProvider;
    /**
     * Package-private so the listener classes in this package can send key codes through it.
     */
    KeyClickListener keyListener;
    /**
     * Made at construction but only handed to the type adapter inside createView.
     */
    private EmojiTypeAdapter.OnEmojiTypeSelectListener typeSelectListener = new EmojiTypeSelectListener(this);

    public EmojiPage(Context context, KeyClickListener keyListener, FontProvider fontProvider) {
        super(fontProvider, keyListener);
        this.keyListener = keyListener;
        this.context = context;
        this.fontProvider = fontProvider;
    }

    /**
     * Marks every item whose first value equals typeId as selected and clears all others, then
     * refills the grid. An id with no item, say 7, leaves nothing highlighted and an empty grid,
     * since getEmojis has no case for it.
     */
    final void selectType(int typeId) {
        List<FlaggedIntPair> typeList = this.typeAdapter.getItems();
        for (FlaggedIntPair it : typeList) {
            if (it.isSelected()) {
                it.setSelected(false);
            }
            if (it.getFirst() == typeId) {
                it.setSelected(true);
            }
        }
        this.typeAdapter.notifyDataSetChanged();
        // Clearing before adding replaces the previous category instead of appending to it.
        this.emojiAdapter.clearItems();
        this.emojiAdapter.addItems(getEmojis(typeId));
        this.emojiAdapter.notifyDataSetChanged();
    }

    public View createView() {
        this.rootView = (ConstraintLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_input_emoji, null);
        this.emojiRecycler = this.rootView.findViewById(R.id.emoji_list);
        this.typeRecycler = this.rootView.findViewById(R.id.emoji_type_list);
        this.topDivider = this.rootView.findViewById(R.id.emoji_top_bar_divider);
        this.returnButton = this.rootView.findViewById(R.id.emoji_top_bar_return);
        tintReturnButton(this.returnButton);
        this.topDivider.setBackgroundColor(this.fontProvider.getBorderColor(-1));
        this.menuBar = this.rootView.findViewById(R.id.input_menu_bar);
        this.menuBar.setBackgroundColor(this.fontProvider.getTextColor(-1));
        this.rootView.findViewById(R.id.emoji_top_bar_return).setOnClickListener(new EmojiBackListener(this));
        this.emojiTabButton = this.rootView.findViewById(R.id.emoji_top_bar_emoji);
        // Only the emoji tab gets a key background and contrast text, which marks it as the
        // current tab; the emotion tab below only gets a shadow text color.
        this.emojiTabButton.setBackgroundColor(this.fontProvider.getKeyBackgroundColor(4));
        this.emojiTabButton.setTextColor(this.fontProvider.getContrastColor(4));
        this.emotionTabButton = this.rootView.findViewById(R.id.emoji_top_bar_emotion);
        this.emotionTabButton.setTextColor(this.fontProvider.getShadowColor(4));
        this.emotionTabButton.setOnClickListener(new EmojiTabListener(this));
        this.emojiAdapter = new EmojiAdapter(this.context, R.layout.item_emoji, this.keyListener, this.fontProvider);
        GridLayoutManager emojiLayoutManager = new GridLayoutManager(this.context, 8);
        this.emojiRecycler.setLayoutManager(emojiLayoutManager);
        this.emojiRecycler.setAdapter(this.emojiAdapter);
        this.typeAdapter = new EmojiTypeAdapter(this.context, R.layout.item_emoji_type, this.typeSelectListener);
        // Each pair holds a category id, matched by selectType and getEmojis, and an icon. The
        // strip shows 6 before 5, so selection goes by id, never by position.
        this.typeAdapter.addItem(new FlaggedIntPair(1, R.drawable.ic_face));
        this.typeAdapter.addItem(new FlaggedIntPair(2, R.drawable.ic_nature));
        this.typeAdapter.addItem(new FlaggedIntPair(3, R.drawable.ic_flag));
        this.typeAdapter.addItem(new FlaggedIntPair(4, R.drawable.ic_food));
        this.typeAdapter.addItem(new FlaggedIntPair(6, R.drawable.ic_city));
        this.typeAdapter.addItem(new FlaggedIntPair(5, R.drawable.ic_idea));
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        this.typeRecycler.setLayoutManager(typeLayoutManager);
        this.typeRecycler.setAdapter(this.typeAdapter);
        // Preselecting category 1 fills the grid before the view is shown.
        selectType(1);
        // Styles only KeyViews that are direct children of the root, with key type 4.
        styleKeys(this.rootView, 4);
        return this.rootView;
    }

    /**
     * Wraps the drawable with DrawableCompat so the accent tint applies on older platform versions
     * too.
     */
    private void tintReturnButton(ImageButton imgButton) {
        Drawable wrappedDrawable = DrawableCompat.wrap(imgButton.getDrawable());
        DrawableCompat.setTint(wrappedDrawable, this.fontProvider.getAccentColor(-1));
        imgButton.setImageDrawable(wrappedDrawable);
    }

    /**
     * Returns a new list each call, wrapping each code of the chosen table in an IntBox. Ids 1 to
     * 6 map to face, nature, flag, food, idea and city, and any other id yields an empty list.
     */
    public List<IntBox> getEmojis(int typeId) {
        List<IntBox> emojiList = new ArrayList<>();
        switch (typeId) {
            case 1:
                for (int code : EmojiCodes.face) {
                    emojiList.add(new IntBox(code));
                }
                break;
            case 2:
                for (int code : EmojiCodes.nature) {
                    emojiList.add(new IntBox(code));
                }
                break;
            case 3:
                for (int code : EmojiCodes.flag) {
                    emojiList.add(new IntBox(code));
                }
                break;
            case 4:
                for (int code : EmojiCodes.food) {
                    emojiList.add(new IntBox(code));
                }
                break;
            case 5:
                for (int code : EmojiCodes.idea) {
                    emojiList.add(new IntBox(code));
                }
                break;
            case 6:
                for (int code : EmojiCodes.city) {
                    emojiList.add(new IntBox(code));
                }
                break;
        }

        return emojiList;
    }
}
