package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileJsonParser implements fc.HttpCallback {
    public final xd.CommentHolder.CommentHolderItem listener;

    public FileJsonParser(xd.CommentHolder.CommentHolderItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<zd.SubtitleItem> sources = new ArrayList<>();
        // Takes the first double-quoted "file" value; escaped quotes are allowed inside and kept
        // as written, not unescaped.
        Matcher matcher = Pattern.compile("file\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(response);
        String url=matcher.find() ? matcher.group(1) : null;
        zd.SubtitleItem source = new zd.SubtitleItem();
        // Labelled "Auto" here, where the other parsers use "Normal".
        source.label = "Auto";
        source.url = url;
        sources.add(source);
        if (sources.isEmpty()){
            listener.onError();
        }else {
            listener.onSuccess(sources,false);
        }
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
