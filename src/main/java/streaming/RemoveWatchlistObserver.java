/*
 * Confirms a watchlist removal with a fixed short toast each time the RxJava source emits. The
 * emitted value is never read, and errors and completion produce no feedback.
 */
package streaming;

import android.widget.Toast;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RemoveWatchlistObserver implements Observer 
	{
		public final StreamingetailsActivity activity;
		
		public RemoveWatchlistObserver(final StreamingetailsActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public final void onSubscribe(@NotNull final Disposable d) 
		{
		}
	
		@Override
		public final void onNext(@NotNull final Object value) 
		{
			Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
		}
	
		@Override
		public final void onError(@NotNull final Throwable e) 
		{
		}
	
		@Override
		public final void onComplete() 
		{
		}
	}
