/*
 * Routes clicks from many list rows, dialogs and screens through one View.OnClickListener. The
 * creator passes an integer kind and two untyped objects, and onClick casts target and data to the
 * types that kind expects before acting. Most kinds start a details activity or an external VIEW
 * intent. Some start an RxJava load that runs on the io scheduler and delivers its result on the
 * main thread to an observer built around target. Two kinds build and show a dialog whose buttons
 * get further listeners. A kind paired with objects of the wrong types fails with
 * ClassCastException at click time, not at construction.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.ads3.ConstantsHolder;
import app.browse.GenresAdapter;
import app.callbacks.ClickHandler;
import app.callbacks.DialogDismissHandler;
import app.callbacks.ProfileDataSubscriber;
import app.listeners.AdPresenter;
import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.AnimeListAdapter;
import app.listeners.AnimeResultObserver;
import app.listeners.CastListFragment;
import app.listeners.EpisodeResultObserver;
import app.listeners.FavoritesAdapter;
import app.listeners.MovieSectionFragment;
import app.listeners.SerieResultObserver;
import app.player.listeners.AnimeLoadedObserver;
import app.player.listeners.EpisodeLinksController;
import app.player.listeners.MovieLoadedObserver;
import app.player.listeners.SerieLoadedObserver;
import app.util2.DialogHelper;
import auth.PhoneAuthCompleteListener;
import browse.ReportSubmitCallback;
import browse.ReportViewModel;
import app.credits.CastDetails;
import app.credits.CastItem;
import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.casts.CastDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.weltefen.am.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import repository.MovieRepository;
import streams.StreamGroup;
import media.AnimeDetails;
import media.MediaItem2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import helpers.CastHelper;
import streaming.StreamingPresenter;
import app.subscriptions.SubscriptionInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Click listener shared by several screens; {@code kind} selects the action
 * performed with {@code target} and {@code data}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 each have their own case, and every other
     * value falls to the watch-history removal dialog in the default branch.
     */
    public final int kind;
    /**
     * The object the action works on, such as a view holder, adapter, activity, callback or
     * subscriber. Its runtime type must match what the case for kind casts it to.
     */
    public final Object target;
    /**
     * The payload for the action, such as the clicked MediaItem2, a Dialog to dismiss afterwards,
     * or a code string. It is cast per kind, like target.
     */
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // For MovieListAdapter rows, this reaches the adapter through the holder's
                // outer-instance field and opens AnimeDetailsActivity with the item under the
                // extra key movie.
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) target;
                MediaItem2 media = (MediaItem2) data;
                MovieListAdapter adapter = holder.this$0;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                // Opens a support chat link in whichever app handles VIEW for it, then dismisses
                // the dialog passed as data. The context comes from the adapter's enclosing
                // fragment.
                DetailsFragment.DetailsItemAdapter adapter = (DetailsFragment.DetailsItemAdapter) target;
                Dialog dialog = (Dialog) data;
                adapter.this$0.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://t.me/examplesupportbot")));
                dialog.dismiss();
                break;
            }
            case 2: {
                Context context = (CastDetailsActivity) target;
                CastDetails cast = (CastDetails) data;
                // A null Twitter handle shows a short toast instead. Any non-null handle is
                // appended to the Twitter base address and opened with a VIEW intent.
                if (cast.getTwitter() != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://twitter.com/" + cast.getTwitter())));
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "No Twitter Found", 0).show();
                }
                break;
            }
            case 3: {
                ProfileDataSubscriber subscriber = (ProfileDataSubscriber) target;
                SubscriptionInfo subscription = (SubscriptionInfo) data;
                // Builds the cancel-subscription confirmation dialog on the subscriber fragment's
                // activity. The window params are then set to wrap content (-2) in both
                // directions.
                Dialog dialog = new Dialog(subscriber.fragment.requireActivity());
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        CastHelper.prepare(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                androidx.fragment.app.a_2.i(dialog, params);
                params.width = -2;
                params.height = -2;
                // The get-code button passes subscriber, subscription and this dialog on to
                // ClickHandler kind 1.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickHandler(1, subscriber, subscription, dialog));
                androidx.appcompat.widget.v0_2.l(dialog, 6, dialog.findViewById(R.id.bt_close), params);
                break;
            }
            case 4: {
                // Same action as case 1, but the context comes from the details dialog helper's
                // outer instance instead of the details adapter.
                AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback =
                        (AnimeDetailsDialogHelper.AnimeDetailsDialogCallback) target;
                Dialog dialog = (Dialog) data;
                callback.this$0.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://t.me/examplesupportbot")));
                dialog.dismiss();
                break;
            }
            case 5: {
                FavoritesAdapter.FavoriteViewHolder holder = (FavoritesAdapter.FavoriteViewHolder) target;
                MediaItem2 item = (MediaItem2) data;
                // For favorites rows, type anime reloads the anime and type serie reloads the
                // serie, using the item id as a string. Each result goes to an observer that holds
                // the view holder. Any other type does nothing on click. A null type throws
                // NullPointerException, because equals is called on it.
                boolean isAnime = item.getType().equals("anime");
                FavoritesAdapter adapter = holder.this$0;
                if (isAnime) {
                    adapter.animeRepository.getAnime(String.valueOf(item.getId())).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeResultObserver(holder));
                } else if (item.getType().equals("serie")) {
                    adapter.mediaRepository.getSerie(String.valueOf(item.getId())).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieResultObserver(holder));
                }
                break;
            }
            case 6: {
                AdPresenter.AdPresenterCallback callback = (AdPresenter.AdPresenterCallback) target;
                StreamGroup episode = (StreamGroup) data;
                // Fetches the episode by its id, converted to a string, through the presenter's
                // episode repository. The result is handed to EpisodeResultObserver together with
                // the callback.
                callback.this$0.episodeRepository
                        .fetchEpisode(String.valueOf(episode.getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeResultObserver(callback));
                break;
            }
            case 7: {
                // For cast rows, this opens CastDetailsActivity with the CastItem under the extra
                // key cast.
                CastListFragment.CastListCallback callback = (CastListFragment.CastListCallback) target;
                CastItem cast = (CastItem) data;
                CastListFragment owner = callback.this$0;
                Intent intent = new Intent(owner.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                owner.context.startActivity(intent);
                break;
            }
            case 8: {
                // Opens MovieDetailsActivity from the movie section, passing the item under the
                // extra key movie.
                MovieSectionFragment.MovieSectionCallback callback = (MovieSectionFragment.MovieSectionCallback) target;
                MediaItem2 media = (MediaItem2) data;
                MovieSectionFragment owner = callback.this$0;
                Intent intent = new Intent(owner.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                owner.context.startActivity(intent);
                break;
            }
            case 9: {
                // For anime list rows, this opens AnimeDetailsActivity with the item under the
                // extra key movie.
                AnimeListAdapter.AnimeViewHolder holder = (AnimeListAdapter.AnimeViewHolder) target;
                MediaItem2 media = (MediaItem2) data;
                AnimeListAdapter adapter = holder.this$0;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case 10: {
                GenresAdapter adapter = (GenresAdapter) target;
                MediaItem2 media = (MediaItem2) data;
                // Picks the details screen by media type: anime, serie or movie. Any other type,
                // including null, does nothing, since the constant-first equals accepts null. Each
                // intent carries FLAG_ACTIVITY_NEW_TASK (268435456), which startActivity needs
                // when the adapter context is not an Activity.
                boolean isAnime = "anime".equals(media.getType());
                Context context = adapter.context;
                if (isAnime) {
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } else if ("serie".equals(media.getType())) {
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } else if ("movie".equals(media.getType())) {
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                }
                break;
            }
            case 11: {
                // Posts the entity's id together with the settings token through the repository
                // API. The response goes to ReportSubmitCallback with the holder.
                ReportViewModel.ReportCallbackHolder holder = (ReportViewModel.ReportCallbackHolder) target;
                MediaItem2 entity = (MediaItem2) data;
                ReportViewModel owner = holder.this$0;
                MovieRepository repository = owner.repository;
                String id = entity.getId();
                String token = owner.settingsManager.getSettings().token;
                repository.api.postById(id, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReportSubmitCallback(holder));
                break;
            }
            case 12: {
                EpisodeLinksController.EpisodeLinksHandler handler = (EpisodeLinksController.EpisodeLinksHandler) target;
                MediaItem2 media = (MediaItem2) data;
                // Loads full details by exact, case-sensitive type: Movie (which also sends the
                // settings token), Serie or anime. Any other value calls DialogHelper.showError on
                // the controller's context. A null type throws NullPointerException at the string
                // switch.
                String type = media.getType();
                EpisodeLinksController controller = handler.this$0;
                switch (type) {
                    case "Movie":
                        controller.mediaRepository.getMovie(media.getId(), controller.settingsManager.getSettings().token)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MovieLoadedObserver(handler));
                        break;
                    case "Serie":
                        controller.mediaRepository.getSerie(media.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieLoadedObserver(handler));
                        break;
                    case "anime":
                        controller.animeRepository.getAnime(media.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeLoadedObserver(handler));
                        break;
                    default:
                        DialogHelper.showError(controller.context);
                        break;
                }
                break;
            }
            case 13: {
                StreamingPresenter.StreamingCallbackHolder holder = (StreamingPresenter.StreamingCallbackHolder) target;
                MediaItem2 media = (MediaItem2) data;
                StreamingPresenter presenter = holder.this$0;
                ((Activity) presenter.context).finish();
                Intent intent = new Intent(presenter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                presenter.context.startActivity(intent);
                break;
            }
            case 14: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                String code = (String) data;
                // An empty code field shows the phone_is_empty toast and stops. Otherwise a
                // credential is built from the stored verificationId and the data string, Firebase
                // signs in with it, and the outcome goes to PhoneAuthCompleteListener.
                if (activity.binding.editCode.getText().toString().isEmpty()) {
                    Toast.makeText(activity, R.string.phone_is_empty, 0).show();
                } else {
                    PhoneAuthCredential credential = PhoneAuthCredential.Q(activity.verificationId, code);
                    FirebaseAuth.getInstance().signInWithCredential(credential)
                            .addOnCompleteListener(new PhoneAuthCompleteListener(activity));
                }
                break;
            }
            default: {
                // Any kind not matched above builds the watch-history removal dialog for an
                // AnimeDetails entry. It is anchored to the bottom (gravity 80) and set to
                // MATCH_PARENT (-1) in both directions.
                ConstantsHolder.AdErrorTag holder = (ConstantsHolder.AdErrorTag) target;
                AnimeDetails entry = (AnimeDetails) data;
                ConstantsHolder owner = holder.this$0;
                Dialog dialog = new Dialog(owner.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        CastHelper.prepare(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.fragment.app.a_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
                String type = entry.type;
                // Entries with type "1" or "anime" get the series name as a prefix; for example,
                // serieName Show and title Pilot display as "Show : Pilot". Other types show the
                // title alone. A null type throws here.
                if (!type.equals("1") && !type.equals("anime")) {
                    titleView.setText(entry.getTitle());
                } else {
                    titleView.setText(entry.serieName + " : " + entry.getTitle());
                }
                Context context = owner.context;
                // Joins the confirmation string, a space, the title and the from_history string.
                // No space is added before from_history, so any separator must be part of that
                // resource.
                overviewView.setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + entry.getTitle() + context.getString(R.string.from_history));
                // The delete row goes to DialogActionListener kind 4 with holder, entry and
                // dialog. The cancel and close buttons each get a listener that holds only the
                // dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(holder, entry, dialog, 4));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissHandler(dialog, 16));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
        }
    }

    /**
     * Stores the three values without checks. A type mismatch only surfaces when onClick casts
     * them.
     */
    public ClickDispatcher(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
