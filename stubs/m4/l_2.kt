// Stand-in for the sessions library's settings provider.
package m4

interface l_2 {
    fun d(): Boolean?

    fun f(): Double?

    fun l(): kotlin.time.Duration?
}
