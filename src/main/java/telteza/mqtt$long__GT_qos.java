/*
 * Maps an MQTT QoS level given as a long to the client's QoS enum: 0, 1 and 2 map directly,
 * anything else yields the default, which is at most once unless one is passed.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.fusesource.mqtt.client.QoS;

public final class mqtt$long__GT_qos extends AFunction implements IFn.LO, IFn.LOO {
    /**
     * Primitive entry point; the Object overloads convert with longCast first, so (long->qos 3)
     * ends here and returns AT_MOST_ONCE.
     */
    public Object invokePrim(long longQos, Object defaultQos) {
        if (longQos == 0L) return QoS.AT_MOST_ONCE;
        if (longQos == 1L) return QoS.AT_LEAST_ONCE;
        if (longQos == 2L) return QoS.EXACTLY_ONCE;
        return defaultQos;
    }

    public Object invoke(Object longQos, Object defaultQos) {
        return invokePrim(RT.longCast(longQos), defaultQos);
    }

    public Object invokePrim(long longQos) {
        return invokePrim(longQos, QoS.AT_MOST_ONCE);
    }

    public Object invoke(Object longQos) {
        return invokePrim(RT.longCast(longQos));
    }
}
