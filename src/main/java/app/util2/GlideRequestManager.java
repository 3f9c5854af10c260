/*
 * Glide RequestManager subclass that makes requests come out as the app's own builder types.
 * Default options are wrapped in AppRequestBuilder unless they already are one. as() creates a
 * TypedRequestBuilder, and in Glide asBitmap, asDrawable and load all go through as(), which lets
 * these overrides downcast their results.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager
{
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options already of the app type are kept as they are; any other options are merged into
        // a fresh AppRequestBuilder through apply.
        if (requestOptions instanceof AppRequestBuilder)
            super.setRequestOptions(requestOptions);

        else super.setRequestOptions(new AppRequestBuilder().apply(requestOptions));
    }

    @Override
    @NonNull
    public final <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public final TypedRequestBuilder<Bitmap> asBitmap() {
        // This cast holds only because the overridden as() builds a TypedRequestBuilder; if as()
        // returns another type, this and the two methods below throw ClassCastException.
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public final TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public final TypedRequestBuilder<Drawable> load(@Nullable String string) {
        return (TypedRequestBuilder<Drawable>) super.load(string);
    }
}
