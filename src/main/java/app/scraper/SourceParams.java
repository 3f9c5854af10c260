/*
 * Value holder bundling a Context, a link list and the OptionHolder listener so they travel
 * together, as used for QualityClickListener's first argument.
 */
package app.scraper;

import android.content.Context;

import java.util.ArrayList;

import app.dialog.LoadingDialog.OptionHolder;

public final class SourceParams {
    public final Context context;
    public final ArrayList list;
    public final OptionHolder listener;

    public SourceParams(Context context, ArrayList arrayList, OptionHolder optionHolder) {
        this.context = context;
        this.list = arrayList;
        this.listener = optionHolder;
    }
}
