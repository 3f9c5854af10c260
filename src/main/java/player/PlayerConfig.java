package player;

/** The cast queue's player mode as the queue menus read it. */
public final class PlayerConfig {
    public static final class Holder {
        /**
         * Static, so every queue menu in the process shares one mode.
         */
        public static int mode;
    }
}
