/*
 * Every SQL string is derived from one spec array plus the shared MEDIA and EPISODE lists.
 * columns() fixes the order of the columns; createTable() and createQuery() build the DDL and the
 * insert from that order, and bind() fills the placeholders in the same order. The extra columns a
 * table gets are chosen by comparing its spec with the DOWNLOAD and HISTORY constants by
 * reference. MediaListCallable reads rows back with the same specs, so the two classes must change
 * together.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import media.AnimeDetails;
import media.MediaItem2;
import models.DownloadInfo;

/**
 * Writes one row of a media table. movies, series, animes and stream hold a MediaItem2, download
 * and history a DownloadInfo (history: AnimeDetails); all share the media columns, each table
 * names its leading columns itself (spec: table, tmdb id, poster, name, title, type, backdrop,
 * link after the id), and download and history add where the episode sits in its serie. List
 * columns hold JSON text. A row with the same id is replaced.
 */
public class MediaInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Index 0 is the table name and never a column. Indices 1 to 7 are the columns that follow id,
     * and bind() always writes exactly seven values there, so any new spec needs exactly seven
     * column names after its table name.
     */
    public static final String[] MOVIES = {"movies", "tmdbId", "posterPath", "name", "title", "type", "backdropPath", "link"};
    public static final String[] SERIES = {"series", "series_tmdb_id", "series_posterPath", "series_name", "title", "type", "backdropPath", "link"};
    public static final String[] ANIMES = {"animes", "anime_tmdb_id", "series_posterPath", "series_name", "title", "type", "backdropPath", "link"};
    public static final String[] STREAM = {"stream", "tmdbId", "posterPath", "name", "title", "type", "backdropPath", "link"};
    public static final String[] DOWNLOAD = {"download", "tmdbId_download", "posterPath", "name", "title_download", "type_download", "backdropPath_download", "link_download"};
    public static final String[] HISTORY = {"history", "tmdbId_history", "posterPath", "name", "title_history", "type_history", "backdropPath_history", "link_history"};

    /** The media columns of every table, with their SQLite types. */
    public static final String[] MEDIA = {"deviceId TEXT", "skiprecapStartIn INTEGER", "hasrecap INTEGER", "imdbExternalId TEXT",
            "subtitle TEXT", "substype TEXT", "contentLength INTEGER NOT NULL", "overview TEXT", "genreName TEXT", "linkpreview TEXT",
            "minicover TEXT", "previewPath TEXT", "trailerUrl TEXT", "voteAverage REAL NOT NULL", "voteCount TEXT",
            "live INTEGER NOT NULL", "premuim INTEGER NOT NULL", "enableStream INTEGER NOT NULL", "enableAdsUnlock INTEGER NOT NULL",
            "enableDownload INTEGER NOT NULL", "newEpisodes INTEGER NOT NULL", "userHistoryId INTEGER NOT NULL", "vip INTEGER NOT NULL",
            "hls INTEGER NOT NULL", "streamhls INTEGER NOT NULL", "embed INTEGER NOT NULL", "youtubelink INTEGER NOT NULL",
            "resumeWindow INTEGER NOT NULL", "resumePosition INTEGER NOT NULL", "isAnime INTEGER NOT NULL", "popularity TEXT",
            "views TEXT", "status TEXT", "substitles TEXT", "seasons TEXT", "runtime TEXT", "releaseDate TEXT", "genre TEXT",
            "firstAirDate TEXT", "trailerId TEXT", "createdAt TEXT", "updatedAt TEXT", "hd INTEGER", "downloads TEXT", "videos TEXT",
            "genres TEXT", "cast TEXT"};

    /** The episode columns of the download and history tables; the first two take the table's suffix. */
    public static final String[] EPISODE = {"episodeId", "mediaGenre", "linkUrl", "tv_history", "positionEpisode_history",
            "externalId_history", "seasonsNumber_history", "seasonId_history", "episodeNmber_history", "postion_history",
            "episodeName_history", "currentSeasons_history", "serieName_history", "serieId_history", "episodeTmdb_history"};

    /**
     * This must be one of the constant arrays above, because columns() and bind() test it with ==.
     */
    public final String[] spec;

    public MediaInsertionAdapter(RoomDatabase database, String[] spec) {
        super(database);
        this.spec = spec;
    }

    /** The column names of a table, in the order bind() fills them. */
    public static List<String> columns(String[] spec) {
        List<String> names = new ArrayList<>();
        // id comes first, so it takes the first placeholder and is the primary key. The loop
        // starts at 1 because spec[0] is the table name.
        names.add("id");
        for (int i = 1; i < spec.length; i++) {
            names.add(spec[i]);
        }
        for (String column : MEDIA) {
            // Each MEDIA entry carries its SQL type after a space, and only the part before the
            // space is the name; for example "hd INTEGER" gives hd.
            names.add(column.substring(0, column.indexOf(' ')));
        }
        // This is a reference comparison: an array equal in content to DOWNLOAD, but not the
        // constant itself, gets no episode columns.
        if (spec == DOWNLOAD || spec == HISTORY) {
            for (int i = 0; i < EPISODE.length; i++) {
                // For the download table the first two become episodeId_download and
                // mediaGenre_download; the other thirteen keep their fixed names, ending in
                // _history, in both tables.
                names.add(i < 2 ? EPISODE[i] + "_" + spec[0] : EPISODE[i]);
            }
        }
        if (spec == HISTORY) {
            names.add("userprofile_history");
        }
        // This gives 55 columns for movies (id, 7 spec columns and 47 media columns), 70 for
        // download and 71 for history.
        return names;
    }

    public static String createTable(String[] spec) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(spec[0]).append("` (");
        List<String> names = columns(spec);
        for (int i = 0; i < names.size(); i++) {
            String type = i == 0 ? "TEXT NOT NULL" : "TEXT";
            // id plus spec[1..] take exactly spec.length slots, so name i lines up with MEDIA[i -
            // spec.length]. With an eight-entry spec, index 8 is deviceId and takes TEXT.
            int media = i - spec.length;
            if (media >= 0 && media < MEDIA.length) {
                type = MEDIA[media].substring(MEDIA[media].indexOf(' ') + 1);
            } else if (names.get(i).equals("postion_history") || names.get(i).equals("userprofile_history")) {
                // These two are read with getInt in MediaListCallable, and bind() writes 0 for
                // them rather than null when there is no value.
                type = "INTEGER NOT NULL";
            }
            sql.append('`').append(names.get(i)).append("` ").append(type).append(", ");
        }
        // The ", " left after the last column is closed off by the primary-key clause.
        return sql.append("PRIMARY KEY(`id`))").toString();
    }

    @Override
    public final String createQuery() {
        List<String> names = columns(spec);
        // This builds, for example, INSERT OR REPLACE INTO `movies` (`id`,`tmdbId`,...) VALUES
        // (?,?,...), with one placeholder for each name from columns(spec).
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO `").append(spec[0]).append("` (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            sql.append(i == 0 ? "`" : ",`").append(names.get(i)).append('`');
            values.append(i == 0 ? "?" : ",?");
        }
        return sql.append(") VALUES (").append(values).append(')').toString();
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Every entity must be a MediaItem2; any other type throws ClassCastException here.
        MediaItem2 item = (MediaItem2) entity;
        List<Object> values = new ArrayList<>();
        // A plain MediaItem2 stored in download or history still fills the episode slots, with
        // empty values. Only a DownloadInfo there supplies its own type and link fields in place
        // of the getters.
        boolean episode = item instanceof DownloadInfo && (spec == DOWNLOAD || spec == HISTORY);
        DownloadInfo row = episode ? (DownloadInfo) item : null;
        Gson gson = new Gson();
        // Values are gathered in the exact order of columns(spec). A new column needs its value at
        // the same position here and its read in MediaListCallable.
        values.add(item.getId());
        values.add(item.getTmdbId());
        values.add(item.getPosterPath());
        values.add(item.getName());
        values.add(item.getTitle());
        values.add(episode ? row.type : item.getType());
        values.add(item.getBackdropPath());
        values.add(episode ? row.link : item.getLink());
        // Same order as MEDIA. A null premium becomes 0 because the premuim column is NOT NULL.
        Object[] media = {item.getDeviceId(), item.getSkiprecapStartIn(), item.getHasrecap(), item.getImdbExternalId(),
                item.getSubtitle(), item.getSubstype(), item.contentLength, item.getOverview(), item.getGenreName(),
                item.getLinkpreview(), item.getMinicover(), item.getPreviewPath(), item.getTrailerUrl(), item.getVoteAverage(),
                item.getVoteCount(), item.getLive(), item.getPremium() == null ? 0 : item.getPremium(), item.getEnableStream(),
                item.getEnableAdsUnlock(), item.getDownloadable(), item.getNewFlag(), item.getUserHistoryId(), item.getVip(),
                item.getHls(), item.streamhls, item.getEmbed(), item.getYoutubelink(), item.resumeWindow, item.resumePosition,
                item.getIsAnime(), item.getPopularity(), item.getViews(), item.getStatus(), item.getSubtitles(), item.getSeasons(),
                item.getRuntime(), item.getReleaseDate(), item.getGenre(), item.getFirstAirDate(), item.getTrailerInfo(),
                item.getCreatedAt(), item.getUpdatedAt(), item.getHdFlag(), item.getDownloads(), item.getVideos(),
                item.getGenres(), item.getCast()};
        for (Object value : media) {
            values.add(value);
        }
        if (spec == DOWNLOAD || spec == HISTORY) {
            Object[] place = episode ? new Object[]{row.episodeId, row.mediaGenre, row.linkUrl, row.tv, row.positionEpisode,
                    row.externalId, row.seasonsNumber, row.seasonId, row.episodeNumber, row.position, row.episodeName,
                    row.currentSeasons, row.serieName, row.serieId, row.episodeTmdb} : new Object[EPISODE.length];
            // Without a DownloadInfo the 15 slots stay null, except index 9 (postion_history),
            // which gets 0 for its NOT NULL column.
            if (!episode) {
                place[9] = 0;
            }
            for (Object value : place) {
                values.add(value);
            }
        }
        if (spec == HISTORY) {
            // Only AnimeDetails carries a profile; any other item gets 0 because the column is NOT
            // NULL.
            values.add(item instanceof AnimeDetails ? ((AnimeDetails) item).userprofile : 0);
        }
        // Statement parameters are 1-based, hence i + 1.
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value == null) {
                stmt.bindNull(i + 1);
            } else if (value instanceof Float) {
                stmt.bindDouble(i + 1, (Float) value);
            } else if (value instanceof Number) {
                stmt.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof String) {
                stmt.bindString(i + 1, (String) value);
            } else {
                // Lists such as downloads, videos, genres and cast fall through to JSON text,
                // which the converters in MediaListCallable parse back.
                stmt.bindString(i + 1, gson.toJson(value));
            }
        }
    }
}
