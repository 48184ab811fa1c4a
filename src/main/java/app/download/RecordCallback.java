package app.download;

public interface RecordCallback {

    /**
     * Progress: called after each buffer written, with that buffer's byte count.
     */
    void onTimeChanged(DownloadTask task, int bytesRead);

    void onStatusChanged(DownloadTask task, int state);
}
