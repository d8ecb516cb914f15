package api

/** The profile queries, over the GraphQL client that [clientRepo] holds. */
class ProfileRepo(val clientRepo: ClientRepo)
