/*
 * onClick branches on kind. Every kind except 5 opens a link through VlcClickListener.open:
 * ViewUtils.WEB_VIDEO_CASTER for kind 10, ViewUtils.MX_PLAYER for any other. The link comes from
 * links at position and the item from data. Kind 5 loads a rewarded ad and asks the
 * StreamViewHolder owner to play the episode at position once the reward is earned or the load
 * fails. The constructors differ only in argument order.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads2.DownloadOptionsHandler;
import app.listeners.VlcClickListener;
import app.util2.ViewUtils;
import streams.StreamGroup;

/**
 * Kind 5: "watch an ad to play" of an in-player episode: the rewarded ad shows and the reward plays
 * the episode. Kind 10 opens the picked link in Web Video Caster; the five-argument form (a
 * serie's links) opens it in MX Player.
 */
public final class ServerPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final Object links;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    /**
     * This form stores its second argument in links and its third in data. For kind 5 the branch
     * below therefore reads links as the Context and data as the episode.
     */
    public ServerPlayerClickListener(Object holder, Object context, Object item, int position, Dialog dialog, int kind) {
        this.owner = holder;
        this.data = item;
        this.links = context;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    public ServerPlayerClickListener(Object owner, Object links, int position, Object data, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    public ServerPlayerClickListener(Object owner, Object data, Object links, int position, Dialog dialog) {
        // Kind 0 is neither 5 nor 10, so a click from this form takes the MX_PLAYER branch.
        this(owner, links, position, data, dialog, 0);
    }

    @Override
    public void onClick(View view) {
        if (kind != 5) {
            VlcClickListener.open(kind == 10 ? ViewUtils.WEB_VIDEO_CASTER : ViewUtils.MX_PLAYER, dialog,
                    VlcClickListener.link(links, position), VlcClickListener.item(data));
            return;
        }
        DownloadOptionsHandler.StreamViewHolder holder = (DownloadOptionsHandler.StreamViewHolder) owner;
        Context context = (Context) links;
        StreamGroup episode = (StreamGroup) data;
        // The ad unit id comes from holder.owner's settings. The load is asynchronous, so the
        // dialog is dismissed right after the load starts, before either callback fires.
        RewardedAd.load(context, holder.owner.settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Playback waits for the earned-reward listener, so an ad closed without
                        // earning the reward plays nothing. context must be an Activity for this
                        // cast to succeed.
                        ad.show((Activity) context, reward -> holder.playStream(episode, position, context));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed ad load still plays the episode, so missing ads never block
                        // playback.
                        holder.playStream(episode, position, context);
                    }
                });
        dialog.dismiss();
    }
}
