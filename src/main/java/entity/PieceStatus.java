package entity;

/**
 * The StatusChecks code of a download piece.
 */
public final class PieceStatus {
    /**
     * Carries only the code, with no piece index or id.
     */
    public final int status;

    public PieceStatus(int status) {
        this.status = status;
    }
}
