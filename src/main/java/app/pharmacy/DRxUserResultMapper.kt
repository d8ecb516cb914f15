package app.pharmacy

import api.ApiResponse
import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserResponse

class DRxUserResultMapper(val repository: UserRepository) :
    Function1<ApiResponse<*, *>, Option<*>> {
    override fun invoke(result: ApiResponse<*, *>): Option<*> =
        (result as? ApiResponse.Success)?.data()?.let {
            with(it as DRxUserResponse) {
                toAppModel()?.let {
                    repository.session.userConsumer.accept(it.toOptional())
                    it.toOptional()
                }
            } ?: Option.None
        } ?: Option.None
}
