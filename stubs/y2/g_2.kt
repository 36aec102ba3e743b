// Stand-in for the app-set-id client: c is the second client it falls back to.
package y2

class g_2(@JvmField val c: Any)
