// Stand-in for PayPal Checkout's SnappingRecyclerView (the SDK doesn't resolve here and payments can't run here): only its selection listener is used.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {
    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }
}
