// Stand-in for the fragment manager's pop-back-stack action.
package f0

class K_2(private val stack: BackStack, private val name: String?, private val id: Int, private val flags: Int) {
    fun run() = if (id < 0) stack.manager.popBackStack(name, flags) else stack.manager.popBackStack(id, flags)
}
