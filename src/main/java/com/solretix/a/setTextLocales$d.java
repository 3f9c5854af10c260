/*
 * Toggles the view from E on each click and swaps the end drawable of O's text view between
 * R.drawable.plus and R.drawable.minus to match.
 */
package com.solretix.a;

import android.view.View;

import com.weltefen.am.R;

public final class setTextLocales$d implements f0_2 {
    public final setTextLocales this$0;

    public setTextLocales$d(setTextLocales settextlocales) {
        this.this$0 = settextlocales;
    }

    @Override // com.solretix.a.f0_2
    public final void onClick(View view) {
        setTextLocales settextlocales = this.this$0;
        // The test holds only when visibility is 0 (VISIBLE). In that case the view is hidden with
        // 8 (GONE) and gets plus; otherwise it is shown and gets minus.
        if ((setTextLocales.E(settextlocales).getVisibility() != 0 ? '_' : '0') != '_') {
            setTextLocales.E(settextlocales).setVisibility(8);
            setTextLocales.O(settextlocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
        } else {
            setTextLocales.E(settextlocales).setVisibility(0);
            setTextLocales.O(settextlocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
        }
    }
}
