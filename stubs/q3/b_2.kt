// Stand-in for Guava's ListenableFuture: hands on to the one it wraps.
package q3

import com.google.common.util.concurrent.ListenableFuture

class b_2<V>(future: ListenableFuture<V>) : ListenableFuture<V> by future
