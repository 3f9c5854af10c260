package browse;

/** The profiles list as the close handlers name it: only its row type is read. */
public final class ProfileAdapter {
    public static final class ProfileHandler {
        public static final int initMarker = 0;
        /**
         * DEFAULT_TYPE and initMarker are both zero.
         */
        public static final int DEFAULT_TYPE = 0;
    }
}
