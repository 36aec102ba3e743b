// Stand-in for the API exception: a is its status, whose a is the status code.
package m2

class d_2(code: Int) : Exception("$code") {
    @JvmField val a = Status(code)

    class Status(@JvmField val a: Int)
}
