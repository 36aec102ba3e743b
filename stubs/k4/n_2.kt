// Stand-in for the JSON library's I/O exception.
package k4

class n_2(message: String) : RuntimeException(message)
