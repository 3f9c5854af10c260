/*
 * Sends the video URL as the URLz parameter to a remote download page. extractLink then reads up
 * to two links from the returned HTML: low quality first, then high. The option holder gets
 * onSuccess with whatever was found. It gets onError when the request fails or neither marker
 * yields an href.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import links.LinkItem;
import request.HttpClient;

public final class FdownSource {
    public static void resolve(String originalUrl, final LoadingDialog.OptionHolder callback) {
        HttpClient.SimpleRequest requestBuilder = new HttpClient.SimpleRequest<>("https://fdown.net/download.php");
        requestBuilder.params.put("URLz", originalUrl);
        new HttpClient<>(requestBuilder)
                .execute(new HttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<LinkItem> list = new ArrayList<>();
                        // Standard definition is read first, so the list always keeps low quality
                        // ahead of high quality.
                        String lowQuality = extractLink(response, false);
                        if (lowQuality != null) {
                            LinkItem linkItem = new LinkItem();
                            linkItem.quality = "Low Quality";
                            linkItem.url = lowQuality;
                            list.add(linkItem);
                        }
                        String highQuality = extractLink(response, true);
                        if (highQuality != null) {
                            LinkItem linkItem = new LinkItem();
                            linkItem.quality = "High Quality";
                            linkItem.url = highQuality;
                            list.add(linkItem);
                        }

                        // An empty list means neither the sdlink nor the hdlink marker produced an
                        // href.
                        if (list.isEmpty()) {
                            callback.onError();
                        } else {
                            callback.onSuccess(list, false);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        callback.onError();
                    }
                });
    }

    /**
     * Returns the first href after the sdlink or hdlink marker with &amp; turned into &, or null
     * when html is null, the marker is absent or no href follows.
     */
    public static String extractLink(String html, boolean hd) {
        if (html != null) {
            String selector = hd ? "id=\"hdlink\"" : "id=\"sdlink\"";
            int finalPosition = html.indexOf(selector);
            if (finalPosition != -1) {
                // Drops everything up to and including the marker, so the later search cannot
                // match an href that comes before it.
                html = html.substring(finalPosition + selector.length());
                int secondFinalPosition = html.indexOf("download=");
                // Cutting at the next download= keeps the href search inside this link's tag.
                // Example: id="hdlink" href="v?a=1&amp;b=2" download= gives v?a=1&b=2.
                html = html.substring(0, secondFinalPosition);
                // The lazy group stops at the first closing quote, so only the first href inside
                // the cut section is taken.
                Pattern pattern = Pattern.compile("href=\"(.*?)\"");
                Matcher matcher = pattern.matcher(html);
                if (matcher.find())
                    return matcher.group(1).replace("&amp;", "&");
            }
        }
        return null;
    }

}
