// Stand-in for the fragment manager's action queue: runs a back-stack pop on the androidx FragmentManager.
package f0

import androidx.fragment.app.FragmentManager

class BackStack(@JvmField val manager: FragmentManager) {
    fun x(action: K_2, allowStateLoss: Boolean) = action.run()
}
