// Stand-in for appcompat's menu presenter: its menu c and its callback e.
package n

class j_2 {
    @JvmField var c: m.l_2? = null
    @JvmField var e: m.x_2? = null
}
