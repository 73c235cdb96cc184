/*
 * Loads a Clojure namespace of blocking MQTT client functions into the runtime. __init0 fills the
 * static fields with the namespace symbol, the Vars to define and their metadata maps. load then
 * switches to that namespace, runs its loading step and binds each Var's metadata and root
 * function. The static initializer calls the two in that order, so every field is set before load
 * reads it, and it wraps load in a pushed namespace and class-loader binding that is always popped
 * afterwards. Each public Var gets its arglists, source line, column and file recorded, plus a
 * type tag where one is given.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class blocking__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var connectVar;
    public static Keyword tagKeyword;
    public static Keyword arglistsKeyword;
    public static Keyword lineKeyword;
    public static Keyword columnKeyword;
    /**
     * Boxed Integer 1, shared as the :column value by the metadata maps prebuilt in __init0 and by
     * the two maps assembled in load.
     */
    public static Object columnValue;
    public static Keyword fileKeyword;
    public static AFn connectMeta;
    public static Var subscribeVar;
    public static Var bytesVar;
    /**
     * Kept apart from a prebuilt map because subscribe's metadata is only assembled in load, where
     * its :tag comes from the root of clojure.core/bytes.
     */
    public static Object subscribeArglists;
    public static Object subscribeLine;
    public static Var publishVar;
    public static AFn publishMeta;
    public static Var receiveVar;
    public static AFn receiveMeta;
    public static Var disconnectVar;
    public static AFn disconnectMeta;
    public static Var connectedVar;
    public static Var booleanVar;
    /**
     * Held separately for the same reason as subscribe's pieces: connected?'s metadata map is
     * assembled in load around the root of clojure.core/boolean.
     */
    public static Object connectedArglists;
    public static Object connectedLine;
    public static Var unsubscribeVar;
    public static AFn unsubscribeMeta;
    public static Var suspendVar;
    public static AFn suspendMeta;
    public static Var resumeVar;
    public static AFn resumeMeta;
    public static Var killVar;
    public static AFn killMeta;

    static {
        // Must run first, because load dereferences the Var and metadata fields, and they stay
        // null until __init0 assigns them.
        __init0();
        // Pushes thread bindings for the current namespace and class loader, using this class's
        // own loader; the matching pop is in the finally block below.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("telteza.blocking__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed above never stay on the
            // initializing thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Order matters here. in-ns must make the namespace current before the loading step and the
     * Var definitions run. Each Var's metadata is set before its root, so the metadata is already
     * in place when the function is bound.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        // Invokes the namespace's loading function before any Var below is bound.
        new blocking$loading__5569__auto____36().invoke();
        // The transactional step is skipped only when the namespace being loaded is clojure.core
        // itself; with the symbols set in __init0 the two differ, so it runs.
        if (!nsSymbol.equals(coreSymbol)) {
            // Runs the step inside an STM transaction; any exception it throws is rethrown
            // unchanged through sneakyThrow rather than wrapped.
            try { LockingTransaction.runInTransaction((Callable) new blocking$fn__55()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        connectVar.setMeta((IPersistentMap) (Object) connectMeta);
        connectVar.bindRoot(new blocking$connect());
        // Built here rather than in __init0 because its :tag is the root value of
        // clojure.core/bytes as read at load time. The other entries reuse the shared keywords and
        // subscribe's stored arglists and line.
        subscribeVar.setMeta((IPersistentMap) RT.mapUniqueKeys(new Object[] { tagKeyword, bytesVar.getRawRoot(), arglistsKeyword, subscribeArglists, lineKeyword, subscribeLine, columnKeyword, columnValue, fileKeyword, "telteza/blocking.clj" }));
        subscribeVar.bindRoot(new blocking$subscribe());
        publishVar.setMeta((IPersistentMap) (Object) publishMeta);
        publishVar.bindRoot(new blocking$publish());
        receiveVar.setMeta((IPersistentMap) (Object) receiveMeta);
        receiveVar.bindRoot(new blocking$receive());
        disconnectVar.setMeta((IPersistentMap) (Object) disconnectMeta);
        disconnectVar.bindRoot(new blocking$disconnect());
        // Assembled the same way as subscribe's map, with the root of clojure.core/boolean as :tag
        // and connected?'s own arglists and line.
        connectedVar.setMeta((IPersistentMap) RT.mapUniqueKeys(new Object[] { tagKeyword, booleanVar.getRawRoot(), arglistsKeyword, connectedArglists, lineKeyword, connectedLine, columnKeyword, columnValue, fileKeyword, "telteza/blocking.clj" }));
        connectedVar.bindRoot(new blocking$connected_QMARK_());
        unsubscribeVar.setMeta((IPersistentMap) (Object) unsubscribeMeta);
        unsubscribeVar.bindRoot(new blocking$unsubscribe());
        suspendVar.setMeta((IPersistentMap) (Object) suspendMeta);
        suspendVar.bindRoot(new blocking$suspend());
        resumeVar.setMeta((IPersistentMap) (Object) resumeMeta);
        resumeVar.bindRoot(new blocking$resume());
        killVar.setMeta((IPersistentMap) (Object) killMeta);
        killVar.bindRoot(new blocking$kill());
    }

    /**
     * Fills every static field. RT.var finds or interns each Var by namespace and name.
     * RT.classForName loads the tag classes, so a class missing from the classpath makes class
     * initialization fail here.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) (Object) Symbol.intern(null, "clj-mqtt-client.blocking");
        coreSymbol = (AFn) (Object) Symbol.intern(null, "clojure.core");
        connectVar = (Var) RT.var("clj-mqtt-client.blocking", "connect");
        tagKeyword = RT.keyword(null, "tag");
        arglistsKeyword = RT.keyword(null, "arglists");
        lineKeyword = RT.keyword(null, "line");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        fileKeyword = RT.keyword(null, "file");
        // connect is variadic: its arglists record [& {:as opts}], which gathers trailing
        // key/value arguments into opts. Its :tag is the BlockingConnection class object itself,
        // not a symbol.
        connectMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "tag"), RT.classForName("org.fusesource.mqtt.client.BlockingConnection"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) Symbol.intern(null, "&"), (Object) RT.map(new Object[] { RT.keyword(null, "as"), Symbol.intern(null, "opts") })) })), RT.keyword(null, "line"), new Integer(5),RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        subscribeVar = (Var) RT.var("clj-mqtt-client.blocking", "subscribe");
        bytesVar = (Var) RT.var("clojure.core", "bytes");
        // Connection parameters in these arglists carry :tag metadata that names
        // BlockingConnection as a symbol, unlike the class object used as connect's return tag.
        subscribeArglists = (Object) PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"),  Symbol.intern(null, "BlockingConnection")})), (Object) Symbol.intern(null, "topics")) }));
        subscribeLine = (Object) new Integer(11);
        publishVar = (Var) RT.var("clj-mqtt-client.blocking", "publish");
        // publish's arglists record optional keyword arguments :qos, tagged long, and :retain,
        // tagged boolean, with :or defaults of 1 and false. A call that gives only connection,
        // topic and payload is therefore documented as publishing at qos 1 without retain.
        publishMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")})), (Object) ((IObj) Symbol.intern(null, "topic")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "String")})), (Object) ((IObj) Symbol.intern(null, "payload")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "bytes")})), (Object) Symbol.intern(null, "&"), RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(((IObj) Symbol.intern(null, "qos")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "long")})), ((IObj) Symbol.intern(null, "retain")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "boolean")}))), RT.keyword(null, "or"), RT.map(new Object[] { Symbol.intern(null, "qos"), (Long) 1L, Symbol.intern(null, "retain"), Boolean.FALSE }) })) })), RT.keyword(null, "line"), new Integer(17), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        receiveVar = (Var) RT.var("clj-mqtt-client.blocking", "receive");
        // receive's optional :fields argument is recorded with the default [:topic :payload].
        receiveMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")})), (Object) Symbol.intern(null, "&"), RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create((Object) Symbol.intern(null, "fields")), RT.keyword(null, "or"), RT.map(new Object[] { Symbol.intern(null, "fields"), Tuple.create((Object) RT.keyword(null, "topic"), (Object) RT.keyword(null, "payload")) }) })) })), RT.keyword(null, "line"), new Integer(29), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        disconnectVar = (Var) RT.var("clj-mqtt-client.blocking", "disconnect");
        // disconnect, suspend, resume and kill share this single-argument shape and differ only in
        // their recorded source line.
        disconnectMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create(((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")}))) })), RT.keyword(null, "line"), new Integer(44), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        connectedVar = (Var) RT.var("clj-mqtt-client.blocking", "connected?");
        booleanVar = (Var) RT.var("clojure.core", "boolean");
        connectedArglists = (Object) PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"),  Symbol.intern(null, "BlockingConnection")}))) }));
        connectedLine = (Object) new Integer(48);
        unsubscribeVar = (Var) RT.var("clj-mqtt-client.blocking", "unsubscribe");
        unsubscribeMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")})), (Object) Symbol.intern(null, "topics")) })), RT.keyword(null, "line"), new Integer(52), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        suspendVar = (Var) RT.var("clj-mqtt-client.blocking", "suspend");
        suspendMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")}))) })), RT.keyword(null, "line"), new Integer(56), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        resumeVar = (Var) RT.var("clj-mqtt-client.blocking", "resume");
        resumeMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")}))) })), RT.keyword(null, "line"), new Integer(60), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
        killVar = (Var) RT.var("clj-mqtt-client.blocking", "kill");
        killMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) ((IObj) Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "BlockingConnection")}))) })), RT.keyword(null, "line"), new Integer(64), RT.keyword(null, "column"), columnValue, RT.keyword(null, "file"), "telteza/blocking.clj" });
    }
}
