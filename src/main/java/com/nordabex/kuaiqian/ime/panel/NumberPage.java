/*
 * Builds the number keyboard: it inflates its layout, fills a vertical list with the operator
 * marks from PunctuationTables through a SymbolAdapter, and styles the layout's own keys. The
 * adapter and styleKeys both receive 2, so list items and fixed keys share one key type.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.adapter.SymbolAdapter;
import com.nordabex.kuaiqian.model.LabelBox;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.symbols.PunctuationTables;

public class NumberPage extends PanelBase {
    private ViewGroup rootView;
    private Context context;
    private RecyclerView recycler;
    private SymbolAdapter adapter;
    private FontProvider fontProvider;
    private KeyClickListener keyListener;

    public NumberPage(Context context, KeyClickListener keyListener, FontProvider fontProvider) {
        super(fontProvider, keyListener);
        this.keyListener = keyListener;
        this.context = context;
        this.fontProvider = fontProvider;
    }

    public View createView() {
        this.rootView = (ConstraintLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_input_number, null);
        this.recycler = this.rootView.findViewById(R.id.number_symbol_list);
        // Items use the item_symbol layout and key type 2, matching the styleKeys call below.
        this.adapter = new SymbolAdapter(this.context, R.layout.item_symbol, this.keyListener, this.fontProvider, 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        this.recycler.setLayoutManager(layoutManager);
        // Every operator mark becomes one LabelBox row, in table order.
        for (String mark : PunctuationTables.operatorMarks) {
            this.adapter.addItem(new LabelBox(mark));
        }
        // The adapter is attached after it is filled, so the first layout already sees every mark.
        this.recycler.setAdapter(this.adapter);
        styleKeys(this.rootView, 2);
        return this.rootView;
    }
}
