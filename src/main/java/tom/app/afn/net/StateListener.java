/*
 * Receives each numeric state a RequestTask reports, together with that task.
 */
package tom.app.afn.net;

public interface StateListener {

    void onStateChanged(RequestTask connection, int state);
}
