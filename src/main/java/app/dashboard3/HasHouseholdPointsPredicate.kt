/*
 * True only when the Option holds a non-null points value; None and an empty value both give
 * false.
 */
package app.dashboard3

import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints

object HasHouseholdPointsPredicate : Function1<Option<HouseholdPoints>, Boolean> {

    override fun invoke(it: Option<HouseholdPoints>): Boolean {
        return it.getOrNull() != null
    }

}
