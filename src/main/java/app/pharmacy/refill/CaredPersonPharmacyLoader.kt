/*
 * Sends a preference patch built from the triple's first element and returns the mapped result
 * stream. The patch goes to the current user when the third element is Option.None.NONE, and
 * otherwise to the cached cared person. The second element is never read.
 */
package app.pharmacy.refill

import account.menu.CheckItemState
import app.adapters.LambdaAdapter
import app.di5.Option
import app.mapping.PreferencePatchMapper
import app.pharmacy.UserRepository
import app.bag.mapping.SwitchMapper
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

class CaredPersonPharmacyLoader(
	private val repository : UserRepository
) : Function1<Triple<CheckItemState, Any?, Option<*>>, Any> {
	override fun invoke(p1 : Triple<CheckItemState, Any?, Option<*>>) : Any {
		val newValue = p1.first
		val cachedCaredPerson = p1.third
		// The same preference value also feeds the result mapper on both branches.
		return if (cachedCaredPerson == Option.None.NONE) {
			val patchUserObservable = repository.patchUser2(PreferencePatchMapper.toPreferencePatch(newValue))
			val isSecondaryObservable = patchUserObservable.map(LambdaAdapter(IsSecondaryResultFilter, 27))
			isSecondaryObservable.map(FunctionAdapter(DrxRenewalStateMapper(newValue), 6))
		} else {
			// Any non-CaredPerson content fails here with ClassCastException.
			val caredPerson = cachedCaredPerson.getOrThrow() as CaredPerson
			val patchPatientObservable = repository.patchPatientById(
				caredPerson.careMemberId,
				PreferencePatchMapper.toPreferencePatch(newValue)
			)
			patchPatientObservable.map(SwitchMapper(AccountEventMapper(newValue), 0))
		}
	}
}
