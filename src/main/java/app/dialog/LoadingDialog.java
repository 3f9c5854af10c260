/*
 * Resolves a page url into playable links. load first checks the url for known host substrings, in
 * a fixed order, and hands it to that host's scraper. For any other url it fetches the page, and
 * byShape tests page markers in turn; the first marker that matches picks the parser, and a
 * WebView is the last resort. Every path reports through one Result wrapper, which filters the
 * links and forwards them to listener. Because that wrapper captures listener when load is called,
 * the listener must be set beforehand.
 */
package app.dialog;

import android.content.Context;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.scraper.ApiSourceScraper;
import app.scraper.AsianEmbedScraper;
import app.scraper.DownloadPageHandler;
import app.scraper.EmbedScraper;
import app.scraper.FdownSource;
import app.scraper.FileUrlHandler;
import app.scraper.HlsUrlHandler;
import app.scraper.HostSourceCallback;
import app.scraper.HtmlSourceHandler;
import app.scraper.PackedFileCallback;
import app.scraper.PackedScriptCallback;
import app.scraper.PackedScriptHandler;
import app.scraper.SourcesCallback;
import app.scraper.WebViewHolder;
import app.scraper.ZapUrlSource;
import app.streams.FileJsonParser;
import app.streams.HostSourceResolver;
import app.streams.SourceApiLoader;
import app.streams.SourceJsonResolver;
import app.streams.VideoStreamParser;
import app.unpacker.JsUnpacker;
import fc.HttpCallback;
import links.LinkItem;
import request.HttpClient;

/**
 * The link extractor: resolves a host page to playable links with the scrapers of app.scraper and
 * app.streams, picked by the host named in the url or else by the shape of the page. A page of no
 * known shape is opened in a WebView, and the first download it starts is the link.
 */
public class LoadingDialog {
    // Host rewrites applied by AdManager.normalizeLinks before a link is resolved; empty pairs change nothing.
    public static String fromOne = "", toOne = "", fromTwo = "", toTwo = "", fromThree = "", toThree = "",
            fromFour = "", toFour = "", fromFive = "", toFive = "", fromSix = "", toSix = "",
            fromSeven = "", toSeven = "", fromEight = "", toEight = "", fromNine = "", toNine = "",
            fromTen = "", toTen = "", fromEleven = "", toEleven = "", fromTwelve = "", toTwelve = "";
    // Taken from the settings by the callers before a load.
    public static String resolverKey;
    public static String resolverBase;

    public final Context context;
    /**
     * Read once per load call, so replacing it later does not redirect a lookup already in
     * progress.
     */
    public OptionHolder listener;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * Drops what an earlier screen left: a pending WebView extraction and its listener.
     */
    public static void initialize() {
        WebViewHolder.release();
    }

    public void load(String url) {
        OptionHolder result = new Result(listener);
        // A null or empty url fails at once, on the calling thread, without any request.
        if (url == null || url.isEmpty()) {
            result.onError();
        } else if (has(url, "facebook.com", "fb.watch")) {
            FdownSource.resolve(url, result);
        } else if (has(url, "iplhd")) {
            ApiSourceScraper.scrapeApi(url, result);
        } else if (has(url, "zapurl")) {
            ZapUrlSource.resolve(url, result);
        } else if (has(url, "kanavid")) {
            SourceApiLoader.fetchSources(url, result);
        } else if (has(url, "vps.putmovies.com")) {
            get(url, new SourceJsonResolver(url, result));
        } else if (has(url, "vidspeed", "vadbom", "anafast", "vidoba", "anavidz")) {
            get(url, new HostSourceCallback(url, result));
        } else if (has(url, "vidshar", "voe", "vidbam")) {
            get(url, new HostSourceResolver(url, result));
        } else {
            get(url, new HttpCallback() {
                @Override
                public void onResponse(String page) {
                    // Every page of an unknown host goes through the shape tests below.
                    byShape(url, page, result);
                }

                @Override
                public void onError(ANError error) {
                    result.onError();
                }
            });
        }
    }

    void byShape(String url, String page, OptionHolder result) {
        // Packed scripts are tested first, so a page with one never reaches the later markers.
        if (page.contains("eval(function(p,a,c,k,e,")) {
            // Cuts the page at the packed marker, so the unpacker starts at the eval call; indexOf
            // cannot be -1 here because contains was true.
            String unpacked = new JsUnpacker(page.substring(page.indexOf("eval(function(p,a,c,k,e,"))).unpack();
            if (unpacked != null && unpacked.contains("src(\"")) {
                // Handlers receive the original page, not the unpacked text; the unpacked copy
                // only picks which handler runs.
                new PackedScriptHandler(result).onResponse(page);
                return;
            }
            (unpacked != null && unpacked.contains("video.mp4") ? new PackedFileCallback(result) : new PackedScriptCallback(result)).onResponse(page);
            return;
        }
        if (page.contains("data-video=\"https://asianembed.io/")) {
            new AsianEmbedScraper(result).onResponse(page);
            return;
        }
        if (page.contains("rootResourceId")) {
            new VideoStreamParser(result).onResponse(page);
            return;
        }
        if (page.contains("aria-label=\"Download file\"")) {
            new DownloadPageHandler(result).onResponse(page);
            return;
        }
        if (page.contains("'hls':")) {
            new HlsUrlHandler(result).onResponse(page);
            return;
        }
        if (page.contains("<source")) {
            new HtmlSourceHandler(result).onResponse(page);
            return;
        }
        if (Pattern.compile("src=\"[^\"]*\\.(mp4|mkv)\"").matcher(page).find()) {
            EmbedScraper.scrapeEmbed(url, result);
            return;
        }
        if (Pattern.compile("file:\\s*\"").matcher(page).find()) {
            new FileUrlHandler(result).onResponse(page);
            return;
        }
        if (page.contains("\"file\":")) {
            new FileJsonParser(result).onResponse(page);
            return;
        }
        // Without DOTALL, the dot stops at line breaks, so "sources", "https:" and a closing quote
        // must appear on one line.
        if (Pattern.compile("sources.*https:.*\"").matcher(page).find()) {
            new SourcesCallback(result).onResponse(page);
            return;
        }
        // No marker matched: the page is opened in a WebView and resolved there.
        WebViewHolder.open(context, url, result);
    }

    /**
     * Case-sensitive substring test; true as soon as any one of the given fragments occurs
     * anywhere in the url.
     */
    static boolean has(String url, String... hosts) {
        for (String host : hosts) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }

    static void get(String url, HttpCallback callback) {
        // Fetches the url with HttpClient's user-agent request; the callback gets either the page
        // text or an ANError.
        new HttpClient<>(new HttpClient.UserAgentRequest<>(url)).execute(callback);
    }

    /**
     * Hands the scrapers' result on: links without a url are dropped, a link's label and quality
     * stand in for each other, and a list left empty is an error.
     */
    static final class Result implements OptionHolder {
        final OptionHolder listener;

        Result(OptionHolder listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(ArrayList<LinkItem> links, boolean multi) {
            // Links are copied into a new list, keeping their order; entries with a null or empty
            // url are skipped.
            ArrayList<LinkItem> found = new ArrayList<>();
            for (LinkItem link : links) {
                if (link.url != null && !link.url.isEmpty()) {
                    // Each of label and quality fills the other when it is missing. A link with
                    // label null and quality "720p" ends with both set to "720p"; if both are
                    // null, both stay null.
                    link.label = link.label != null ? link.label : link.quality;
                    link.quality = link.quality != null ? link.quality : link.label;
                    found.add(link);
                }
            }
            // If no link has a url, the callback turns into an error, so listeners never receive
            // an empty list.
            if (found.isEmpty()) {
                onError();
            } else if (listener != null) {
                listener.onSuccess(found, multi);
            }
        }

        @Override
        public void onError() {
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public interface OptionHolder {
        /**
         * multi is passed through from the scraper unchanged.
         */
        void onSuccess(ArrayList<LinkItem> links, boolean multi);

        void onError();
    }
}
