/*
 * Click handler for a quality-choice dialog. The clicked index selects a label and a URL from two
 * parallel arrays, and a LinkRequest for that pair is built with callbacks wrapped around a
 * QualitySelection. The fields are set once in the constructor and shared by every click.
 */
package app.scraper;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.callbacks3.CallbackDispatcher;
import app.callbacks3.LinkRequest;
import app.dialog.LoadingDialog.OptionHolder;
import tasks.DownloadStateTask;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final SourceParams sourceParams;
    public final Context context;
    public final CharSequence[] labels;
    public final CharSequence[] urls;
    public final ArrayList links;
    public final OptionHolder listener;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // labels and urls must be parallel, hold Strings and cover index i; the cast throws
        // ClassCastException for any other CharSequence type.
        String str = (String) this.labels[i];
        String str2 = (String) this.urls[i];
        // One QualitySelection records the chosen index with the full URL array, link list and
        // listener, and both the CallbackDispatcher and the DownloadStateTask receive that same
        // object.
        QualitySelection playSourceListener = new QualitySelection(this.urls, i, this.links, this.listener);
        // The LinkRequest carries the clicked label and URL along with both callbacks and is
        // passed to the object returned by ac.p_2.a for this context.
        ac.p_2.a(this.context).a(new LinkRequest(new CallbackDispatcher(playSourceListener, 0), new DownloadStateTask(playSourceListener, 2), str, str2));
    }

    public QualityClickListener(SourceParams sourceParams, Context context, CharSequence[] charSequenceArr, CharSequence[] charSequenceArr2, ArrayList arrayList, OptionHolder optionHolder) {
        this.sourceParams = sourceParams;
        this.context = context;
        this.labels = charSequenceArr;
        this.urls = charSequenceArr2;
        this.links = arrayList;
        this.listener = optionHolder;
    }
}
