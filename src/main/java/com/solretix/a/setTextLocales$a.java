/*
 * Reacts to a click by passing two fixed strings and null to f1_2.g().h, then passing the
 * enclosing setTextLocales to its static s. The static counters d and e carry over between clicks.
 */
package com.solretix.a;

import android.view.View;

public final class setTextLocales$a implements f0_2 {
    // Counters stepped by the opaque arithmetic below
    public static int d;
    public static int e = 1;
    public final setTextLocales this$0;

    public setTextLocales$a(setTextLocales settextlocales) {
        this.this$0 = settextlocales;
    }

    @Override // com.solretix.a.f0_2
    public final void onClick(View view) {
        int i = d;
        // The sum equals i + 7. With d = 0 it is 7, so i3 is 1 and the second path runs.
        int i2 = (i ^ 7) + ((i & 7) << 1);
        e = i2 % 128;
        int i3 = i2 % 2;
        setTextLocales settextlocales = this.this$0;
        if (i3 == 0) {
            f1_2.g().h("Native Challenge Screen", "Cancel pressed", null);
            setTextLocales.s(settextlocales);
            throw null;
        }
        f1_2.g().h("Native Challenge Screen", "Cancel pressed", null);
        setTextLocales.s(settextlocales);
        int i5 = e;
        int i6 = (i5 & 48) + (i5 | 48) - 1;
        d = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }
}
