// Stand-in for Kotlin's Result.throwOnFailure: hands on to the stdlib's.
package r5;

public final class l_2 {
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
