/*
 * Reports as a Boolean whether a blocking connection is currently connected.
 */
package telteza;

import clojure.lang.AFunction;
import org.fusesource.mqtt.client.BlockingConnection;

public final class blocking$connected_QMARK_ extends AFunction {
    public Object invoke(Object connection) {
        return ((BlockingConnection) connection).isConnected();
    }
}
