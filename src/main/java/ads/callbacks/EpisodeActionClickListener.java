/*
 * Handles the two action buttons of the series details screen, chosen by the action code fixed at
 * construction. Action 0 plays the episode's trailer. If no trailer is set, a not-found toast
 * appears instead; if the wifi-only preference is on and the device is not on wifi, a warning
 * dialog appears instead. Any other code opens a full-screen, bottom-anchored dialog that lists
 * episodes in a three-column grid backed by the activity's adapter. A season spinner is added when
 * seasons exist.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.DialogKeyListener;
import app.ui.dialogs.CloseDialogListener;
import app.util2.DeviceUtils;
import app.util2.DialogHelper;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import media.MediaItem2;

@SuppressWarnings("FieldCanBeLocal")
public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the trailer branch; every other value selects the episodes dialog.
     */
    public final int action;
    public final SerieDetailsActivity activity;
    public final MediaItem2 episode;

    public EpisodeActionClickListener(SerieDetailsActivity activity, MediaItem2 episode, int action) {
        this.action = action;
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { // Trailer button clicked
                // A null trailer URL only shows a not-found toast.
                if (episode.getTrailerUrl() == null) {
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                } else {
                    String link = episode.getTrailerUrl();
                    String title = episode.getTitle();
                    String imageUrl = episode.getImageUrl();
                    String inputText = episode.getTrailerInfo();
                    // Defaults to false, so the wifi check applies only when the preference is
                    // stored as true.
                    if (activity.prefs.getBoolean("wifi_check", false) && DeviceUtils.isNotWifi(activity)) {
                        DialogHelper.showWifiWarningDialog(activity);
                    } else {
                        ViewUtils.playTrailer(activity, link, title, imageUrl, activity.preferenceManager, inputText);
                    }
                }
            } break;
            default: { // Episodes button clicked
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_show_ep);
                // Not cancelable, so closing relies on the close button and the key listener set
                // below.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, window);
                androidx.fragment.app.a_2.i(dialog, params);
                // These parameters make the window fill the screen and anchor at the bottom; they
                // take effect through setAttributes after show.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_episodes);
                // Three columns, matching the span count passed to the spacing decoration; change
                // both together.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                recyclerView.setLayoutManager(layoutManager);
                int spacing = ViewUtils.dpToPx(activity, 0);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing));
                recyclerView.setAdapter(activity.adapter);

                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The spinner is set up only when the episode has at least one season; otherwise
                // the seasons label is left unchanged.
                if (episode.getSeasons() != null && !episode.getSeasons().isEmpty()) {
                    SmartMaterialSpinner planetsSpinner = dialog.findViewById(R.id.planets_spinner);
                    activity.binding.seasonsText.setText("Seasons: " + episode.getSeasons().size());
                    planetsSpinner.setItem(episode.getSeasons());
                    // Selects the first season and installs a listener, given the activity, the
                    // episode and the grid, for later season choices.
                    planetsSpinner.setSelection(0);
                    planetsSpinner.setOnItemSelectedListener(new SeriesSpinnerSelectListener(activity, episode, recyclerView));
                }
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 20));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.setOnKeyListener(new DialogKeyListener(dialog, 1));
            }
        }
    }
}
