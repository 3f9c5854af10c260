/*
 * Toggles the view from r on each click and shows R.drawable.minus or R.drawable.plus as the end
 * drawable of D's text view. It works like setTextLocales$d but with the visibility test written
 * the other way round. Counters d and e choose between two collapse paths.
 */
package com.solretix.a;

import android.view.View;

import com.weltefen.am.R;

public final class setTextLocales$f implements f0_2 {
    // Counters stepped by the opaque arithmetic below
    public static int d;
    public static int e = 1;
    public final setTextLocales this$0;

    public setTextLocales$f(setTextLocales settextlocales) {
        this.this$0 = settextlocales;
    }

    @Override // com.solretix.a.f0_2
    public final void onClick(View view) {
        int i = d;
        int i2 = (i ^ 111) + ((i & 111) << 1);
        e = i2 % 128;
        int i3 = i2 % 2;
        setTextLocales settextlocales = this.this$0;
        // The test holds when visibility is not 0. A hidden view is then made visible with minus,
        // and the method returns early.
        if ((setTextLocales.r(settextlocales).getVisibility() == 0 ? '\f' : '>') != '\f') {
            setTextLocales.r(settextlocales).setVisibility(0);
            setTextLocales.D(settextlocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
            int i4 = e;
            int i5 = (i4 & 39) + (i4 | 39);
            d = i5 % 128;
            int i6 = i5 % 2;
            return;
        }
        // d + 107 - 1 - 1 equals d + 105. With d = 0 that is 105, which is odd, so the first
        // collapse path runs and sets GONE (8) with plus.
        int i8 = d + 107 - 1;
        int i9 = i8 - 1;
        e = i9 % 128;
        if (i9 % 2 != 0) {
            setTextLocales.r(settextlocales).setVisibility(8);
            setTextLocales.D(settextlocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
        } else {
            setTextLocales.r(settextlocales).setVisibility(49);
            setTextLocales.D(settextlocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
        }
        int i10 = e;
        int i11 = (i10 ^ 73) + ((i10 & 73) << 1);
        d = i11 % 128;
        int i12 = i11 % 2;
    }
}
