/*
 * Opens a blocking MQTT connection: trailing key/value arguments become an options map,
 * clj-mqtt-client.mqtt/create builds the client from it, and the connection is connected before it
 * is returned.
 */
package telteza;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import org.fusesource.mqtt.client.BlockingConnection;
import org.fusesource.mqtt.client.MQTT;

public final class blocking$connect extends RestFn {
    public static final Var createVar = RT.var("clj-mqtt-client.mqtt", "create");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        // With no trailing arguments the options are nil, so create keeps every default; a
        // repeated key keeps its last value.
        Object opts = args == null ? null : PersistentHashMap.create((ISeq) args);
        BlockingConnection connection = ((MQTT) ((IFn) createVar.getRawRoot()).invoke(opts)).blockingConnection();
        try {
            connection.connect();
        } catch (Exception e) {
            // Checked failures such as a refused connection are rethrown unwrapped, so callers
            // catch the original exception type.
            throw Util.sneakyThrow(e);
        }
        return connection;
    }
}
