/*
 * Appnext ad error callback whose constructor type picks a branch; the error text passed in is not
 * read.
 */
package app.ads2;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.callbacks.OnAdError;

public final class ErrorLogListener implements OnAdError {

    public final int type;

    public ErrorLogListener(int type) {
        this.type = type;
    }

    @Override
    public final void adError(String s) {
        // Type 0 reads the live TV view holder's DEFAULT_FLAG, and any other value reads the
        // SerieDetailsActivity one.
        switch (this.type) {
            case 0:
                int flag = LiveTvAdapter.LiveTvViewHolder.DEFAULT_FLAG;
                return;
            default:
                int defaultFlag = SerieDetailsActivity.DEFAULT_FLAG;
                return;
        }
    }
}
