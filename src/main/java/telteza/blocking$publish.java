/*
 * Publishes a byte payload to a topic on a blocking connection, taking optional :qos and :retain
 * keys from trailing key/value arguments.
 */
package telteza;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import org.fusesource.mqtt.client.BlockingConnection;
import org.fusesource.mqtt.client.QoS;

public final class blocking$publish extends RestFn {
    public static final Var longToQosVar = RT.var("clj-mqtt-client.mqtt", "long->qos");
    public static final Keyword qosKeyword = RT.keyword(null, "qos");
    public static final Keyword retainKeyword = RT.keyword(null, "retain");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object connection, Object topic, Object payload, Object args) {
        Object opts = args == null ? null : PersistentHashMap.create((ISeq) args);
        // QoS defaults to 1, at least once; a value other than 0, 1 or 2, say :qos 5, falls back
        // to at most once through long->qos.
        QoS qos = (QoS) ((IFn) longToQosVar.getRawRoot()).invoke(RT.get(opts, qosKeyword, 1L));
        // Retain defaults to false and is read by truthiness, so nil counts as false but :retain 0
        // counts as true.
        try {
            ((BlockingConnection) connection).publish((String) topic, (byte[]) payload, qos, RT.booleanCast(RT.get(opts, retainKeyword, Boolean.FALSE)));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
