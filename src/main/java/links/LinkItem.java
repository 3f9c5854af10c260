package links;

/**
 * One playable link found by a host extractor: its address and how it is labelled.
 */
public final class LinkItem {
    /**
     * All fields are public and mutable, and nothing here checks them for null.
     */
    public String url;
    public String label;
    public String quality;
}
