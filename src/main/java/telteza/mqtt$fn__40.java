package telteza;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class mqtt$fn__40 extends AFunction {
    public static final Var commuteVar = (Var) RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = (Var) RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = (Var) RT.var("clojure.core", "conj");
    public static final AFn nsSymbol = (AFn) (Object) Symbol.intern(null, "clj-mqtt-client.mqtt");

    public Object invoke() {
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
    }
}
