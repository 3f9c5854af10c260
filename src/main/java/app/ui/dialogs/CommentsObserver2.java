/*
 * Fills a comments panel when a comments response arrives from an RxJava stream. onNext hands the
 * comments to the fragment's shared adapter, attaches that adapter to the RecyclerView, toggles
 * the empty view and the count label, and then wires the send button. The other Observer callbacks
 * do nothing, so an error leaves the views as they were.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import responses.CommentsResponse;

public final class CommentsObserver2 implements Observer {

    public final TextView commentCount;
    public final StreamingSourcesFragment.SourceSelectionHandler holder;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final EditText input;

    /**
     * parentId is passed unchanged to the send listener and may be null.
     */
    public final Integer parentId;

    public CommentsObserver2(StreamingSourcesFragment.SourceSelectionHandler holder, RecyclerView recyclerView, LinearLayout emptyLayout, TextView commentCount, FloatingActionButton fab, EditText input, Integer parentId) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.commentCount = commentCount;
        this.fab = fab;
        this.input = input;
        this.parentId = parentId;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o) {
        StreamingSourcesFragment.SourceSelectionHandler handler = holder;
        CommentsResponse response = (CommentsResponse) o;

        // The adapter belongs to the fragment and is reused, so each response replaces whatever
        // the list showed before.
        handler.fragment.adapter.setComments(response.getComments(), handler.fragment.context, handler.fragment.options, handler.fragment.selection);
        recyclerView.setAdapter(handler.fragment.adapter);
        // Emptiness is judged from the adapter's count after setComments. For example, a response
        // with zero comments shows emptyLayout and sets the label to "0 Comments".
        if (handler.fragment.adapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        String comm = response.getComments().size() + " Comments";
        commentCount.setText(comm);

        EditText text = input;
        Integer id = parentId;
        RecyclerView list = recyclerView;

        // A new send listener replaces the old one on every response, so the button always uses
        // the latest input, parent id and list.
        fab.setOnClickListener(new CommentSendClickListener(this, text, id, list, 0));
    }
}
