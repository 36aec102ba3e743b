// Stand-in for the split-install library's success listener.
package n3

interface c_2<T> {
    fun onSuccess(result: T)
}
