/*
 * On each invoke, supplies one activity-scoped input for view models in a fragment: the host
 * activity's store, creation extras or default factory, chosen by kind. View models built from
 * these live in the activity's scope rather than the fragment's.
 */
package listeners;

import P4.h_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kinds 0, 3 and 6 return the activity's view-model store, and 1, 4 and 7 its default creation
 * extras. Every other value, negatives included, returns the activity's default view-model factory.
 */
public final class FragmentViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelProvider(int i,Fragment f){
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.fragment = f;
    }
    @Override
    public final Object invoke(){
        // Holds the factory only for the three factory cases; store and extras are returned
        // directly.
        ViewModelProvider.Factory z;
        switch (this.kind){
            case 0:
                // The activity is looked up on every invoke, and requireActivity throws
                // IllegalStateException when the fragment is not attached, so invoke must run
                // while it is.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                z = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                h_2.d("requireActivity().defaultViewModelProviderFactory",z);
                return z;
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                z = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                h_2.d("requireActivity().defaultViewModelProviderFactory",z);
                return z;
            case 6:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                z = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                h_2.d("requireActivity().defaultViewModelProviderFactory",z);
                return z;
        }
    }
}
