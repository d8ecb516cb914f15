/*
 * Stores a token's refresh token in preferences under the elevatedRefreshToken key.
 */
package app.functions

import androidx.core.content.edit
import auth.pcid.PcidToken
import com.allelin.shoppersdrugmart.app.repo.AppRepository

class SaveTokenFromResultAction(
	private val repository: AppRepository
) : Function1<PcidToken, Unit> {

	override fun invoke(token: PcidToken) {
		val refreshToken = token.refreshToken
		// A null refresh token leaves any stored value in place.
		if (refreshToken != null) {
			repository.cartApi.preferences.edit { putString("elevatedRefreshToken", refreshToken) }
		}
	}
}
