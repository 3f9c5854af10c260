/*
 * Scans a player page for direct mp4 or m3u8 addresses, hands each match to LinkUtils.addLink with
 * the label Normal, then reports to the listener once.
 */
package app.streams;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog;
import app.util.LinkUtils;
import links.LinkItem;

public final class PutmoviesParser {

    /**
     * Reports every mp4 or m3u8 address in the player page, in page order.
     */
    public static void parse(String page, LoadingDialog.OptionHolder listener) {
        ArrayList<LinkItem> links = new ArrayList<>();
        Matcher matcher = Pattern.compile("https?://[^\"'\\s]+\\.(?:mp4|m3u8)[^\"'\\s]*").matcher(page);
        while (matcher.find()) {
            LinkUtils.addLink(matcher.group(), "Normal", links);
        }
        // No match reports an error; otherwise the flag passed is true only when more than one
        // link was collected.
        if (links.isEmpty()) {
            listener.onError();
        } else {
            listener.onSuccess(links, links.size() > 1);
        }
    }
}
