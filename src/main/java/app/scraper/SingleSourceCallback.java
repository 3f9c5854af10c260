package app.scraper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.dialog.LoadingDialog.OptionHolder;
import app.link.LinkItem;

/**
 * a() receives transport failures (it is given a Throwable) and b() receives a response. The URL
 * read from the response becomes one link labelled "Normal" and is passed on with false.
 */
public final class SingleSourceCallback implements pt.d_2<SourceResponse> {
    public final OptionHolder listener;

    public SingleSourceCallback(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void a(@NotNull pt.b_2<SourceResponse> call, @NotNull Throwable th) {
        this.listener.onError();
    }

    @Override
    public void b(@NotNull pt.b_2<SourceResponse> call, @NotNull pt.z_2<SourceResponse> response) {
        String uri = response.b.a().a();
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
