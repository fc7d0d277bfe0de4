/*
 * Builds the text-emoticon panel in the same shape as the emoji panel: a top bar with a return
 * button and an emoji tab, a horizontal strip of five named categories, and a four-column grid of
 * emoticon strings. createView inflates the layout, colors and wires the bar, fills the strip,
 * then calls selectType(0) so the grid opens on the happy list. Category taps reach selectType
 * through EmotionTypeSelectListener, which moves the highlight and swaps the grid contents. Both
 * adapters are set only in createView, so selectType needs createView to have run.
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
import com.nordabex.kuaiqian.adapter.EmotionAdapter;
import com.nordabex.kuaiqian.adapter.EmotionTypeAdapter;
import com.nordabex.kuaiqian.model.IntTextBox;
import com.nordabex.kuaiqian.model.TextBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.symbols.SymbolRows;

import java.util.ArrayList;
import java.util.List;

public class EmotionPage extends PanelBase {
    private ViewGroup rootView;
    private Context context;
    private RecyclerView emotionRecycler;
    private EmotionAdapter emotionAdapter;
    private RecyclerView typeRecycler;
    private EmotionTypeAdapter typeAdapter;
    private View topDivider;
    private Button emotionTabButton;
    private Button emojiTabButton;
    private ImageButton returnButton;
    private View menuBar;
    private FontProvider fontProvider;
    /**
     * Package-private so the back and emoji-tab listeners can send key codes through it.
     */
    KeyClickListener keyListener;
    private EmotionTypeAdapter.OnEmotionTypeSelectListener typeSelectListener = new EmotionTypeSelectListener(this);

    public EmotionPage(Context context, KeyClickListener keyListener, FontProvider fontProvider) {
        super(fontProvider, keyListener);
        this.keyListener = keyListener;
        this.context = context;
        this.fontProvider = fontProvider;
    }

    /**
     * Highlights the item whose number equals typeId, clears the rest, then replaces the grid with
     * getEmotions(typeId). An unknown id such as 9 leaves no item highlighted and the grid empty.
     */
    final void selectType(int typeId) {
        List<IntTextBox> typeList = this.typeAdapter.getItems();
        for (IntTextBox it : typeList) {
            if (it.isSelected()) {
                it.setSelected(false);
            }
            if (it.getNumber() == typeId) {
                it.setSelected(true);
            }
        }
        this.typeAdapter.notifyDataSetChanged();
        // Clear then add, so the grid holds one category at a time.
        this.emotionAdapter.clearItems();
        this.emotionAdapter.addItems(getEmotions(typeId));
        this.emotionAdapter.notifyDataSetChanged();
    }

    public View createView() {
        this.rootView = (ConstraintLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_input_emotion, null);
        this.emotionRecycler = this.rootView.findViewById(R.id.emotion_list);
        this.typeRecycler = this.rootView.findViewById(R.id.emotion_type_list);
        this.topDivider = this.rootView.findViewById(R.id.emotion_top_bar_divider);
        this.returnButton = this.rootView.findViewById(R.id.emotion_top_bar_return);
        tintReturnButton(this.returnButton);
        this.topDivider.setBackgroundColor(this.fontProvider.getBorderColor(-1));
        this.menuBar = this.rootView.findViewById(R.id.input_menu_bar);
        this.menuBar.setBackgroundColor(this.fontProvider.getTextColor(-1));
        this.rootView.findViewById(R.id.emotion_top_bar_return).setOnClickListener(new EmotionBackListener(this));
        this.emotionTabButton = this.rootView.findViewById(R.id.emotion_top_bar_emotion);
        // The emotion tab is drawn as the current tab, with key background and contrast text for
        // type 5; the emoji tab only gets a shadow text color.
        this.emotionTabButton.setBackgroundColor(this.fontProvider.getKeyBackgroundColor(5));
        this.emotionTabButton.setTextColor(this.fontProvider.getContrastColor(5));
        this.emojiTabButton = this.rootView.findViewById(R.id.emotion_top_bar_emoji);
        this.emojiTabButton.setTextColor(this.fontProvider.getShadowColor(5));
        this.emojiTabButton.setOnClickListener(new EmotionEmojiTabListener(this));
        // The adapter receives 5, the key type this page also passes to styleKeys; the grid below
        // has four columns.
        this.emotionAdapter = new EmotionAdapter(this.context, R.layout.item_emotion, this.keyListener, this.fontProvider, 5);
        GridLayoutManager emotionLayoutManager = new GridLayoutManager(this.context, 4);
        this.emotionRecycler.setLayoutManager(emotionLayoutManager);
        this.emotionRecycler.setAdapter(this.emotionAdapter);
        this.typeAdapter = new EmotionTypeAdapter(this.context, R.layout.item_emotion_type, this.typeSelectListener);
        // Ids run from 0 to 4, and each id shows the SymbolRows table of its category.
        this.typeAdapter.addItem(new IntTextBox(0, "Happy"));
        this.typeAdapter.addItem(new IntTextBox(1, "Sad"));
        this.typeAdapter.addItem(new IntTextBox(2, "Love"));
        this.typeAdapter.addItem(new IntTextBox(3, "Animal"));
        this.typeAdapter.addItem(new IntTextBox(4, "others"));
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        this.typeRecycler.setLayoutManager(typeLayoutManager);
        this.typeRecycler.setAdapter(this.typeAdapter);
        // Preselecting id 0 shows the happy list as soon as the view opens.
        selectType(0);
        // Styles the root's direct KeyView children with key type 5.
        styleKeys(this.rootView, 5);
        return this.rootView;
    }

    /**
     * DrawableCompat wrapping lets the accent tint apply on older platform versions as well.
     */
    private void tintReturnButton(ImageButton imgButton) {
        Drawable wrappedDrawable = DrawableCompat.wrap(imgButton.getDrawable());
        DrawableCompat.setTint(wrappedDrawable, this.fontProvider.getAccentColor(-1));
        imgButton.setImageDrawable(wrappedDrawable);
    }

    /**
     * Builds a fresh list of TextBox items. Id 0 is handled by the else branch as the happy table,
     * ids 1 to 4 by the switch as sad, love, animal and other, and any other id falls through to
     * an empty list.
     */
    public List<TextBox> getEmotions(int typeId) {
        List<TextBox> emoticonList = new ArrayList<>();
        if (typeId != 0) {
            switch (typeId) {
                case 1:
                    for (String emoticon : SymbolRows.sadEmoticons) {
                        emoticonList.add(new TextBox(emoticon));
                    }
                    break;
                case 2:
                    for (String emoticon : SymbolRows.loveEmoticons) {
                        emoticonList.add(new TextBox(emoticon));
                    }
                    break;
                case 3:
                    for (String emoticon : SymbolRows.animalEmoticons) {
                        emoticonList.add(new TextBox(emoticon));
                    }
                    break;
                case 4:
                    for (String emoticon : SymbolRows.otherEmoticons) {
                        emoticonList.add(new TextBox(emoticon));
                    }
                    break;
            }
        } else {
            for (String emoticon : SymbolRows.happyEmoticons) {
                emoticonList.add(new TextBox(emoticon));
            }
        }

        return emoticonList;
    }
}
