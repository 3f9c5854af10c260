package paging;

import api.AdSettings;

import datasource.ObserverListener;

import w4.d_2;

import media.MediaItem2;

public final class PagingSourceFactory extends d_2.b_2 
{
	public final AdSettings api;
	public final String query;

	public PagingSourceFactory(String query, AdSettings api) 
	{
		this.api = api;
		this.query = query;
	}

	@Override
	public final d_2<Integer, MediaItem2> a() 
	{
		return new ObserverListener(query, api);
	}
}
