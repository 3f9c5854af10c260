package streaming;

import android.widget.Toast;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class RemoveWatchlistObserver implements bj.j_2 
	{
		public final StreamingetailsActivity activity;
		
		public RemoveWatchlistObserver(final StreamingetailsActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public final void a(@NotNull final cj.b_2 d) 
		{
		}
	
		@Override
		public final void b(@NotNull final Object value) 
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
