package app.download.dao;

import entity.DownloadInfo;
import entity.DownloadPiece;
import entity.PieceStatus;
import flow.DownloadStatusFlow;
import result.PieceResult;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Pairs abstract row operations for downloads and their pieces with composed helpers that run them
 * in a fixed order.
 */
public abstract class BaseDownloadDao {
    public abstract void insertPiece(DownloadPiece downloadPiece);

    public abstract void insertPieces(ArrayList pieces);

    public abstract void deletePieces(ArrayList pieces);

    public abstract void deleteDownloadInfo(DownloadInfo downloadInfo);

    public abstract void updateDownloadInfo(DownloadInfo downloadInfo);

    public abstract void deleteDownloadByUrl(String url);

    public abstract void deleteDownloadPieces(UUID infoId);

    public abstract ArrayList getAllDownloads();

    public abstract PieceResult getAllPieces();

    public abstract ArrayList getPiecesByDownloadId(UUID id);

    public abstract DownloadInfo getDownloadInfo(UUID id);

    public abstract PieceResult getPieceById(UUID pId);

    public abstract PieceStatus getPieceByIndex(int index, UUID id);

    public abstract ArrayList getPiecesWithStatus(UUID infoId);

    public abstract DownloadStatusFlow getDownloadStatusFlow();

    public abstract int countPieces(PieceStatus pieceStatus);

    /**
     * Writes the info row first, then removes the pieces listed on that same info object.
     */
    public void saveDownload(DownloadInfo downloadInfo) {
        updateDownloadInfo(downloadInfo);
        deletePieces(downloadInfo.getPieces());
    }

    /**
     * Pieces are inserted only when the list is non-null and non-empty, so null or empty input
     * leaves just the info row and the deletions from saveDownload.
     */
    public void saveDownloadWithPieces(DownloadInfo downloadInfo, ArrayList pieces) {
        saveDownload(downloadInfo);
        if (pieces != null && !pieces.isEmpty()) {
            insertPieces(pieces);
        }
    }

    // Clears whatever is stored under the same url before saving again.
    public void updateDownloadWithPieces(DownloadInfo downloadInfo, ArrayList pieces) {
        deleteDownloadByUrl(downloadInfo.url);
        saveDownloadWithPieces(downloadInfo, pieces);
    }

    /**
     * Pieces are cleared twice over: once by the info id, then again from the info's own piece
     * list.
     */
    public void replaceDownloadInfo(DownloadInfo downloadInfo) {
        deleteDownloadInfoCascade(downloadInfo);
        deleteDownloadPieces(downloadInfo.id);
        deletePieces(downloadInfo.getPieces());
    }

    public abstract void deleteDownloadInfoCascade(DownloadInfo downloadInfo);
}
