/*
 * Refers every public clojure.core var into the current namespace while Compiler.LOADER is bound
 * to this class's own class loader, and returns refer's result.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class mqtt$loading__5569__auto____38 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final AFn coreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(new Object[] { Compiler.LOADER, getClass().getClassLoader() }));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(coreSymbol);
        } finally {
            // The binding pushed above is popped even if refer throws, keeping the thread's
            // bindings balanced.
            Var.popThreadBindings();
        }
    }
}
