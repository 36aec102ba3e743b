// Stand-in for Kotlin's Function2.
package O4

interface p_2 : Function2<Any?, Any?, Any?>
