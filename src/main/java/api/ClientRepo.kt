package api

import com.apollographql.apollo.ApolloClient

/** The GraphQL client of the content queries. */
class ClientRepo(val apolloClient: ApolloClient)
