package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import converters.CastConverter;
import converters.GenresConverter;
import converters.MediaStreamsConverter;
import dbutil.CursorColumns;
import dbutil.DatabaseQueries;
import model.DownloadInfo;
import serialization.SeasonsConverter;

/**
 * Loads one download row by id and maps it to a DownloadInfo. call() never releases the query, so
 * the same instance can be run again. The query is released only when this object is finalized.
 */
public final class DownloadByIdCallable implements Callable {
    public final DownloadDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DownloadByIdCallable(DownloadDaoImpl daoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = daoImpl;
        this.query = roomQuery;
    }

    // Maps the first row to a DownloadInfo, or returns null when there is none.
    @Override
    public final Object call() throws Exception {
        DownloadInfo downloadInfoCopy;
        // Every run opens a fresh cursor over the same bound query. The cursor is closed before
        // call() returns.
        Cursor cursor = DatabaseQueries.query(this.dao.database, this.query, false);
        try {
            // Columns are found by name, so the mapping does not depend on column order in SELECT
            // *. Each name must match the table's column name exactly, spelling included, such as
            // "episodeNmber_history", "postion_history" and "premuim".
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId_download");
            int episodeIdIndex = CursorColumns.indexOf(cursor, "episodeId_download");
            int titleIndex = CursorColumns.indexOf(cursor, "title_download");
            int genreIndex = CursorColumns.indexOf(cursor, "mediaGenre_download");
            int backdropIndex = CursorColumns.indexOf(cursor, "backdropPath_download");
            int linkIndex = CursorColumns.indexOf(cursor, "link_download");
            int typeIndex = CursorColumns.indexOf(cursor, "type_download");
            int linkUrlIndex = CursorColumns.indexOf(cursor, "linkUrl");
            int tvIndex = CursorColumns.indexOf(cursor, "tv_history");
            int posEpIndex = CursorColumns.indexOf(cursor, "positionEpisode_history");
            int extIdIndex = CursorColumns.indexOf(cursor, "externalId_history");
            int seasonsNumIndex = CursorColumns.indexOf(cursor, "seasonsNumber_history");
            int seasonIdIndex = CursorColumns.indexOf(cursor, "seasonId_history");
            int epNumIndex = CursorColumns.indexOf(cursor, "episodeNmber_history");
            int posIndex = CursorColumns.indexOf(cursor, "postion_history");
            int epNameIndex = CursorColumns.indexOf(cursor, "episodeName_history");
            int curSeasonsIndex = CursorColumns.indexOf(cursor, "currentSeasons_history");
            int serieNameIndex = CursorColumns.indexOf(cursor, "serieName_history");
            int serieIdIndex = CursorColumns.indexOf(cursor, "serieId_history");
            int epTmdbIndex = CursorColumns.indexOf(cursor, "episodeTmdb_history");
            int deviceIdIndex = CursorColumns.indexOf(cursor, "deviceId");
            int skiprecapIndex = CursorColumns.indexOf(cursor, "skiprecapStartIn");
            int hasrecapIndex = CursorColumns.indexOf(cursor, "hasrecap");
            int imdbIndex = CursorColumns.indexOf(cursor, "imdbExternalId");
            int subtitleIndex = CursorColumns.indexOf(cursor, "subtitle");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int substypeIndex = CursorColumns.indexOf(cursor, "substype");
            int contentLengthIndex = CursorColumns.indexOf(cursor, "contentLength");
            int overviewIndex = CursorColumns.indexOf(cursor, "overview");
            int posterPathIndex = CursorColumns.indexOf(cursor, "posterPath");
            int genreNameIndex = CursorColumns.indexOf(cursor, "genreName");
            int linkpreviewIndex = CursorColumns.indexOf(cursor, "linkpreview");
            int minicoverIndex = CursorColumns.indexOf(cursor, "minicover");
            int previewPathIndex = CursorColumns.indexOf(cursor, "previewPath");
            int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
            int voteAvgIndex = CursorColumns.indexOf(cursor, "voteAverage");
            int voteCountIndex = CursorColumns.indexOf(cursor, "voteCount");
            int isLiveIndex = CursorColumns.indexOf(cursor, "live");
            int isPremuimIndex = CursorColumns.indexOf(cursor, "premuim");
            int enableStreamIndex = CursorColumns.indexOf(cursor, "enableStream");
            int enableAdsUnlockIndex = CursorColumns.indexOf(cursor, "enableAdsUnlock");
            int enableDownloadIndex = CursorColumns.indexOf(cursor, "enableDownload");
            int newEpisodesIndex = CursorColumns.indexOf(cursor, "newEpisodes");
            int userHistoryIdIndex = CursorColumns.indexOf(cursor, "userHistoryId");
            int isVipIndex = CursorColumns.indexOf(cursor, "vip");
            int isHlsIndex = CursorColumns.indexOf(cursor, "hls");
            int streamHlsIndex = CursorColumns.indexOf(cursor, "streamhls");
            int isEmbedIndex = CursorColumns.indexOf(cursor, "embed");
            int youtubeLinkIndex = CursorColumns.indexOf(cursor, "youtubelink");
            int resumeWindowIndex = CursorColumns.indexOf(cursor, "resumeWindow");
            int resumePositionIndex = CursorColumns.indexOf(cursor, "resumePosition");
            int isAnimeIndex = CursorColumns.indexOf(cursor, "isAnime");
            int popularityIndex = CursorColumns.indexOf(cursor, "popularity");
            int viewsIndex = CursorColumns.indexOf(cursor, "views");
            int statusIndex = CursorColumns.indexOf(cursor, "status");
            int substitlesIndex = CursorColumns.indexOf(cursor, "substitles");
            int seasonsIndex = CursorColumns.indexOf(cursor, "seasons");
            int runtimeIndex = CursorColumns.indexOf(cursor, "runtime");
            int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
            int genreListIndex = CursorColumns.indexOf(cursor, "genre");
            int firstAirDateIndex = CursorColumns.indexOf(cursor, "firstAirDate");
            int trailerIdIndex = CursorColumns.indexOf(cursor, "trailerId");
            int createdAtIndex = CursorColumns.indexOf(cursor, "createdAt");
            int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
            int isHdIndex = CursorColumns.indexOf(cursor, "hd");
            int downloadsIndex = CursorColumns.indexOf(cursor, "downloads");
            int videosIndex = CursorColumns.indexOf(cursor, "videos");
            int genresIndex = CursorColumns.indexOf(cursor, "genres");
            int castIndex = CursorColumns.indexOf(cursor, "cast");
            // Only the first row is mapped and any further rows are ignored. An empty result makes
            // call() return null.
            if (cursor.moveToFirst()) {
                String idVal = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String tmdbVal = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String titleVal = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String backdropVal = cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex);
                String linkVal = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);

                // The DownloadInfo constructor takes the backdrop before the title, which is not
                // the order the columns were looked up in. Keep this argument order.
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
                // Fields read with getInt, getLong or getFloat and no isNull check hold
                // primitives. A NULL column is never mapped to null for them.
                infoObj.position = cursor.getInt(posIndex);
                infoObj.episodeName = cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex);
                infoObj.currentSeasons = cursor.isNull(curSeasonsIndex) ? null : cursor.getString(curSeasonsIndex);
                infoObj.serieName = cursor.isNull(serieNameIndex) ? null : cursor.getString(serieNameIndex);
                infoObj.serieId = cursor.isNull(serieIdIndex) ? null : cursor.getString(serieIdIndex);
                infoObj.episodeTmdb = cursor.isNull(epTmdbIndex) ? null : cursor.getString(epTmdbIndex);
                infoObj.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                // These Integer fields keep SQL NULL as null, unlike the primitive int flags
                // further down.
                infoObj.setSkiprecapStartIn(cursor.isNull(skiprecapIndex) ? null : Integer.valueOf(cursor.getInt(skiprecapIndex)));
                infoObj.setHasrecap(cursor.isNull(hasrecapIndex) ? null : Integer.valueOf(cursor.getInt(hasrecapIndex)));
                infoObj.setImdbExternalId(cursor.isNull(imdbIndex) ? null : cursor.getString(imdbIndex));
                infoObj.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                infoObj.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                infoObj.setSubstype(cursor.isNull(substypeIndex) ? null : cursor.getString(substypeIndex));
                // contentLength is read as a long, so sizes above the int range are kept whole.
                infoObj.contentLength = cursor.getLong(contentLengthIndex);
                infoObj.setOverview(cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex));
                infoObj.setPosterPath(cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex));
                infoObj.setGenreName(cursor.isNull(genreNameIndex) ? null : cursor.getString(genreNameIndex));
                infoObj.setLinkpreview(cursor.isNull(linkpreviewIndex) ? null : cursor.getString(linkpreviewIndex));
                infoObj.setMinicover(cursor.isNull(minicoverIndex) ? null : cursor.getString(minicoverIndex));
                infoObj.setPreviewPath(cursor.isNull(previewPathIndex) ? null : cursor.getString(previewPathIndex));
                infoObj.setTrailerUrl(cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                // voteAverage is stored as a float, while voteCount is read as text.
                infoObj.setVoteAverage(cursor.getFloat(voteAvgIndex));
                infoObj.setVoteCount(cursor.isNull(voteCountIndex) ? null : cursor.getString(voteCountIndex));
                // The live, premium, stream, download, VIP, HLS and embed flags are all stored as
                // int columns, not as booleans.
                infoObj.setLive(cursor.getInt(isLiveIndex));
                infoObj.setPremuim(cursor.getInt(isPremuimIndex));
                infoObj.setEnableStream(cursor.getInt(enableStreamIndex));
                infoObj.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockIndex));
                infoObj.setEnableDownload(cursor.getInt(enableDownloadIndex));
                infoObj.setNewEpisodes(cursor.getInt(newEpisodesIndex));
                infoObj.setUserHistoryId(cursor.getInt(userHistoryIdIndex));
                infoObj.setVip(cursor.getInt(isVipIndex));
                infoObj.setHls(cursor.getInt(isHlsIndex));
                infoObj.streamhls = cursor.getInt(streamHlsIndex);
                infoObj.setEmbed(cursor.getInt(isEmbedIndex));
                infoObj.setYoutubelink(cursor.getInt(youtubeLinkIndex));
                infoObj.resumeWindow = cursor.getInt(resumeWindowIndex);
                infoObj.resumePosition = cursor.getLong(resumePositionIndex);
                infoObj.setIsAnime(cursor.getInt(isAnimeIndex));
                infoObj.setPopularity(cursor.isNull(popularityIndex) ? null : cursor.getString(popularityIndex));
                infoObj.setViews(cursor.isNull(viewsIndex) ? null : cursor.getString(viewsIndex));
                infoObj.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                // The raw text, or null when the column is NULL, is passed through k_2.t before
                // being set.
                infoObj.setSubstitles(androidx.lifecycle.k_2.t(cursor.isNull(substitlesIndex) ? null : cursor.getString(substitlesIndex)));

                // Each list-valued column is stored as one string and rebuilt by its converter.
                // The converter receives null when the column is NULL.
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

                // downloads and videos use the same converter, so both columns must share one
                // stored format.
                String downloadsStr = cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex);
                infoObj.setDownloads(MediaStreamsConverter.fromString(downloadsStr));

                String videosStr = cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex);
                infoObj.setVideos(MediaStreamsConverter.fromString(videosStr));

                String genresStr = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
                infoObj.setGenres(GenresConverter.fromString(genresStr));

                String castStr = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                infoObj.setCast(CastConverter.fromString(castStr));

                downloadInfoCopy = infoObj;
            } else {
                downloadInfoCopy = null;
            }
            return downloadInfoCopy;
        } finally {
            // The cursor is closed here even when mapping or a converter throws. The query is left
            // open so later runs can reuse it.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing the query here ties its lifetime to garbage collection of this callable, not
        // to any single call().
        this.query.release();
    }
}
