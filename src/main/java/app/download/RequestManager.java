/*
 * Runs downloads as a process-wide singleton. Downloads are rows in AppDatabase's DownloadInfo
 * table, and every change of state is written back as a whole row. run queues fetch on a pool of
 * three threads. fetch streams the HTTP body into the download's folder, sending a Range request
 * to continue after bytes already saved. About every half second it saves progress and rereads the
 * row, so a pause or cancel written from another thread stops the transfer. The running set keeps
 * one id from being fetched twice at once.
 */
package app.download;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.dao.BaseDownloadDao;
import app.notify.CallbackDispatcher;
import app.notify.TaskNotifier;
import app.util.DeviceUtils;
import device.UserAgentProvider;
import entity.DownloadInfo;
import entity.DownloadPiece;
import io.reactivex.rxjava3.schedulers.Schedulers;
import policy.NetworkPolicyImpl;
import status.StatusChecks;

/**
 * The download manager's engine: keeps the downloads in AppDatabase and fetches each one over
 * HTTP into its folder (a file or a document-tree Uri), resuming from the bytes already written.
 * Progress goes to the database, whose changes drive the notifications (TaskNotifier).
 */
public final class RequestManager {
    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    public static volatile RequestManager INSTANCE;

    public final Context context;
    public final BaseDownloadDao dao;
    public final TaskNotifier notifier;
    /** Parameter changes waiting for their download to be read (CompletionCallback). */
    public final HashMap<UUID, DownloadParams> requests = new HashMap<>();
    public final ConcurrentLinkedQueue<RequestListener> listeners = new ConcurrentLinkedQueue<>();
    /**
     * Ids whose fetch task is queued or running; add returning false stops a second task for the
     * same id.
     */
    private final Set<UUID> running = ConcurrentHashMap.newKeySet();
    /**
     * At most three transfers run at once; later run calls wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private volatile boolean active;

    private RequestManager(Context context) {
        // The application context outlives any activity, so the singleton can keep it.
        this.context = context.getApplicationContext();
        this.dao = AppDatabase.getInstance(this.context).downloadDao();
        this.notifier = new TaskNotifier(this.context, this);
    }

    public static RequestManager getInstance(Context context) {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from both creating one.
        if (INSTANCE == null) {
            synchronized (RequestManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RequestManager(context);
                }
            }
        }
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    /** Starts the notifications and runs again every download that was active when the app stopped. */
    public void start() {
        // A second call does nothing until shutdown clears the flag.
        if (active) {
            return;
        }
        active = true;
        notifier.startUpdates();
        CallbackDispatcher resume = new CallbackDispatcher(this, 1);
        // Stored downloads are read on an io thread and each row is handed to the dispatcher.
        Schedulers.io().scheduleDirect(() -> {
            for (Object info : dao.getAllDownloads()) {
                resume.accept(info);
            }
        });
    }

    /** Pauses every download and stops the notifications. */
    public void shutdown() {
        active = false;
        notifier.disposables.clear();
        pauseAll();
    }

    /** Stores a new download with its one piece and starts it. */
    public void enqueue(DownloadInfo info) {
        // A caller-supplied id is kept; only a missing one gets a random UUID.
        if (info.id == null) {
            info.id = UUID.randomUUID();
        }
        info.status = StatusChecks.PENDING;
        info.dateAdded = System.currentTimeMillis();
        // updateDownloadInfo is an insert-or-replace, so this also creates the new row.
        dao.updateDownloadInfo(info);
        // One piece, index 0, tied to the download's id.
        dao.insertPiece(new DownloadPiece(info.id, 0));
        start();
        DownloadHelper.start(context, info);
    }

    /** Fetches the download now, on the engine's threads, unless it already runs or was stopped. */
    public void run(UUID id) {
        // If the id is already queued or running, the call returns without scheduling anything.
        if (running.add(id)) {
            executor.execute(() -> {
                try {
                    fetch(id);
                } finally {
                    // Cleared even when fetch throws, so the id can be run again later.
                    running.remove(id);
                }
            });
        }
    }

    public void pauseResume(UUID id) {
        Schedulers.io().scheduleDirect(() -> {
            DownloadInfo info = dao.getDownloadInfo(id);
            if (info == null) {
                return;
            }
            // An active download becomes PAUSED. Any other download except a finished one is set
            // PENDING and handed to the service again; a SUCCESS row is left unchanged.
            if (StatusChecks.isActive(info.status)) {
                setStatus(id, StatusChecks.PAUSED);
            } else if (info.status != StatusChecks.SUCCESS) {
                setStatus(id, StatusChecks.PENDING);
                DownloadHelper.start(context, info);
            }
        });
    }

    public void pauseAll() {
        Schedulers.io().scheduleDirect(() -> {
            for (Object info : dao.getAllDownloads()) {
                // The dao returns a raw list, so each row is cast.
                if (StatusChecks.isActive(((DownloadInfo) info).status)) {
                    setStatus(((DownloadInfo) info).id, StatusChecks.PAUSED);
                }
            }
        });
    }

    public void resumeAll() {
        Schedulers.io().scheduleDirect(() -> {
            for (Object row : dao.getAllDownloads()) {
                DownloadInfo info = (DownloadInfo) row;
                // Only PAUSED and ERROR rows restart; STOPPED, finished and active rows are left
                // as they are.
                if (info.status == StatusChecks.PAUSED || info.status == StatusChecks.ERROR) {
                    setStatus(info.id, StatusChecks.PENDING);
                    DownloadHelper.start(context, info);
                }
            }
        });
    }

    /** Stops the download and removes it with its pieces; the file already written stays. */
    public void cancel(UUID id) {
        Schedulers.io().scheduleDirect(() -> {
            DownloadInfo info = dao.getDownloadInfo(id);
            if (info != null) {
                // Marking STOPPED first means a fetch in progress stops at its next progress
                // check, whether it finds the row stopped or already deleted.
                setStatus(id, StatusChecks.STOPPED);
                dao.deleteDownloadInfoCascade(info);
            }
        });
    }

    /** Writes the parameters that are set into the download; true when it must be fetched again. */
    public boolean applyInfo(DownloadInfo info, DownloadParams params) {
        // Only a new url or folder forces a restart. For example, passing the same url and only a
        // new fileName leaves restart false.
        boolean restart = false;
        if (params.url != null && !params.url.equals(info.url)) {
            info.url = params.url;
            restart = true;
        }
        if (params.dirPath != null && !params.dirPath.equals(info.dirPath)) {
            info.dirPath = params.dirPath;
            restart = true;
        }
        if (params.fileName != null) {
            info.fileName = params.fileName;
        }
        if (params.description != null) {
            info.description = params.description;
        }
        if (params.unmeteredConnectionsOnly != null) {
            info.unmeteredOnly = params.unmeteredConnectionsOnly;
        }
        if (restart) {
            // Zero bytes means the next fetch sends no Range header and writes the file from the
            // start.
            info.downloadedBytes = 0;
            info.status = StatusChecks.PENDING;
        }
        // Saved whether or not a restart is needed.
        dao.updateDownloadInfo(info);
        return restart;
    }

    /** Runs the download again after a change that needs it. */
    public void finishRequest(UUID id) {
        run(id);
    }

    /** Stores a download whose notification state changed. */
    public void send(DownloadInfo info, boolean restart, boolean notifyListeners) {
        // Stored first, so the restarted fetch reads the updated row.
        dao.updateDownloadInfo(info);
        if (restart) {
            run(info.id);
        }
        if (notifyListeners) {
            for (RequestListener listener : listeners) {
                listener.onInfoResult(info.id, info.fileName, null);
            }
        }
    }

    private void setStatus(UUID id, int status) {
        // Reads the row, changes only the status and writes the whole row back; this is not atomic
        // with fetch's own progress writes.
        DownloadInfo info = dao.getDownloadInfo(id);
        if (info != null) {
            info.status = status;
            dao.updateDownloadInfo(info);
        }
    }

    private void fetch(UUID id) {
        DownloadInfo info = dao.getDownloadInfo(id);
        // Only an active status is fetched, so a download paused or stopped before its turn in the
        // queue does nothing.
        if (info == null || !StatusChecks.isActive(info.status)) {
            return;
        }
        if (!DeviceUtils.isAllowedNetwork(new NetworkPolicyImpl(info.unmeteredOnly), UserAgentProvider.from(context))) {
            // No allowed network: the status is parked as WAITING_FOR_NETWORK and nothing is sent.
            info.status = StatusChecks.WAITING_FOR_NETWORK;
            dao.updateDownloadInfo(info);
            return;
        }
        info.status = StatusChecks.RUNNING;
        dao.updateDownloadInfo(info);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            if (info.referer != null) {
                connection.setRequestProperty("Referer", info.referer);
            }
            if (info.downloadedBytes > 0) {
                // For example, 1000 bytes saved sends "bytes=1000-", asking only for the rest.
                connection.setRequestProperty("Range", "bytes=" + info.downloadedBytes + "-");
            }
            int code = connection.getResponseCode();
            // Any other code, such as 416 or 404, goes to the catch below and ends as ERROR.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IllegalStateException("HTTP " + code);
            }
            // A 200 reply means the server sent the whole file, so counting and writing start
            // again from zero.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                info.downloadedBytes = 0;
            }
            long length = connection.getContentLengthLong();
            // With 1000 bytes saved and a reply length of 4000, the total is 5000; an unknown
            // length gives -1.
            info.totalBytes = length < 0 ? -1 : info.downloadedBytes + length;
            long saved = System.currentTimeMillis();
            try (InputStream in = connection.getInputStream(); OutputStream out = open(info, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.downloadedBytes += read;
                    // A checkpoint about every 500 ms rereads the stored row, which is how pause
                    // and cancel reach this loop.
                    if (System.currentTimeMillis() - saved > 500) {
                        saved = System.currentTimeMillis();
                        DownloadInfo stored = dao.getDownloadInfo(id);
                        // The row was deleted, by cancel for example: stop without writing it
                        // back.
                        if (stored == null) {
                            return;
                        }
                        if (stored.status != StatusChecks.RUNNING) {
                            // Paused: keep the bytes written so far for the next run.
                            stored.downloadedBytes = info.downloadedBytes;
                            stored.totalBytes = info.totalBytes;
                            dao.updateDownloadInfo(stored);
                            return;
                        }
                        // Still running: progress is saved, and the write also lets the
                        // notifications see it.
                        dao.updateDownloadInfo(info);
                    }
                }
            }
            // On a clean end of stream, the total becomes the bytes actually received, which also
            // replaces a -1 length.
            info.totalBytes = info.downloadedBytes;
            info.status = StatusChecks.SUCCESS;
        } catch (Exception e) {
            // Any failure, whether a bad url, an HTTP code or an IO error, ends as ERROR; bytes
            // counted so far stay in the row for a later resume.
            info.status = StatusChecks.ERROR;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Because the write is an insert-or-replace, checking first keeps a download deleted
        // during the transfer from coming back.
        if (dao.getDownloadInfo(id) != null) {
            dao.updateDownloadInfo(info);
        }
    }

    /** The output of a download in its folder: a file path, or a file in a document tree. */
    private OutputStream open(DownloadInfo info, boolean append) throws Exception {
        Uri dir = info.dirPath;
        // With no folder set, the file goes to the app's external files dir; a file: Uri is used
        // as a plain path.
        if (dir == null || "file".equals(dir.getScheme())) {
            File folder = dir == null ? context.getExternalFilesDir(null) : new File(dir.getPath());
            // The result of mkdirs is ignored; a folder that cannot be made shows up as a failure
            // in FileOutputStream.
            folder.mkdirs();
            return new FileOutputStream(new File(folder, info.fileName), append);
        }
        DocumentFile tree = DocumentFile.fromTreeUri(context, dir);
        // An existing file of that name in the tree is reused, so appends continue the same
        // document.
        DocumentFile file = tree.findFile(info.fileName);
        if (file == null) {
            file = tree.createFile("application/octet-stream", info.fileName);
        }
        // "wa" appends to the document and "wt" truncates it, matching the FileOutputStream append
        // flag above.
        return context.getContentResolver().openOutputStream(file.getUri(), append ? "wa" : "wt");
    }
}
