/*
 * Accepts the Appodeal initialization-finished notification and ignores the list passed with it.
 */
package streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback 
	{
		@Override
		public final void onInitializationFinished(List list) 
		{
		}
	}
