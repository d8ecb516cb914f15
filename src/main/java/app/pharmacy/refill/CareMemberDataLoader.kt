/*
 * Turns a check item preference change into a repository patch, aiming it at the cared person when
 * one is present and at the user otherwise, then wraps the response with a mapper that receives
 * the same state and option.
 */
package app.pharmacy.refill

import account.menu.CheckItemState
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import app.di5.Option
import extensions.toPreferencePatch
import io.reactivex.Observable
import app.pharmacy.UserRepository

internal class CareMemberDataLoader(private val repository: UserRepository) : (Triple<CheckItemState, *, Option<CaredPerson>>) -> Observable<out Result?> {

    override fun invoke(triple: Triple<CheckItemState, *, Option<CaredPerson>>): Observable<out Result?> = triple
        .run {
            // The middle element of the triple is never read; only the check state and the
            // optional cared person go on.
            first to third
        }
        .run {
            // A present cared person patches that patient by careMemberId. Otherwise the user is
            // patched. Both paths apply the incoming check item state.
            if (second != Option.None) {
                // get() runs only after the None check, so it reads a present careMemberId.
                repository
                    .patchPatientById(
                        second.get().careMemberId,
                        first.toPreferencePatch()
                    )
                    .map(CaredPersonPairMapper(first, second)::invoke)
            } else {
                repository
                    .patchUser(
                        first.toPreferencePatch()
                    )
                    .map(CaredPersonResultMapper(first, second)::invoke)
            }
        }
}
