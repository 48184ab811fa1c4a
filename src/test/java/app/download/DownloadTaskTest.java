/*
 * Drives DownloadTask through the singleton CacheManager against a LoopbackServer or a closed
 * port, and records each reported state in a Recorder. Each test waits for a terminal state, 4 or
 * 5, before it asserts. setUp points the manager at the application context so that the database
 * and connections work. tearDown switches debug logging back off, because the retry test turns it
 * on.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tom.app.afn.net.RequestTask;
import tom.app.resources.Logger;
import tom.app.resources.XorStringDecoder;

/**
 * The task's header names, temporary file suffix and file mode are what XorStringDecoder makes of
 * its tables: the RandomAccessFile in writeStream refuses that mode, and the headers that
 * configureRequest adds on a restart hold a line feed, which the JDK refuses, so every download
 * ends in state 5 after its retries. These tests assert that path.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    private File dir;

    @Before
    public void setUp() {
        // This has to happen before any task is created, since the manager opens its database
        // through this context.
        CacheManager.getInstance().context = RuntimeEnvironment.getApplication();
        dir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    @After
    public void tearDown() {
        Logger.debugEnabled = false;
    }

    @Test
    public void downloadInMode0SendsItsHeaderAndEndsAfterRetries() throws Exception {
        try (LoopbackServer server = new LoopbackServer("200 OK", "body")) {
            File file = new File(dir, "mode0.bin");
            DownloadTask task = new DownloadTask(server.url(), file, 0);
            // The connection is captured before resume so that the later state check is made on
            // the connection that served the body.
            RequestTask first = task.getConnection();
            Recorder recorder = start(task);
            recorder.awaitEnd();

            // 200 gives state 2; writeStream fails on the file mode and onError restarts (1); the
            // restarts fail on their headers until state 5
            assertEquals(List.of(1, 2, 1, 5), recorder.states);
            // Only one request reaches the server: the restarted connections fail before anything
            // is sent.
            assertEquals(1, server.requests.size());
            // The header name and value come from the same tables the task uses, so the test never
            // spells them out.
            assertTrue(server.requests.get(0).contains(decode(ByteTableI.part2) + ": " + decode(ByteTableI.part3)));
            // No file exists because the write never succeeded.
            assertFalse(file.exists());
            // the connection the body came from is the one cancelled, not its retry
            assertEquals(-2, first.getState());
            // Reading the row back shows that the final state 5 was stored, not only reported.
            assertEquals(5, CacheManager.getInstance().find(task).getState());
        }
    }

    @Test
    public void resumeInMode1StartsFromThePartialFile() throws Exception {
        try (LoopbackServer server = new LoopbackServer("200 OK", "body")) {
            File file = new File(dir, "mode1.bin");
            // Creates a 7-byte partial file at the target path plus the temporary suffix. The
            // constructor reads its length, so downloading resumes from 7.
            Files.write(new File(file.getPath() + decode(ByteTableM.part2)).toPath(), new byte[7]);
            DownloadTask task = new DownloadTask(server.url(), file, 1);
            assertEquals(7, task.getDownloadedBytes());

            start(task).awaitEnd();
            // The expected value is the resume offset, 7, placed between the two table strings.
            String value = decode(ByteTableN.part1) + 7 + decode(KeyTableI.keyPartA);
            assertTrue(server.requests.get(0).contains(decode(KeyTableI.keyPartB) + ": " + value));
        }
    }

    @Test
    public void errorsRestartMaxRetriesTimesThenFail() throws Exception {
        // Debug output must be on, or the task writes none of the log lines counted below.
        Logger.debugEnabled = true;
        // The counted message is the table string followed by the new state, 1.
        String toQueued = decode(ByteTableZ.part7) + 1;
        try (LoopbackServer notFound = new LoopbackServer("404 Not Found", "")) {
            // Two failure kinds, a refused connection (-3) and a 404 (-4), must lead to the same
            // number of retries.
            for (String url : new String[]{closedPortUrl(), notFound.url()}) {
                // Logs are cleared for each url so that the first count covers only this task.
                ShadowLog.clear();
                DownloadTask task = new DownloadTask(url, new File(dir, "failing.bin"), 0);
                Recorder recorder = start(task);
                recorder.awaitEnd();
                assertEquals(List.of(1, 5), recorder.states);
                // resume's setState(1), then one per restart
                assertEquals(1 + 30, count(toQueued));

                // the counter went back to 0, so a restart from 5 retries 30 times again
                task.restart();
                recorder.awaitEnd();
                // The logs are not cleared before the restart, so the count doubles to 2 * (1 +
                // 30) = 62.
                assertEquals(2 * (1 + 30), count(toQueued));
            }
            // Across both rounds only the 404 task's very first connection reaches the server;
            // every restart fails before sending.
            assertEquals(1, notFound.requests.size());
        }
    }

    @Test
    public void tasksAreStoredRestoredRestartedAndReset() throws Exception {
        CacheManager manager = CacheManager.getInstance();
        File file = new File(dir, "kept.bin");
        String url = closedPortUrl();
        DownloadTask task = new DownloadTask(url, file, 1);
        task.setChecksum("sum");
        Recorder recorder = start(task);
        recorder.awaitEnd();
        // A failed task stays listed because ready is false, so the manager updates it rather than
        // removing it.
        assertTrue(manager.contains(task));

        // The lookup task has mode 0 and no checksum. find matches on url and path only, so the
        // stored mode and checksum come back.
        DownloadTask stored = manager.find(new DownloadTask(url, file, 0));
        assertEquals(task, stored);
        assertEquals(5, stored.getState());
        assertEquals(1, stored.getMode());
        assertEquals("sum", stored.getChecksum());
        assertEquals(task.getStartTime(), stored.getStartTime());

        task.restart();
        recorder.awaitEnd();
        // One recorder spans both runs, so its states accumulate as 1, 5 from the first run and
        // then 1, 5 from the restart.
        assertEquals(List.of(1, 5, 1, 5), recorder.states);

        task.reset();
        assertEquals(0, task.getState());
        assertNull(manager.find(task));
        assertFalse(manager.contains(task));

        // a task restored from its entry reports its connection's states once resume() queues it
        CacheEntry entry = new CacheEntry();
        entry.key = url;
        entry.value = file.getPath();
        // Only key and value are set; every other field keeps its default of 0 or null.
        DownloadTask restored = new DownloadTask(RuntimeEnvironment.getApplication(), entry);
        start(restored).awaitEnd();
        restored.reset();

        // With the target file already present, resume ends at state 4 at once, on the calling
        // thread, and does not keep the task in the manager.
        assertTrue(file.createNewFile());
        DownloadTask done = new DownloadTask(url, file, 0);
        done.resume();
        assertEquals(4, done.getState());
        assertFalse(manager.contains(done));
    }

    @Test
    public void stateRules() {
        DownloadTask task = new DownloadTask("http://127.0.0.1:1/a", new File(dir, "a.bin"), 0);
        Recorder recorder = new Recorder();
        task.setListener(recorder);
        task.setState(3);
        // The repeated setState(3) produces no second callback; the recorder holds a single 3.
        task.setState(3);
        // outside states 1 and 2 a connection's events are ignored
        task.onStateChanged(task.getConnection(), 200);
        assertEquals(3, task.getState());
        assertEquals(List.of(3), recorder.states);

        DownloadTask noUrl = new DownloadTask(null, new File(dir, "a.bin"), 0);
        // A task with a null url is not equal even to itself, so contains and remove in the
        // manager cannot find such a task.
        assertNotEquals(noUrl, noUrl);
    }

    /**
     * The recorder is attached before resume so that the first state, 1, is captured.
     */
    private static Recorder start(DownloadTask task) {
        Recorder recorder = new Recorder();
        task.setListener(recorder);
        task.resume();
        return recorder;
    }

    private static String decode(byte[] data) {
        return XorStringDecoder.decodeString(data);
    }

    /**
     * Counts exact matches of the message across every captured log line.
     */
    private static long count(String message) {
        return ShadowLog.getLogs().stream().filter(item -> message.equals(item.msg)).count();
    }

    /**
     * Binds an ephemeral port and then closes it, so the returned URL points at a port that
     * nothing is listening on.
     */
    private static String closedPortUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/file.bin";
        }
    }

    private static class Recorder implements RecordCallback {
        /**
         * The list is copy-on-write because callbacks arrive on the worker thread while the test
         * thread reads it.
         */
        final List<Integer> states = new CopyOnWriteArrayList<>();
        /**
         * Released once for each terminal state, so each awaitEnd consumes exactly one end.
         */
        private final Semaphore ended = new Semaphore(0);

        @Override
        public void onTimeChanged(DownloadTask task, int bytesRead) {
        }

        @Override
        public void onStatusChanged(DownloadTask task, int state) {
            states.add(state);
            if (state == 4 || state == 5)
                ended.release();
        }

        void awaitEnd() throws InterruptedException {
            // A task that never ends fails the test after 30 seconds instead of hanging it.
            assertTrue(ended.tryAcquire(30, TimeUnit.SECONDS));
        }
    }
}
