// Stand-in for Kotlin's Function0.
package O4

interface a_2 : Function0<Any?>
