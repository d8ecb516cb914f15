/*
 * After a cared-person fetch, pairs a user check item with the already chosen cared person. On
 * success the user is kept, and any other result replaces it with None. The checked value passes
 * through unchanged either way.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import account.menu.CheckItemState
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

class CaredPersonPairMapper(private val user: CheckItemState,
                            private val checked: Option<CaredPerson>)
        : (Result<List<CaredPerson>>) -> Pair<Option<CheckItemState>, Option<CaredPerson>> {
    override fun invoke(it: Result<List<CaredPerson>>): Pair<Option<CheckItemState>, Option<CaredPerson>> =
            if (it is Result.Success) Pair(user.toOptional(), checked)
            else Pair(Option.None, checked)
}
