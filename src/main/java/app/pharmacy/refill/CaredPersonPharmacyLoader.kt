package app.pharmacy.refill

import account.menu.CheckItemState
import app.adapters.LambdaAdapter
import app.di5.Option
import app.mapping.PreferencePatchMapper
import app.pharmacy.UserRepository
import app.bag.mapping.SwitchMapper
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import io.reactivex.internal.operators.observable.i0_2

class CaredPersonPharmacyLoader(
	private val repository : UserRepository
) : Function1<Triple<CheckItemState, Any?, Option<*>>, Any> {
	override fun invoke(p1 : Triple<CheckItemState, Any?, Option<*>>) : Any {
		// The middle element of the triple is never used.
		val newValue = p1.first
		val cachedCaredPerson = p1.third
		// None patches the user's own preferences; any other Option patches the cared person's
		// record by careMemberId.
		return if (cachedCaredPerson == Option.None.NONE) {
			val patchUserObservable = repository.patchUser2(PreferencePatchMapper.toPreferencePatch(newValue))
			val isSecondaryObservable = i0_2(patchUserObservable, LambdaAdapter(IsSecondaryResultFilter, 27))
			i0_2(isSecondaryObservable, FunctionAdapter(DrxRenewalStateMapper(newValue), 6))
		} else {
			// A non-None value must wrap a CaredPerson, otherwise this cast throws.
			val caredPerson = cachedCaredPerson.getOrThrow() as CaredPerson
			val patchPatientObservable = repository.patchPatientById(
				caredPerson.careMemberId,
				PreferencePatchMapper.toPreferencePatch(newValue)
			)
			i0_2(patchPatientObservable, SwitchMapper(AccountEventMapper(newValue), 0))
		}
	}
}
