/*
 * Checks that loading the blocking namespace registers both namespaces and binds their functions,
 * that long->qos maps levels and applies defaults, and that create applies each known option and
 * rejects a bad host.
 */
package telteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.IPersistentSet;
import clojure.lang.Ref;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.net.URISyntaxException;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.junit.BeforeClass;
import org.junit.Test;

public class MqttTest {
    static final Var loadString = RT.var("clojure.core", "load-string");
    static final Var longToQos = RT.var("clj-mqtt-client.mqtt", "long->qos");

    @BeforeClass
    public static void load() {
        // Loads the blocking namespace once; its load path initializes the mqtt namespace too.
        RT.var("clojure.core", "load").invoke("/telteza/blocking");
    }

    @Test
    public void loadingBlockingLoadsBothNamespaces() {
        // Both namespaces are already loaded, so require only sets up the aliases.
        loadString.invoke("(require '[clj-mqtt-client.blocking :as mqtt] '[clj-mqtt-client.mqtt :as m])");
        // *loaded-libs* holds a ref, so two derefs reach the set of namespace symbols.
        IPersistentSet libs = (IPersistentSet) ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).deref();
        assertTrue(libs.contains(Symbol.intern("clj-mqtt-client.mqtt")));
        assertTrue(libs.contains(Symbol.intern("clj-mqtt-client.blocking")));
        assertTrue(RT.var("clj-mqtt-client.mqtt", "create").isBound());
        for (String name : "connect subscribe publish receive unsubscribe connected? suspend resume kill disconnect".split(" "))
            assertTrue(name, RT.var("clj-mqtt-client.blocking", name).isBound());
    }

    @Test
    public void longToQosMapsEachLevelAndDefaultsTheRest() {
        assertEquals(QoS.AT_MOST_ONCE, longToQos.invoke(0L));
        assertEquals(QoS.AT_LEAST_ONCE, longToQos.invoke(1L));
        assertEquals(QoS.EXACTLY_ONCE, longToQos.invoke(2L));
        // 3 is not a valid level, so the one-argument form falls back to at most once.
        assertEquals(QoS.AT_MOST_ONCE, longToQos.invoke(3L));
        assertEquals(QoS.EXACTLY_ONCE, longToQos.invoke(-1L, QoS.EXACTLY_ONCE));
        assertEquals(QoS.AT_LEAST_ONCE, longToQos.invoke(1L, QoS.EXACTLY_ONCE));
        assertEquals(QoS.EXACTLY_ONCE, loadString.invoke("(clj-mqtt-client.mqtt/long->qos 2)"));
        // Through Clojure code, 9 takes the explicitly passed default.
        assertEquals(QoS.AT_LEAST_ONCE, loadString.invoke("(clj-mqtt-client.mqtt/long->qos 9 org.fusesource.mqtt.client.QoS/AT_LEAST_ONCE)"));
    }

    @Test
    public void createAppliesOptionsAndPassesOverUnknownKeys() {
        // Every supported key is set, plus :unknown, which create must skip without error.
        MQTT mqtt = (MQTT) loadString.invoke("(clj-mqtt-client.mqtt/create {:host \"tcp://broker:1884\" :client-id \"c\" :user-name \"u\""
            + " :password \"p\" :clean-session false :keep-alive 7 :version \"3.1.1\" :will-topic \"w\" :will-message \"m\" :will-qos 2"
            + " :will-retain true :connect-attempts-max 3 :reconnect-attempts-max 4 :unknown 5})");
        assertEquals("tcp://broker:1884", mqtt.getHost().toString());
        assertEquals("c u p w m", mqtt.getClientId() + " " + mqtt.getUserName() + " " + mqtt.getPassword() + " " + mqtt.getWillTopic() + " " + mqtt.getWillMessage());
        assertEquals(false, mqtt.isCleanSession());
        // 7 passes through shortCast to the short keep-alive setter.
        assertEquals(7, mqtt.getKeepAlive());
        assertEquals("3.1.1", mqtt.getVersion());
        assertEquals(QoS.EXACTLY_ONCE, mqtt.getWillQos());
        assertEquals(true, mqtt.isWillRetain());
        assertEquals(3, mqtt.getConnectAttemptsMax());
        assertEquals(4, mqtt.getReconnectAttemptsMax());
        try {
            // A host with a space is not a valid URI; the test expects URISyntaxException as the
            // cause of what load-string throws.
            loadString.invoke("(clj-mqtt-client.mqtt/create {:host \"no uri\"})");
            fail();
        } catch (Exception e) {
            assertTrue(e.getCause() instanceof URISyntaxException);
        }
    }
}
