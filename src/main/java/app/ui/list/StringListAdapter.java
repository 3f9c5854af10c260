/*
 * RecyclerView adapter that shows a list of strings in list_item rows and reports row taps by
 * position. A tap goes to the first non-null of three listener fields, checked in order listener,
 * clickListener, onItemClickListener, so callers may set any one of them.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.TextViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held as given; changes show only after the caller notifies the adapter.
     */
    public final List<String> items;
    public OnItemClickListener listener;
    // The pickers set their listener under these names too.
    public OnItemClickListener clickListener;
    public OnItemClickListener onItemClickListener;

    public StringListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);

        // The listener is resolved at tap time, so one set after binding still receives the tap.
        holder.itemView.setOnClickListener(v -> {
            OnItemClickListener listener = this.listener != null ? this.listener : clickListener != null ? clickListener : onItemClickListener;
            if (listener != null) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here; there is no empty fallback.
        return items.size();
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain itemText, or textView is null and binding throws.
            textView = itemView.findViewById(R.id.itemText);
        }
    }
}
