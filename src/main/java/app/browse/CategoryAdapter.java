/*
 * Shows a list of CarouselItem entries as image cards in a RecyclerView. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder loads the item's image path into that
 * row and attaches a click listener built from the holder and the item. The items list and the
 * context are public fields set from outside. getItemCount treats a null list as empty, but
 * binding needs both fields set first. The constructor also builds a paging configuration and
 * exposes it as itemPadding.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.dialogs.ItemClickListener;
import carousel.CarouselItem;
import app.listeners.HistoryCardHost;
import androidx.paging.PagedList;
import repository.MovieRepository;
import app.ui.binding.RowItemCategoryBinding;
import app.util2.ViewUtils;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final PagedList.Config itemPadding;
    public final MutableLiveData<String> selectedLabel = new MutableLiveData<>();
    public List<CarouselItem> items;
    public HistoryCardHost viewState;
    public MovieRepository navigator;
    public Context context;

    public CategoryAdapter() {
        // All three sizes are 12, so the initial load, each page and the prefetch window are each
        // one page of 12 items, with no placeholders.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        itemPadding = builder.build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final RowItemCategoryBinding binding = RowItemCategoryBinding.inflate(
                inflater, viewGroup, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // RecyclerView only binds positions below getItemCount, so when items is null nothing is
        // bound and this lookup is never reached.
        CarouselItem carouselItem = this.items.get(position);
        ViewUtils.loadImage(this.context,
                categoryViewHolder.binding.categoryImage, carouselItem.getImagePath());
        // A new ItemClickListener of kind 4 is set on every bind, so a recycled card never keeps
        // the click target of the item it showed before.
        categoryViewHolder.binding.categoryCard.setOnClickListener(new ItemClickListener(
                4, categoryViewHolder, carouselItem));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RowItemCategoryBinding binding;
        public static final int DEFAULT_TYPE = 0;
        /**
         * Each holder keeps a reference to the adapter that created it.
         */
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(RowItemCategoryBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
