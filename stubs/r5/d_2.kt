// Stand-in for androidx's createViewModelLazy: the view model of the producers' store, factory and extras.
package r5

import T1.n_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object d_2 {
    @JvmStatic
    fun u(fragment: Fragment, type: KClass<*>, store: () -> Any?, extras: () -> Any?, factory: () -> Any?) = n_2 {
        ViewModelProvider(store() as ViewModelStore, factory() as ViewModelProvider.Factory, extras() as CreationExtras)[type.java as Class<androidx.lifecycle.ViewModel>]
    }
}
