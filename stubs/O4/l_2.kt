// Stand-in for Kotlin's Function1.
package O4

interface l_2 : Function1<Any?, Any?>
