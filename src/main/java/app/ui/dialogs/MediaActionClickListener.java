/*
 * Handles taps in source and quality dialogs with one class. The mode picks the action, and host,
 * list and payload are untyped slots whose meaning depends on it. Mode 0 sends the tapped link to
 * an external player app with title, poster and request headers, falling back to the app's store
 * page. The other modes take a stream source URL at position and start it through a ViewUtils
 * helper, then hide the dialog. That URL comes from a given group, from the first episode of a
 * media item's first season, or from a response's first group.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.weltefen.am.ui.animes.QualityPickerCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;

import links.LinkItem;

import app.listeners.AdPresenter;

import media.AnimeDetails;
import media.MediaItem2;

import responses.CommentsResponse;

import screens.EpisodesAdapter;

import app.model.season.Season;

import streams.StreamGroup;
import streams.StreamSource;

import app.util2.ViewUtils;

import java.util.ArrayList;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int mode;

    public final Object host;
    /**
     * Holds a link list in mode 0, a StreamGroup in mode 1, a MediaItem2 in modes 2 and 3, and a
     * CommentsResponse in every other mode.
     */
    public final Object list;
    public final int position;
    /**
     * Holds AnimeDetails in mode 0. In every other mode it is the Dialog to hide once a link
     * starts.
     */
    public final Object payload;

    public MediaActionClickListener(Object host, Object list, int position, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.list = list;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Plays the chosen link in Web Video Caster, or opens its store page when it is not installed
            case 0: {
                QualityPickerCallback self = (QualityPickerCallback) host;
                final ArrayList links = (ArrayList) list;
                AnimeDetails details = (AnimeDetails) payload;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                LinkItem items = (LinkItem) links.get(position);
                String url = items.url;
                String type = "video/*";
                // This local variable shadows the host field inside the case; the field was
                // already cast into self above.
                String host = "com.instantbits.cast.webvideo";
                intent.setDataAndType(Uri.parse(url), type);
                intent.setPackage(host);
                intent.putExtra("title", details.getTitle());
                final Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", details.getPoster());
                android.support.v4.media.d_2.g(self.owner.activity.sessionProvider, bundle, "Referer");

                // The User-Agent header is read from the session provider's settings and added to
                // the same bundle.
                bundle.putString("User-Agent", self.owner.activity.sessionProvider.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);

                // The same header bundle is attached under both the standard Android HTTP headers
                // extra and a plain "headers" extra.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // setPackage limits the intent to that one app, so when it is not installed
                // startActivity throws ActivityNotFoundException and the store intent runs
                // instead. This mode never hides a dialog.
                try {
                    self.owner.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    self.owner.activity.startActivity(intent2);
                }
                break;
            }
            case 1: {
                EpisodeSourcesAdapter.SourceSelectionHandler self = (EpisodeSourcesAdapter.SourceSelectionHandler) host;
                final StreamGroup server = (StreamGroup) list;
                final Dialog dialog = (Dialog) payload;
                EpisodeSourcesAdapter adapter = self.adapter;
                // position indexes the group's sources here, so a position past the end throws
                // before anything starts.
                ViewUtils.startEpisodeLink(adapter.context, ((StreamSource) server.getSources().get(position)).getUrl(),
                        server, adapter.adSettings);
                dialog.hide();
                break;
            }
            // Uses the first episode of the first season
            case 2: {
                AdPresenter.AdPresenterCallback self = (AdPresenter.AdPresenterCallback) host;
                final MediaItem2 mediaItem = (MediaItem2) list;
                final Dialog dialog = (Dialog) payload;
                final AdPresenter helper = self.presenter;
                // Modes 2 and 3 read the same first episode of the first season, cast to
                // StreamGroup. They differ only in host type and in calling startEpisodeLink or
                // openEpisodeLink. With no seasons or episodes, get(0) throws.
                ViewUtils.startEpisodeLink(helper.context,
                        ((StreamSource) ((StreamGroup) ((Season) mediaItem.getSeasons().get(0)).getEpisodes().get(0))
                                .getSources().get(position)).getUrl(),
                        (StreamGroup) ((Season) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        helper.adSettings);
                dialog.hide();
                break;
            }
            case 3: {
                EpisodesAdapter.EpisodeLinksHandler self = (EpisodesAdapter.EpisodeLinksHandler) host;
                final MediaItem2 model = (MediaItem2) list;
                final Dialog dialog = (Dialog) payload;
                final EpisodesAdapter controller = self.controller;
                ViewUtils.openEpisodeLink(controller.context,
                        ((StreamSource) ((StreamGroup) ((Season) model.getSeasons().get(0)).getEpisodes().get(0))
                                .getSources().get(position)).getUrl(),
                        (StreamGroup) ((Season) model.getSeasons().get(0)).getEpisodes().get(0),
                        controller.adSettings);
                dialog.hide();
                break;
            }
            default: {
                SerieDetailsCallbackHolder self = (SerieDetailsCallbackHolder) host;
                final CommentsResponse list2 = (CommentsResponse) list;
                final Dialog dialog = (Dialog) payload;
                // Only the first group is used: its source at position supplies the URL, and the
                // loop stops after one link is started. With an empty group list nothing starts
                // and the dialog stays visible.
                for (final StreamGroup server : list2.getGroups()) {
                    // The URL always comes from group 0. Because the loop breaks after its first
                    // pass, server is group 0 as well.
                    final String url = ((StreamSource) ((StreamGroup) list2.getGroups().get(0))
                            .getSources().get(position)).getUrl();
                    SerieDetailsActivity activity = self.activity;
                    ViewUtils.launchEpisodeLink(activity, url, server, activity.preferenceManager);
                    dialog.hide();
                    break;
                }
                break;
            }
        }
    }
}
