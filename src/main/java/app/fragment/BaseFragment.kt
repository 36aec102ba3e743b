package app.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import f0.u_2

abstract class BaseFragment(layout: Int) : u_2(layout) {
    abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View

    abstract fun onViewCreated(view: View)

    override fun x(inflater: LayoutInflater, group: ViewGroup?) = onCreateView(inflater, group)

    override fun J(view: View) = onViewCreated(view)
}
