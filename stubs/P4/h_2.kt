// Stand-in for the Kotlin null-check intrinsics that the compiled Java code calls.
package P4

object h_2 {
    @JvmStatic fun e(name: String, value: Any?) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic fun d(expression: String, value: Any?) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic fun b(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic fun j(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }
}
