package app.downloaddetails;

import androidx.databinding.BaseObservable;

/**
 * A value computed about a download (such as its checksum) and whether it is ready.
 */
public final class DownloadStatsObservable extends BaseObservable {
    public enum CalculationState {
        UNKNOWN, CALCULATION, CALCULATED
    }

    public String calculatedValue;
    /**
     * Starts UNKNOWN, with calculatedValue null until a value is assigned.
     */
    public CalculationState calculationState = CalculationState.UNKNOWN;
}
