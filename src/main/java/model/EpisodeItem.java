package model;

/**
 * One episode row of a serie screen: the episode and the serie and season it belongs to.
 */
public final class EpisodeItem {
    public final String serieId;
    public final String serieName;
    public final String seasonNumber;
    public final String seasonName;
    public final Integer currentSeason;
    public final String episodeId;
    private final String episodeName;
    private final Integer episodeNumber;
    private final String episodeType;

    public EpisodeItem(String serieId, String serieName, String seasonNumber, String seasonName, Integer currentSeason,
                       String episodeId, String episodeName, Integer episodeNumber, String episodeType) {
        this.serieId = serieId;
        this.serieName = serieName;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.currentSeason = currentSeason;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeType = episodeType;
    }

    public final String getEpisodeName() {
        return episodeName;
    }

    public final Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public final String getEpisodeType() {
        return episodeType;
    }
}
