/*
 * Value holder with final fields for one quality choice: the URL array, the index picked from it,
 * the link list and the listener. QualityClickListener creates one per click and shares it with
 * the callbacks of the resulting request.
 */
package app.scraper;

import java.util.ArrayList;

import app.dialog.LoadingDialog.OptionHolder;

public final class QualitySelection {
    public final CharSequence[] urls;
    public final int selected;
    public final ArrayList list;
    public final OptionHolder listener;

    public QualitySelection(CharSequence[] charSequenceArr, int i, ArrayList arrayList, OptionHolder optionHolder) {
        this.urls = charSequenceArr;
        this.selected = i;
        this.list = arrayList;
        this.listener = optionHolder;
    }
}
