// Stand-in for a route listener.
package j5

interface v_2
