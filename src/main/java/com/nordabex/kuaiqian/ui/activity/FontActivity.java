/*
 * Lists four keyboard fonts in a two-column grid and stores the chosen one. Each StringPair holds
 * a display name and a font file name, and the file name is what goes into the
 * PREFERENCES_KEY_KEY_FONT preference. init fills the adapter and highlights the saved font.
 * onSelect saves the new choice, sets PREFERENCES_KEY_CONFIG_CHANGE and highlights again.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.adapter.FontAdapter;
import com.nordabex.kuaiqian.model.StringPair;

public class FontActivity extends com.nordabex.base.activity.BaseActivity implements SelectionHelper.SelectionListener<StringPair> {

    @BindView(R.id.font_listview)
    RecyclerView mRecyclerView;

    private FontAdapter fontAdapter;

    /**
     * Clears every item's selected flag, then sets it on each item whose file name equals
     * selectedPath. A null path, or one that matches nothing, leaves no item highlighted, and the
     * full data-set refresh redraws every cell.
     */
    public void highlightSelected(String selectedPath) {
        final int count = fontAdapter.getItemCount();
        if (count == 0)
            return;

        for (StringPair pair : fontAdapter.getItems()) {
            pair.setSelected(false);
            if (pair.getSecond() != null) {
                if (selectedPath != null && selectedPath.equals(pair.getSecond())) {
                    pair.setSelected(true);
                }
            }
        }

        fontAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onIdle() {
    }

    @Override
    protected void init(Bundle state) {
        setTitleText("Font");
        fontAdapter = new FontAdapter(this, R.layout.item_font);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        fontAdapter.addItem(new StringPair("Default", ""));
        fontAdapter.addItem(new StringPair("Impact", "Impact.ttf"));
        fontAdapter.addItem(new StringPair("CigarettesAndCoffee", "CigarettesAndCoffee.ttf"));
        fontAdapter.addItem(new StringPair("SummerHearts", "SummerHearts-Regular.otf"));
        fontAdapter.setOnSelectionListener(this);
        mRecyclerView.setAdapter(fontAdapter);

        String fontPath = (String) Preferences.getInstance().get("PREFERENCES_KEY_KEY_FONT", "");
        highlightSelected(fontPath);
    }

    @Override
    public void onSelect(StringPair item) {
        Preferences.getInstance()
                .put("PREFERENCES_KEY_KEY_FONT", item.getSecond());

        // The value is read back from Preferences instead of taken from item, so the highlight
        // reflects what was actually stored.
        String keyFont = (String) Preferences.getInstance().get("PREFERENCES_KEY_KEY_FONT", "");
        Preferences.getInstance().put("PREFERENCES_KEY_CONFIG_CHANGE", true);
        highlightSelected(keyFont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_font;
    }
}
