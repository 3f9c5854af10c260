// Stand-in for BubbleSeekBar: a plain seek bar from 0 to android:max (100 when unset); k_2 is its listener (a = progress changed, b = finger up, c = final value).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    private k_2 listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The real bar takes its range from bsb_min and bsb_max, not android:max.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "max") == null) {
            setMax(100);
        }
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.b();
                    listener.c();
                }
            }
        });
    }

    /**
     * Whole numbers only; the real bar can give fractions.
     */
    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    public interface k_2 {
        void a();

        void b();

        void c();
    }
}
