/*
 * Lists subtitle names in stock one-line rows and forwards a tap to clickListener.onSubtitleClick.
 * All three fields are public and are set after construction. A null subtitle list shows zero
 * rows.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import subtitles.Subtitle;

/**
 * The subtitles of the playing media in the player's panel; a tap attaches one.
 */
public final class SubtitleListAdapter extends RecyclerView.Adapter<SubtitleListAdapter.SubtitleViewHolder> {
    public List<Subtitle> subtitles;
    public EasyPlexMainPlayer player;
    /**
     * Taps go to this field, not to player, so it must be set before the user can tap a row.
     */
    public EasyPlexMainPlayer clickListener;

    @Override
    public SubtitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubtitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(SubtitleViewHolder holder, int position) {
        Subtitle subtitle = subtitles.get(position);
        ((TextView) holder.itemView).setText(subtitle.getName());
        holder.itemView.setOnClickListener(v -> clickListener.onSubtitleClick(subtitle));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before subtitles are
        // assigned.
        return subtitles != null ? subtitles.size() : 0;
    }

    public static final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public SubtitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
