/*
 * Holds one queued GraphQL request together with the callback it notifies.
 */
package app.batch

import com.apollographql.apollo.interceptor.ApolloInterceptor

data class QueryToBatch(
    val request: ApolloInterceptor.InterceptorRequest,
    val callback: ApolloInterceptor.CallBack,
)
