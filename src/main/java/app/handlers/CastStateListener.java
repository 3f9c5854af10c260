package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.ads3.ServerSelectListener;
import app.util2.ViewUtils;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import links.LinkItem;
import responses.CommentsResponse;

/**
 * Kind 7: the VLC row of a history episode's player sheet plays the picked link. Kind 17: the last
 * step of a remote-config fetch, which yields the fetch response once its container is stored.
 */
public final class CastStateListener implements View.OnClickListener, SuccessContinuation {
    public final int kind;
    public final int position;
    public final Dialog dialog;
    public final Object handler;
    public final Object data;
    public final ArrayList links;

    public CastStateListener(int position, int kind, Dialog dialog, Object handler, Object data, ArrayList links) {
        this.kind = kind;
        this.position = position;
        this.dialog = dialog;
        this.handler = handler;
        this.data = data;
        this.links = links;
    }

    /**
     * For kind 17 only: dialog, handler and links stay null, so only then() uses what this sets.
     */
    public CastStateListener(Object result, int kind) {
        this(0, kind, null, null, result, null);
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = ((ServerSelectListener) handler).entry.outer;
        // Plays the link at the stored position, e.g. position 2 plays the third link, with the
        // response's first group.
        ViewUtils.streamEpisodeInVlc(tag.context, ((LinkItem) links.get(position)).url, ((CommentsResponse) data).getGroups().get(0), tag.adSettings);
        // hide, not dismiss, so the sheet is kept and can be shown again.
        dialog.hide();
    }

    @Override
    public Task then(Object stored) {
        // Ignores the stored value passed in and yields the result given at construction, as an
        // already completed task.
        return Tasks.forResult(data);
    }
}
