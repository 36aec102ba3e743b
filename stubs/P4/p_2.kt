// Stand-in for Kotlin's Ref.ObjectRef: a is the value held.
package P4

class p_2 {
    @JvmField var a: Any? = null
}
