/*
 * Suspends delivery on a blocking connection so a pending receive waits until resume; returns nil.
 */
package telteza;

import clojure.lang.AFunction;
import org.fusesource.mqtt.client.BlockingConnection;

public final class blocking$suspend extends AFunction {
    public Object invoke(Object connection) {
        ((BlockingConnection) connection).suspend();
        return null;
    }
}
