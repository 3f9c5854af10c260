/*
 * Finds a packed script of the form eval(function(p,a,c,k,e,r or d in the page and unpacks it with
 * JsUnpacker. The stream URL is the first quoted value that follows a src token and comes before a
 * later type token. The URL goes through LinkUtils.addLink, and the listener gets one Normal link
 * or onError.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog.OptionHolder;
import app.unpacker.JsUnpacker;
import app.util.LinkUtils;

public final class PackedScriptCallback implements fc.HttpCallback {
    public final OptionHolder listener;

    public PackedScriptCallback(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void onError(ANError aNError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
        ArrayList arrayList = null;
        // The page hides the player source inside a packed eval() script.
        Matcher matcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,[rd](.*)", 8).matcher(str);
        // Group 0 is the whole match, from eval to the end of that line, so the unpacker sees the
        // full call text.
        String packed = matcher.find() ? matcher.group(0) : null;
        JsUnpacker unpacker = new JsUnpacker(packed);
        if (unpacker.detect()) {
            String unpacked = unpacker.unpack();
            // The lazy parts pick the earliest src, then the first double-quoted string after it,
            // provided type appears later. In src:"/v.mp4",type:"video/mp4" the group is /v.mp4.
            Matcher matcher2 = Pattern.compile("src.*?\"(.*?)\".*?type", 8).matcher(unpacked);
            String group = matcher2.find() ? matcher2.group(1) : null;
            if (group != null && group.length() > 0) {
                ArrayList arrayList2 = new ArrayList();
                LinkUtils.addLink(group, "Normal", arrayList2);
                if (!arrayList2.isEmpty()) {
                    arrayList = arrayList2;
                }
            }
        }
        // arrayList is only ever set from a non-empty list, so null is the single failure signal
        // here.
        if (arrayList == null) {
            this.listener.onError();
        } else {
            this.listener.onSuccess(arrayList, false);
        }
    }
}
