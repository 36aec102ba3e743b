// Stand-in for the remote api's request.
package t0

class a_2
