/*
 * Shows a list of strings as rows and turns a row click into a call of clickListener with that
 * row's position. items is read on every bind and count, so the caller owns the list and must
 * notify the adapter after changing it.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.List;

/**
 * The rows of a source or quality picker: each label in R.layout.list_item; a click reports the
 * row's position to clickListener.
 */
public final class SourceAdapter extends RecyclerView.Adapter<StringListAdapter.TextViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnStreamSelectedListener {
        void onStreamSelected(int position);
    }

    public final List<String> items;
    public OnItemClickListener clickListener;

    public SourceAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public StringListAdapter.TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new StringListAdapter.TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StringListAdapter.TextViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // clickListener is read when the click happens, so it can be set or cleared after binding.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
