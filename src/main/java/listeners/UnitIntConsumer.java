package listeners;

/**
 * Casts the argument to Number, so a non-numeric argument throws ClassCastException. The value
 * itself is discarded.
 */
public final class UnitIntConsumer extends P4.i implements O4.l_2 {
    public static final UnitIntConsumer instance = new UnitIntConsumer(1);

    @Override
    public final Object invoke(Object obj){
        ((Number) obj).intValue();
        return D4.j_2.a;
    }

    public UnitIntConsumer(int i){
        super(i);
    }
}
