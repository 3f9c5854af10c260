/*
 * Implements the download manager's DAO on Room. It maps DownloadInfo and DownloadPiece objects to
 * their tables with hand-written insert and delete adapters and fills them back from cursors by
 * column name. Writes go through one helper that wraps the work in a transaction. Pooled
 * statements are acquired and bound before that helper runs and released after it, even on
 * failure. Point reads release their query when done. The status Flowable keeps its query bound so
 * Room can rerun it whenever DownloadInfo changes.
 */
package app.download.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import entity.DownloadInfo;
import entity.DownloadPiece;
import entity.PieceStatus;
import flow.DownloadStatusFlow;
import io.reactivex.rxjava3.core.Flowable;
import result.PieceResult;

/**
 * Room DAO of the download manager's DownloadInfo and DownloadPiece tables. updateDownloadInfo
 * writes the row whether it is stored yet or not. Each write runs inside its own transaction.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseDownloadDao_Impl extends BaseDownloadDao {
    // UUIDs and Uris are stored as text and booleans as 0 or 1; these column names are the ones
    // the cursor readers below look up.
    public static final String CREATE_INFO = "CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` TEXT NOT NULL, `url` TEXT, `fileName` TEXT, `description` TEXT, `dirPath` TEXT, `userAgent` TEXT, `referer` TEXT, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `status` INTEGER NOT NULL, `notifyState` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `unmeteredOnly` INTEGER NOT NULL, `mediaId` TEXT, PRIMARY KEY(`id`))";
    // A piece is keyed by its index together with its download's id, so index 0 can exist once per
    // download.
    public static final String CREATE_PIECE = "CREATE TABLE IF NOT EXISTS `DownloadPiece` (`pieceIndex` INTEGER NOT NULL, `infoId` TEXT NOT NULL, `size` INTEGER NOT NULL, `curBytes` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`pieceIndex`, `infoId`))";

    public final AppDatabase db;
    public final EntityInsertionAdapter infoAdapter;
    public final EntityInsertionAdapter pieceAdapter;
    public final EntityDeletionOrUpdateAdapter infoDeleteAdapter;
    public final EntityDeletionOrUpdateAdapter pieceDeleteAdapter;
    public final DeleteDownloadInfoByUrlQuery deleteByUrlQuery;
    public final DeleteDownloadPiecesQuery deletePiecesQuery;

    public BaseDownloadDao_Impl(AppDatabase db) {
        this.db = db;
        this.infoAdapter = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // REPLACE overwrites the whole row when the id exists, which is why
                // updateDownloadInfo uses this insert adapter.
                return "INSERT OR REPLACE INTO `DownloadInfo` (`id`,`url`,`fileName`,`description`,`dirPath`,`userAgent`,`referer`,`totalBytes`,`downloadedBytes`,`status`,`notifyState`,`dateAdded`,`unmeteredOnly`,`mediaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                DownloadInfo info = (DownloadInfo) value;
                // The seven text columns bind in schema order to positions 1 to 7; a null becomes
                // SQL NULL, and a null dirPath stays null instead of being turned into text.
                String[] texts = {info.id.toString(), info.url, info.fileName, info.description,
                        info.dirPath == null ? null : info.dirPath.toString(), info.userAgent, info.referer};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) {
                        stmt.bindNull(i + 1);
                    } else {
                        stmt.bindString(i + 1, texts[i]);
                    }
                }
                // The numeric columns follow at 8 to 13, and mediaId takes the last place, 14.
                stmt.bindLong(8, info.totalBytes);
                stmt.bindLong(9, info.downloadedBytes);
                stmt.bindLong(10, info.status);
                stmt.bindLong(11, info.notifyState);
                stmt.bindLong(12, info.dateAdded);
                // The boolean is stored as 1 or 0; the reader turns any non-zero value back into
                // true.
                stmt.bindLong(13, info.unmeteredOnly ? 1 : 0);
                if (info.mediaId == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, info.mediaId);
                }
            }
        };
        this.pieceAdapter = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DownloadPiece` (`pieceIndex`,`infoId`,`size`,`curBytes`,`status`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                DownloadPiece piece = (DownloadPiece) value;
                stmt.bindLong(1, piece.index);
                // Stored as the UUID's text form, the same form getPiecesByDownloadId binds when
                // it searches.
                stmt.bindString(2, piece.infoId.toString());
                stmt.bindLong(3, piece.size);
                stmt.bindLong(4, piece.curBytes);
                stmt.bindLong(5, piece.status);
            }
        };
        this.infoDeleteAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                // Deletes by id only; the other fields of the passed object are ignored.
                return "DELETE FROM `DownloadInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                stmt.bindString(1, ((DownloadInfo) value).id.toString());
            }
        };
        this.pieceDeleteAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                // Both parts of the composite key are needed to pick out a single piece.
                return "DELETE FROM `DownloadPiece` WHERE `pieceIndex` = ? AND `infoId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                DownloadPiece piece = (DownloadPiece) value;
                stmt.bindLong(1, piece.index);
                stmt.bindString(2, piece.infoId.toString());
            }
        };
        this.deleteByUrlQuery = new DeleteDownloadInfoByUrlQuery(db);
        this.deletePiecesQuery = new DeleteDownloadPiecesQuery(db);
    }

    /** Runs one write inside a transaction that is rolled back if it throws. */
    private void write(Runnable work) {
        // Same guard, begin, success and end sequence as the other DAOs; without
        // setTransactionSuccessful, endTransaction rolls the work back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertPiece(DownloadPiece downloadPiece) {
        write(() -> pieceAdapter.insert(downloadPiece));
    }

    @Override
    public void insertPieces(ArrayList pieces) {
        // The raw list is cast so the adapter's Iterable overload runs, inserting every piece in
        // this one transaction.
        write(() -> pieceAdapter.insert((Iterable) pieces));
    }

    @Override
    public void deletePieces(ArrayList pieces) {
        write(() -> pieceDeleteAdapter.handleMultiple((Iterable) pieces));
    }

    @Override
    public void deleteDownloadInfo(DownloadInfo downloadInfo) {
        write(() -> infoDeleteAdapter.handle(downloadInfo));
    }

    @Override
    public void updateDownloadInfo(DownloadInfo downloadInfo) {
        write(() -> infoAdapter.insert(downloadInfo));
    }

    @Override
    public void deleteDownloadByUrl(String url) {
        // Acquired and bound outside the transaction; the finally block hands it back even when
        // the delete throws.
        SupportSQLiteStatement stmt = deleteByUrlQuery.acquire();
        stmt.bindString(1, url);
        try {
            write(stmt::executeUpdateDelete);
        } finally {
            deleteByUrlQuery.release(stmt);
        }
    }

    @Override
    public void deleteDownloadPieces(UUID infoId) {
        // Deletes every piece of the download in one statement, whatever its index.
        SupportSQLiteStatement stmt = deletePiecesQuery.acquire();
        stmt.bindString(1, infoId.toString());
        try {
            write(stmt::executeUpdateDelete);
        } finally {
            deletePiecesQuery.release(stmt);
        }
    }

    @Override
    public void deleteDownloadInfoCascade(DownloadInfo downloadInfo) {
        // deleteDownloadPieces starts its own transaction inside this one; the two nest, so the
        // piece and info deletes commit or roll back together.
        write(() -> {
            deleteDownloadPieces(downloadInfo.id);
            infoDeleteAdapter.handle(downloadInfo);
        });
    }

    @Override
    public ArrayList getAllDownloads() {
        // Oldest first by dateAdded. Unlike getDownloadInfo, the rows come without their pieces.
        return infos(RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo ORDER BY dateAdded", 0), true);
    }

    @Override
    public DownloadInfo getDownloadInfo(UUID id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE id = ?", 1);
        query.bindString(1, id.toString());
        ArrayList<DownloadInfo> rows = infos(query, true);
        // No row for this id gives null, which callers such as fetch test for.
        if (rows.isEmpty()) {
            return null;
        }
        // Fills the row's piece list from the piece table, ordered by index.
        rows.get(0).getPieces().addAll(getPiecesByDownloadId(id));
        return rows.get(0);
    }

    @Override
    public DownloadStatusFlow getDownloadStatusFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo ORDER BY dateAdded", 0);
        // release is false because the Flowable runs this same query again on every change to
        // DownloadInfo.
        Flowable downloads = RxRoom.createFlowable(db, false, new String[]{"DownloadInfo"}, () -> infos(query, false));
        return new DownloadStatusFlow(downloads);
    }

    @Override
    public PieceResult getAllPieces() {
        return new PieceResult(pieces(RoomSQLiteQuery.acquire("SELECT * FROM DownloadPiece", 0)));
    }

    @Override
    public ArrayList getPiecesByDownloadId(UUID id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadPiece WHERE infoId = ? ORDER BY pieceIndex", 1);
        query.bindString(1, id.toString());
        return pieces(query);
    }

    @Override
    public PieceResult getPieceById(UUID pId) {
        // The id is looked up as a download id, so the result holds all of that download's pieces.
        return new PieceResult(getPiecesByDownloadId(pId));
    }

    @Override
    public ArrayList getPiecesWithStatus(UUID infoId) {
        // Returns the same rows as getPiecesByDownloadId.
        return getPiecesByDownloadId(infoId);
    }

    @Override
    public PieceStatus getPieceByIndex(int index, UUID id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadPiece WHERE pieceIndex = ? AND infoId = ?", 2);
        query.bindLong(1, index);
        query.bindString(2, id.toString());
        ArrayList<DownloadPiece> rows = pieces(query);
        // Only the status of the matching piece is returned; no match gives null.
        return rows.isEmpty() ? null : new PieceStatus(rows.get(0).status);
    }

    @Override
    public int countPieces(PieceStatus pieceStatus) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM DownloadPiece WHERE status = ?", 1);
        query.bindLong(1, pieceStatus.status);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // An empty cursor counts as 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Reads DownloadInfo rows; release is false for a query an observable runs again. */
    private ArrayList<DownloadInfo> infos(RoomSQLiteQuery query, boolean release) {
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            ArrayList<DownloadInfo> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                // id is NOT NULL in the schema; a value that is not a valid UUID makes fromString
                // throw.
                info.id = UUID.fromString(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                info.url = text(cursor, "url");
                info.fileName = text(cursor, "fileName");
                info.description = text(cursor, "description");
                String dir = text(cursor, "dirPath");
                // Turns the stored text back into a Uri; NULL stays null, which open later treats
                // as the app's own folder.
                info.dirPath = dir == null ? null : Uri.parse(dir);
                info.userAgent = text(cursor, "userAgent");
                info.referer = text(cursor, "referer");
                info.totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow("totalBytes"));
                info.downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow("downloadedBytes"));
                info.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                info.notifyState = cursor.getInt(cursor.getColumnIndexOrThrow("notifyState"));
                info.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("dateAdded"));
                // Any non-zero value reads as true.
                info.unmeteredOnly = cursor.getInt(cursor.getColumnIndexOrThrow("unmeteredOnly")) != 0;
                info.mediaId = text(cursor, "mediaId");
                rows.add(info);
            }
            return rows;
        } finally {
            cursor.close();
            // Closing the cursor always happens, but the query goes back to the pool only when the
            // caller asked for it.
            if (release) {
                query.release();
            }
        }
    }

    private ArrayList<DownloadPiece> pieces(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            ArrayList<DownloadPiece> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DownloadPiece piece = new DownloadPiece(UUID.fromString(cursor.getString(cursor.getColumnIndexOrThrow("infoId"))),
                        cursor.getInt(cursor.getColumnIndexOrThrow("pieceIndex")));
                piece.size = cursor.getLong(cursor.getColumnIndexOrThrow("size"));
                piece.curBytes = cursor.getLong(cursor.getColumnIndexOrThrow("curBytes"));
                piece.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                rows.add(piece);
            }
            return rows;
        } finally {
            cursor.close();
            // Always released, so this reader suits only one-off queries and not observed ones.
            query.release();
        }
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // Turns SQL NULL into a Java null instead of relying on what getString returns for it; a
        // missing column throws.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
