/*
 * Forwards callbacks from the i8.a_2 base to one shared f_2 target. b, f and g each read the clock
 * and store the entry in the target's a field, and g also stores its object in the target's b
 * field. k only reads the clock, and i defers to the base class.
 */
package ads.bridge;

import m8.e_2;

import s7.f_2;

public final class EventLogger2 extends i8.a_2 {
    public Object clock;
    public final Object event;

    /**
     * The target is shared with whoever else holds it, so entries written here are visible to
     * those holders.
     */
    public EventLogger2(t6.a_2 clock, f_2 reconnectHandler) {
        this.clock = clock;
        this.event = reconnectHandler;
    }

    @Override
    public final void b(e_2 entry, String str, boolean flag) {
        f_2 reconnectHandler = (f_2) this.event;
        Object obj = this.clock;
        ((t6.a_2) obj).now();
        reconnectHandler.getClass();
        reconnectHandler.a = entry;
        reconnectHandler.getClass();
        reconnectHandler.getClass();
    }

    @Override
    public final void f(e_2 entry, String str, Throwable th, boolean flag) {
        // Behaves like b: the throwable and flag do not reach the target, only the entry does.
        f_2 reconnectHandler = (f_2) this.event;
        Object obj = this.clock;
        ((t6.a_2) obj).now();
        reconnectHandler.getClass();
        reconnectHandler.a = entry;
        reconnectHandler.getClass();
        reconnectHandler.getClass();
    }

    @Override
    public final void g(e_2 entry, Object obj, String str, boolean flag) {
        f_2 reconnectHandler = (f_2) this.event;
        Object obj2 = this.clock;
        ((t6.a_2) obj2).now();
        reconnectHandler.getClass();
        reconnectHandler.a = entry;
        // Only g keeps a payload, so the target's b field holds whatever object the most recent g
        // call passed.
        reconnectHandler.b = obj;
        reconnectHandler.getClass();
        reconnectHandler.getClass();
    }

    @Override
    public final void i(String str, String str2, boolean flag) {
        super.i(str, str2, flag);
    }

    @Override
    public final void k(String str) {
        f_2 reconnectHandler = (f_2) this.event;
        Object obj = this.clock;
        ((t6.a_2) obj).now();
        reconnectHandler.getClass();
        reconnectHandler.getClass();
    }
}
