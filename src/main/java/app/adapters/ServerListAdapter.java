/*
 * Shows each server name in a text row and reports a tap as the row's adapter position through
 * OnItemSelected. The caller maps that position back to its own servers list. The list is stored
 * as given, not copied.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.List;

import app.ui.list.StringListAdapter;

/** The player's server list: a row's position goes to listener. */
public final class ServerListAdapter extends RecyclerView.Adapter<StringListAdapter.TextViewHolder> {
    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    public final List<String> servers;
    public OnItemSelected listener;

    public ServerListAdapter(List<String> servers) {
        this.servers = servers;
    }

    @Override
    public StringListAdapter.TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringListAdapter.TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StringListAdapter.TextViewHolder holder, int position) {
        holder.textView.setText(servers.get(position));
        // The position is read when the row is clicked, not captured at bind time, so it stays
        // correct after rows move; it is RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound. listener is also read at click time, so it must be set before any tap.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // servers must be non-null, because its size is read directly.
        return servers.size();
    }
}
