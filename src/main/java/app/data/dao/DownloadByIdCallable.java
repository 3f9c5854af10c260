/*
 * Loads one download row into a DownloadInfo each time call() runs, for the LiveData that
 * DownloadDaoImpl.observeById builds around it. The callable holds that DAO, for its database, and
 * an id query the caller has already bound. call() runs the query, resolves every column index,
 * and maps the first row field by field, passing the stored text of the seasons, downloads,
 * videos, genres and cast columns to converter fromString methods. The query is not released after
 * a run, so the same bound query can run again on each table change; it is released only in
 * finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.data.converter.CastConverter;
import app.data.converter.GenreConverter;
import app.data.converter.MediaStreamConverter;
import models.DownloadInfo;
import app.util.SeasonsConverter;

/**
 * Implements the raw Callable, so call() returns Object; callers receive either a DownloadInfo or
 * null.
 */
public final class DownloadByIdCallable implements Callable {
    /**
     * Gives access to the RoomDatabase that call() queries; only its database field is read here.
     */
    public final DownloadDaoImpl dao;
    /**
     * Query that DownloadDaoImpl.observeById has bound to a single id; this object owns it from
     * construction until finalize returns it to Room's pool.
     */
    public final RoomSQLiteQuery query;

    public DownloadByIdCallable(DownloadDaoImpl daoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = daoImpl;
        this.query = roomQuery;
    }

    // Maps the first row to a DownloadInfo, or returns null when there is none.
    @Override
    public final Object call() throws Exception {
        // Holds the single result, so one return inside the try serves both the found and the
        // not-found case while finally still closes the cursor.
        DownloadInfo downloadInfoCopy;
        // The false argument tells Room not to copy the cursor into memory, so rows are read
        // straight from the live cursor, which the finally block must close.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Every index is resolved before the row check. getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is absent, so a renamed column makes call()
            // fail even for an id with no row, instead of returning null.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId_download");
            int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId_download");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_download");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGenre_download");
            int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath_download");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link_download");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_download");
            int linkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkUrl");
            int tvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_history");
            int posEpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionEpisode_history");
            int extIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "externalId_history");
            int seasonsNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonsNumber_history");
            int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonId_history");
            // Column names must match the stored table exactly, including spellings such as
            // episodeNmber_history, postion_history and premuim; changing them here alone would
            // make getColumnIndexOrThrow throw.
            int epNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNmber_history");
            int posIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postion_history");
            int epNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeName_history");
            int curSeasonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentSeasons_history");
            int serieNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serieName_history");
            int serieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serieId_history");
            int epTmdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTmdb_history");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int skiprecapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiprecapStartIn");
            int hasrecapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasrecap");
            int imdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imdbExternalId");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int substypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "substype");
            int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentLength");
            int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
            int posterPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterPath");
            int genreNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genreName");
            int linkpreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkpreview");
            int minicoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minicover");
            int previewPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewPath");
            int trailerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerUrl");
            int voteAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voteAverage");
            int voteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voteCount");
            int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            int isPremuimIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premuim");
            int enableStreamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableStream");
            int enableAdsUnlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAdsUnlock");
            int enableDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableDownload");
            int newEpisodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newEpisodes");
            int userHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userHistoryId");
            int isVipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            int isHlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hls");
            int streamHlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamhls");
            int isEmbedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int youtubeLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubelink");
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
            int genreListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int firstAirDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAirDate");
            int trailerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int isHdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hd");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            // moveToFirst returns false on an empty result, which is the not-found case. When it
            // returns true, only this first row is mapped and any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Each nullable text column is checked with isNull, so SQL NULL reaches
                // DownloadInfo as Java null; the same pattern repeats for every String field
                // below.
                String idVal = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String tmdbVal = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String titleVal = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String backdropVal = cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex);
                String linkVal = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);

                // Constructor arguments run id, tmdbId, backdrop path, title, link, so backdrop
                // comes before title, the reverse of the index order above; swapping them would
                // store each value in the other field.
                DownloadInfo infoObj = new DownloadInfo(idVal, tmdbVal, backdropVal, titleVal, linkVal);
                infoObj.episodeId = cursor.isNull(episodeIdIndex) ? null : cursor.getString(episodeIdIndex);
                infoObj.mediaGenre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                infoObj.type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                infoObj.linkUrl = cursor.isNull(linkUrlIndex) ? null : cursor.getString(linkUrlIndex);
                infoObj.tv = cursor.isNull(tvIndex) ? null : cursor.getString(tvIndex);
                infoObj.positionEpisode = cursor.isNull(posEpIndex) ? null : cursor.getString(posEpIndex);
                infoObj.externalId = cursor.isNull(extIdIndex) ? null : cursor.getString(extIdIndex);
                infoObj.seasonsNumber = cursor.isNull(seasonsNumIndex) ? null : cursor.getString(seasonsNumIndex);
                infoObj.seasonId = cursor.isNull(seasonIdIndex) ? null : cursor.getString(seasonIdIndex);
                infoObj.episodeNumber = cursor.isNull(epNumIndex) ? null : cursor.getString(epNumIndex);
                // position is read with getInt and no isNull check, so a stored NULL arrives as 0
                // rather than null. The other primitive reads below (contentLength, voteAverage,
                // the int flags, resumeWindow, resumePosition) behave the same way.
                infoObj.position = cursor.getInt(posIndex);
                infoObj.episodeName = cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex);
                infoObj.currentSeasons = cursor.isNull(curSeasonsIndex) ? null : cursor.getString(curSeasonsIndex);
                infoObj.serieName = cursor.isNull(serieNameIndex) ? null : cursor.getString(serieNameIndex);
                infoObj.serieId = cursor.isNull(serieIdIndex) ? null : cursor.getString(serieIdIndex);
                infoObj.episodeTmdb = cursor.isNull(epTmdbIndex) ? null : cursor.getString(epTmdbIndex);
                infoObj.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                // skiprecapStartIn, like hasrecap and hd below, is boxed with Integer.valueOf only
                // when it is not NULL, so these setters can tell a missing value from 0, unlike
                // the plain int fields.
                infoObj.setSkiprecapStartIn(cursor.isNull(skiprecapIndex) ? null : Integer.valueOf(cursor.getInt(skiprecapIndex)));
                infoObj.setHasrecap(cursor.isNull(hasrecapIndex) ? null : Integer.valueOf(cursor.getInt(hasrecapIndex)));
                infoObj.setImdbExternalId(cursor.isNull(imdbIndex) ? null : cursor.getString(imdbIndex));
                infoObj.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                infoObj.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                infoObj.setSubstype(cursor.isNull(substypeIndex) ? null : cursor.getString(substypeIndex));
                // contentLength is read with getLong, so sizes beyond the int range are kept
                // whole.
                infoObj.contentLength = cursor.getLong(contentLengthIndex);
                infoObj.setOverview(cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex));
                infoObj.setPosterPath(cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex));
                infoObj.setGenreName(cursor.isNull(genreNameIndex) ? null : cursor.getString(genreNameIndex));
                infoObj.setLinkpreview(cursor.isNull(linkpreviewIndex) ? null : cursor.getString(linkpreviewIndex));
                infoObj.setMinicover(cursor.isNull(minicoverIndex) ? null : cursor.getString(minicoverIndex));
                infoObj.setPreviewPath(cursor.isNull(previewPathIndex) ? null : cursor.getString(previewPathIndex));
                infoObj.setTrailerUrl(cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                infoObj.setVoteAverage(cursor.getFloat(voteAvgIndex));
                infoObj.setVoteCount(cursor.isNull(voteCountIndex) ? null : cursor.getString(voteCountIndex));
                // The flag columns from live through youtubelink go to their setters as raw ints;
                // any stored value, including values other than 0 and 1, is passed on unchanged.
                infoObj.setLive(cursor.getInt(isLiveIndex));
                infoObj.setPremuim(cursor.getInt(isPremuimIndex));
                infoObj.setEnableStream(cursor.getInt(enableStreamIndex));
                infoObj.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockIndex));
                infoObj.setEnableDownload(cursor.getInt(enableDownloadIndex));
                infoObj.setNewEpisodes(cursor.getInt(newEpisodesIndex));
                infoObj.setUserHistoryId(cursor.getInt(userHistoryIdIndex));
                infoObj.setVip(cursor.getInt(isVipIndex));
                infoObj.setHls(cursor.getInt(isHlsIndex));
                // streamhls, resumeWindow and resumePosition are assigned straight to public
                // fields rather than through setters, like the history columns above.
                infoObj.streamhls = cursor.getInt(streamHlsIndex);
                infoObj.setEmbed(cursor.getInt(isEmbedIndex));
                infoObj.setYoutubelink(cursor.getInt(youtubeLinkIndex));
                infoObj.resumeWindow = cursor.getInt(resumeWindowIndex);
                infoObj.resumePosition = cursor.getLong(resumePositionIndex);
                infoObj.setIsAnime(cursor.getInt(isAnimeIndex));
                infoObj.setPopularity(cursor.isNull(popularityIndex) ? null : cursor.getString(popularityIndex));
                infoObj.setViews(cursor.isNull(viewsIndex) ? null : cursor.getString(viewsIndex));
                infoObj.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                // The substitles text, or null, passes through k_2.t before the setter; only that
                // call's result is stored.
                infoObj.setSubstitles(androidx.lifecycle.k_2.t(cursor.isNull(substitlesIndex) ? null : cursor.getString(substitlesIndex)));

                // Seasons are kept as one text column; SeasonsConverter.fromString turns that
                // text, or null when the column is NULL, into the value setSeasons takes.
                String seasonsListStr = cursor.isNull(seasonsIndex) ? null : cursor.getString(seasonsIndex);
                infoObj.setSeasons(SeasonsConverter.fromString(seasonsListStr));

                infoObj.setRuntime(cursor.isNull(runtimeIndex) ? null : cursor.getString(runtimeIndex));
                infoObj.setReleaseDate(cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex));
                infoObj.setGenre(cursor.isNull(genreListIndex) ? null : cursor.getString(genreListIndex));
                infoObj.setFirstAirDate(cursor.isNull(firstAirDateIndex) ? null : cursor.getString(firstAirDateIndex));
                infoObj.setTrailerId(cursor.isNull(trailerIdIndex) ? null : cursor.getString(trailerIdIndex));
                infoObj.setCreatedAt(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                infoObj.setUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                infoObj.setHd(cursor.isNull(isHdIndex) ? null : Integer.valueOf(cursor.getInt(isHdIndex)));

                // downloads and videos both go through MediaStreamConverter, so both columns must
                // hold text in the one format that converter reads, and a change to it affects
                // both fields.
                String downloadsStr = cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex);
                infoObj.setDownloads(MediaStreamConverter.fromString(downloadsStr));

                String videosStr = cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex);
                infoObj.setVideos(MediaStreamConverter.fromString(videosStr));

                // genres is the converted list column, separate from the plain genre string set
                // just above through setGenre.
                String genresStr = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
                infoObj.setGenres(GenreConverter.fromString(genresStr));

                // An exception from any converter propagates out of call(), after finally has
                // closed the cursor.
                String castStr = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                infoObj.setCast(CastConverter.fromString(castStr));

                downloadInfoCopy = infoObj;
            } else {
                // With no row for the bound id, the LiveData built in DownloadDaoImpl.observeById
                // delivers null, so observers must handle that value.
                downloadInfoCopy = null;
            }
            return downloadInfoCopy;
        } finally {
            // Closing in finally frees the cursor on every path, including a column lookup or
            // converter that throws; the query itself stays bound for the next run.
            cursor.close();
        }
    }

    /**
     * finalize is the only place the query is released, so its return to Room's pool waits until
     * the garbage collector finalizes this callable once nothing refers to it.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
