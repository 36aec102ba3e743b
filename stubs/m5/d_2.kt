// Stand-in for the HTTP library's task runner.
package m5

class d_2 {
    companion object {
        @JvmField val i = d_2()
    }
}
