/*
 * One-argument function that unboxes its argument as a Number, discards the int and returns Unit;
 * a non-Number throws ClassCastException, and null throws NullPointerException.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitIntConsumer extends Lambda<Object> implements Function1<Object, Object> {
    public static final UnitIntConsumer instance = new UnitIntConsumer(1);

    @Override
    public final Object invoke(Object obj){
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public UnitIntConsumer(int i){
        super(i);
    }
}
