/*
 * Subscribes a blocking connection to topics given as [topic qos] pairs and returns the QoS levels
 * the broker granted.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import org.fusesource.mqtt.client.BlockingConnection;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;

public final class blocking$subscribe extends AFunction {
    public static final Var longToQosVar = RT.var("clj-mqtt-client.mqtt", "long->qos");

    public Object invoke(Object connection, Object topics) {
        ArrayList<Topic> list = new ArrayList<Topic>();
        for (ISeq s = RT.seq(topics); s != null; s = s.next()) {
            // A map also works, since its entries are pairs; a QoS outside 0 to 2 becomes at most
            // once.
            Object pair = s.first();
            list.add(new Topic((String) RT.nth(pair, 0), (QoS) ((IFn) longToQosVar.getRawRoot()).invoke(RT.nth(pair, 1))));
        }
        try {
            // Granted levels come back as a byte array in request order, for example {2, 0} for q2
            // then q0.
            return ((BlockingConnection) connection).subscribe(list.toArray(new Topic[0]));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
