package app.handlers;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * The folder a new download is saved in, as the add-download dialog shows it.
 */
public final class StorageState extends BaseObservable {
    /**
     * A plain field: assigning it does not notify observers by itself.
     */
    public Uri dirUri;
}
