/*
 * Builds the letter keyboard by inflating either the lower- or upper-case layout, chosen by the
 * constructor flag, and styling its keys. The font provider and click listener are kept only by
 * PanelBase.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;

public class LetterPage extends PanelBase {
    private ViewGroup rootView;
    private Context context;
    /**
     * The false default is always replaced by the constructor argument.
     */
    private boolean isLowerCase = false;

    public LetterPage(Context context, KeyClickListener keyListener, FontProvider fontProvider, boolean isLowerCase) {
        super(fontProvider, keyListener);
        this.context = context;
        this.isLowerCase = isLowerCase;
    }

    public View createView() {
        // Each call inflates a new view tree and overwrites rootView.
        this.rootView = (ConstraintLayout) LayoutInflater.from(this.context).inflate(this.isLowerCase ? R.layout.layout_input_letter_lower : R.layout.layout_input_letter_upper, null);
        // 小写键盘模式为 0，大写为 1
        styleKeys(this.rootView, !this.isLowerCase ? 1 : 0);
        return this.rootView;
    }
}
