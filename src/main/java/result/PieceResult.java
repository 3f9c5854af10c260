package result;

import java.util.List;

import entity.DownloadPiece;

/**
 * Download pieces as the download manager's DAO returns them.
 */
public final class PieceResult {
    /**
     * Holds the list as passed, with no copy or null check.
     */
    public final List<DownloadPiece> pieces;

    public PieceResult(List<DownloadPiece> pieces) {
        this.pieces = pieces;
    }
}
