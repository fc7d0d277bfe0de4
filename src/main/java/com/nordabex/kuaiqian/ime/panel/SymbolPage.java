/*
 * Builds the symbol keyboard: it inflates its layout, shows the punctuation marks from
 * PunctuationTables in a four-column grid through a SymbolAdapter, and styles the layout's own
 * keys. The adapter and styleKeys both get 3, so grid items and fixed keys use the same key type.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.adapter.SymbolAdapter;
import com.nordabex.kuaiqian.model.LabelBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.symbols.PunctuationTables;

public class SymbolPage extends PanelBase {
    private ViewGroup rootView;
    private Context context;
    private RecyclerView recycler;
    private SymbolAdapter adapter;
    private FontProvider fontProvider;
    private KeyClickListener keyListener;

    public SymbolPage(Context context, KeyClickListener keyListener, FontProvider fontProvider) {
        super(fontProvider, keyListener);
        this.keyListener = keyListener;
        this.context = context;
        this.fontProvider = fontProvider;
    }

    public View createView() {
        this.rootView = (ConstraintLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_input_symbol, null);
        this.recycler = this.rootView.findViewById(R.id.symbol_list);
        // Key type 3 here matches the styleKeys call at the end of createView.
        this.adapter = new SymbolAdapter(this.context, R.layout.item_symbol, this.keyListener, this.fontProvider, 3);
        // Four columns, so twelve marks, for example, fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 4);
        this.recycler.setLayoutManager(layoutManager);
        // Each mark becomes one LabelBox, in table order, before the adapter is attached.
        for (String mark : PunctuationTables.punctuationMarks) {
            this.adapter.addItem(new LabelBox(mark));
        }
        this.recycler.setAdapter(this.adapter);
        styleKeys(this.rootView, 3);
        return this.rootView;
    }
}
