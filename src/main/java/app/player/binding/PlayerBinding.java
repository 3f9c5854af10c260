/*
 * Holds the views of the activity_player layout, each found once by id when the binding is built,
 * so the player screen reads them as fields. inflate is the only way to build one: it inflates the
 * layout without a parent and passes its root, which must be a FrameLayout, to the private
 * constructor, which looks up every view. The panels (episodes, subtitles, quality, audio tracks,
 * external players) and the next-episode row are views the screen shows and hides;
 * EpisodeCountDownTimer, for one, makes the next-episode row and its buttons visible on each tick.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.weltefen.am.R;
import com.weltefen.am.ui.player.views.EasyPlexPlayerView;

/**
 * View binding of the main player screen (activity_player).
 */
public final class PlayerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EasyPlexPlayerView playerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final Button episodesButton;

  @NonNull
  public final Button tracksButton;

  @NonNull
  public final Button subtitlesButton;

  @NonNull
  public final Button externalPlayerButton;

  @NonNull
  public final Button castButton;

  @NonNull
  public final LinearLayout nextEpisodeLayout;

  @NonNull
  public final Button skipIntroButton;

  /**
   * Its text is rewritten each second by the episode countdown with the seconds left.
   */
  @NonNull
  public final Button nextEpisodeButton;

  @NonNull
  public final Button cancelNextButton;

  @NonNull
  public final LinearLayout episodesPanel;

  @NonNull
  public final TextView seasonLabel;

  @NonNull
  public final TextView serverLabel;

  @NonNull
  public final TextView qualityLabel;

  @NonNull
  public final Button closeEpisodesButton;

  @NonNull
  public final SmartMaterialSpinner spinner;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @NonNull
  public final RecyclerView qualityList;

  @NonNull
  public final LinearLayout subtitlesPanel;

  @NonNull
  public final Button searchSubtitlesButton;

  @NonNull
  public final RecyclerView subtitlesRecyclerView;

  @NonNull
  public final Button closeSubtitlesButton;

  @NonNull
  public final LinearLayout qualityPanel;

  @NonNull
  public final LinearLayout audioTracksPanel;

  @NonNull
  public final LinearLayout externalPlayersPanel;

  /**
   * findViewById returns null for an id the layout lacks, whatever the NonNull marks say, so
   * renaming an id in activity_player only shows up later as a null field.
   */
  private PlayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.playerView = rootView.findViewById(R.id.playerView);
    this.loadingView = rootView.findViewById(R.id.loadingView);
    this.errorView = rootView.findViewById(R.id.errorView);
    this.statusText = rootView.findViewById(R.id.statusText);
    this.overlayLayout = rootView.findViewById(R.id.overlayLayout);
    this.episodesButton = rootView.findViewById(R.id.episodesButton);
    this.tracksButton = rootView.findViewById(R.id.tracksButton);
    this.subtitlesButton = rootView.findViewById(R.id.subtitlesButton);
    this.externalPlayerButton = rootView.findViewById(R.id.externalPlayerButton);
    this.castButton = rootView.findViewById(R.id.castButton);
    this.nextEpisodeLayout = rootView.findViewById(R.id.nextEpisodeLayout);
    this.skipIntroButton = rootView.findViewById(R.id.skipIntroButton);
    this.nextEpisodeButton = rootView.findViewById(R.id.nextEpisodeButton);
    this.cancelNextButton = rootView.findViewById(R.id.cancelNextButton);
    this.episodesPanel = rootView.findViewById(R.id.episodesPanel);
    this.seasonLabel = rootView.findViewById(R.id.seasonLabel);
    this.serverLabel = rootView.findViewById(R.id.serverLabel);
    this.qualityLabel = rootView.findViewById(R.id.qualityLabel);
    this.closeEpisodesButton = rootView.findViewById(R.id.closeEpisodesButton);
    this.spinner = rootView.findViewById(R.id.spinner);
    this.episodesRecyclerView = rootView.findViewById(R.id.episodesRecyclerView);
    this.qualityList = rootView.findViewById(R.id.qualityList);
    this.subtitlesPanel = rootView.findViewById(R.id.subtitlesPanel);
    this.searchSubtitlesButton = rootView.findViewById(R.id.searchSubtitlesButton);
    this.subtitlesRecyclerView = rootView.findViewById(R.id.subtitlesRecyclerView);
    this.closeSubtitlesButton = rootView.findViewById(R.id.closeSubtitlesButton);
    this.qualityPanel = rootView.findViewById(R.id.qualityPanel);
    this.audioTracksPanel = rootView.findViewById(R.id.audioTracksPanel);
    this.externalPlayersPanel = rootView.findViewById(R.id.externalPlayersPanel);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout that inflate passed in, ready for setContentView.
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are settled only when the activity
    // sets it as content. If the layout's root stops being a FrameLayout, the cast throws
    // ClassCastException.
    return new PlayerBinding((FrameLayout) inflater.inflate(R.layout.activity_player, null, false));
  }
}
