package cast;

/** The cast list as the close handlers name it: only its row type is read. */
public final class CastAdapter {
    public static final class CastHandler {
        /**
         * Zero, the only row type the close handlers read.
         */
        public static final int DEFAULT_TYPE = 0;
    }
}
