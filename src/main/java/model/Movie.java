/*
 * Holds one movie record as Gson fills it from JSON keys and carries it between Android components
 * as a Parcel. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so any field added, removed or reordered must change in both places. The two nullable
 * Integer fields are written as a presence byte followed by the int only when present.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Movie implements Parcelable
	{
		@SerializedName("id")
		@Expose
		private Integer id;
		@SerializedName("tmdb_id")
		@Expose
		private String tmdbId;
		@SerializedName("title")
		@Expose
		private String title;
		@SerializedName("overview")
		@Expose
		private String overview;
		@SerializedName("poster_path")
		@Expose
		private String posterPath;
		@SerializedName("backdrop_path")
		@Expose
		private String backdropPath;
		@SerializedName("genre")
		@Expose
		private String genre;
		@SerializedName("trailer_id")
		@Expose
		private String trailerId;
		@SerializedName("release_date")
		@Expose
		private String releaseDate;
		@SerializedName("views")
		@Expose
		private Integer views;
		/**
		 * Declared as Object and filled only by Gson; it is neither written to nor read from the
		 * parcel, so it is not carried through a parcel round trip.
		 */
		@SerializedName("link")
		@Expose
		private Object link;
		@SerializedName("created_at")
		@Expose
		private String createdAt;
		@SerializedName("updated_at")
		@Expose
		private String updatedAt;
		
		public Movie(final Parcel in) 
		{
			// A presence byte of 0 means the id was null and no int follows; any other byte means
			// an int follows, for example id 42 arrives as byte 1 then 42.
			if (in.readByte() == 0) 
			{
				id = null;
			} 
			else 
			{
				id = in.readInt();
			}
			tmdbId = in.readString();
			title = in.readString();
			overview = in.readString();
			posterPath = in.readString();
			backdropPath = in.readString();
			genre = in.readString();
			trailerId = in.readString();
			releaseDate = in.readString();
			// Same presence-byte scheme as id; this read must stay between releaseDate and
			// createdAt to match the write order.
			if (in.readByte() == 0) 
			{
				views = null;
			} 
			else 
			{
				views = in.readInt();
			}
			createdAt = in.readString();
			updatedAt = in.readString();
		}
		
		@Override
		public final void writeToParcel(final Parcel dest, final int flags) 
		{
			// Writes byte 0 alone for a null id, or byte 1 then the value, which is what the
			// parcel constructor expects to read back.
			if (id == null) 
			{
				dest.writeByte((byte) 0);
			} 
			else 
			{
				dest.writeByte((byte) 1);
				dest.writeInt(id);
			}
			dest.writeString(tmdbId);
			dest.writeString(title);
			dest.writeString(overview);
			dest.writeString(posterPath);
			dest.writeString(backdropPath);
			dest.writeString(genre);
			dest.writeString(trailerId);
			dest.writeString(releaseDate);
			if (views == null) 
			{
				dest.writeByte((byte) 0);
			} 
			else 
			{
				dest.writeByte((byte) 1);
				dest.writeInt(views);
			}
			dest.writeString(createdAt);
			dest.writeString(updatedAt);
		}
		
		public final String getBackdropPath() 
		{
			return backdropPath;
		}
	
		public final Integer getId() 
		{
			return id;
		}
		
		@Override
		public final int describeContents() 
		{
			// Zero signals that the parcel holds no special objects such as file descriptors.
			return 0;
		}
	
		public final String getOverview() 
		{
			return overview;
		}
	
		public final String getPosterPath() 
		{
			return posterPath;
		}
	
		public final String getReleaseDate() 
		{
			return releaseDate;
		}
	
		public final String getTitle() 
		{
			return title;
		}
	
		public final String getTrailerId() 
		{
			return trailerId;
		}
	
		/**
		 * Android looks up this static CREATOR field to rebuild Movie objects from a parcel;
		 * newArray returns an array of the requested size filled with nulls.
		 */
		public static final Parcelable.Creator<Movie> CREATOR = new Creator<Movie>() 
		{
	
			@Override
			public final Movie createFromParcel(final Parcel in) 
			{
				return new Movie(in);
			}
	
			@Override
			public final Movie[] newArray(final int size) 
			{
				return new Movie[size];
			}
	
		};
	}
