/*
 * Pushes the household points held in an option into the session's household flow, unwrapping them
 * to a nullable value and converting that with toOptional before accepting.
 */
package app.account.session

import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import app.di5.Option
import app.mapping.toOptional

class HouseholdPointsLambda(val repository: PointsRepository) : (Option<HouseholdPoints>) -> Unit {

    override fun invoke(household: Option<HouseholdPoints>) {
        val session = repository.session
        val points = household.getOrNull()
        session.householdFlow.accept(points.toOptional())
    }
}
