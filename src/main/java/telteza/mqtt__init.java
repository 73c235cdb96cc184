/*
 * Loads a second namespace that holds two MQTT helpers, following the same sequence. __init0 sets
 * the namespace symbol, the two Vars and their metadata maps, and the static initializer then runs
 * load under a pushed namespace and class-loader binding that the finally block pops. load
 * switches to the namespace and runs its loading step. Unless the namespace is clojure.core, it
 * also runs a transactional step, and then it sets each Var's metadata before binding its root
 * function.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class mqtt__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var longToQosVar;
    public static AFn longToQosMeta;
    public static Var createVar;
    public static AFn createMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("telteza.mqtt__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new mqtt$loading__5569__auto____38().invoke();
        if (!nsSymbol.equals(coreSymbol)) {
            try { LockingTransaction.runInTransaction((Callable) new mqtt$fn__40()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Metadata goes on before the root, so each function is bound to a Var that already
        // carries its arglists and tag.
        longToQosVar.setMeta((IPersistentMap) (Object) longToQosMeta);
        longToQosVar.bindRoot(new mqtt$long__GT_qos());
        createVar.setMeta((IPersistentMap) (Object) createMeta);
        createVar.bindRoot(new mqtt$create());
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) (Object) Symbol.intern(null, "clj-mqtt-client.mqtt");
        coreSymbol = (AFn) (Object) Symbol.intern(null, "clojure.core");
        longToQosVar = (Var) RT.var("clj-mqtt-client.mqtt", "long->qos");
        // long->qos has two recorded arities, (long-qos) and (long-qos default-qos). Both are
        // tagged with the QoS class, which RT.classForName must find here.
        longToQosMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "tag"), RT.classForName("org.fusesource.mqtt.client.QoS"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj) Symbol.intern(null, "long-qos")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "long")}))), Tuple.create(((IObj) Symbol.intern(null, "long-qos")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "long")})), ((IObj) Symbol.intern(null, "default-qos")).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "QoS")}))) })), RT.keyword(null, "line"), new Integer(5), RT.keyword(null, "column"), new Integer(1), RT.keyword(null, "file"), "telteza/mqtt.clj" });
        createVar = (Var) RT.var("clj-mqtt-client.mqtt", "create");
        // create takes a single opts argument and is tagged with the MQTT client class, which is
        // also loaded during class initialization.
        createMeta = (AFn) (Object) RT.map(new Object[] { RT.keyword(null, "tag"), RT.classForName("org.fusesource.mqtt.client.MQTT"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { (Object) Tuple.create((Object) Symbol.intern(null, "opts")) })), RT.keyword(null, "line"), new Integer(14), RT.keyword(null, "column"), new Integer(1), RT.keyword(null, "file"), "telteza/mqtt.clj" });
    }
}
