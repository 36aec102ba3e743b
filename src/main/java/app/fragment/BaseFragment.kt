/*
 * Fragment base that drops the saved-state Bundle: the framework overrides forward to abstract
 * two-argument and one-argument versions, so subclasses build and set up views without it.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment(layout: Int) : Fragment(layout) {
    abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View

    abstract fun onViewCreated(view: View)

    /**
     * This override never calls super, so the layout passed to the constructor is not inflated
     * automatically and subclasses must inflate it themselves.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) = onCreateView(inflater, group)

    override fun onViewCreated(view: View, bundle: Bundle?) = onViewCreated(view)
}
