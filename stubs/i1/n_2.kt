// Stand-in for the image library's request source.
package i1

class n_2(@JvmField val a: Any?)
