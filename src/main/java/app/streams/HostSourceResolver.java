/*
 * Extracts one stream link from a host page, and picks the extraction rule by which marker string
 * the request url contains. Markers are tested in a fixed order and the first hit wins, so a url
 * with two markers takes the earlier branch. Three markers use Mp4UrlExtractor, one uses a bare
 * scan for text ending in m3u8, and the first marker shares its quoted file: m3u8 pattern with the
 * fallback. Every branch labels its single link "Normal" and calls onSuccess with false, or calls
 * onError when nothing matched or the request failed.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import links.LinkItem;

public final class HostSourceResolver implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;
    public final String url;

    public HostSourceResolver(String url, app.dialog.LoadingDialog.OptionHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        // the extraction rule depends on the host of the requested url
        if (url.contains("vidshar")) {
            ArrayList<LinkItem> sources = new ArrayList<>();
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(html);
            // This local url hides the field only inside this block; the field has already chosen
            // the branch.
            String url = matcher.find() ? matcher.group(1) : null;
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
            if (url != null) {
                sources.add(source);
            }
            if (sources.isEmpty()){
                listener.onError();
            }else {
                listener.onSuccess(sources,false);
            }
        } else if (url.contains("vadbom")) {
            ArrayList<LinkItem> sources = new ArrayList<>();
            // Null when the page has no quoted file: value ending in mp4, which leads to onError
            // below.
            String url = Mp4UrlExtractor.extractMp4Url(html);
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
            if (url != null) {
                sources.add(source);
            }
            if (sources.isEmpty()){
                listener.onError();
            }else {
                listener.onSuccess(sources,false);
            }
        } else if (url.contains("voe")) {
            ArrayList<LinkItem> sources = new ArrayList<>();
            // The pattern has no quotes and no capture group, so group 0 is a run of characters
            // other than quote and backslash, or escaped pairs, that ends in m3u8. In src="x.m3u8"
            // it stops at the quote and yields x.m3u8.
            Matcher matcher = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", Pattern.MULTILINE).matcher(html);
            String url = matcher.find() ? matcher.group(0) : null;
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
            if (url != null) {
                sources.add(source);
            }
            if (sources.isEmpty()){
                listener.onError();
            }else {
                listener.onSuccess(sources,false);
            }
        } else if (url.contains("vidbam")) {
            ArrayList<LinkItem> sources = new ArrayList<>();
            String url = Mp4UrlExtractor.extractMp4Url(html);
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
            if (url != null) {
                sources.add(source);
            }
            if (sources.isEmpty()){
                listener.onError();
            }else {
                listener.onSuccess(sources,false);
            }
        } else if (url.contains("anavidz")) {
            ArrayList<LinkItem> sources = new ArrayList<>();
            String url = Mp4UrlExtractor.extractMp4Url(html);
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
            if (url != null) {
                sources.add(source);
            }
            if (sources.isEmpty()){
                listener.onError();
            }else {
                listener.onSuccess(sources,false);
            }
        } else {
            ArrayList<LinkItem> sources = new ArrayList<>();
            // Same pattern as the first branch, applied to any url that carries none of the
            // markers.
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(html);
            String url = matcher.find() ? matcher.group(1) : null;
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
            if (url != null) {
                sources.add(source);
            }
            if (sources.isEmpty()){
                listener.onError();
            }else {
                listener.onSuccess(sources,false);
            }
        }
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
