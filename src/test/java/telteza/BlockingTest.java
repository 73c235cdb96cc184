/*
 * Exercises the blocking MQTT functions end to end against a live broker, calling each through its
 * Clojure var. Helpers open connections with unique client ids and subscribe under a per-run topic
 * prefix, and each test publishes, receives and checks the resulting map, then disconnects. The
 * broker address comes from the MQTT_HOST environment variable, with a local default.
 */
package telteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.net.ConnectException;
import java.net.URI;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class BlockingTest {
    static final String HOST = System.getenv().getOrDefault("MQTT_HOST", "tcp://127.0.0.1:1883");
    /**
     * A per-run topic prefix keeps messages, including retained ones, from earlier runs out of
     * these tests.
     */
    static final String RUN = "test/" + System.nanoTime() + "/";
    static final Object TOPIC = Keyword.intern("topic"), PAYLOAD = Keyword.intern("payload");

    /**
     * Every test can block on receive, so a 30 second limit turns a lost message into a failure
     * instead of a hang.
     */
    @Rule
    public Timeout timeout = Timeout.seconds(30);

    @BeforeClass
    public static void load() {
        // Loading the blocking namespace also brings in clj-mqtt-client.mqtt, which connect needs.
        RT.var("clojure.core", "load").invoke("/telteza/blocking");
    }

    static Object call(String name, Object... args) {
        // applyTo spreads the arguments, so trailing keywords reach the RestFn functions as
        // key/value pairs.
        return RT.var("clj-mqtt-client.blocking", name).applyTo(RT.seq(args));
    }

    static Object open(String host) {
        // One connect attempt makes an unreachable broker fail fast; the nanoTime suffix gives
        // each connection its own client id.
        return call("connect", Keyword.intern("host"), host, Keyword.intern("client-id"), RUN + System.nanoTime(), Keyword.intern("connect-attempts-max"), 1L);
    }

    static Object subscribed(Object... topicQosPairs) {
        Object connection = open(HOST);
        // Each pair goes in as a one-entry map, which subscribe reads as a single [topic qos]
        // pair.
        for (int i = 0; i < topicQosPairs.length; i += 2)
            call("subscribe", connection, RT.map(RUN + topicQosPairs[i], topicQosPairs[i + 1]));
        return connection;
    }

    static String text(IPersistentMap message) {
        // Decodes with the platform default charset, matching how getBytes encoded the payloads.
        return new String((byte[]) message.valAt(PAYLOAD));
    }

    @Test
    public void publishAndReceiveTopicAndPayload() {
        Object connection = subscribed("a", 1L);
        // No options, so QoS 1 and no retain; the default fields give a two-entry map.
        call("publish", connection, RUN + "a", "hello".getBytes());
        IPersistentMap message = (IPersistentMap) call("receive", connection);
        assertEquals(2, message.count());
        assertEquals(RUN + "a", message.valAt(TOPIC));
        assertEquals("hello", text(message));
        call("disconnect", connection);
    }

    @Test
    public void subscribeGrantsQosAndReceiveGivesTheFieldsAsked() {
        Object connection = open(HOST);
        byte[] granted = (byte[]) call("subscribe", connection, PersistentVector.create(PersistentVector.create(RUN + "q2", 2L), PersistentVector.create(RUN + "q0", 0L)));
        // Granted levels follow request order.
        assertArrayEquals(new byte[] { 2, 0 }, granted);
        call("publish", connection, RUN + "q2", "two".getBytes(), Keyword.intern("qos"), 2L);
        IPersistentMap message = (IPersistentMap) call("receive", connection, Keyword.intern("fields"), PersistentVector.create(PAYLOAD));
        assertEquals(1, message.count());
        assertEquals("two", text(message));
        call("disconnect", connection);
    }

    @Test
    public void unsubscribeStopsOnlyTheTopicsNamed() {
        Object connection = subscribed("u1", 1L, "u2", 1L);
        // u1's message is published first, so if it still arrived it would be the one received.
        call("unsubscribe", connection, PersistentVector.create(RUN + "u1"));
        call("publish", connection, RUN + "u1", "gone".getBytes());
        call("publish", connection, RUN + "u2", "kept".getBytes());
        assertEquals("kept", text((IPersistentMap) call("receive", connection)));
        call("disconnect", connection);
    }

    @Test
    public void suspendHoldsMessagesBackUntilResume() throws Exception {
        Object connection = subscribed("s", 0L);
        call("suspend", connection);
        call("publish", connection, RUN + "s", "held".getBytes(), Keyword.intern("qos"), 0L);
        // receive blocks, so it runs on its own thread while this thread checks it has not
        // finished after half a second.
        FutureTask<Object> received = new FutureTask<Object>(() -> call("receive", connection));
        new Thread(received).start();
        Thread.sleep(500);
        assertFalse(received.isDone());
        call("resume", connection);
        assertEquals("held", text((IPersistentMap) received.get(10, TimeUnit.SECONDS)));
        call("disconnect", connection);
    }

    @Test
    public void retainedMessageReachesALaterSubscriber() {
        Object publisher = open(HOST);
        call("publish", publisher, RUN + "r", "kept".getBytes(), Keyword.intern("retain"), true);
        // The publisher is gone before the subscriber exists, so only the broker's retained copy
        // can deliver the message.
        call("disconnect", publisher);
        Object connection = subscribed("r", 1L);
        assertEquals("kept", text((IPersistentMap) call("receive", connection)));
        call("disconnect", connection);
    }

    @Test
    public void killAndDisconnectEachLeaveTheConnectionClosed() {
        Object killed = subscribed("k", 0L), closed = subscribed("k", 0L);
        assertTrue((Boolean) call("connected?", killed));
        call("kill", killed);
        assertFalse((Boolean) call("connected?", killed));
        assertTrue((Boolean) call("connected?", closed));
        call("disconnect", closed);
        assertFalse((Boolean) call("connected?", closed));
    }

    @Test
    public void connectThrowsWhereNoBrokerListens() {
        try {
            // Port 1 on the broker's host is expected to have no listener; sneakyThrow lets
            // ConnectException surface unwrapped.
            open("tcp://" + URI.create(HOST).getHost() + ":1");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ConnectException);
        }
    }
}
