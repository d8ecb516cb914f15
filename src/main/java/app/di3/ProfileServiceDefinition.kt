package app.di3

import app.contentful.usecase.HeadingUseCaseImpl
import app.viewmodel.CartViewModel2
import iz.a_2
import lz.e_2

class ProfileServiceDefinition : Function2<e_2, a_2, HeadingUseCaseImpl> {

    companion object {
        val instance = ProfileServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): HeadingUseCaseImpl = HeadingUseCaseImpl(scope.a(null, CartViewModel2::class, null))
}
