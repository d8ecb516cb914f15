package app.batch

import com.apollographql.apollo.interceptor.ApolloInterceptor

/** Maps a batched query to its request. */
object RequestSelector : (QueryToBatch) -> ApolloInterceptor.InterceptorRequest {
    /**
     * Lets this object be passed straight to map to pull each query's request.
     */
    override fun invoke(request: QueryToBatch): ApolloInterceptor.InterceptorRequest {
        return request.request
    }
}
