package app.di3

import app.contentful.client.ContentfulClient
import service.RemoteDataSource
import app.repository.ContentRepository
import iz.a_2
import lz.e_2

class CheckoutServiceDefinition : Function2<e_2, a_2, ContentRepository> {

    companion object {
        val instance = CheckoutServiceDefinition()
    }

    /**
     * Named arguments pin each dependency to its parameter; the clock is the shared
     * CurrentTimeProvider, never taken from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): ContentRepository = ContentRepository(remoteDataSource = scope.a(null, RemoteDataSource::class, null),
        contentfulClient = scope.a(null, ContentfulClient::class, null),
        getCurrentTime = CurrentTimeProvider.instance
)
}
