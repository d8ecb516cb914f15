/*
 * Returns the first name; a non-FamilyMemberAccount input throws ClassCastException at the cast.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FamilyMemberNameExtractor : Function1<DRxAccountType, String> {
	override fun invoke(p1 : DRxAccountType) : String = (p1 as DRxAccountType.FamilyMemberAccount).firstName
}
