/*
 * Builds a ContentRepository for Koin from the RemoteDataSource and ContentfulClient found in the
 * scope, using CurrentTimeProvider.instance as its clock; the parameters holder is not read.
 */
package app.di3

import app.contentful.client.ContentfulClient
import service.RemoteDataSource
import app.repository.ContentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutServiceDefinition : Function2<Scope, ParametersHolder, ContentRepository> {

    companion object {
        val instance = CheckoutServiceDefinition()
    }

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentRepository = ContentRepository(remoteDataSource = scope.get(RemoteDataSource::class, null, null),
        contentfulClient = scope.get(ContentfulClient::class, null, null),
        getCurrentTime = CurrentTimeProvider.instance
)
}
