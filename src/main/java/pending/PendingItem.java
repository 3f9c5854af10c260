package pending;

/**
 * An item the settings screen lists as pending; the settings view model only holds the list.
 */
public final class PendingItem {
}
