package app.util;

import java.util.ArrayList;
import java.util.Collections;

import links.LinkItem;

/**
 * Builds the link lists that the host scrapers hand to the extractor's listener.
 */
public final class LinkUtils {

    /**
     * Adds url with its label (also taken as the quality); a null or empty url, or one already in
     * the list, is skipped.
     */
    public static void addLink(String url, String label, ArrayList<LinkItem> links) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Duplicates are matched on the exact url, so the first label given for a url is the one
        // kept.
        for (LinkItem link : links) {
            if (url.equals(link.url)) {
                return;
            }
        }
        LinkItem link = new LinkItem();
        link.url = url;
        link.label = label;
        link.quality = label;
        links.add(link);
    }

    /**
     * Orders the links by the number in their label, lowest first ("360p" before "720p"); labels
     * without a number keep their place at the front.
     */
    public static ArrayList<LinkItem> prepareLinks(ArrayList<LinkItem> links) {
        // Collections.sort is stable, so links with equal numbers keep their order.
        Collections.sort(links, (a, b) -> Integer.compare(resolution(a.label), resolution(b.label)));
        return links;
    }

    static int resolution(String label) {
        String digits = label == null ? "" : label.replaceAll("\\D", "");
        // Only the digits count: "1080p" gives 1080 and "HD" gives 0. More than nine digits could
        // overflow an int, so they also give 0.
        return digits.isEmpty() || digits.length() > 9 ? 0 : Integer.parseInt(digits);
    }
}
