/*
 * Handles clicks on stream rows. Action 0 passes the group and index to the source selection
 * handler. Any other action runs the download gate: settings decide whether downloads are off,
 * free, premium-only or unlocked by ads, and the group's status can block its own download.
 * Passing paths call AdManager.handleDownload with the adapter reached through the holder.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdManager;
import app.ads.AdsManager;
import config.ItemActionCallback;
import streams.StreamGroup;
import app.util2.DialogHelper;

import com.weltefen.am.R;

public final class DownloadClickListener implements View.OnClickListener {

    // 0 selects a source, anything else starts a download.
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final StreamGroup media;
    public final int position;

    public DownloadClickListener(RecyclerView.ViewHolder holder, StreamGroup media, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0:
                StreamingSourcesFragment.SourceSelectionHandler controller = (StreamingSourcesFragment.SourceSelectionHandler) holder;
                StreamGroup streamGroup = (StreamGroup) media;
                int indexClicked = position;
                controller.onSourceSelected(streamGroup, indexClicked);
                break;
            default:
                AdManager.EpisodeViewHolder viewHolder = (AdManager.EpisodeViewHolder) holder;
                StreamGroup streamGroup1 = (StreamGroup) media;
                int index = position;
                AdManager adapter = viewHolder.outer;
                // Download mode 0 turns downloads off for every item and shows a dialog.
                int downloadMode = adapter.adSettings.current().getDownloadMode();
                if (downloadMode == 0)
                {
                    DialogHelper.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.download_disabled));
                }
                else if (streamGroup1.getDownloadStatus() == 0)
                {
                    Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // A download type that matches none of the three names does nothing.
                    String subscriptionType = adapter.adSettings.current().getDownloadType();
                    if ("Free".equals(subscriptionType))
                    {
                        AdManager.handleDownload(adapter, streamGroup1);
                    }
                    else if ("PremuimOnly".equals(subscriptionType))
                    {
                        AdsManager manager = adapter.apiSettings;
                        ItemActionCallback session = adapter.settings;
                        // adStatus is combined with the helper check on settings below.
                        int links = adapter.adStatus;
                        // For adStatus 1 or 0 with the check returning 1, an ad is shown and the
                        // download starts; any other combination opens the premium dialog.
                        if (links == 1 && androidx.appcompat.widget.d_2.e(session) == 1)
                        {
                            manager.showAd();
                            AdManager.handleDownload(adapter, streamGroup1);
                        }
                        else if (links == 0 && androidx.appcompat.widget.d_2.e(session) == 1)
                        {
                            manager.showAd();
                            AdManager.handleDownload(adapter, streamGroup1);
                        }
                        else
                        {
                            DialogHelper.showPremiumDialog(adapter.context);
                        }
                    }
                    else if ("WithAdsUnlock".equals(subscriptionType))
                    {
                        AdsManager adsManager = adapter.apiSettings;
                        ItemActionCallback session1 = adapter.settings;
                        int status = adapter.adStatus;

                        // Same combinations as the premium branch, but failure offers the
                        // subscribe dialog for this index and group instead.
                        if (status == 1 && androidx.appcompat.widget.d_2.e(session1) == 1)
                        {
                            adsManager.showAd();
                            AdManager.handleDownload(adapter, streamGroup1);
                        }
                        else if (status == 0 && androidx.appcompat.widget.d_2.e(session1) == 1)
                        {
                            adsManager.showAd();
                            AdManager.handleDownload(adapter, streamGroup1);
                        }
                        else
                        {
                            viewHolder.showSubscribeDialog(index, streamGroup1, false);
                        }
                    }
                }
        }

    }
}
