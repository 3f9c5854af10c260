package downloader;

import android.content.Context;

import java.io.File;

import download.ObserverListener;

/**
 * The settings of one file download of the in-app update: where from, where to, and what to do
 * once it is complete.
 */
public final class DialogDismissClickListener implements Cloneable {
    public Context context;
    public String url;
    public File file;
    public String providerAuthority;
    public boolean externalFile;
    public boolean useFileProvider;
    public boolean autoInstall;
    public boolean silent;
    /**
     * Told of progress alongside the request's own listener; may be null.
     */
    public ObserverListener dispatcher;

    public void setUseFileProvider(boolean useFileProvider) {
        this.useFileProvider = useFileProvider;
    }

    /**
     * A shallow copy: context, file and dispatcher are shared with the original.
     */
    @Override
    public DialogDismissClickListener clone() {
        try {
            return (DialogDismissClickListener) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
