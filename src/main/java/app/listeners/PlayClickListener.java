/*
 * Handles a tap on a stream group by fetching that group's streams from the dialog's api on an io
 * thread. Back on the main thread, it uses the item's premium flag, the app settings and the user
 * store to choose what happens next. It may play at once, show a countdown ad dialog, offer a
 * subscribe dialog or show a premium notice. Direct playback goes through the stream adapter's
 * playItem, and the ad dialog's AdCountdownTimer is stored on the source dialog. Errors and
 * completion are ignored, so a failed request leaves the UI unchanged.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.weltefen.am.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import streams.StreamGroup;
import dialogs.ProClickListener;
import app.ui.dialogs.ServerClickListener;
import helpers.CastHelper;
import media.MediaItem2;
import streams.StreamSource;
import app.util2.DialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * onClickListener for PlayVideo in Request and Stream Source Dialog
 */
public final class PlayClickListener implements View.OnClickListener {
    public final SourceDialog.StreamAdapter holder;
    public final StreamGroup request;


    @Override
    public  void onClick(View view) {

        // The group id is sent as a string, and each emitted result is cast to MediaItem2 in
        // onNext.
        holder.sourceDialog.api.getStreams(String.valueOf(request.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {


                    @Override
                    public   void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override
                    public   void onNext(@NotNull Object o) {
                        MediaItem2 mediaItem2 = (MediaItem2) o;

                        // Only the first episode of the first season is checked, so the response
                        // must contain at least one of each. A null source list falls through to
                        // the access checks; only an empty non-null list shows the no-stream
                        // dialog.
                        List<StreamSource> streamSource = mediaItem2.getSeasons().get(0).getEpisodes().get(0).getSources();
                        if (streamSource != null && mediaItem2.getSeasons().get(0).getEpisodes().get(0).getSources().isEmpty()) {
                            DialogHelper.showNoStreamDialog(holder.sourceDialog.context);
                        } else {

                            // A premium item plays at once, skipping ads and subscribe prompts,
                            // when d_2.e on the user store returns 1. The progress indicator is
                            // shown before playItem.
                            if (mediaItem2.getPremiumFlag() == 1 && androidx.appcompat.widget.d_2.e(holder.sourceDialog.userStore) == 1) {
                                holder.sourceDialog.progress.show();
                                holder.playItem(mediaItem2);
                            } else {

                                // Ad mode 1 takes priority over subscribe mode for every item that
                                // reaches here.
                                if (holder.sourceDialog.settings.get().getAdMode() == 1) {

                                    Dialog dialog = new Dialog(holder.sourceDialog.context);
                                    WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0,
                                            CastHelper.setupDialog(dialog, 1, R.layout.episode_webview, false));
                                    androidx.fragment.app.a_2.i(dialog, layoutParams);
                                    layoutParams.gravity = Gravity.BOTTOM;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    // The timer receives this listener, the dialog and the item,
                                    // and is stored on the source dialog, replacing any earlier
                                    // timer reference there.
                                    holder.sourceDialog.timer = new AdCountdownTimer(PlayClickListener.this, dialog, mediaItem2).start();
                                    dialog.show();
                                    // The bottom-aligned, full-size layout params are applied only
                                    // after the dialog is shown.
                                    dialog.getWindow().setAttributes(layoutParams);
                                } else if (holder.sourceDialog.settings.get().getSubscribeMode() == 1 && mediaItem2.getPremiumFlag() != 1 && androidx.appcompat.widget.d_2.e(holder.sourceDialog.userStore) == 0) {
                                    Dialog dialog = new Dialog(holder.sourceDialog.context);
                                    WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0,
                                            CastHelper.setupDialog(dialog, 1, R.layout.dialog_subscribe, false));
                                    androidx.fragment.app.a_2.i(dialog, layoutParams);
                                    layoutParams.gravity = Gravity.BOTTOM;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                                    // Watch-ads passes the item, type "anime" and kind 1 to
                                    // ServerClickListener; go-pro uses ProClickListener kind 4
                                    // with the same dialog.
                                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ServerClickListener(holder, mediaItem2, "anime", dialog, 1));
                                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ProClickListener(4, holder, dialog));
                                    androidx.appcompat.widget.v0_2.l(dialog, 8, dialog.findViewById(R.id.bt_close), layoutParams);
                                } else if (holder.sourceDialog.settings.get().getSubscribeMode() == 0 && mediaItem2.getPremiumFlag() == 0) {
                                    holder.playItem(mediaItem2);

                                } else if (androidx.appcompat.widget.d_2.e(holder.sourceDialog.userStore) == 1 && mediaItem2.getPremiumFlag() == 0) {
                                    holder.playItem(mediaItem2);
                                } else {

                                    DialogHelper.showPremiumDialog(holder.sourceDialog.context);
                                }
                            }

                        }


                    }

                    @Override
                    public   void onError(@NotNull Throwable throwable) {
                    }

                    @Override
                    public   void onComplete() {

                    }
                });
    }

    public PlayClickListener(SourceDialog.StreamAdapter adapter, StreamGroup episodeDetails) {
        super();
        holder = adapter;
        request = episodeDetails;
    }
}
