package app.di3

import app.contentful.usecase.HeadingUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileServiceDefinition : Function2<Scope, ParametersHolder, HeadingUseCaseImpl> {

    companion object {
        val instance = ProfileServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HeadingUseCaseImpl = HeadingUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
