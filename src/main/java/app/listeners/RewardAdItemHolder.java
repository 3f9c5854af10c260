package app.listeners;

/** The rewarded-ad dialog of a season page's episode. */
public final class RewardAdItemHolder {
    /**
     * The season adapter this holder was built with. It is only stored here.
     */
    public final SeasonFragment.SeasonAdapter constants;

    public RewardAdItemHolder(SeasonFragment.SeasonAdapter constants) {
        this.constants = constants;
    }
}
