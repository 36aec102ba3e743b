// Stand-in for the image library's component registry.
package Z0

class b_2
