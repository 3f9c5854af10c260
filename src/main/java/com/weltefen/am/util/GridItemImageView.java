/*
 * An image view that always measures itself at a 2:3 poster shape: after the normal measurement,
 * the height is recomputed from the measured width.
 */
package com.weltefen.am.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A poster image: its height follows its width at the 2:3 poster ratio. */
public class GridItemImageView extends AppCompatImageView {
    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer arithmetic: a width of 200 gives a height of 300, and 201 gives 603 / 2 = 301.
        // The height spec from the parent is ignored.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * 3 / 2);
    }
}
