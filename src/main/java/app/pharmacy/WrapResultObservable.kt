/*
 * Takes the first stored user from buildStoredUser, maps it through a ConstantUserResultProvider
 * built from the given Option, and returns it as a Single.
 */
package app.pharmacy

import app.di5.Option
import io.reactivex.Single

class WrapResultObservable(val repository: UserRepository) :
    Function1<Option<*>, Single<*>> {

    override fun invoke(result: Option<*>): Single<*> =
        repository.buildStoredUser().map(ConstantUserResultProvider(result)).firstOrError()

}
