/*
 * Finds a packed eval(function(p,a,c,k,e,...) script in a page and unpacks it with JsUnpacker. It
 * then reads the first URL passed to a src("...") call and reports it as one "Normal" link. A miss
 * at any step, or a failed request, reports an error.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import app.unpacker.JsUnpacker;
import app.util.LinkUtils;

public final class PackedScriptHandler implements HttpCallback {
    public final LoadingDialog.OptionHolder callback;

    public PackedScriptHandler(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        Matcher matcher;
        // Flag 8 is Pattern.MULTILINE. Group 0 keeps the whole match from eval( to the end of that
        // line. A page without the script passes null to the unpacker.
        JsUnpacker packedscriptresolver = new JsUnpacker((matcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,(?:r|d)(.*)", 8).matcher(response))
                .find() ? matcher.group(0) : null);
        ArrayList links = null;
        // Unpacking is attempted only when detect() accepts the captured text.
        if (packedscriptresolver.detect()) {
            String unpacked = packedscriptresolver.unpack();
            Matcher srcMatcher = Pattern.compile("src\\(\"(.*?)\"\\);", 8).matcher(unpacked);
            String url = srcMatcher.find() ? srcMatcher.group(1) : null;
            if (url != null && url.length() > 0) {
                links = new ArrayList<>();
                LinkUtils.addLink(url, "Normal", links);
                // If addLink added nothing, the empty list turns back into null so the error
                // branch runs.
                if (links.isEmpty()) {
                    links = null;
                }
            }
        }

        if (links != null) {
            callback.onSuccess(links, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public final void onError(ANError error) {
        callback.onError();
    }

}
