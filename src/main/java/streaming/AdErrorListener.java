/*
 * Shows each Appnext ad error on the streaming details screen as a short toast.
 */
package streaming;

import android.widget.Toast;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError 
	{
		public final StreamingetailsActivity activity;
		
		public AdErrorListener(final StreamingetailsActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public final void adError(String error) 
		{
			// Concatenating with an empty string makes a null error display as the text "null"
			// rather than failing.
			Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
		}
	}
