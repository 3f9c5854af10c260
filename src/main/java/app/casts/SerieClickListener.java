/*
 * Keeps the cast member and the adapter whose context launches the screen. A click opens
 * CastDetailsActivity with the member under the "cast" extra, which CastItem's Parcelable carries
 * as JSON text.
 */
package app.casts;

import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.casts.CastDetailsActivity;

import app.credits.CastItem;

/** A popular cast member's card opens the cast details screen. */
public final class SerieClickListener implements View.OnClickListener {
    public final int kind;
    public final PopularCastersAdapter adapter;
    public final CastItem cast;

    public SerieClickListener(int kind, PopularCastersAdapter adapter, CastItem cast) {
        this.kind = kind;
        this.adapter = adapter;
        this.cast = cast;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, CastDetailsActivity.class).putExtra("cast", cast));
    }
}
