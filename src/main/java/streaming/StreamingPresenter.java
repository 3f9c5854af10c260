package streaming;

import android.content.Context;

/** A list of channels whose rows replace the current screen with the channel's details. */
public class StreamingPresenter {
    public Context context;

    /** A row. */
    public final class StreamingCallbackHolder {
        /**
         * Points back to the presenter that made the row, so a row can use the presenter's
         * context.
         */
        public final StreamingPresenter this$0 = StreamingPresenter.this;
    }
}
