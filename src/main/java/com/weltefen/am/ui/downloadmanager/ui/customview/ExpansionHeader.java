/*
 * A LinearLayout, horizontal by default, with no behaviour of its own, usable both from code and
 * from XML inflation.
 */
package com.weltefen.am.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The clickable header row above an expandable section.
 */
public class ExpansionHeader extends LinearLayout {
    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
