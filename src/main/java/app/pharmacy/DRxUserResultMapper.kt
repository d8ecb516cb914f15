/*
 * Turns an ApiResponse into an Option of the app-model user by casting a Success body to
 * DRxUserResponse and converting it; a non-null result is also pushed to repository.session.items
 * before being returned.
 */
package app.pharmacy

import app.network.ApiResponse
import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserResponse

class DRxUserResultMapper(val repository: UserRepository) :
    Function1<ApiResponse<*, *>, Option<*>> {
    override fun invoke(result: ApiResponse<*, *>): Option<*> =
        (result as? ApiResponse.Success<*>)?.body()?.let {
            with(it as DRxUserResponse) {
                toAppModel()?.let {
                    repository.session.items.accept(it.toOptional())
                    it.toOptional()
                }
            } ?: Option.None
        } ?: Option.None
}
