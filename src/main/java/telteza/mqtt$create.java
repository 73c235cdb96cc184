/*
 * Builds an unconnected MQTT client from an options map by walking its entries and calling the
 * matching setter for each known key; nil or empty options leave every default in place.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Map;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;

public final class mqtt$create extends AFunction {
    public static final Var longToQosVar = RT.var("clj-mqtt-client.mqtt", "long->qos");

    public Object invoke(Object opts) {
        MQTT mqtt = new MQTT();
        try {
            for (ISeq s = RT.seq(opts); s != null; s = s.next()) {
                Map.Entry option = (Map.Entry) s.first();
                Object value = option.getValue();
                // Keys are matched by their printed form, so the keyword :host matches ":host";
                // keys outside the list, such as :unknown, are skipped silently.
                switch (String.valueOf(option.getKey())) {
                    case ":host": mqtt.setHost((String) value); break;
                    case ":client-id": mqtt.setClientId((String) value); break;
                    case ":user-name": mqtt.setUserName((String) value); break;
                    case ":password": mqtt.setPassword((String) value); break;
                    case ":clean-session": mqtt.setCleanSession(RT.booleanCast(value)); break;
                    // Keep-alive must fit in a short, so a value above 32767 fails the cast.
                    case ":keep-alive": mqtt.setKeepAlive(RT.shortCast(value)); break;
                    case ":version": mqtt.setVersion((String) value); break;
                    case ":will-topic": mqtt.setWillTopic((String) value); break;
                    case ":will-message": mqtt.setWillMessage((String) value); break;
                    // A will QoS outside 0 to 2 becomes at most once.
                    case ":will-qos": mqtt.setWillQos((QoS) ((IFn) longToQosVar.getRawRoot()).invoke(value)); break;
                    case ":will-retain": mqtt.setWillRetain(RT.booleanCast(value)); break;
                    case ":connect-attempts-max": mqtt.setConnectAttemptsMax(RT.longCast(value)); break;
                    case ":reconnect-attempts-max": mqtt.setReconnectAttemptsMax(RT.longCast(value)); break;
                }
            }
        } catch (Exception e) {
            // setHost can throw URISyntaxException for a malformed host; it is rethrown unwrapped.
            throw Util.sneakyThrow(e);
        }
        return mqtt;
    }
}
