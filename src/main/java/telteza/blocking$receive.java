/*
 * Blocks until a message arrives on the connection, acknowledges it, and returns a map holding
 * only the requested fields, topic and payload unless :fields says otherwise.
 */
package telteza;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Util;
import org.fusesource.mqtt.client.BlockingConnection;
import org.fusesource.mqtt.client.Message;

public final class blocking$receive extends RestFn {
    public static final Keyword fieldsKeyword = RT.keyword(null, "fields");
    public static final Keyword topicKeyword = RT.keyword(null, "topic");
    public static final Keyword payloadKeyword = RT.keyword(null, "payload");
    public static final Object fieldsDefault = Tuple.create(topicKeyword, payloadKeyword);

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object connection, Object args) {
        Object opts = args == null ? null : PersistentHashMap.create((ISeq) args);
        Message message;
        try {
            message = ((BlockingConnection) connection).receive();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        // Acknowledged before the map is built, so the message counts as handled whatever fields
        // are asked for.
        message.ack();
        Object result = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(opts, fieldsKeyword, fieldsDefault)); s != null; s = s.next()) {
            Object field = s.first();
            // Keywords are interned, so identity comparison suffices; :topic gives a String,
            // :payload a byte array, and any other field, say :foo, maps to nil. An empty :fields
            // list yields an empty map.
            result = RT.assoc(result, field, field == topicKeyword ? message.getTopic() : field == payloadKeyword ? message.getPayload() : null);
        }
        return result;
    }
}
