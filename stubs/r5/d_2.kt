// Stand-in for androidx's createViewModelLazy: the view model of the producers' store, factory and extras.
package r5

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object d_2 {
    @JvmStatic
    fun <VM : ViewModel> u(fragment: Fragment, type: KClass<VM>, store: () -> Any?, extras: () -> Any?, factory: () -> Any?) = lazy {
        ViewModelProvider(store() as ViewModelStore, factory() as ViewModelProvider.Factory, extras() as CreationExtras)[type.java]
    }
}
