/*
 * Ends a blocking connection through the client's kill call and returns nil; afterwards connected?
 * reports false, as BlockingTest checks.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.fusesource.mqtt.client.BlockingConnection;

public final class blocking$kill extends AFunction {
    public Object invoke(Object connection) {
        try {
            ((BlockingConnection) connection).kill();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
