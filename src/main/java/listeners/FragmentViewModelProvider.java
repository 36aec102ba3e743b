package listeners;

import P4.h_2;

import androidx.lifecycle.Z_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import f0.u_2;

/**
 * kinds 0, 3 and 6 return M().d(), and 1, 4 and 7 return M().c(). Every other value, negatives
 * included, returns the activity's default view-model factory from r.
 */
public final class FragmentViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final u_2 fragment;

    public FragmentViewModelProvider(int i,u_2 f){
        super(0);
        this.kind = i;
        this.fragment = f;
    }
    @Override
    public final Object invoke(){
        Z_2 z;
        switch (this.kind){
            case 0:
                return this.fragment.M().d();
            case 1:
                return this.fragment.M().c();
            case 2:
                z = (Z_2) this.fragment.M().r.getValue();
                h_2.d("requireActivity().defaultViewModelProviderFactory",z);
                return z;
            case 3:
                return this.fragment.M().d();
            case 4:
                return this.fragment.M().c();
            case 5:
                z = (Z_2) this.fragment.M().r.getValue();
                h_2.d("requireActivity().defaultViewModelProviderFactory",z);
                return z;
            case 6:
                return this.fragment.M().d();
            case 7:
                return this.fragment.M().c();
            default:
                z = (Z_2) this.fragment.M().r.getValue();
                h_2.d("requireActivity().defaultViewModelProviderFactory",z);
                return z;
        }
    }
}
