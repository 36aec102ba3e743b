// Stand-in for Kotlin's lambda base class with its arity.
package P4

abstract class i(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
