/*
 * Sends any patch operation to the user repository and converts the reply with toObservable.
 */
package app.account

import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import io.reactivex.Observable

class PatchUserFunction(private val repository: UserRepository) :
    (PatchOperation<*>) -> Observable<*> {
    override fun invoke(p1: PatchOperation<*>): Observable<*> {
        return repository.patchUser(p1).toObservable()
    }
}
