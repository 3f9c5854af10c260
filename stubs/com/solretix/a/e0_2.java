// Stand-in for the 3-D Secure SDK's focus-listener type (SDK not served here).
package com.solretix.a;

import android.view.View;

public interface e0_2 extends View.OnFocusChangeListener {
}
