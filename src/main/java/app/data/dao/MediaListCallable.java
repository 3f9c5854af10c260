/*
 * Reads rows back in the layout that MediaInsertionAdapter writes. call() runs the query, walks
 * the cursor and maps each row with read(). read() chooses AnimeDetails, DownloadInfo or plain
 * MediaItem2 by comparing spec with the HISTORY and DOWNLOAD constants by reference, and looks up
 * every column by its name from the same spec arrays. text() and integer() keep SQL NULL as null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.converter.CastConverter;
import app.data.converter.GenreConverter;
import app.data.converter.MediaStreamConverter;
import app.util.SeasonsConverter;
import media.AnimeDetails;
import media.MediaItem2;
import models.DownloadInfo;

/**
 * Maps every row of a media-table query (see MediaInsertionAdapter for the columns). The query is
 * kept for repeated runs by the observable that holds this callable and released when it is
 * finalized.
 */
public class MediaListCallable implements Callable<Object> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;
    public final String[] spec;

    public MediaListCallable(RoomDatabase database, RoomSQLiteQuery query, String[] spec) {
        this.database = database;
        this.query = query;
        this.spec = spec;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is closed in finally, so it is released even when read() throws because a
        // column is missing.
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // The list is sized to the row count up front; an empty result gives an empty list,
            // not null.
            List<MediaItem2> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(read(cursor, spec));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }

    /**
     * Maps only the cursor's current row; the caller moves the cursor, and read() leaves it where
     * it is.
     */
    public static MediaItem2 read(Cursor c, String[] spec) {
        MediaItem2 item;
        // Episode tables build an AnimeDetails for history (with overview as an extra argument)
        // and a DownloadInfo for download. Each gets its constructor values from id and spec
        // indices 1, 6, 4 and 7.
        if (spec == MediaInsertionAdapter.DOWNLOAD || spec == MediaInsertionAdapter.HISTORY) {
            // For example "_download", which gives episodeId_download and mediaGenre_download. The
            // other episode columns have one fixed name in both tables.
            String suffix = "_" + spec[0];
            DownloadInfo row = spec == MediaInsertionAdapter.HISTORY
                    ? new AnimeDetails(text(c, "id"), text(c, spec[1]), text(c, spec[6]), text(c, spec[4]), text(c, spec[7]), text(c, "overview"))
                    : new DownloadInfo(text(c, "id"), text(c, spec[1]), text(c, spec[6]), text(c, spec[4]), text(c, spec[7]));
            row.setPosterPath(text(c, spec[2]));
            row.setName(text(c, spec[3]));
            row.type = text(c, spec[5]);
            // Both the DownloadInfo field and the MediaItem2 type are set, because bind() writes
            // row.type for episode rows; without it, the next save would store null as the type.
            row.setType(row.type);
            row.episodeId = text(c, "episodeId" + suffix);
            row.mediaGenre = text(c, "mediaGenre" + suffix);
            // The linkUrl column has no suffix, matching columns(), which adds a suffix only to
            // the first two EPISODE names.
            row.linkUrl = text(c, "linkUrl");
            row.tv = text(c, "tv_history");
            row.positionEpisode = text(c, "positionEpisode_history");
            row.externalId = text(c, "externalId_history");
            row.seasonsNumber = text(c, "seasonsNumber_history");
            row.seasonId = text(c, "seasonId_history");
            row.episodeNumber = text(c, "episodeNmber_history");
            // postion_history is NOT NULL, so its int is read directly with no null check.
            row.position = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "postion_history"));
            row.episodeName = text(c, "episodeName_history");
            row.currentSeasons = text(c, "currentSeasons_history");
            row.serieName = text(c, "serieName_history");
            row.serieId = text(c, "serieId_history");
            row.episodeTmdb = text(c, "episodeTmdb_history");
            // Only the history table has userprofile_history; a DownloadInfo from the download
            // table never reaches this read.
            if (row instanceof AnimeDetails) {
                ((AnimeDetails) row).userprofile = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userprofile_history"));
            }
            item = row;
        } else {
            // The other tables pass id, tmdb id, poster and name to the constructor, then set the
            // rest of spec through setters.
            item = new MediaItem2(text(c, "id"), text(c, spec[1]), text(c, spec[2]), text(c, spec[3]));
            item.setTitle(text(c, spec[4]));
            item.setType(text(c, spec[5]));
            item.setBackdropPath(text(c, spec[6]));
            item.setLink(text(c, spec[7]));
        }
        // The media columns follow in MEDIA's order. getColumnIndexOrThrow throws if the query did
        // not select a column, so every query on these tables must return all of them.
        item.setDeviceId(text(c, "deviceId"));
        item.setSkiprecapStartIn(integer(c, "skiprecapStartIn"));
        item.setHasrecap(integer(c, "hasrecap"));
        item.setImdbExternalId(text(c, "imdbExternalId"));
        item.setSubtitle(text(c, "subtitle"));
        item.setSubstype(text(c, "substype"));
        // The NOT NULL numeric columns (contentLength, voteAverage, resumePosition) use the cursor
        // getters directly. Nullable integers go through integer() so a NULL stays null instead of
        // turning into 0.
        item.contentLength = c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contentLength"));
        item.setOverview(text(c, "overview"));
        item.setGenreName(text(c, "genreName"));
        item.setLinkpreview(text(c, "linkpreview"));
        item.setMinicover(text(c, "minicover"));
        item.setPreviewPath(text(c, "previewPath"));
        item.setTrailerUrl(text(c, "trailerUrl"));
        item.setVoteAverage(c.getFloat(CursorUtil.getColumnIndexOrThrow(c, "voteAverage")));
        item.setVoteCount(text(c, "voteCount"));
        item.setLive(integer(c, "live"));
        item.setPremuim(integer(c, "premuim"));
        item.setEnableStream(integer(c, "enableStream"));
        item.setEnableAdsUnlock(integer(c, "enableAdsUnlock"));
        item.setEnableDownload(integer(c, "enableDownload"));
        item.setNewEpisodes(integer(c, "newEpisodes"));
        item.setUserHistoryId(integer(c, "userHistoryId"));
        item.setVip(integer(c, "vip"));
        item.setHls(integer(c, "hls"));
        item.streamhls = integer(c, "streamhls");
        item.setEmbed(integer(c, "embed"));
        item.setYoutubelink(integer(c, "youtubelink"));
        item.resumeWindow = integer(c, "resumeWindow");
        item.resumePosition = c.getLong(CursorUtil.getColumnIndexOrThrow(c, "resumePosition"));
        item.setIsAnime(integer(c, "isAnime"));
        item.setPopularity(text(c, "popularity"));
        item.setViews(text(c, "views"));
        item.setStatus(text(c, "status"));
        item.setSubstitles(androidx.lifecycle.k_2.t(text(c, "substitles")));
        item.setSeasons(SeasonsConverter.fromString(text(c, "seasons")));
        item.setRuntime(text(c, "runtime"));
        item.setReleaseDate(text(c, "releaseDate"));
        item.setGenre(text(c, "genre"));
        item.setFirstAirDate(text(c, "firstAirDate"));
        item.setTrailerId(text(c, "trailerId"));
        item.setCreatedAt(text(c, "createdAt"));
        item.setUpdatedAt(text(c, "updatedAt"));
        item.setHd(integer(c, "hd"));
        // The list columns hold the JSON text that bind() wrote, and each converter turns a NULL
        // back into null.
        item.setDownloads(MediaStreamConverter.fromString(text(c, "downloads")));
        item.setVideos(MediaStreamConverter.fromString(text(c, "videos")));
        item.setGenres(GenreConverter.fromString(text(c, "genres")));
        item.setCast(CastConverter.fromString(text(c, "cast")));
        return item;
    }

    public static String text(Cursor c, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(c, column);
        // isNull is checked first so that a NULL column gives null; a row saved without an
        // overview reads back with overview null.
        return c.isNull(index) ? null : c.getString(index);
    }

    public static Integer integer(Cursor c, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(c, column);
        // Without the isNull check, getInt could turn NULL into 0, and a missing hd flag would
        // read back as 0 instead of null.
        return c.isNull(index) ? null : Integer.valueOf(c.getInt(index));
    }
}
