package tom.app.afn.net;

import java.io.InputStream;
import java.util.Map;

/**
 * One single-use request. run() performs it and reports its states to the listener: 200 once a
 * 2xx response is in, -3 on an I/O error, -4 on another status, -2 when cancelled.
 */
public interface RequestTask extends Runnable {

    Map<String, String> getHeaders();

    RequestData getRequest();

    void setListener(StateListener listener);

    void cancel();

    InputStream getStream();

    int getState();

    Exception getError();
}
