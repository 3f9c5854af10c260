/*
 * Runs after being posted by setTextLocales$g and raises the soft keyboard for the view returned
 * by n. It reads a Context from the outer instance's Reference D and asks it for the
 * "input_method" system service. When a manager is returned, it calls showSoftInput with flag 1
 * (SHOW_IMPLICIT). Along the way it also steps setTextLocales's shared static counters F and G.
 */
package com.solretix.a;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.Reference;

public final class setTextLocales$g$a implements Runnable {
    // Counters stepped by the opaque arithmetic below
    public static int d;
    public static int e = 1;
    public final setTextLocales$g this$1;

    public setTextLocales$g$a(setTextLocales$g listener) {
        this.this$1 = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = d;
        int i2 = (i & 110) + (i | 110) - 1;
        e = i2 % 128;
        int i3 = i2 % 2;
        setTextLocales$g listener = this.this$1;
        setTextLocales settextlocales = listener.this$0;
        int i4 = setTextLocales.G;
        int i5 = ((i4 | 106) << 1) - (i4 ^ 106) - 1;
        int i6 = i5 % 128;
        setTextLocales.F = i6;
        int i7 = i5 % 2;
        Reference reference = settextlocales.D;
        int i8 = (i6 & 58) + (i6 | 58) - 1;
        setTextLocales.G = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        // getSystemService can return null here, and the check below skips the keyboard request in
        // that case.
        InputMethodManager inputMethodManager = (InputMethodManager) ((Context) reference.get()).getSystemService("input_method");
        if (inputMethodManager != null) {
            int i9 = e;
            int i10 = (i9 ^ 73) + ((i9 & 73) << 1);
            d = i10 % 128;
            int i11 = i10 % 2;
            inputMethodManager.showSoftInput(setTextLocales.n(listener.this$0), 1);
        }
        int i12 = e;
        int i13 = (i12 ^ 111) + ((i12 & 111) << 1);
        d = i13 % 128;
        int i14 = i13 % 2;
    }
}
