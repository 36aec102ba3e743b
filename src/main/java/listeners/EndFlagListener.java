/*
 * Callback for N1.k_2 that records completion by setting a shared Kotlin BooleanRef to true; the
 * na result passed in is not read.
 */
package listeners;

import P4.h_2;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.internal.ads.na;

public final class EndFlagListener implements N1.k_2 {
    public final int kind;
    /**
     * Shared by reference with the creator, which sees the flag change once a is called.
     */
    public final Ref.BooleanRef end;

    public EndFlagListener(Ref.BooleanRef e, int k){
        this.kind = k;
        this.end = e;
    }
    @Override
    public final void a(na result){
        // All kinds behave alike, and the flag is only ever set, never cleared, so repeated calls
        // leave it true.
        switch (this.kind){
            case 0:
                Ref.BooleanRef e = this.end;
                h_2.e("$end",e);
                e.element = true;
                return;
            case 1:
                e = this.end;
                h_2.e("$end",e);
                e.element = true;
                return;
            case 2:
                e = this.end;
                h_2.e("$end",e);
                e.element = true;
                return;
            case 3:
                e = this.end;
                h_2.e("$end",e);
                e.element = true;
                return;
            default:
                e = this.end;
                h_2.e("$end",e);
                e.element = true;
        }
    }
}
