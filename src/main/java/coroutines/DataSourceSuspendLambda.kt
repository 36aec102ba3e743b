package coroutines

import t0.a_2

/**
 * Passes the request unchanged to the source's loader and returns what it gives back.
 */
internal suspend fun DataSourceSuspendLambda(source: DataSource, request: a_2) =
    source.loader.b(request)
