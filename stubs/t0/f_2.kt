// Stand-in for the remote api: b answers a request.
package t0

interface f_2 {
    suspend fun b(request: a_2): Any?
}
