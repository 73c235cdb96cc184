/*
 * Unsubscribes a blocking connection from each topic string in a seq, copied into a String array
 * for the client, and returns nil.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import org.fusesource.mqtt.client.BlockingConnection;

public final class blocking$unsubscribe extends AFunction {
    public Object invoke(Object connection, Object topics) {
        try {
            ((BlockingConnection) connection).unsubscribe((String[]) RT.seqToTypedArray(String.class, RT.seq(topics)));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
