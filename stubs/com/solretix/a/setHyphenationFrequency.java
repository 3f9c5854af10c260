// Stand-in for the 3-D Secure SDK's challenge submit button (SDK not served here).
package com.solretix.a;

import android.content.Context;
import android.widget.Button;

public class setHyphenationFrequency extends Button {
    public setHyphenationFrequency(Context context) {
        super(context);
    }
}
