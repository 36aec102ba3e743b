// Stand-in for the image library's event listener.
package Z0

class c_2
