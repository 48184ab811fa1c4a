package app.download;

/**
 * The stored row of a DownloadTask; see DownloadTask(Context, CacheEntry) for what each field holds.
 */
public class CacheEntry {
    public String key;
    public String value;
    public int flags;
    public int priority;
    public int status;
    public String path;
    public String title;
    public int retries;
    public String url;
    public long timestamp;
}
