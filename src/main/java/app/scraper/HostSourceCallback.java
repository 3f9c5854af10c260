/*
 * Extracts a single stream link from a fetched host page, choosing the pattern by which known host
 * substring the requested url contains. The branches are tested in order and the first match
 * returns, so a url containing two of the substrings uses the earlier branch. Three branches look
 * for a quoted mp4 file entry through Mp4Extractor2 and one looks for a bare m3u8 path. The first
 * branch and the fallback look for a double-quoted m3u8 file entry. Every path ends in either
 * onSuccess with one Normal link or onError.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog.OptionHolder;
import links.LinkItem;

public final class HostSourceCallback implements fc.HttpCallback {
    /**
     * The url that was requested, kept so the response body can be read with the pattern for that
     * host's page layout.
     */
    public final String url;
    public final OptionHolder listener;

    public HostSourceCallback(String str, OptionHolder optionHolder) {
        this.url = str;
        this.listener = optionHolder;
    }

    @Override
    public void onError(ANError aNError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
        String str2 = this.url;
        ArrayList<LinkItem> arrayList = null;
        String str3 = null;
        if (str2.contains("vidspeed")) {
            arrayList = new ArrayList<>();
            // Flag 8 is Pattern.MULTILINE. The value must be double-quoted and end in m3u8, and
            // backslash escapes such as \" are allowed inside it.
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(str);
            if (matcher.find()) {
                str3 = matcher.group(1);
            }
            LinkItem linkItem = new LinkItem();
            linkItem.label = "Normal";
            linkItem.url = str3;
            // The item is built even when nothing matched, but it is only added with a non-null
            // URL, so an empty list signals a miss.
            if (str3 != null) {
                arrayList.add(linkItem);
            }
            if (arrayList.isEmpty()) {
                this.listener.onError();
                return;
            } else {
                this.listener.onSuccess(arrayList, false);
                return;
            }
        }
        if (str2.contains("vadbom")) {
            ArrayList<LinkItem> arrayList2 = new ArrayList<>();
            // Mp4Extractor2 returns the first double-quoted file value ending in mp4, or null when
            // the page has none.
            String mp4Url = Mp4Extractor2.extractMp4Url(str);
            LinkItem linkItem2 = new LinkItem();
            linkItem2.label = "Normal";
            linkItem2.url = mp4Url;
            if (mp4Url != null) {
                arrayList2.add(linkItem2);
            }
            if (arrayList2.isEmpty()) {
                this.listener.onError();
                return;
            } else {
                this.listener.onSuccess(arrayList2, false);
                return;
            }
        }
        if (str2.contains("anafast")) {
            ArrayList<LinkItem> arrayList3 = new ArrayList<>();
            // This pattern has no file: prefix or quotes, and group 0 is the whole match: a run of
            // non-quote characters, with escaped quotes and backslashes allowed, ending in m3u8.
            // For src="/hls/a.m3u8" the earliest position that can match is just after the quote,
            // so it yields /hls/a.m3u8 without quotes.
            Matcher matcher2 = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", 8).matcher(str);
            String group = matcher2.find() ? matcher2.group(0) : null;
            LinkItem linkItem3 = new LinkItem();
            linkItem3.label = "Normal";
            linkItem3.url = group;
            if (group != null) {
                arrayList3.add(linkItem3);
            }
            if (arrayList3.isEmpty()) {
                this.listener.onError();
                return;
            } else {
                this.listener.onSuccess(arrayList3, false);
                return;
            }
        }
        if (str2.contains("vidoba")) {
            ArrayList<LinkItem> arrayList4 = new ArrayList<>();
            String mp4Url2 = Mp4Extractor2.extractMp4Url(str);
            LinkItem linkItem4 = new LinkItem();
            linkItem4.label = "Normal";
            linkItem4.url = mp4Url2;
            if (mp4Url2 != null) {
                arrayList4.add(linkItem4);
            }
            if (arrayList4.isEmpty()) {
                this.listener.onError();
                return;
            } else {
                this.listener.onSuccess(arrayList4, false);
                return;
            }
        }
        if (str2.contains("anavidz")) {
            ArrayList<LinkItem> arrayList5 = new ArrayList<>();
            String mp4Url3 = Mp4Extractor2.extractMp4Url(str);
            LinkItem linkItem5 = new LinkItem();
            linkItem5.label = "Normal";
            linkItem5.url = mp4Url3;
            if (mp4Url3 != null) {
                arrayList5.add(linkItem5);
            }
            if (arrayList5.isEmpty()) {
                this.listener.onError();
                return;
            } else {
                this.listener.onSuccess(arrayList5, false);
                return;
            }
        }
        ArrayList<LinkItem> arrayList6 = new ArrayList<>();
        // Fallback for any other host uses the same double-quoted m3u8 file pattern as the first
        // branch.
        Matcher matcher3 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(str);
        String group2 = matcher3.find() ? matcher3.group(1) : null;
        LinkItem linkItem6 = new LinkItem();
        linkItem6.label = "Normal";
        linkItem6.url = group2;
        if (group2 != null) {
            arrayList6.add(linkItem6);
        }
        if (arrayList6.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onSuccess(arrayList6, false);
        }
    }
}
