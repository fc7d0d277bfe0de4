/*
 * Shows six fixed themes in a two-column grid, each with a label and a preview drawable, and
 * highlights the one saved under the theme key, "pink" by default. A tap on any theme but "diy"
 * goes straight to selectTheme. "diy" instead shows the dialog built once in init, whose left and
 * right buttons are handled by ThemePreviewClickListener and ThemeDiyClickListener. Every saved
 * pick also sets the config-change flag, which the input service reads on its next start of input
 * to rebuild its view.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.base.activity.dialog.MessageDialog;
import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.adapter.ThemeAdapter;
import com.nordabex.kuaiqian.model.LabelIntBox;

/**
 * Lists the keyboard themes; a pick is saved for the keyboard, and "diy" first asks whether to use
 * the diy theme as it is or to edit it in the preview screen.
 */
public class ThemeActivity extends com.nordabex.base.activity.BaseActivity implements SelectionHelper.SelectionListener<LabelIntBox> {

    private ThemeAdapter themeAdapter;
    MessageDialog dialog;

    @Override
    protected void init(Bundle state) {
        setTitleText("Theme");
        themeAdapter = new ThemeAdapter(this, R.layout.item_theme);
        themeAdapter.addItem(new LabelIntBox("pink", R.drawable.ic_bg));
        themeAdapter.addItem(new LabelIntBox("purple", R.drawable.ic_purple_bg));
        themeAdapter.addItem(new LabelIntBox("starrysky", R.drawable.ic_starrysky_bg));
        themeAdapter.addItem(new LabelIntBox("fresh", R.drawable.ic_fresh_blue_bg));
        themeAdapter.addItem(new LabelIntBox("highlight", R.drawable.ic_highlight_bg));
        themeAdapter.addItem(new LabelIntBox("diy", R.drawable.ic_diy_bg));
        themeAdapter.setOnSelectionListener(this);
        RecyclerView recyclerView = findViewById(R.id.theme_listview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(themeAdapter);
        // Labels are compared with equals, so a saved label that is not in the grid leaves no row
        // highlighted.
        highlightSelected((String) Preferences.getInstance().get("PREFERENCES_KEY_THEME", "pink"));

        // Built once per screen and reused for every diy tap; onSelect only shows it and never
        // rebuilds it.
        dialog = new MessageDialog.Builder()
                .setTitle("DIY")
                .setContent("Use your own theme as it is, or edit it first?")
                .setLeftText("Edit")
                .setLeftListener(new ThemePreviewClickListener(this))
                .setRightText("Use")
                .setRightListener(new ThemeDiyClickListener(this))
                .build();
    }

    private void highlightSelected(String label) {
        for (LabelIntBox theme : themeAdapter.getItems()) {
            theme.setSelected(theme.getLabel().equals(label));
        }
        themeAdapter.notifyDataSetChanged();
    }

    /**
     * Saves the theme and flags the change, so the keyboard rebuilds on its next start of input.
     */
    public void selectTheme(String label) {
        Preferences.getInstance().put("PREFERENCES_KEY_THEME", label);
        Preferences.getInstance().put("PREFERENCES_KEY_CONFIG_CHANGE", true);
        highlightSelected(label);
    }

    @Override
    public void onSelect(LabelIntBox item) {
        if ("diy".equals(item.getLabel())) {
            // Nothing is saved here for diy; what happens next is left to the dialog's button
            // listeners.
            dialog.show(getFragmentManager(), "MessageDialog");
        } else {
            selectTheme(item.getLabel());
        }
    }

    @Override
    protected void onIdle() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }
}
