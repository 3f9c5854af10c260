package app.carousel;

import android.content.Context;

import app.browse.GenresAdapter;

/** A home carousel whose "more" page shows its titles in a three-column grid. */
public class CarouselAdapter {
    public Context context;
    public GenresAdapter adapter;

    /** The carousel's history row. */
    public final class HistoryHandler {
        public static final int DEFAULT_TYPE = 0;
        /**
         * Each row keeps a reference to its carousel, so it can reach that carousel's context and
         * adapter.
         */
        public final CarouselAdapter carousel = CarouselAdapter.this;
    }
}
