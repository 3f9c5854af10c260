// Stands in for an internal class of the AppLovin SDK's bundled player (not served): only the members the app's merged callbacks name; the AppLovin stand-in never runs this player.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;

public final class a_2 {
    public static void M(a_2 collector, an_2 event, b_2 listener, m_2 flags) {
        throw new UnsupportedOperationException();
    }

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void i0(b_2 listener, m_2 flags) {
        throw new UnsupportedOperationException();
    }

    public static void V(b_2.a_2 eventTime, ac_2 value, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 value, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void N(b_2.a_2 eventTime, ad_2 value, h_2 extra, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void v(b_2.a_2 eventTime, o_2 value, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void c(b_2.a_2 eventTime, String value, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void j0(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        throw new UnsupportedOperationException();
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 value, b_2 listener) {
        throw new UnsupportedOperationException();
    }
}
