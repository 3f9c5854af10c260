package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.converter.CastConverter;
import app.data.converter.GenreConverter;
import app.data.converter.MediaStreamConverter;
import app.data.model.AnimeItem;
import app.util.SeasonsConverter;

/**
 * Maps every row of the statement's result into an AnimeItem. It is used by
 * AnimeDaoImpl.observeAll.
 */
public final class AnimeQueryCallable implements Callable<List<AnimeItem>> {
    public final AnimeDaoImpl dao;
    public final androidx.room.x_2 statement;

    public AnimeQueryCallable(AnimeDaoImpl animeDaoImpl, androidx.room.x_2 statement) {
        this.dao = animeDaoImpl;
        this.statement = statement;
    }

    /**
     * call() never releases the statement, so the same bound query can run again on each call.
     * Release is left to finalize.
     */
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Returns an empty list, not null, when no rows match. The cursor is closed in finally even if
     * a converter throws partway through.
     */
    public final List<AnimeItem> call() throws Exception {
        String voteCount;
        Cursor cursor = d5.b_2.b(this.dao.database, this.statement, false);
        try {
            // Positions are resolved by column name once per call, before the row loop. The code
            // therefore does not depend on the column order that SELECT * produces.
            int idIndex = d5.a_2.b(cursor, "id");
            int animeTmdbIdIndex = d5.a_2.b(cursor, "anime_tmdb_id");
            int seriesPosterPathIndex = d5.a_2.b(cursor, "series_posterPath");
            int seriesNameIndex = d5.a_2.b(cursor, "series_name");
            int deviceIdIndex = d5.a_2.b(cursor, "deviceId");
            int skiprecapStartInIndex = d5.a_2.b(cursor, "skiprecapStartIn");
            int hasrecapIndex = d5.a_2.b(cursor, "hasrecap");
            int imdbExternalIdIndex = d5.a_2.b(cursor, "imdbExternalId");
            int titleIndex = d5.a_2.b(cursor, "title");
            int subtitleIndex = d5.a_2.b(cursor, "subtitle");
            int typeIndex = d5.a_2.b(cursor, "type");
            int substypeIndex = d5.a_2.b(cursor, "substype");
            int contentLengthIndex = d5.a_2.b(cursor, "contentLength");
            int overviewIndex = d5.a_2.b(cursor, "overview");
            int genreNameIndex = d5.a_2.b(cursor, "genreName");
            int linkpreviewIndex = d5.a_2.b(cursor, "linkpreview");
            int minicoverIndex = d5.a_2.b(cursor, "minicover");
            int backdropPathIndex = d5.a_2.b(cursor, "backdropPath");
            int previewPathIndex = d5.a_2.b(cursor, "previewPath");
            int trailerUrlIndex = d5.a_2.b(cursor, "trailerUrl");
            int voteAverageIndex = d5.a_2.b(cursor, "voteAverage");
            int voteCountIndex = d5.a_2.b(cursor, "voteCount");
            int liveIndex = d5.a_2.b(cursor, "live");
            int premuimIndex = d5.a_2.b(cursor, "premuim");
            int enableStreamIndex = d5.a_2.b(cursor, "enableStream");
            int enableAdsUnlockIndex = d5.a_2.b(cursor, "enableAdsUnlock");
            int enableDownloadIndex = d5.a_2.b(cursor, "enableDownload");
            int newEpisodesIndex = d5.a_2.b(cursor, "newEpisodes");
            int userHistoryIdIndex = d5.a_2.b(cursor, "userHistoryId");
            int vipIndex = d5.a_2.b(cursor, "vip");
            int hlsIndex = d5.a_2.b(cursor, "hls");
            int streamhlsIndex = d5.a_2.b(cursor, "streamhls");
            int linkIndex = d5.a_2.b(cursor, "link");
            int embedIndex = d5.a_2.b(cursor, "embed");
            int youtubelinkIndex = d5.a_2.b(cursor, "youtubelink");
            int resumeWindowIndex = d5.a_2.b(cursor, "resumeWindow");
            int resumePositionIndex = d5.a_2.b(cursor, "resumePosition");
            int isAnimeIndex = d5.a_2.b(cursor, "isAnime");
            int popularityIndex = d5.a_2.b(cursor, "popularity");
            int viewsIndex = d5.a_2.b(cursor, "views");
            int statusIndex = d5.a_2.b(cursor, "status");
            int substitlesIndex = d5.a_2.b(cursor, "substitles");
            int seasonsIndex = d5.a_2.b(cursor, "seasons");
            int runtimeIndex = d5.a_2.b(cursor, "runtime");
            int releaseDateIndex = d5.a_2.b(cursor, "releaseDate");
            int genreIndex = d5.a_2.b(cursor, "genre");
            int firstAirDateIndex = d5.a_2.b(cursor, "firstAirDate");
            int trailerIdIndex = d5.a_2.b(cursor, "trailerId");
            int createdAtIndex = d5.a_2.b(cursor, "createdAt");
            int updatedAtIndex = d5.a_2.b(cursor, "updatedAt");
            int hdIndex = d5.a_2.b(cursor, "hd");
            int downloadsIndex = d5.a_2.b(cursor, "downloads");
            int videosIndex = d5.a_2.b(cursor, "videos");
            int genresIndex = d5.a_2.b(cursor, "genres");
            int castIndex = d5.a_2.b(cursor, "cast");
            // The list is sized from the row count so it need not grow while rows are added.
            ArrayList<AnimeItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a string, though AnimeDao.exists binds an int for the same column.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String animeTmdbId = cursor.isNull(animeTmdbIdIndex) ? null : cursor.getString(animeTmdbIdIndex);
                String seriesPosterPath = cursor.isNull(seriesPosterPathIndex) ? null : cursor.getString(seriesPosterPathIndex);
                // Four fields go through the constructor. Everything else is applied by setters or
                // direct field writes below.
                AnimeItem animeItem = new AnimeItem(id, animeTmdbId, seriesPosterPath, cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex));
                animeItem.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                animeItem.setSkiprecapStartIn(cursor.isNull(skiprecapStartInIndex) ? null : Integer.valueOf(cursor.getInt(skiprecapStartInIndex)));
                animeItem.setHasrecap(cursor.isNull(hasrecapIndex) ? null : Integer.valueOf(cursor.getInt(hasrecapIndex)));
                animeItem.setImdbExternalId(cursor.isNull(imdbExternalIdIndex) ? null : cursor.getString(imdbExternalIdIndex));
                animeItem.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                animeItem.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                animeItem.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                animeItem.setSubstype(cursor.isNull(substypeIndex) ? null : cursor.getString(substypeIndex));
                // Unlike the string columns, contentLength, voteAverage and the int columns from
                // live to isAnime (apart from link) are read without an isNull check.
                animeItem.contentLength = cursor.getLong(contentLengthIndex);
                animeItem.setOverview(cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex));
                animeItem.setGenreName(cursor.isNull(genreNameIndex) ? null : cursor.getString(genreNameIndex));
                animeItem.setLinkpreview(cursor.isNull(linkpreviewIndex) ? null : cursor.getString(linkpreviewIndex));
                animeItem.setMinicover(cursor.isNull(minicoverIndex) ? null : cursor.getString(minicoverIndex));
                animeItem.setBackdropPath(cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex));
                animeItem.setPreviewPath(cursor.isNull(previewPathIndex) ? null : cursor.getString(previewPathIndex));
                animeItem.setTrailerUrl(cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                animeItem.setVoteAverage(cursor.getFloat(voteAverageIndex));
                // This has the same null handling as the one-line ternaries. voteCount is stored
                // as a string.
                if (cursor.isNull(voteCountIndex)) {
                    voteCount = null;
                } else {
                    voteCount = cursor.getString(voteCountIndex);
                }
                animeItem.setVoteCount(voteCount);
                animeItem.setLive(cursor.getInt(liveIndex));
                animeItem.setPremuim(cursor.getInt(premuimIndex));
                animeItem.setEnableStream(cursor.getInt(enableStreamIndex));
                animeItem.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockIndex));
                animeItem.setEnableDownload(cursor.getInt(enableDownloadIndex));
                animeItem.setNewEpisodes(cursor.getInt(newEpisodesIndex));
                animeItem.setUserHistoryId(cursor.getInt(userHistoryIdIndex));
                animeItem.setVip(cursor.getInt(vipIndex));
                animeItem.setHls(cursor.getInt(hlsIndex));
                // streamhls, contentLength, resumeWindow and resumePosition are assigned to fields
                // directly rather than through setters.
                animeItem.streamhls = cursor.getInt(streamhlsIndex);
                animeItem.setLink(cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex));
                animeItem.setEmbed(cursor.getInt(embedIndex));
                animeItem.setYoutubelink(cursor.getInt(youtubelinkIndex));
                animeItem.resumeWindow = cursor.getInt(resumeWindowIndex);
                // resumePosition is read as a long, while resumeWindow is an int.
                animeItem.resumePosition = cursor.getLong(resumePositionIndex);
                animeItem.setIsAnime(cursor.getInt(isAnimeIndex));
                animeItem.setPopularity(cursor.isNull(popularityIndex) ? null : cursor.getString(popularityIndex));
                animeItem.setViews(cursor.isNull(viewsIndex) ? null : cursor.getString(viewsIndex));
                animeItem.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                // Each converter here is called even for a NULL column, and then receives null as
                // its argument.
                animeItem.setSubstitles(androidx.lifecycle.k_2.t(cursor.isNull(substitlesIndex) ? null : cursor.getString(substitlesIndex)));
                animeItem.setSeasons(SeasonsConverter.fromString(cursor.isNull(seasonsIndex) ? null : cursor.getString(seasonsIndex)));
                animeItem.setRuntime(cursor.isNull(runtimeIndex) ? null : cursor.getString(runtimeIndex));
                animeItem.setReleaseDate(cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex));
                animeItem.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                animeItem.setFirstAirDate(cursor.isNull(firstAirDateIndex) ? null : cursor.getString(firstAirDateIndex));
                animeItem.setTrailerId(cursor.isNull(trailerIdIndex) ? null : cursor.getString(trailerIdIndex));
                animeItem.setCreatedAt(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                animeItem.setUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                // hd, like skiprecapStartIn and hasrecap, keeps NULL as a null Integer instead of
                // a number.
                animeItem.setHd(cursor.isNull(hdIndex) ? null : Integer.valueOf(cursor.getInt(hdIndex)));
                // downloads and videos share MediaStreamConverter, so both columns must hold the
                // same serialized form.
                animeItem.setDownloads(MediaStreamConverter.fromString(cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex)));
                animeItem.setVideos(MediaStreamConverter.fromString(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex)));
                animeItem.setGenres(GenreConverter.fromString(cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex)));
                animeItem.setCast(CastConverter.fromString(cursor.isNull(castIndex) ? null : cursor.getString(castIndex)));
                // One AnimeItem is added per row, in cursor order, with no deduplication.
                arrayList.add(animeItem);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
