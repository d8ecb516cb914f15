/*
 * Pushes each household points option into the session's householdFlow, passing it through
 * getOrNull and then toOptional.
 */
package app.account.session

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints

class HouseholdPointsSaver(val repo: PointsRepository) : (Option<HouseholdPoints>) -> Unit {

    override fun invoke(response: Option<HouseholdPoints>) {
        repo.session.householdFlow.accept(response.getOrNull().toOptional())
    }
}
