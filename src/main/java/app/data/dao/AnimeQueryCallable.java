/*
 * Turns every row of the animes query into a MediaItem2 list for the Flowable built in
 * AnimeDaoImpl.observeAll. Each call opens a cursor on the DAO's database with the held statement
 * and resolves every column index by name once. It then walks the rows, building one item per row
 * from constructor arguments, setters and a few direct field writes. Text-encoded columns such as
 * seasons, downloads, videos, genres and cast go through converter helpers. The cursor is closed
 * after each call, but the statement stays held until finalization so repeated calls can reuse it.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.converter.CastConverter;
import app.data.converter.GenreConverter;
import app.data.converter.MediaStreamConverter;
import app.util.SeasonsConverter;
import media.MediaItem2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class AnimeQueryCallable implements Callable<List<MediaItem2>> {
    /**
     * Supplies the database to query; only its database field is used.
     */
    public final AnimeDaoImpl dao;
    /**
     * Pre-bound query taken from Room's pool; this callable owns it and returns it to the pool in
     * finalize, not after each call.
     */
    public final RoomSQLiteQuery statement;

    public AnimeQueryCallable(AnimeDaoImpl animeDaoImpl, RoomSQLiteQuery statement) {
        this.dao = animeDaoImpl;
        this.statement = statement;
    }

    /**
     * Runs only when the garbage collector finalizes the callable, so the statement outlives every
     * call made while the Flowable is observed.
     */
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Builds a new list on each invocation, and an empty table gives an empty list. Any exception
     * from the cursor or a converter reaches the caller after the cursor is closed.
     */
    public final List<MediaItem2> call() throws Exception {
        String voteCount;
        // The try/finally that follows closes the cursor even if a column lookup or row mapping
        // throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Each lookup throws if its column is absent. A schema change that drops or renames
            // any of these names therefore fails the whole query instead of leaving a field unset.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int animeTmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anime_tmdb_id");
            int seriesPosterPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_posterPath");
            int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_name");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int skiprecapStartInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiprecapStartIn");
            int hasrecapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasrecap");
            int imdbExternalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imdbExternalId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int substypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "substype");
            int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentLength");
            int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
            int genreNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genreName");
            int linkpreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkpreview");
            int minicoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minicover");
            int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
            int previewPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewPath");
            int trailerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerUrl");
            int voteAverageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voteAverage");
            int voteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voteCount");
            int liveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            int premuimIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premuim");
            int enableStreamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableStream");
            int enableAdsUnlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAdsUnlock");
            int enableDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableDownload");
            int newEpisodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newEpisodes");
            int userHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userHistoryId");
            int vipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            int hlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hls");
            int streamhlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamhls");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int embedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int youtubelinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubelink");
            int resumeWindowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeWindow");
            int resumePositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePosition");
            int isAnimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnime");
            int popularityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int substitlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "substitles");
            int seasonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasons");
            int runtimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "runtime");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int firstAirDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAirDate");
            int trailerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int hdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hd");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            // Sized to the row count up front so that adding one item per row never needs the list
            // to grow.
            ArrayList<MediaItem2> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once, in the
            // order the query returns them.
            while (cursor.moveToNext()) {
                // Nullable text columns use an isNull check, so SQL NULL becomes Java null instead
                // of depending on what getString returns for NULL.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String animeTmdbId = cursor.isNull(animeTmdbIdIndex) ? null : cursor.getString(animeTmdbIdIndex);
                String seriesPosterPath = cursor.isNull(seriesPosterPathIndex) ? null : cursor.getString(seriesPosterPathIndex);
                // The first four columns feed the constructor; every other column is applied
                // afterwards through setters or fields.
                MediaItem2 animeItem = new MediaItem2(id, animeTmdbId, seriesPosterPath, cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex));
                animeItem.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                // Nullable integer columns are boxed so NULL stays null: a stored 90 becomes
                // Integer 90, and an empty cell becomes null.
                animeItem.setSkiprecapStartIn(cursor.isNull(skiprecapStartInIndex) ? null : Integer.valueOf(cursor.getInt(skiprecapStartInIndex)));
                animeItem.setHasrecap(cursor.isNull(hasrecapIndex) ? null : Integer.valueOf(cursor.getInt(hasrecapIndex)));
                animeItem.setImdbExternalId(cursor.isNull(imdbExternalIdIndex) ? null : cursor.getString(imdbExternalIdIndex));
                animeItem.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                animeItem.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                animeItem.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                animeItem.setSubstype(cursor.isNull(substypeIndex) ? null : cursor.getString(substypeIndex));
                // contentLength, like the other primitive-backed columns below, is read without an
                // isNull check, so these columns are treated as always holding a value.
                animeItem.contentLength = cursor.getLong(contentLengthIndex);
                animeItem.setOverview(cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex));
                animeItem.setGenreName(cursor.isNull(genreNameIndex) ? null : cursor.getString(genreNameIndex));
                animeItem.setLinkpreview(cursor.isNull(linkpreviewIndex) ? null : cursor.getString(linkpreviewIndex));
                animeItem.setMinicover(cursor.isNull(minicoverIndex) ? null : cursor.getString(minicoverIndex));
                animeItem.setBackdropPath(cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex));
                animeItem.setPreviewPath(cursor.isNull(previewPathIndex) ? null : cursor.getString(previewPathIndex));
                animeItem.setTrailerUrl(cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                animeItem.setVoteAverage(cursor.getFloat(voteAverageIndex));
                // Same NULL-to-null mapping as the neighbouring columns, written as a full if/else
                // into the local declared at the top of the method.
                if (cursor.isNull(voteCountIndex)) {
                    voteCount = null;
                } else {
                    voteCount = cursor.getString(voteCountIndex);
                }
                animeItem.setVoteCount(voteCount);
                // These flag and counter columns go straight from getInt into setters, with no
                // null mapping.
                animeItem.setLive(cursor.getInt(liveIndex));
                animeItem.setPremuim(cursor.getInt(premuimIndex));
                animeItem.setEnableStream(cursor.getInt(enableStreamIndex));
                animeItem.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockIndex));
                animeItem.setEnableDownload(cursor.getInt(enableDownloadIndex));
                animeItem.setNewEpisodes(cursor.getInt(newEpisodesIndex));
                animeItem.setUserHistoryId(cursor.getInt(userHistoryIdIndex));
                animeItem.setVip(cursor.getInt(vipIndex));
                animeItem.setHls(cursor.getInt(hlsIndex));
                // streamhls, resumeWindow and resumePosition are assigned directly to fields
                // instead of through setters.
                animeItem.streamhls = cursor.getInt(streamhlsIndex);
                animeItem.setLink(cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex));
                animeItem.setEmbed(cursor.getInt(embedIndex));
                animeItem.setYoutubelink(cursor.getInt(youtubelinkIndex));
                animeItem.resumeWindow = cursor.getInt(resumeWindowIndex);
                // resumePosition is read as a long, so it keeps values larger than an int can
                // hold.
                animeItem.resumePosition = cursor.getLong(resumePositionIndex);
                animeItem.setIsAnime(cursor.getInt(isAnimeIndex));
                animeItem.setPopularity(cursor.isNull(popularityIndex) ? null : cursor.getString(popularityIndex));
                animeItem.setViews(cursor.isNull(viewsIndex) ? null : cursor.getString(viewsIndex));
                animeItem.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                animeItem.setSubstitles(androidx.lifecycle.k_2.t(cursor.isNull(substitlesIndex) ? null : cursor.getString(substitlesIndex)));
                // Converter helpers receive null when the column is NULL, so how an absent value
                // ends up depends on each converter's fromString.
                animeItem.setSeasons(SeasonsConverter.fromString(cursor.isNull(seasonsIndex) ? null : cursor.getString(seasonsIndex)));
                animeItem.setRuntime(cursor.isNull(runtimeIndex) ? null : cursor.getString(runtimeIndex));
                animeItem.setReleaseDate(cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex));
                animeItem.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                animeItem.setFirstAirDate(cursor.isNull(firstAirDateIndex) ? null : cursor.getString(firstAirDateIndex));
                animeItem.setTrailerId(cursor.isNull(trailerIdIndex) ? null : cursor.getString(trailerIdIndex));
                animeItem.setCreatedAt(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                animeItem.setUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                animeItem.setHd(cursor.isNull(hdIndex) ? null : Integer.valueOf(cursor.getInt(hdIndex)));
                // downloads and videos share MediaStreamConverter, so both columns must hold text
                // in the same stored encoding.
                animeItem.setDownloads(MediaStreamConverter.fromString(cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex)));
                animeItem.setVideos(MediaStreamConverter.fromString(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex)));
                animeItem.setGenres(GenreConverter.fromString(cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex)));
                // genres and cast each use their own converter; an exception from any converter
                // aborts the whole call, not just this row.
                animeItem.setCast(CastConverter.fromString(cursor.isNull(castIndex) ? null : cursor.getString(castIndex)));
                // Items are appended in cursor order, so the list follows the query's row order.
                arrayList.add(animeItem);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the statement is kept for the next call and released
            // in finalize.
            cursor.close();
        }
    }
}
