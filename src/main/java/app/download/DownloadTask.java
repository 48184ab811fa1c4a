/*
 * Downloads one URL into a file, resuming from a partial temporary file when mode is 1 and
 * requesting the whole resource when mode is 0. A task is built fresh or from a stored CacheEntry,
 * queued by resume() in state 1, and then driven by its HttpRequestTask, which calls
 * onStateChanged. A 200 response makes writeStream copy the body into the temporary file and
 * rename it when the stream ends. Failures go through onError, which builds a new connection
 * through restartRequest up to maxRetries times before settling in state 5. Every state change
 * goes through setState, which updates or removes the task in the shared CacheManager and notifies
 * the RecordCallback.
 */
package app.download;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import tom.app.afn.net.HttpRequestTask;
import tom.app.afn.net.RequestData;
import tom.app.afn.net.RequestTask;
import tom.app.afn.net.StateListener;
import tom.app.resources.Logger;
import tom.app.resources.StringConstants;
import tom.app.resources.XorStringDecoder;

public class DownloadTask implements StateListener {

    private File file;
    private String url;
    private String contentType;

    /**
     * Holds -1 until a 200 response's size header has been parsed; getTotalBytes parses only while
     * the value is -1.
     */
    private int totalBytes;
    private int downloadedBytes;
    /**
     * 0 not queued, 1 queued, 2 reading the body, 4 finished, 5 failed after retries; 3 is never
     * set in this class, but restart() accepts it alongside 5.
     */
    private int state;
    /**
     * 1 resumes from the temporary file's length and 0 fetches everything; writeStream drops a
     * resume to 0 when the response check fails.
     */
    private int mode;

    private int retryCount;
    /**
     * Cap on restarts; retryCount goes back to 0 only when this cap is reached, not after a
     * success.
     */
    private int maxRetries = 30;

    /**
     * Replaced on every restart; each instance is cancelled after one body read.
     */
    private RequestTask connection;
    private BufferedInputStream inputStream;

    private RecordCallback listener;
    private CacheManager manager;

    private String checksum;
    private String hash;

    private Object tag;

    private long startTime;

    /**
     * Restores a task from a stored CacheEntry. The entry's field names do not match their use
     * here, so the mapping below is what counts. initRequest() is not called on this path; only
     * the listener is set, so that the connection reports to this task once resume() queues it.
     */
    DownloadTask(Context context, CacheEntry entry) {
        RequestData data = new RequestData(entry.key);
        this.connection = new HttpRequestTask(context, data);
        this.connection.setListener(this);
        this.manager = CacheManager.getInstance();

        this.url = entry.key;
        this.file = new File(entry.value);
        this.downloadedBytes = entry.flags;
        this.totalBytes = entry.priority;
        this.state = entry.status;
        this.contentType = entry.path;
        this.checksum = entry.title;
        this.mode = entry.retries;
        this.hash = entry.url;
        this.startTime = entry.timestamp;
    }

    public DownloadTask(String url, File file, int mode) {
        this.file = file;
        this.url = url;
        RequestData data = new RequestData(url);
        this.connection = new HttpRequestTask(CacheManager.getInstance().context, data);
        this.totalBytes = -1;
        this.state = 0;
        this.mode=mode;
        this.startTime=System.currentTimeMillis();
        initRequest();
    }

    /**
     * Copies the response body into the temporary file, checking the resume headers first in mode
     * 1. It runs on the caller's thread and sends failures to onError instead of throwing.
     */
    private void writeStream(final InputStream inputStream){

        int bytesRead = 0;
        // 400 << 10 is 409,600 bytes per read, the same size as the BufferedInputStream set up in
        // onStateChanged.
        byte[] buffer = new byte[400 << 10];
        RandomAccessFile outputStream = null;
        final RequestTask streamConnection = connection;
        try {
            // data is written to a temporary file which is then renamed to the target
            File tempFile = new File(file.getAbsolutePath() + XorStringDecoder.decodeString(ByteTableI.part4));
            File parentDir=tempFile.getParentFile();
            if(!parentDir.exists())
                parentDir.mkdirs();
            outputStream = new RandomAccessFile(tempFile,XorStringDecoder.decodeString(ByteTableI.part5));

            if(mode==1){
                // A resume is accepted only when this header equals the decoded expected value,
                // ignoring case; a missing header is null and fails the test.
                String eTag = connection.getHeaders().get(XorStringDecoder.decodeString(ByteTableI.part9));
                if(!XorStringDecoder.decodeString(ByteTableI.part8).equalsIgnoreCase(eTag)){
                    if(Logger.debugEnabled)
                        Logger.logDebug(XorStringDecoder.decodeString(KeyTableF.keyPartA));
                    // Mode is forced to 0 before the throw, so the retry that onError starts in
                    // the catch requests the whole file again.
                    mode=0;
                    throw new RuntimeException(StringConstants.headerMismatchMessage);
                }else {
                    String range = connection.getHeaders().get(XorStringDecoder.decodeString(ByteTableI.part11));
                    if(range!=null) {
                        // substring(6) drops the first six characters, and the text before the
                        // first separator match must parse as an int. A shorter value or a
                        // non-number throws, and the catch below retries.
                        int startOffset = Integer.valueOf(range.substring(6).split(XorStringDecoder.decodeString(ByteTableI.part12))[0]);
                        // The range must start exactly where the temporary file ends: with 1,000
                        // bytes on disk the parsed start must be 1000, and seek(1000) then appends
                        // after them.
                        if (startOffset != outputStream.length())
                            throw new RuntimeException(StringConstants.sizeMismatchMessage);
                        else
                            outputStream.seek(outputStream.length());
                    }
                }
            }

            // State is checked before each read, so setting any other state stops the copy after
            // the current chunk; onTimeChanged receives the chunk size, not the running total.
            while (state == 2 && (bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                downloadedBytes += bytesRead;
                if(listener!=null)
                    listener.onTimeChanged(this,bytesRead);
            }
            // Only a stream that reached end (-1) is renamed to the target and sets state 4; a copy
            // stopped early keeps its temporary file for a resume.
            if (bytesRead == -1) {
                tempFile.renameTo(file);
                setState(4);
                Logger.logDebug(XorStringDecoder.decodeString(ByteTableZ.part3)+ System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // onError may replace connection and call setState(1) before the finally block runs.
            onError(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    if (outputStream != null)
                        outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Each connection is single use: the one read here is cancelled, not the new one that a
            // retry from the catch has already put in connection.
            streamConnection.cancel();
        }
    }

    private void onError(Exception e) {
        // Post-increment: retryCount values 0 to 29 restart, which makes 30 restarts, so the 31st
        // failure counted reaches the else branch.
        if (retryCount++ < maxRetries) {
            restartRequest();
        } else {
            // Cleared so that a later restart() from state 5 gets the full number of retries
            // again.
            retryCount = 0;
            setState(5);
        }
    }

    private void initRequest() {
        connection.setListener(this);
        // Mode 1 builds a header value around the temporary file's current length. downloadedBytes
        // starts from that length, so progress includes the bytes already on disk.
        if (this.mode == 1) {
            final long fileSize = getFileSize();
            downloadedBytes = (int)fileSize;
            String value = XorStringDecoder.decodeString(ByteTableN.part1) + fileSize + XorStringDecoder.decodeString(KeyTableI.keyPartA);
            connection.getRequest().addHeader(XorStringDecoder.decodeString(KeyTableI.keyPartB), value);
            Logger.logDebug(XorStringDecoder.decodeString(KeyTableE.keyPartF)+System.currentTimeMillis());
            Logger.logDebug(XorStringDecoder.decodeString(ByteTableI.part1) +getChecksum());
        } else {
            this.downloadedBytes = 0;
            connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableI.part2), XorStringDecoder.decodeString(ByteTableI.part3));
        }
        // The public constructor sets manager only through this line.
        manager = CacheManager.getInstance();
    }

    /**
     * Builds a new HttpRequestTask because the old one was cancelled. configureRequest and
     * initRequest both add a header for mode 1 or mode 0; HttpRequestTask sends one value per
     * header name, so it goes out once.
     */
    private void restartRequest() {
        RequestData data = new RequestData(url);
        connection = new HttpRequestTask(CacheManager.getInstance().context, data);
        configureRequest();
        initRequest();
        // Queued again only after the headers are in place; manager.save then receives the task
        // with its new connection.
        setState(1);
        manager.save(this);
    }

    private void configureRequest(){
        if(connection!=null){
            connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableL.part1), XorStringDecoder.decodeString(ByteTableL.part2));
            connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableU.part1), XorStringDecoder.decodeString(ByteTableU.part2));
            connection.getRequest().addHeader("Charset", "UTF-8");
            if(mode==1){
                final long fileSize = getFileSize();
                // Same length-based value and downloadedBytes setting as initRequest, so the
                // header and progress agree whichever of the two runs last.
                downloadedBytes = (int)fileSize;
                String value = XorStringDecoder.decodeString(KeyTableJ.keyPartA) + fileSize + XorStringDecoder.decodeString(ByteTableK.part1);
                connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableK.part2), value);
            }else{
                connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableK.part3), XorStringDecoder.decodeString(ByteTableK.part4));
                downloadedBytes=0;
            }
            connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableK.part5), XorStringDecoder.decodeString(ByteTableK.part6));
            connection.getRequest().addHeader(XorStringDecoder.decodeString(ByteTableK.part7), XorStringDecoder.decodeString(ByteTableT.part1));
        }
    }

    public String getHash() {
        return hash;
    }

    void setState(int state) {
        if(Logger.debugEnabled)
            Logger.logDebug(XorStringDecoder.decodeString(ByteTableZ.part7)+state);
        // Setting the current state again does nothing: no manager update and no listener call.
        if (state == this.state)return;
        this.state = state;
        // A finished task is removed when manager.isReady() and a failed one when
        // manager.isPaused(). reset() re-enters setState(0), so the listener first gets 0 and
        // then, from this outer call, the original 4 or 5, while getState() already returns 0.
        if ((state == 4 && manager.isReady())
                || (state == 5 && manager.isPaused())) {
            reset();
        } else {
            manager.updateEntry(this);
        }
        if (listener != null)
            listener.onStatusChanged(this, state);
    }

    public void setTag(Object tag){
        this.tag=tag;
    }

    public void setChecksum(String md5){
        this.checksum=md5;
    }

    public void setListener(RecordCallback listener){
        this.listener=listener;
    }

    @Override
    public void onStateChanged(RequestTask connection, int state) {
        // Connection events are acted on only while this task is queued (1) or reading (2); in
        // every other state they are ignored.
        switch (this.state) {
            case 1:
            case 2:
                switch (state) {
                    case -2:
                        break;
                    case 200:
                        this.setState(2);
                        // The body is read synchronously on the thread that delivers this
                        // callback. setState(2) must come first because writeStream's loop runs
                        // only while state is 2.
                        this.inputStream = new BufferedInputStream(connection.getStream(), 400 << 10);
                        // Cleared first because getTotalBytes parses the size header only while
                        // the value is -1; a value restored from a CacheEntry would otherwise
                        // stay.
                        totalBytes = -1;
                        totalBytes = getTotalBytes();
                        writeStream(this.inputStream);
                        break;
                    case -4:
                    case -3:
                        onError(connection.getError());
                    break;
                    default:
                        // Any other connection state cancels the connection with no retry and no
                        // state change.
                        connection.cancel();
                }
                break;
        }
    }

    public RequestTask getConnection() {
        return connection;
    }

    public File getFile() {
        return file;
    }

    public long getStartTime(){
        return startTime;
    }

    public void resume() {
        // An existing target file counts as done whatever the current state, which can in turn
        // remove the task through the reset path in setState.
        if (fileExists())
            setState(4);
        else {
            // Only state 0 is queued here; states 1 to 5 are left as they are.
            switch (this.state){
                case 0:
                    DownloadTask storedTask=manager.find(this);
                    if(storedTask==null){
                        downloadedBytes=0;
                        setState(1);
                        manager.store(this);
                    }
                    // queue again unless the stored task is still active
                    else if ((!manager.contains(this) || storedTask.state == 4 || storedTask.state == 5) && file != null) {
                        setState(1);
                        manager.store(this);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DownloadTask) {
            DownloadTask download = (DownloadTask) o;
            String url = getUrl();
            // Two tasks are equal only when both URLs and both files are non-null and equal; a
            // task with a null URL or file equals nothing, not even itself.
            return url != null && file != null && url.equals(download.getUrl()) && file.equals(download.getFile());
        } else return false;
    }

    public void restart() {
        // Only states 3 and 5 restart; any other state is ignored.
        switch (state){
            case 3:
            case 5:
                restartRequest();
        }
    }

    public void reset(){
        // State goes to 0 before removal, so manager.updateEntry and the listener see 0 first.
        setState(0);
        manager.remove(this);
    }

    public int getState(){
        return state;
    }

    public int getTotalBytes() {
        if (connection==null)
            return totalBytes;
        else {
            if (totalBytes == -1) {
                // The size is read only from a 200 response; in any other connection state -1 is
                // returned and the next call tries again.
                if (connection.getState() == 200) {
                    Map<String, String> headers = connection.getHeaders();
                    if (headers != null) {
                        String sizeValue = headers.get(XorStringDecoder.decodeString(ByteTableH.part1));
                        if (sizeValue != null) {
                            try {
                                // Parses the text after the last separator match. With no match,
                                // lastIndexOf gives -1 and +1 makes it 0, so the whole trimmed
                                // value is parsed.
                                totalBytes = Integer.valueOf
                                        (sizeValue.substring(sizeValue.lastIndexOf(XorStringDecoder.decodeString(ByteTableS.part1))+1).trim());
                            } catch (NumberFormatException e) {
                                // a size that is not a number or does not fit an int stays -1
                            }
                        }
                    }
                }
            }
            return totalBytes;
        }
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getContentType() {
        // Read once from a 200 response's headers and then cached; while the state is not 200 it
        // stays null.
        if(contentType==null && connection.getState()==200){
            Map<String,String> connectionHeaders=connection.getHeaders();
            if(connectionHeaders!=null) {
                contentType = connectionHeaders.get(XorStringDecoder.decodeString(KeyTableB.keyPartA));
            }
        }
        return contentType;
    }

    public String getChecksum(){
        return checksum;
    }

    public int getMode(){
        return mode;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag(){
        return tag;
    }

    public long getFileSize() {
        // Must name the same temporary file as writeStream: ByteTableM.part2 holds the same bytes
        // as ByteTableI.part4, and the string form of getAbsoluteFile() equals getAbsolutePath().
        File tempFile = new File(file.getAbsoluteFile()+XorStringDecoder.decodeString(ByteTableM.part2));
        // A missing path or a directory counts as 0 bytes, so mode 1 then builds its header around
        // 0.
        return (tempFile.exists() && tempFile.isFile())?
                tempFile.length():0;
    }

    public boolean fileExists(){
        // Checks the target, not the temporary file, so a partial download does not count.
        return file!=null && file.exists();
    }

    @Override
    public String toString() {
        // Reads fields only, so unlike getTotalBytes it does no header parsing.
        return XorStringDecoder.decodeString(ByteTableR.part2)+getUrl()+XorStringDecoder.decodeString(ByteTableO.part1)+file+XorStringDecoder.decodeString(ByteTableO.part1)+state+XorStringDecoder.decodeString(ByteTableO.part1)+downloadedBytes+XorStringDecoder.decodeString(ByteTableO.part4)+totalBytes+XorStringDecoder.decodeString(ByteTableM.part1);
    }
}
