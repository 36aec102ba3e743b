// Stand-in for the callbacks that CompositeCallback answers with no work: state and position changes, and an object constructor.
package n

interface Y_2 {
    fun g(state: Int)

    fun q(i: Int)

    fun t(): Any
}
