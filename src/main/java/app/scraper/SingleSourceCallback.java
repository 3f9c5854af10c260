/*
 * Retrofit callback that turns a SourceResponse into a single Normal link. A transport failure, a
 * non-2xx status or an empty body reports onError; otherwise the file of the body's source becomes
 * the link URL.
 */
package app.scraper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.dialog.LoadingDialog.OptionHolder;
import links.LinkItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleSourceCallback implements Callback<SourceResponse> {
    public final OptionHolder listener;

    public SingleSourceCallback(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void onFailure(@NotNull Call<SourceResponse> call, @NotNull Throwable th) {
        this.listener.onError();
    }

    @Override
    public void onResponse(@NotNull Call<SourceResponse> call, @NotNull Response<SourceResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            this.listener.onError();
            return;
        }
        // The URL is taken as is, with no LinkUtils step, and the item is added without a
        // condition.
        String uri = response.body().getSource().getFile();
        ArrayList<LinkItem> arrayList = new ArrayList<>();
        LinkItem linkItem = new LinkItem();
        linkItem.label = "Normal";
        linkItem.url = uri;
        arrayList.add(linkItem);
        if (arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onSuccess(arrayList, false);
        }
    }
}
