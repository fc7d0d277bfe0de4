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

/**
 * The emoji panel has a top bar with return, emoji and emotion tabs, an 8-column emoji grid and a
 * horizontal category strip.
 */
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
    private FontProvider style2;
    /**
     * Package-private so the listeners in this package can send key codes through it.
     */
    KeyClickListener keyListener2;
    /**
     * Built when the field is declared, so it exists before createView hands it to the type
     * adapter.
     */
    private EmojiTypeAdapter.OnEmojiTypeSelectListener typeSelectListener = new EmojiTypeSelectListener(this);

    public EmojiPage(Context context, KeyClickListener keyListener, FontProvider fontProvider) {
        super(fontProvider, keyListener);
        this.keyListener2 = keyListener;
        this.context = context;
        this.style2 = fontProvider;
    }

    /**
     * Needs createView to have run first, since both adapters are created there. Every flag is
     * cleared and only items whose id matches are set, so an unknown id leaves no tab selected and
     * an empty grid.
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
        // The strip is redrawn before the grid is refilled, so the highlight and the content
        // change together.
        this.typeAdapter.notifyDataSetChanged();
        this.emojiAdapter.clearItems();
        this.emojiAdapter.addItems(getEmojis(typeId));
        this.emojiAdapter.notifyDataSetChanged();
    }

    public View createView() {
        // Inflated with no parent, so the caller decides where the returned view is attached.
        ConstraintLayout emojiView = (ConstraintLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_input_emoji, null);
        this.rootView = emojiView;
        this.emojiRecycler = (RecyclerView) emojiView.findViewById(R.id.emoji_list);
        this.typeRecycler = (RecyclerView) this.rootView.findViewById(R.id.emoji_type_list);
        this.topDivider = this.rootView.findViewById(R.id.emoji_top_bar_divider);
        this.returnButton = (ImageButton) this.rootView.findViewById(R.id.emoji_top_bar_return);
        View findViewById = this.rootView.findViewById(R.id.input_menu_bar);
        this.menuBar = findViewById;
        findViewById.setBackgroundColor(this.style2.getTextColor(-1));
        tintReturnButton(this.returnButton);
        this.topDivider.setBackgroundColor(this.style2.getBorderColor(-1));
        this.menuBar = this.rootView.findViewById(R.id.input_menu_bar);
        this.menuBar.setBackgroundColor(this.style2.getTextColor(-1));
        this.rootView.findViewById(R.id.emoji_top_bar_return).setOnClickListener(new EmojiBackListener(this));
        this.emojiTabButton = (Button) this.rootView.findViewById(R.id.emoji_top_bar_emoji);
        // Only the emoji tab gets the selected background, because this page is the emoji side.
        this.emojiTabButton.setBackgroundColor(this.style2.getKeyBackgroundColor(4));
        this.emojiTabButton.setTextColor(this.style2.getContrastColor(4));
        this.emotionTabButton = (Button) this.rootView.findViewById(R.id.emoji_top_bar_emotion);
        this.emotionTabButton.setTextColor(this.style2.getShadowColor(4));
        this.emotionTabButton.setOnClickListener(new EmojiTabListener(this));
        this.emojiAdapter = new EmojiAdapter(this.context, R.layout.item_emoji, this.keyListener2, this.style2);
        // The emoji grid always has 8 columns.
        GridLayoutManager emojiLayoutManager = new GridLayoutManager(this.context, 8);
        this.emojiRecycler.setLayoutManager(emojiLayoutManager);
        this.emojiRecycler.setAdapter(this.emojiAdapter);
        this.typeAdapter = new EmojiTypeAdapter(this.context, R.layout.item_emoji_type, this.typeSelectListener);
        // The first value is the id that getEmojis maps to a code table; the second is the
        // drawable shown in the strip.
        this.typeAdapter.addItem(new FlaggedIntPair(1, R.drawable.ic_face));
        this.typeAdapter.addItem(new FlaggedIntPair(2, R.drawable.ic_nature));
        this.typeAdapter.addItem(new FlaggedIntPair(3, R.drawable.ic_flag));
        this.typeAdapter.addItem(new FlaggedIntPair(4, R.drawable.ic_food));
        // The order of the strip comes from the order items are added, not from the id. City (6)
        // therefore appears before idea (5).
        this.typeAdapter.addItem(new FlaggedIntPair(6, R.drawable.ic_city));
        this.typeAdapter.addItem(new FlaggedIntPair(5, R.drawable.ic_idea));
        // Orientation 0 is horizontal and is not reversed.
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this.context, 0, false);
        this.typeRecycler.setLayoutManager(typeLayoutManager);
        this.typeRecycler.setAdapter(this.typeAdapter);
        // This runs after both adapters exist, so the page opens on the face category with its
        // items loaded.
        selectType(1);
        // Only KeyViews that are direct children of the root are styled, using mode 4.
        styleKeys(this.rootView, 4);
        return this.rootView;
    }

    private void tintReturnButton(ImageButton imgButton) {
        // The drawable is wrapped so DrawableCompat can tint it; the wrapped copy is then set back
        // on the button.
        Drawable wrappedDrawable = DrawableCompat.wrap(imgButton.getDrawable());
        DrawableCompat.setTint(wrappedDrawable, this.style2.getAccentColor(-1));
        imgButton.setImageDrawable(wrappedDrawable);
    }

    public List<IntBox> getEmojis(int typeId) {
        List<IntBox> emojiList = new ArrayList<>();
        int i;
        int length;
        // Each id from 1 to 6 boxes one EmojiCodes table in order. Any other id returns an empty
        // list.
        switch (typeId) {
            case 1:
                int[] emojiFaceArray = EmojiCodes.face;
                int length2 = emojiFaceArray.length;
                for (i = 0; i < length2; i++) {
                    emojiList.add(new IntBox(emojiFaceArray[i]));
                }
                break;
            case 2:
                int[] emojiNatureArray = EmojiCodes.nature;
                int length3 = emojiNatureArray.length;
                for (i = 0; i < length3; i++) {
                    emojiList.add(new IntBox(emojiNatureArray[i]));
                }
                break;
            case 3:
                int[] emojiFlagArray = EmojiCodes.flag;
                int length4 = emojiFlagArray.length;
                for (i = 0; i < length4; i++) {
                    emojiList.add(new IntBox(emojiFlagArray[i]));
                }
                break;
            case 4:
                int[] emojiFoodArray = EmojiCodes.food;
                int length5 = emojiFoodArray.length;
                for (i = 0; i < length5; i++) {
                    emojiList.add(new IntBox(emojiFoodArray[i]));
                }
                break;
            case 5:

                int[] emojiIdeaArray = EmojiCodes.idea;
                length = emojiIdeaArray.length;
                for (i = 0; i < length; i++) {
                    emojiList.add(new IntBox(emojiIdeaArray[i]));
                }
                break;

            case 6:
                int[] emojiCityArray = EmojiCodes.city;
                length = emojiCityArray.length;

                for (i = 0; i < length; i++) {
                    emojiList.add(new IntBox(emojiCityArray[i]));
                }
                break;
        }

        return emojiList;
    }
}
