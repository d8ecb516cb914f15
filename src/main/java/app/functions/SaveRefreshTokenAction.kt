/*
 * On each call, whatever the input, writes the refresh token given at construction to preferences
 * under elevatedRefreshToken.
 */
package app.functions

import androidx.core.content.edit
import com.allelin.shoppersdrugmart.app.repo.AppRepository

class SaveRefreshTokenAction(
	private val repository: AppRepository,
	private val refreshToken: String
) : Function1<Unit, Unit> {

	override fun invoke(it: Unit) {

		repository.cartApi.preferences.edit { putString("elevatedRefreshToken", refreshToken) }
	}
}
