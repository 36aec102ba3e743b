package listeners;

import P4.h_2;
import P4.m_2;

import com.google.android.gms.internal.ads.na;

/**
 * Every kind does the same thing. It sets the shared end flag to true when the callback fires and
 * ignores the result, so a caller can check the flag to learn the callback ran.
 */
public final class EndFlagListener implements N1.k_2 {
    public final int kind;
    public final m_2 end;

    public EndFlagListener(m_2 e, int k){
        this.kind = k;
        this.end = e;
    }
    @Override
    public final void a(na result){
        switch (this.kind){
            case 0:
                m_2 e = this.end;
                h_2.e("$end",e);
                e.a = true;
                return;
            case 1:
                e = this.end;
                h_2.e("$end",e);
                e.a = true;
                return;
            case 2:
                e = this.end;
                h_2.e("$end",e);
                e.a = true;
                return;
            case 3:
                e = this.end;
                h_2.e("$end",e);
                e.a = true;
                return;
            default:
                e = this.end;
                h_2.e("$end",e);
                e.a = true;
        }
    }
}
