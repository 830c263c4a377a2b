/*
 * Subscribes an observer to source in one of three ways chosen by kind, always passing operator
 * along: wrapped in a MappingObserver, through a SubscribeTask handed to operator.b, or wrapped in
 * an i_2 for a ke.d_2 source.
 */
package app.rx.internal;

import ke.h_2;
import ke.j_2;
import me.b_2;
import me.c_2;
import ue.i_2;

public final class SubscribeOperator extends yd.b_2 {
    public final int kind;
    public final Object operator;
    public final Object source;

    public SubscribeOperator(Object obj, int i, h_2 scheduler) {
        super();
        this.kind = i;
        this.source = obj;
        this.operator = scheduler;
    }

    @Override
    public final void O(j_2 observer) {
        int i = this.kind;
        Object obj = this.operator;
        // kind fixes the runtime types. For 0 and 1, source must be a yd.b_2 and operator an h_2.
        // For any other value, source must be a ke.d_2, or the casts fail.
        switch (i) {
            case 0:
                ((yd.b_2) this.source).N(new MappingObserver(observer, (h_2) obj));
                return;
            case 1:
                SubscribeTask subscribeTask = new SubscribeTask((yd.b_2) this.source, observer);
                observer.b(subscribeTask);
                // The observer receives the task before operator.b is called. The value that call
                // returns goes with the task's resource to pe.b_2.d.
                b_2 disposable = ((h_2) obj).b(subscribeTask);
                c_2 resource = subscribeTask.resource;
                pe.b_2.d(resource, disposable);
                return;
            default:
                ((ke.d_2) this.source).l(new i_2(observer, obj));
                return;
        }
    }
}
