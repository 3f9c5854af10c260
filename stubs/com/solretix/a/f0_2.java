// Stand-in for the 3-D Secure SDK's click-listener type (SDK not served here).
package com.solretix.a;

import android.view.View;

public interface f0_2 extends View.OnClickListener {
}
