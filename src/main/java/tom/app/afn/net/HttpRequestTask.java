/*
 * Performs one HTTP request through HttpURLConnection on the calling thread and reports exactly
 * one outcome from run. The outcome is 200 with the body stream open for a 2xx status, -4 with an
 * IOException naming the url and code for any other status, or -3 for any thrown exception. cancel
 * disconnects, if a connection exists, and reports -2. The state is stored before the listener is
 * called, so getState inside the callback already returns the new value. The Context argument is
 * not kept.
 */
package tom.app.afn.net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HttpRequestTask implements RequestTask {

    private final RequestData request;
    private StateListener listener;
    private HttpURLConnection http;
    private Map<String, String> headers;
    private InputStream stream;
    private Exception error;
    private int state;

    public HttpRequestTask(Context context, RequestData request) {
        this.request = request;
    }

    /**
     * Runs the request on the calling thread; the listener's 200 call reads the body before this
     * returns.
     */
    @Override
    public void run() {
        int result;
        try {
            http = (HttpURLConnection) new URL(request.url).openConnection();
            for (String[] header : request.headers)
                http.setRequestProperty(header[0], header[1]);
            // This sends the request and blocks until the status line arrives. A refused
            // connection or a refused header throws here and ends in -3.
            int code = http.getResponseCode();
            // A case-insensitive map lets a lookup such as "content-type" match whatever case the
            // server used.
            headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            // The status line appears under a null key and is skipped. For a repeated header only
            // its first value is kept.
            for (Map.Entry<String, List<String>> field : http.getHeaderFields().entrySet())
                if (field.getKey() != null)
                    headers.put(field.getKey(), field.getValue().get(0));
            // Any status from 200 to 299 qualifies; for example, 206 also reports 200.
            if (code / 100 == 2) {
                stream = http.getInputStream();
                result = 200;
            } else {
                error = new IOException(request.url + " answered " + code);
                // For example, a 404 reports -4 and never opens the body stream.
                result = -4;
            }
        } catch (Exception e) {
            error = e;
            result = -3;
        }
        // report is outside the try block, so an exception thrown by the listener leaves run
        // instead of becoming -3.
        report(result);
    }

    private void report(int state) {
        this.state = state;
        if (listener != null)
            listener.onStateChanged(this, state);
    }

    @Override
    public void cancel() {
        // The connection is null when cancel runs before run has opened it; then only -2 is
        // reported.
        if (http != null)
            http.disconnect();
        report(-2);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public RequestData getRequest() {
        return request;
    }

    @Override
    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public InputStream getStream() {
        return stream;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public Exception getError() {
        return error;
    }
}
