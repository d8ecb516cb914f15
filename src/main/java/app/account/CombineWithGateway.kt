/*
 * Turns a toggled checkbox and the user's account model into the gateway's preference update for
 * that account. The key comes from the item's preference patch and the value from its checked
 * state. The result is mapped by a ResultMapper that holds the toggled item.
 */
package app.account

import account.menu.CheckItemState
import app.mapping.toPreferencePatch

class CombineWithGateway(
	private val gateway: PharmacyAccountViewModel
) : (Pair<CheckItemState, PharmacyAccountViewModel.PharmacyAccountUserModel>) -> Any {
	override fun invoke(it: Pair<CheckItemState, PharmacyAccountViewModel.PharmacyAccountUserModel>): Any {
		return gateway.accountUseCase.updatePreference(
			it.second.accountId,
			it.first.toPreferencePatch().key,
			it.first.isChecked
		).map(
			ResultMapper(
				checked = it.first
			)
		)
	}
}
