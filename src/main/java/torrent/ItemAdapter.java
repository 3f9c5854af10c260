package torrent;

/** The item list; a row's menu reports the picked action to a MenuListener (TaskDispatcher). */
public final class ItemAdapter {
    public interface MenuListener {
        /**
         * itemId is the menu item picked. entry is the row's file.
         */
        void onMenuItem(int itemId, TorrentEntry entry);
    }

    public static final class ItemHolder {
        public static final int layoutId = 0;
    }
}
