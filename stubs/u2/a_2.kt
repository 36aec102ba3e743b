// Stand-in for the navigation helper: hands on to the fragment's androidx NavController.
package u2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class a_2(private val controller: NavController) {
    fun h(action: Int) = controller.navigate(action)

    fun j() = controller.navigateUp()

    companion object {
        @JvmStatic fun m(fragment: Fragment) = a_2(NavHostFragment.findNavController(fragment))
    }
}
