/*
 * Sends a pending preference action to either the user patch or a cared person's patient patch,
 * and returns the resulting UI state stream. invoke handles the no-action case, and handleEvent
 * picks the repository call.
 */
package app.pharmacy.refill

import account.menu.CheckItemState
import app.accountlist.ItemUiState
import app.di5.Option
import app.mapping.toPreferencePatch
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import io.reactivex.Observable

/**
 * Patches the preferences of the user, or of the selected cared person,
 * with the given action. Emits [ItemUiState.Idle] when there is no action.
 */
internal class CareMemberRelationFetcher(
    private val repository: UserRepository,
) : (Pair<Option<CheckItemState>, Option<CaredPerson>>) -> Observable<out ItemUiState<Any>> {

    override fun invoke(
        source: Pair<Option<CheckItemState>, Option<CaredPerson>>,
    ) = if (source.first.getOrNull() != null) {
        handleEvent(
            action = source.first,
            caredPerson = source.second,
        )
    } else {
        Observable.just(ItemUiState.Idle)
    }

    /**
     * Only an exact match with Option.None takes the user path. Both branches unwrap action with
     * getOrThrow, so callers must pass a present action, as invoke does.
     */
    fun handleEvent(action: Option<CheckItemState>, caredPerson: Option<CaredPerson>) = if (caredPerson == Option.None) {
        repository.patchUser(
            preferences = toPreferencePatch(
                action.getOrThrow(),
            ),
        ).map(IsBStateCheck)
            .map(ToProgressStateMapper(action))
    } else {
        // The cared person's careMemberId picks the patient to patch. This path maps once with
        // ActionToStateMapper, where the user path maps twice.
        repository.patchPatientById(
            patientId = caredPerson.getOrThrow().careMemberId,
            preferences = toPreferencePatch(
                action.getOrThrow(),
            ),
        ).map(ActionToStateMapper(action))
    }

}
