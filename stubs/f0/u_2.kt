// Stand-in for the app's fragment base: hands each androidx Fragment callback on to its short name.
package f0

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import h.g_2

open class u_2(layout: Int) : Fragment(layout) {
    @JvmField var F = false

    override fun onCreate(savedInstanceState: Bundle?) = v(savedInstanceState)
    open fun v(bundle: Bundle?) = super.onCreate(bundle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = x(inflater, container)
    open fun x(inflater: LayoutInflater, group: ViewGroup?): View = super.onCreateView(inflater, group, null)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = J(view)
    open fun J(view: View) {}

    override fun onStart() {
        super.onStart()
        F()
    }
    open fun F() { F = true }

    override fun onDestroyView() {
        super.onDestroyView()
        z()
    }
    open fun z() { F = true }

    @Deprecated("androidx")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = w(menu, inflater)
    open fun w(menu: Menu, inflater: MenuInflater) {}

    @Deprecated("androidx")
    override fun onOptionsItemSelected(item: MenuItem) = D(item)
    open fun D(item: MenuItem) = false

    @Deprecated("androidx")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        E(requestCode, arrayOf(*permissions), grantResults)
    open fun E(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    fun M() = requireActivity() as g_2
    fun N() = requireContext()
    fun h() = activity
    fun j() = context
    fun m() = resources
    fun i() = BackStack(parentFragmentManager)
    @Suppress("DEPRECATION")
    fun S() = setHasOptionsMenu(true)
    fun T(intent: Intent) = startActivity(intent)
}
