/*
 * Creates a new paging data source for one search query each time the paging library asks, giving
 * every ObserverListener the same query and AdSettings.
 */
package paging;

import settings.AdSettings;
import androidx.paging.DataSource;

import datasource.ObserverListener;


import media.MediaItem2;

public final class PagingSourceFactory extends DataSource.Factory<Integer, MediaItem2> 
{
	public final AdSettings api;
	public final String query;

	public PagingSourceFactory(String query, AdSettings api) 
	{
		this.api = api;
		this.query = query;
	}

	@Override
	public final DataSource<Integer, MediaItem2> create() 
	{
		return new ObserverListener(query, api);
	}
}
