package tom.app.afn.net;

import java.util.ArrayList;
import java.util.List;

/**
 * A request's URL and its headers in the order added; HttpRequestTask sends the last value added
 * under each name.
 */
public class RequestData {

    final String url;
    final List<String[]> headers = new ArrayList<>();

    public RequestData(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }
}
