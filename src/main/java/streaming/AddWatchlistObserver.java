/*
 * Tells the user that an item was added to the watchlist, showing a short toast with the item's
 * title each time the RxJava source emits. The emitted value itself is never read.
 */
package streaming;

import android.widget.Toast;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AddWatchlistObserver implements Observer 
	{
		public final StreamingetailsActivity activity;
		public final MediaItem2 item;
		
		public AddWatchlistObserver(final StreamingetailsActivity activity, final MediaItem2 item)
		{
			this.activity = activity;
			this.item = item;
		}
	
		@Override
		public final void onSubscribe(@NotNull final Disposable d) 
		{
		}
	
		@Override
		public final void onNext(@NotNull final Object value) 
		{
			// For a title "Dune" the toast reads "Added Dune To Watchlist"; a null title shows as
			// "null".
			final String message = "Added " + item.getTitle() + " To Watchlist";
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
	
		/**
		 * An error shows no toast and triggers no other action, so a failed add gives the user no
		 * feedback from this observer.
		 */
		@Override
		public final void onError(@NotNull final Throwable e) 
		{
		}
	
		@Override
		public final void onComplete() 
		{
		}
	}
