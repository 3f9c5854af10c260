/*
 * Handles a page whose video URL sits inside a packed eval script. The script line is cut out,
 * unpacked with JsUnpacker, and searched for a file entry ending in video.mp4. A found URL is
 * passed through LinkUtils.addLink and sent as one Normal link, and any miss along the way reports
 * onError.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog.OptionHolder;
import app.unpacker.JsUnpacker;
import app.util.LinkUtils;

public final class PackedFileCallback implements fc.HttpCallback {
    public final OptionHolder listener;

    public PackedFileCallback(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void onError(ANError aNError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
        ArrayList arrayList = null;
        // Unpack the eval() script and look for the video.mp4 file entry.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        // The match runs from the first occurrence of eval to the end of that line, since the dot
        // stops at line breaks; group 0 keeps the eval keyword itself.
        String group = matcher.find() ? matcher.group(0) : null;
        JsUnpacker unpacker = new JsUnpacker(group);
        if (unpacker.detect()) {
            // Only a double-quoted file value ending in video.mp4 is accepted; other mp4 entries
            // in the unpacked script are ignored.
            Matcher matcher2 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*video.mp4)\"", 8).matcher(unpacker.unpack());
            String group2 = matcher2.find() ? matcher2.group(1) : null;
            if (group2 != null && group2.length() > 0) {
                ArrayList arrayList2 = new ArrayList();
                LinkUtils.addLink(group2, "Normal", arrayList2);
                if (!arrayList2.isEmpty()) {
                    arrayList = arrayList2;
                }
            }
        }
        // arrayList is still null if the eval line, the unpacking or the file match failed, or if
        // addLink added nothing.
        if (arrayList == null || arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onSuccess(arrayList, false);
        }
    }
}
