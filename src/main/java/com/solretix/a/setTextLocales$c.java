/*
 * Puts the screen into a blocked state, the mirror of setTextLocales$b. It disables v's view when
 * v is non-null and P holds, and makes n's view non-focusable when w returns "01". It then
 * disables z's view, shows J's view and marks the window not touchable.
 */
package com.solretix.a;

public final class setTextLocales$c implements Runnable {
    // Counters stepped by the opaque arithmetic below
    public static int d;
    public static int e = 1;
    public final setTextLocales this$0;

    public setTextLocales$c(setTextLocales settextlocales) {
        this.this$0 = settextlocales;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = d;
        int i2 = i | 103;
        // (i | 103) << 1 minus (i ^ 103) equals i + 103. With d = 0 that gives 103, so e becomes
        // 103.
        int i3 = (i2 << 1) - (i ^ 103);
        e = i3 % 128;
        int i4 = i3 % 2;
        setTextLocales settextlocales = this.this$0;
        if (setTextLocales.v(settextlocales) != null) {
            int i5 = e;
            int i6 = (i5 & 117) + (i5 | 117);
            d = i6 % 128;
            boolean shouldDisable;
            if (i6 % 2 != 0) {
                boolean z = setTextLocales.P(settextlocales);
                // Division by zero: this branch always ends in an ArithmeticException
                int i7 = 84 / 0;
                shouldDisable = z;
            } else {
                shouldDisable = setTextLocales.P(settextlocales);
            }
            if (shouldDisable) {
                setTextLocales.v(settextlocales).setEnabled(false);
                int i8 = e;
                int i9 = ((i8 | 125) << 1) - (i8 ^ 125);
                d = i9 % 128;
                int i10 = i9 % 2;
            }
        }
        if (setTextLocales.w(settextlocales).equals("01")) {
            int i13 = e;
            int i14 = (i13 ^ 47) + ((i13 & 47) << 1);
            d = i14 % 128;
            int i15 = i14 % 2;
            // Only the exact string "01" from w turns focusability off here, and setTextLocales$b
            // turns it back on under the same test.
            setTextLocales.n(settextlocales).setFocusable(false);
            int i16 = android.support.v4.media.session.e_2.e(d, 101, 1, 1);
            e = i16 % 128;
            int i17 = i16 % 2;
        }
        setTextLocales.z(settextlocales).setEnabled(false);
        setTextLocales.J(settextlocales).setVisibility(0);
        // Visibility 0 is View.VISIBLE. setFlags(16, 16) sets FLAG_NOT_TOUCHABLE, so the window
        // ignores touches until setTextLocales$b clears the flag.
        settextlocales.getWindow().setFlags(16, 16);
        int i18 = e;
        int i20 = (i18 & 11) + (i18 | 11);
        d = i20 % 128;
        if (i20 % 2 != 0) {
            throw null;
        }
    }
}
