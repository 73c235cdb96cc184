/*
 * Disconnects a blocking connection and returns nil; checked exceptions from the client are
 * rethrown unwrapped rather than declared.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.fusesource.mqtt.client.BlockingConnection;

public final class blocking$disconnect extends AFunction {
    public Object invoke(Object connection) {
        try {
            ((BlockingConnection) connection).disconnect();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
