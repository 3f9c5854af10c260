/*
 * Runs one of several click actions chosen by the integer kind: values 0 to 16 each have a branch,
 * and any other value falls to the else branch. Each branch casts the untyped target and payload
 * to the types it needs, so a wrong pairing fails with ClassCastException only when the click
 * happens. Some branches toggle a favorite either through a remote API or through a local DAO,
 * swapping the favorite icon at once without waiting for the result. Other branches open popup
 * menus that pass the item to another listener, start activities, open a dialog, or forward the
 * click to static helpers.
 */
package app.ui.dialogs

import browse.AnimeAdapter.AnimeViewHolder
import app.listeners.DetailsFragment
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import com.weltefen.am.R
import com.weltefen.am.ui.animes.AnimeDetailsActivity
import com.weltefen.am.ui.base.BaseActivity
import com.weltefen.am.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.weltefen.am.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter
import com.weltefen.am.ui.login.LoginActivity
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity
import com.weltefen.am.ui.settings.SettingsActivity
import com.weltefen.am.ui.users.ProfilesAdapter.ProfileViewHolder
import com.weltefen.am.ui.users.UserProfiles
import com.weltefen.am.ui.viewmodels.SettingsViewModel
import com.google.android.material.snackbar.Snackbar
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import app.model.Comment
import comments.CommentsAdapter
import comments.CommentMenuListener
import io.reactivex.rxjava3.core.Completable
import helpers.CastHelper
import app.scraper.TaskDispatcher
import app.ui.list.DownloadsAdapter
import app.equality.KeyedItem
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler
import filebrowser.FileEntry
import app.player.listeners.GenreMoviesFunction
import app.player.listeners.GenresAdapter.GenreViewHolder
import app.model2.ProductionCompany
import imagepicker.ImagePickerBuilder
import imagesources.ImageSource
import app.ads2.LiveTvAdapter
import stream.VideoSource
import app.player.listeners.GenreMoviesObserver
import u7.Profile
import related.MovieDetailsObserver
import browse.HistoryHost.DetailsExtras
import io.reactivex.rxjava3.schedulers.Schedulers
import settingsobservers.SettingsObserver
import streaming.LinksAdapter.CastHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util2.ViewUtils
import java.io.File
import java.io.IOException
import timber.log.Timber
import media.MediaItem2

/**
 * Click listener that runs one of several actions chosen by [kind], casting
 * [target] and [payload] to the types that action expects.
 */
@Suppress("UNCHECKED_CAST")
class ClickDispatcher2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Only the popup branches 1 and 3 assert view non-null with !!; branch 16 and the else branch
     * pass it on as it is, and all other branches ignore it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as AnimeDetailsActivity
                val mediaId = payload as MediaItem2
                // Online mode needs both favoriteOnline equal to 1 and a non-null access token; if
                // either is missing, the local favorites DAO is used instead.
                if (activity.settingsManager.settings.favoriteOnline == 1 && activity.tokenManager.token.accessToken != null) {
                    // isFavorite and the icon are flipped right after subscribing, so the screen
                    // shows the new state before the network call returns.
                    if (activity.isFavorite) {
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread to an observer that gets no activity (null).
                        activity.mediaRepository.api.removeAnimeFromFavorites(mediaId.id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(MovieDetailsActivity.RemoveWatchlistObserver(null))
                        activity.isFavorite = false
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                    } else {
                        activity.mediaRepository.api.addAnimeToFavorites(mediaId.id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(MovieDetailsActivity.AddWatchlistObserver(null, mediaId))
                        activity.isFavorite = true
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    val animeItem = activity.anime
                    // The id is parsed as an Int, so a non-numeric id throws
                    // NumberFormatException. This exists check runs on the click (main) thread,
                    // unlike the delete and insert below, which run on io.
                    val isFavorite = activity.favoritesRepository.dao.exists(Integer.parseInt(animeItem.id))
                    if (isFavorite) {
                        Timber.d(activity.getString(R.string.remove_watch_list))
                        val viewModel = activity.animeViewModel
                        Timber.d("Anime Removed From Watchlist")
                        // The delete runs on the io scheduler, and its disposable is added to the
                        // view model's disposables.
                        val disposable = Completable.fromAction { activity.favoritesRepository.dao.delete(animeItem) }
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                        viewModel.disposables.add(disposable)
                        // The icon and the toast update without waiting for the delete to finish;
                        // the toast text is the string resource followed directly by the anime
                        // name.
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.removed_mylist) + animeItem.name,
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        Timber.d(activity.getString(R.string.remove_watch_list))
                        val viewModel = activity.animeViewModel
                        Timber.d("Anime Added To Watchlist")
                        // Same pattern as the removal branch, but it inserts the item and shows
                        // the filled favorite icon.
                        val disposable = Completable.fromAction { activity.favoritesRepository.dao.insert(animeItem) }
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                        viewModel.disposables.add(disposable)
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.added_mylist) + animeItem.name,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
            1 -> {
                val adapter = target as CommentsAdapter.CommentViewHolder
                val comment = payload as Comment
                // The popup is anchored to the clicked view.
                val popup = PopupMenu(view!!.context, view)
                popup.menuInflater.inflate(R.menu.comment_item_popup, popup.menu)
                val deleteMenuId = R.id.delete_menu
                // The delete item is visible only when the signed-in user's id equals the
                // comment's userId; with no signed-in user the left side is null.
                popup.menu.findItem(deleteMenuId)
                    .setVisible(adapter.outer.authManager.user?.id == comment.userId)
                // Menu selections go to CommentMenuListener kind 0 together with this holder and
                // comment.
                popup.setOnMenuItemClickListener(CommentMenuListener(0, adapter, comment))
                popup.show()
            }
            2 -> {
                // The target is typed as the adapter's click listener and then cast to
                // FileManagerDialog, so only that dialog works as a target; a null target makes
                // the click do nothing.
                val dialog = target as FileManagerAdapter.ClickListener?
                val file = payload as FileEntry
                if (dialog != null) {
                    val fileManagerDialog = dialog as FileManagerDialog
                    // The ".." entry moves up one level: the parent of the current directory must
                    // be readable, otherwise a SecurityException is thrown and caught below as
                    // permission denied.
                    if (file.name.equals("..")) {
                        try {
                            val parentDirectory = fileManagerDialog.viewModel.currentDir.path
                            // If the current directory has no path, the ".." click does nothing.
                            if (parentDirectory != null) {
                                val f = File(parentDirectory)
                                if (!f.parentFile.canRead()) {
                                    throw SecurityException("Permission denied")
                                }
                                fileManagerDialog.viewModel.jumpToDir(f.parent)
                            }
                        } catch (e: SecurityException) {
                            fileManagerDialog.permissionDenied()
                        }
                    } else {
                        val fileName = file.name
                        val fileType = file.type
                        // Type 0 opens the named entry as a subdirectory. Type 1 returns a result
                        // only when the config mode is 0; any other type or mode combination is
                        // ignored.
                        if (fileType == 0) {
                            try {
                                fileManagerDialog.viewModel.openDirectory(fileName)
                            } catch (e: SecurityException) {
                                fileManagerDialog.permissionDenied()
                            } catch (e: IOException) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e))
                                fileManagerDialog.showError(e)
                            }
                        } else if (fileType == 1 && fileManagerDialog.viewModel.config.mode == 0) {
                            // The current directory is saved before the result Intent is built and
                            // the dialog finishes.
                            fileManagerDialog.saveCurrentDir()
                            val folderResult = Intent()
                            try {
                                val parentDirectory = fileManagerDialog.viewModel.currentDir.path
                                // The Uri is null when the current path is null, so the result
                                // Intent then carries no data.
                                val folderUri =
                                    if (parentDirectory == null) {
                                        null
                                    } else {
                                        val f = File(parentDirectory, fileName)
                                        // An unreadable file throws here, which skips building the
                                        // Uri and is caught as permission denied.
                                        if (!f.canRead()) {
                                            throw SecurityException("Permission denied")
                                        }
                                        val uri = Uri.fromFile(f)
                                        uri
                                    }
                                folderResult.data = folderUri
                            } catch (e: SecurityException) {
                                fileManagerDialog.permissionDenied()
                                // Returning here skips setResult and finish, so the dialog stays
                                // open after a permission failure.
                                return
                            }
                            // -1 is the value of Activity.RESULT_OK.
                            fileManagerDialog.setResult(-1, folderResult)
                            fileManagerDialog.finish()
                        }
                    }
                }
            }
            3 -> {
                val holder = target as DownloadsAdapter.ItemHolder
                val movieItem = payload as KeyedItem
                val popup = PopupMenu(view!!.context, view)
                popup.menuInflater.inflate(R.menu.download_item_popup, popup.menu)
                // TaskDispatcher kind 2 handles the chosen download menu item for this holder and
                // item.
                popup.setOnMenuItemClickListener(TaskDispatcher(2, holder, movieItem))
                popup.show()
            }
            4 -> {
                target as DetailsFragment.DetailsFavoriteCallback
                val bottomSheetDialog = payload as Dialog
                // Opens the support page with ACTION_VIEW from the fragment's context, then
                // dismisses the bottom sheet passed as payload.
                target.outer.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support_bot")))
                bottomSheetDialog.dismiss()
            }
            5 -> {
                target as AnimeViewHolder
                val movieItem = payload as MediaItem2
                // Opens the anime details screen with the item in the "movie" extra.
                val intent = Intent(target.adapter.context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", movieItem)
                target.adapter.context.startActivity(intent)
            }
            6 -> {
                val activity = target as MovieDetailsActivity
                val item = payload as MediaItem2
                // Same online/offline split as kind 0, but with the movie API and DAO; here
                // rewardShown is read and toggled as the current favorite state.
                if (activity.appConfig.settings.favoriteOnline == 1 && activity.adsHelper.token.accessToken != null) {
                    if (activity.rewardShown) {
                        activity.apiService.api.removeMovieFromFavorites(item.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MovieDetailsActivity.RemoveWatchlistObserver(activity))
                        // The flag and icon change right after subscribing, before the removal
                        // request completes.
                        activity.rewardShown = false
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                    } else {
                        activity.apiService.api.addMovieToFavorites(item.id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MovieDetailsActivity.AddWatchlistObserver(activity, item))
                        activity.rewardShown = true
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    // The id is parsed as an Int, so a non-numeric id throws. Removal is delegated
                    // to the view model, while the insert below is done inline on io.
                    if (activity.movieRepository.movieDao.existsMovie(Integer.parseInt(item.id))) {
                        Timber.d("Removed From Watchlist")
                        activity.movieDetailViewModel.removeFromWatchlist(item)
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue)
                        ViewUtils.showToast(
                            activity.applicationContext,
                            activity.getString(R.string.removed_mylist) + item.title,
                        )
                    } else {
                        Timber.d("Added To Watchlist")
                        val viewModel = activity.movieDetailViewModel
                        Timber.d("Movie Added To Watchlist")
                        // The insert runs on io, and its disposable is tracked in the view model's
                        // compositeDisposable.
                        val disposable = Completable.fromAction { activity.movieRepository.movieDao.insertMovie(item) }
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                        viewModel.compositeDisposable.add(disposable)
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
                        ViewUtils.showToast(
                            activity.applicationContext,
                            activity.getString(R.string.added_mylist) + item.title,
                        )
                    }
                }
            }
            7 -> {
                // The outer object supplies the context, media and media type, and the clicked
                // source's link is played; the last two arguments are passed as null and false.
                target as CastHandler
                val link = payload as VideoSource
                ViewUtils.playLink(
                    target.outer.context,
                    link.link,
                    target.outer.media,
                    target.outer.mediaType,
                    null,
                    false,
                )
            }
            8 -> {
                target as DetailsExtras
                val movieId = payload as MediaItem2
                // Fetches the movie by id on io and delivers it on the main thread to
                // MovieDetailsObserver, which is bound to this target.
                target.outer.repository.getMovie(movieId.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MovieDetailsObserver(target))
            }
            9 -> {
                val handler = target as GenreViewHolder
                val item = payload as ProductionCompany
                val outer = handler.outer
                // Builds a dialog that lists the movies for the tapped item, titled with the
                // item's name.
                val dialog = Dialog(outer.context)
                val params = com.amazon.device.ads.s_2.e(
                    0,
                    CastHelper.prepare(dialog, 1, R.layout.dialog_movies_by_genres, false),
                )
                androidx.fragment.app.a_2.i(dialog, params)
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window is full size and
                // anchored to the bottom.
                params.gravity = 80
                params.width = -1
                params.height = -1
                val moviesList = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
                dialog.findViewById<TextView>(R.id.movietitle)!!.text = item.name
                val genreId = outer.genreId
                // Setting genreId triggers the switchMap: GenreMoviesFunction turns the id into a
                // movie list source, and GenreMoviesObserver fills moviesList. The activity serves
                // as lifecycle owner, so the context must be a BaseActivity.
                genreId.setValue(item.id.toString())
                genreId.switchMap(GenreMoviesFunction(outer, 0))
                    .observe(outer.context as BaseActivity, GenreMoviesObserver(1, handler, moviesList))
                com.applovin.exoplayer2.h.b0_2.h(
                    dialog,
                    16,
                    android.support.v4.media.a_2.d(dialog, params, R.id.bt_close),
                    params,
                )
            }
            10 -> {
                target as Context
                val bottomSheetDialog = payload as Dialog
                // Same as kind 4, but the target is used directly as the Context.
                target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support_bot")))
                bottomSheetDialog.dismiss()
            }
            11 -> {
                val liveTviewholder = target as LiveTvAdapter.LiveTvViewHolder
                // Same as kind 4, using the live TV adapter's context.
                val bottomSheetDialog = payload as Dialog
                liveTviewholder.outer.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support_bot")))
                bottomSheetDialog.dismiss()
            }
            12 -> {
                target as EpisodeLinksHandler
                val bottomSheetDialog = payload as Dialog
                // Same as kind 4, using the episode links handler's context.
                target.outer.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support_bot")))
                bottomSheetDialog.dismiss()
            }
            13 -> {
                val settingsActivity = target as SettingsActivity
                val settingsViewModel = payload as SettingsViewModel
                // Observes the view model's search results with the activity as lifecycle owner,
                // using SettingsObserver kind 8.
                settingsViewModel.searchResults.observe(
                    settingsActivity,
                    SettingsObserver(settingsActivity, 8),
                )
            }
            14 -> {
                val userProfile = target as ProfileViewHolder
                val user = payload as Profile
                // true.equals treats a null editMode value as false, so the picker opens only when
                // the value is exactly true.
                if (true.equals(userProfile.adapter.navigator.editMode.value)) {
                    // The picker is set to gallery only, PNG/JPEG types, at most 1080 by 1920, and
                    // a 1:1 square crop.
                    val picker = ImagePickerBuilder(userProfile.adapter.context as UserProfiles)
                    picker.cropEnabled = true
                    picker.source = ImageSource.GALLERY
                    picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    picker.maxWidth = 1080
                    picker.maxHeight = 1920
                    picker.ratioX = 1.0f
                    picker.ratioY = 1.0f
                    picker.cropEnabled = true
                    picker.start()
                } else {
                    val navigator = userProfile.adapter.actionCallback
                    val editor = navigator.editor
                    // The profile id, name and avatar are written to preferences before
                    // BaseActivity starts.
                    editor.putInt("profile_id", user.id).commit()
                    editor.putString("profile_name", user.name).commit()
                    editor.putString("profile_avatar", user.avatar).commit()
                    editor.apply()
                    // BaseActivity is started and then the profile screen is finished; this cast
                    // requires the adapter's context to be UserProfiles.
                    userProfile.adapter.context.startActivity(Intent(userProfile.adapter.context, BaseActivity::class.java))
                    (userProfile.adapter.context as UserProfiles).finish()
                }
            }
            15 -> {
                val snackbar = target as Snackbar
                val activity = payload as Activity
                // The snackbar is dismissed first, then the login screen opens and the current
                // activity finishes.
                snackbar.dismiss()
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
            // Kind 16 and every unlisted kind pass target, payload and the clicked view to static
            // helpers; the else branch needs target to be a String.
            16 ->
                OfferViewHolder.c(
                    target as OfferViewHolder,
                    payload as CardUiModel.OfferCardUiModel,
                    view,
                )
            else ->
                PayPalPoliciesAndRightsLinkView.a(
                    target as String,
                    payload as PayPalPoliciesAndRightsLinkView,
                    view,
                )
        }
    }
}
