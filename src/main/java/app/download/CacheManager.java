/*
 * Keeps one process-wide manager that records download tasks in a single SQLite table and runs
 * each task's current connection on one worker thread, so connections run one after another in the
 * order they were queued. Each row is keyed by the pair (url, file path). save, and store, which
 * delegates to it, writes the row, registers the task in memory and queues its connection.
 * updateEntry rewrites an existing row, find rebuilds a task from its row, and remove drops the
 * task from both the list and the table. The context field has to be set first, because every
 * database call opens through it.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues tasks and runs their connections one at a time off the caller's thread, and keeps each
 * task's CacheEntry in SQLite so that it survives the process.
 */
public class CacheManager {

    /**
     * The file is created in the app's private storage on the first open().
     */
    private static final String DATABASE = "download_cache.db";
    private static final String TABLE = "cache_entry";
    /**
     * The two placeholders are filled by match() with the url and then the file path, the same
     * pair that forms the primary key, so each query, update or delete touches at most one row.
     */
    private static final String MATCH = "key = ? AND value = ?";

    /**
     * Created lazily by getInstance; that method is synchronized so that two threads calling it
     * first still share one manager.
     */
    private static CacheManager instance;

    /**
     * Set by the app before the first task is created: every connection and the database use it.
     */
    public Context context;

    /**
     * When set, a task that finishes (4) or fails (5) is reset and removed instead of updated.
     */
    public boolean ready;
    public boolean paused;

    /**
     * A single worker takes queued connections in FIFO order, so a connection that blocks delays
     * every connection queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Each call on this list is synchronized on its own. contains and remove compare tasks with
     * DownloadTask.equals.
     */
    private final List<DownloadTask> tasks = Collections.synchronizedList(new ArrayList<>());

    public static synchronized CacheManager getInstance() {
        if (instance == null)
            instance = new CacheManager();
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isPaused() {
        return paused;
    }

    public void store(DownloadTask task) {
        save(task);
    }

    /**
     * Writes the task's entry and starts its current connection.
     */
    public void save(DownloadTask task) {
        // replace is INSERT OR REPLACE, so saving the same url and path again overwrites the row
        // instead of adding a second one. The try-with-resources block closes the database after
        // each write.
        try (SQLiteDatabase db = open()) {
            db.replace(TABLE, null, toValues(task));
        }
        // The contains check keeps a task that is saved again, such as one being restarted, from
        // being listed twice.
        if (!tasks.contains(task))
            tasks.add(task);
        // Queues whatever connection the task holds at this moment. The connection then runs on
        // the worker thread, not the caller's.
        executor.execute(task.getConnection());
    }

    /**
     * Unlike save, this never inserts: if no row matches the url and path, zero rows change and
     * nothing is written.
     */
    public void updateEntry(DownloadTask task) {
        try (SQLiteDatabase db = open()) {
            db.update(TABLE, toValues(task), MATCH, match(task));
        }
    }

    /**
     * Only the argument's url and file path are used for the lookup; its other fields are ignored.
     * Returns null when no row matches.
     */
    public DownloadTask find(DownloadTask task) {
        try (SQLiteDatabase db = open();
             Cursor cursor = db.query(TABLE, null, MATCH, match(task), null, null, null)) {
            if (!cursor.moveToFirst())
                return null;
            // Each column is read back under the name toValues wrote it with, so CacheEntry's
            // field names follow the column names rather than the data: flags carries the
            // downloaded byte count, priority the total, and so on.
            CacheEntry entry = new CacheEntry();
            entry.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
            entry.value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
            entry.flags = cursor.getInt(cursor.getColumnIndexOrThrow("flags"));
            entry.priority = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
            entry.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            entry.path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
            entry.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            entry.retries = cursor.getInt(cursor.getColumnIndexOrThrow("retries"));
            entry.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
            entry.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
            // The rebuilt task gets this manager's context, not the context of whichever caller
            // asked for it.
            return new DownloadTask(context, entry);
        }
    }

    /**
     * Whether the task was queued in this manager and not removed since.
     */
    public boolean contains(DownloadTask task) {
        return tasks.contains(task);
    }

    /**
     * The task leaves the list first, then its row is deleted. Deleting a row that does not exist
     * changes nothing.
     */
    public void remove(DownloadTask task) {
        tasks.remove(task);
        try (SQLiteDatabase db = open()) {
            db.delete(TABLE, MATCH, match(task));
        }
    }

    /**
     * Opens or creates the database on every call and runs CREATE TABLE IF NOT EXISTS, so the
     * first call creates the schema and later calls leave it as it is. The caller must close the
     * returned database.
     */
    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
        // The composite primary key (key, value) is what makes replace in save overwrite rather
        // than duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT NOT NULL, value TEXT NOT NULL,"
                + " flags INTEGER, priority INTEGER, status INTEGER, path TEXT, title TEXT,"
                + " retries INTEGER, url TEXT, timestamp INTEGER, PRIMARY KEY (key, value))");
        return db;
    }

    private static String[] match(DownloadTask task) {
        // The order must match MATCH: the url fills the first placeholder, the path the second.
        return new String[]{task.getUrl(), task.getFile().getPath()};
    }

    /**
     * The mapping of DownloadTask(Context, CacheEntry), the other way.
     */
    private static ContentValues toValues(DownloadTask task) {
        // For example, a task for url U and file /f with 7 of 100 bytes downloaded becomes the row
        // key=U, value=/f, flags=7, priority=100.
        ContentValues values = new ContentValues();
        values.put("key", task.getUrl());
        values.put("value", task.getFile().getPath());
        values.put("flags", task.getDownloadedBytes());
        values.put("priority", task.getTotalBytes());
        values.put("status", task.getState());
        values.put("path", task.getContentType());
        values.put("title", task.getChecksum());
        values.put("retries", task.getMode());
        values.put("url", task.getHash());
        values.put("timestamp", task.getStartTime());
        return values;
    }
}
