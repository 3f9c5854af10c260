/*
 * Handles the items of an episode's popup menu. "Play" opens a bottom dialog with the episode's
 * details and resume progress. "Report" opens a report form. "Comments" opens a comment list, but
 * only for signed-in users. Each dialog's window attributes are set to bottom gravity with full
 * width and height, then applied after show(). The listeners and observers created here receive
 * the owning adapter, which gives them access to its outer fragment.
 */
package app.ui.dialogs

import android.app.Dialog
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltefen.am.R
import com.weltefen.am.ui.animes.AnimeDetailsActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import comments.CommentsAdapter
import helpers.CastHelper
import streams.StreamGroup
import imagecache.DiskCachePolicy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util2.GridSpacingItemDecoration
import app.util2.ViewUtils

/**
 * Keeps the owning adapter, the episode and its row position, and forwards them to the download
 * and play listeners.
 */
class EpisodeMenuListener(
    val owner: DetailsFragment.DetailsItemAdapter,
    val episode: StreamGroup,
    val position: Int,
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Returns true for every item id, including ids with no branch, so the menu always treats the
     * click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val episodeItem = episode
        val position = position
        val outer = owner.outer
        when (item.itemId) {
            R.id.play_menu -> {
            val dialog = Dialog(outer.context)
            val localWindowManager = com.amazon.device.ads.s_2.e(
                0,
                CastHelper.prepare(dialog, 1, R.layout.dialog_mini_play, false),
            )
            androidx.fragment.app.a_2.i(dialog, localWindowManager)
            // 80 is Gravity.BOTTOM.
            localWindowManager.gravity = 80
            localWindowManager.width = WindowManager.LayoutParams.MATCH_PARENT
            localWindowManager.height = WindowManager.LayoutParams.MATCH_PARENT
            val date = dialog.findViewById<TextView>(R.id.text_view_video_next_release_date)
            val plot = dialog.findViewById<TextView>(R.id.text_overview_label)
            val rating = dialog.findViewById<AppCompatRatingBar>(R.id.rating_bar)
            val movieRating = dialog.findViewById<TextView>(R.id.view_movie_rating)
            val img = dialog.findViewById<ImageView>(R.id.next_cover_media)
            val progressBar = dialog.findViewById<ProgressBar>(R.id.resume_progress_bar)
            val resumeTitle = dialog.findViewById<TextView>(R.id.epResumeTitle)
            val total = dialog.findViewById<TextView>(R.id.timeRemaning)
            val resumeProgress = dialog.findViewById<LinearLayout>(R.id.resumePlayProgress)
            val resumeLinear = dialog.findViewById<LinearLayout>(R.id.resumeLinear)
            val playButton = dialog.findViewById<Button>(R.id.PlayButtonIcon)
            val downloadButton = dialog.findViewById<ImageView>(R.id.episodeDownload)
            // The download button gets DownloadClickListener kind 0 with the adapter, episode and
            // position.
            downloadButton.setOnClickListener(
                DownloadClickListener(
                    owner,
                    episodeItem,
                    position,
                    0
                )
            )
            // The play button listener also receives the dialog.
            playButton.setOnClickListener(EasyplexDialogListener(owner, episodeItem, position, dialog, 0))
            // Resume data is looked up by episode id and observed with the activity as lifecycle
            // owner; the observer fills the progress bar, the resume layouts and the
            // remaining-time text. The context must be an AnimeDetailsActivity.
            val episodeDataObserver = outer.animeViewModel.getEpisodeResume(episodeItem.episodeId)
            episodeDataObserver.observe(outer.context as AnimeDetailsActivity, DownloadProgressObserver2(owner, episodeItem, progressBar, resumeProgress, total, resumeLinear))
            resumeTitle.text = episodeItem.name
            date.text = episodeItem.name
            plot.text = episodeItem.overview
            // The rating is halved for the bar (for example, 8 becomes 4.0 stars), while the text
            // below shows the raw value.
            rating.rating = episodeItem.rating.toFloat() / 2
            movieRating.text = episodeItem.rating.toString()
            // Glide loads the episode image center-cropped, with disk cache policy ALL.
            com.bumptech.glide.Glide.with(outer.context).load(episodeItem.image).centerCrop().diskCacheStrategy(DiskCachePolicy.ALL).into(img)
            val close = dialog.findViewById<View>(R.id.bt_close)
            close.setOnClickListener(DialogCloseListener(dialog, 2))
            dialog.show()
            // Attributes are assigned after show(), once the window exists.
            dialog.window!!.attributes = localWindowManager
            }
            R.id.report_menu -> {
                val dialog = Dialog(outer.context)
                val localWindowManager = com.amazon.device.ads.s_2.e(
                    0,
                    CastHelper.prepare(dialog, 1, R.layout.dialog_report, false),
                )
                androidx.fragment.app.a_2.i(dialog, localWindowManager)
                localWindowManager.gravity = 80
                localWindowManager.width = WindowManager.LayoutParams.MATCH_PARENT
                localWindowManager.height = WindowManager.LayoutParams.MATCH_PARENT
                val mPost: EditText = dialog.findViewById(R.id.et_post)
                val movieTitle: TextView = dialog.findViewById(R.id.movietitle)
                val poster: ImageView = dialog.findViewById(R.id.image_movie_poster)
                // For anime "A", season 2, episode 5 named "B", this gives "A : S02E5 : B". The
                // "S0" prefix is fixed, so season 12 gives "S012".
                val title = outer.animeName + " : S0" + outer.seasonNumber + "E" + episodeItem.episodeNumber + " : " + episodeItem.name
                movieTitle.text = title
                ViewUtils.loadImage(
                    outer.context, poster,
                    episodeItem.image
                )

                val close: View = dialog.findViewById(R.id.bt_close)
                close.setOnClickListener(DismissDialogListener(dialog, 2))

                val report: View = dialog.findViewById(R.id.view_report)
                // The report button gets the text field, the composed title and the dialog.
                report.setOnClickListener(
                    AdChoiceClickListener(
                        owner,
                        mPost,
                        title,
                        dialog,
                        0
                    )
                )
                dialog.show()
                dialog.window!!.attributes = localWindowManager
                com.applovin.exoplayer2.h.b0_2.h(
                    dialog,
                    3,
                    dialog.findViewById<View>(R.id.bt_close),
                    localWindowManager
                )
            }
            R.id.episode_comments -> {
                // Comments need a non-null access token; without one, only a toast is shown.
                val userResult = outer.authManager.userAuth.accessToken
                val context = outer.context
                if (userResult != null) {
                    val event = episodeItem.episodeId
                    // A new CommentsAdapter replaces the fragment's adapter each time this item is
                    // chosen.
                    outer.commentsAdapter = CommentsAdapter()
                    val dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_comments, false)
                    val localWindowManager = com.amazon.device.ads.s_2.e(0, dialog.window)
                    androidx.fragment.app.a_2.i(dialog, localWindowManager)
                    localWindowManager.width = WindowManager.LayoutParams.MATCH_PARENT
                    localWindowManager.height = WindowManager.LayoutParams.MATCH_PARENT
                    localWindowManager.gravity = 80
                    // Comment clicks go to EasyplexClickListener2 kind 0 with this episode's id.
                    outer.commentsAdapter.commentListener = (EasyplexClickListener2(0, owner, event))

                    val commentList: RecyclerView = dialog.findViewById(R.id.rv_comments)
                    commentList.setHasFixedSize(true)
                    commentList.setNestedScrollingEnabled(false)
                    commentList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // A single column with 0dp spacing.
                    commentList.addItemDecoration(
                        GridSpacingItemDecoration(
                            1, ViewUtils.dpToPx(context, 0),
                        )
                    )

                    val total: TextView = dialog.findViewById(R.id.comment_total)
                    val addCommentBtn: FloatingActionButton = dialog.findViewById(R.id.add_comment_btn)
                    val message: EditText = dialog.findViewById(R.id.comment_message)
                    val noCommentFound: LinearLayout = dialog.findViewById(R.id.no_comment_found)

                    val apiKey = outer.settingsManager.settings.apiKey
                    // Comments are fetched with the settings API key on io and delivered on the
                    // main thread to CommentsObserver2. That observer gets the list, the
                    // empty-state view, the count text, the add button and the message field.
                    outer.animeViewModel.repository.getEpisodeComments(event, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        CommentsObserver2(owner, commentList, noCommentFound, total, addCommentBtn, message, event)
                    )
                    dialog.show()
                    dialog.window!!.attributes = localWindowManager

                    val close: View =
                        dialog.findViewById(R.id.bt_close)
                    close.setOnClickListener(DismissClickListener(dialog, 1))
                    dialog.show()
                    dialog.window!!.attributes = localWindowManager

                } else {
                    // Shown when the user is not signed in.
                    Toast.makeText(
                        context,
                        "يجب تسجيل الدخول أولاً لإضافة تعليق!",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
        return true
    }
}
