/*
 * Turns a request into the result of y_2.g over a suspend block that calls DataSourceSuspendLambda
 * with this source, the request and the coroutine's continuation.
 */
package coroutines;

import E4.y_2;

import P4.h_2;

import Z4.F_2;
import Z4.x_2;

import e5.o_2;

import g5.d_2;

import t0.f_2;

public final class RemoteDataSource {
    public final f_2 api;

    public RemoteDataSource(f_2 api) {
        this.api = api;
    }

    public q3.b_2 fetch(t0.a_2 request) {
        h_2.e("request", request);

        d_2 defaultDispatcher = F_2.a;

        return y_2.g(x_2.b(x_2.a(o_2.a), (scope, continuation) -> DataSourceSuspendLambdaKt.DataSourceSuspendLambda(this, request, continuation)));
    }
}
