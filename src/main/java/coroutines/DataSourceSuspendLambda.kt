package coroutines

import t0.a_2

/**
 * Passes the request unchanged to the source's api and returns what it gives back.
 */
internal suspend fun DataSourceSuspendLambda(source: RemoteDataSource, request: a_2) =
    source.api.b(request)
