/*
 * Restores the screen's interactive state, undoing the matching steps of setTextLocales$c. It
 * enables the view from v when v is non-null and P holds, and makes the view from n focusable when
 * w returns "01". It then hides J's view, lets the window take touches again and re-enables z's
 * view.
 */
package com.solretix.a;

public final class setTextLocales$b implements Runnable {
    // Counters stepped by the opaque arithmetic below
    public static int d;
    public static int e = 1;
    public final setTextLocales this$0;

    public setTextLocales$b(setTextLocales settextlocales) {
        this.this$0 = settextlocales;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = e;
        // (i & 17) + (i | 17) equals i + 17. With e = 1 the sum is 18, so d becomes 18 and the
        // else branch runs.
        int i2 = (i & 17) + (i | 17);
        d = i2 % 128;
        setTextLocales settextlocales = this.this$0;
        boolean hasFrequency;
        if (i2 % 2 != 0) {
            setHyphenationFrequency frequency = setTextLocales.v(settextlocales);
            // Division by zero: this branch always ends in an ArithmeticException
            int i3 = 46 / 0;
            hasFrequency = frequency != null;
        } else {
            hasFrequency = setTextLocales.v(settextlocales) != null;
        }
        if (hasFrequency) {
            int i4 = e;
            int i5 = (i4 ^ 115) + ((i4 & 115) << 1);
            d = i5 % 128;
            int i6 = i5 % 2;
            // v is null-checked above because its result is dereferenced here, and P alone decides
            // whether it is enabled.
            if (setTextLocales.P(settextlocales)) {
                int i7 = d;
                int i8 = ((i7 | 87) << 1) - (i7 ^ 87);
                e = i8 % 128;
                int i9 = i8 % 2;
                setTextLocales.v(settextlocales).setEnabled(true);
                int i10 = e;
                int i11 = ((i10 | 77) << 1) - (i10 ^ 77);
                d = i11 % 128;
                int i12 = i11 % 2;
            }
        }
        // w must not return null, since equals is called on its result. Only the exact string "01"
        // makes n's view focusable again.
        if (setTextLocales.w(settextlocales).equals("01")) {
            int i15 = d;
            int i16 = (i15 ^ 67) + ((i15 & 67) << 1);
            e = i16 % 128;
            int i17 = i16 % 2;
            setTextLocales.n(settextlocales).setFocusable(true);
            int i19 = d;
            int i20 = ((i19 | 45) << 1) - (i19 ^ 45);
            e = i20 % 128;
            int i21 = i20 % 2;
        }
        // Visibility 8 is View.GONE. Clearing flag 16 (FLAG_NOT_TOUCHABLE) undoes the setFlags
        // call in setTextLocales$c.
        setTextLocales.J(settextlocales).setVisibility(8);
        settextlocales.getWindow().clearFlags(16);
        setTextLocales.z(settextlocales).setEnabled(true);
        int i22 = d;
        int i23 = android.support.v4.media.session.e_2.e(i22 & 14, i22 | 14, 0, 1);
        e = i23 % 128;
        int i24 = i23 % 2;
    }
}
