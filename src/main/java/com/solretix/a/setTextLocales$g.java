/*
 * Listens for focus changes on a view. When focus is gained while n's view is both enabled and
 * focusable, it posts setTextLocales$g$a to that view, so the keyboard request runs after the
 * current focus event has been handled. Losing focus does nothing besides stepping counters b and
 * c.
 */
package com.solretix.a;

import android.view.View;

public final class setTextLocales$g implements e0_2 {
    // Counters stepped by the opaque arithmetic below
    public static int b;
    public static int c = 1;
    public final setTextLocales this$0;

    public setTextLocales$g(setTextLocales settextlocales) {
        this.this$0 = settextlocales;
    }

    @Override // com.solretix.a.e0_2
    public final void onFocusChange(View view, boolean z) {
        int i = b;
        int i2 = android.support.v4.media.session.e_2.e(i ^ 122, (i & 122) << 1, 0, 1);
        c = i2 % 128;
        int i3 = i2 % 2;
        if (z) {
            // i + 25 - 1 - 1 equals i + 23, so with b = 0, c becomes 23.
            int i4 = i + 25 - 1;
            int i5 = i4 - 1;
            c = i5 % 128;
            int i6 = i5 % 2;
            setTextLocales settextlocales = this.this$0;
            // Enabled is checked first, then focusable. setTextLocales$c switches focusability off
            // when w returns "01", and in that state no keyboard request is posted.
            if (setTextLocales.n(settextlocales).isEnabled()) {
                int i7 = b;
                int i8 = androidx.appcompat.widget.u0_2.a((i7 | 78) << 1, i7 ^ 78, 0, 1);
                c = i8 % 128;
                boolean focusable;
                if (i8 % 2 == 0) {
                    focusable = setTextLocales.n(settextlocales).isFocusable();
                    // Division by zero: this branch always ends in an ArithmeticException
                    int i9 = 81 / 0;
                } else {
                    focusable = setTextLocales.n(settextlocales).isFocusable();
                }
                if (focusable) {
                    setTextLocales.n(settextlocales).post(new setTextLocales$g$a(this));
                    int i10 = c;
                    int i11 = (i10 ^ 123) + ((i10 & 123) << 1);
                    b = i11 % 128;
                    int i12 = i11 % 2;
                }
            }
        }
        int i16 = c;
        int i17 = (i16 & 19) + (i16 | 19);
        b = i17 % 128;
        if (i17 % 2 != 0) {
            throw null;
        }
    }
}
