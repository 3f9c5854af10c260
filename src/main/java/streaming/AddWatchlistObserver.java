package streaming;

import android.widget.Toast;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;

public final class AddWatchlistObserver implements bj.j_2 
	{
		public final StreamingetailsActivity activity;
		public final MediaItem2 item;
		
		public AddWatchlistObserver(final StreamingetailsActivity activity, final MediaItem2 item)
		{
			this.activity = activity;
			this.item = item;
		}
	
		@Override
		public final void a(@NotNull final cj.b_2 d) 
		{
		}
	
		@Override
		public final void b(@NotNull final Object value) 
		{
			final String message = "Added " + item.getTitle() + " To Watchlist";
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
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
