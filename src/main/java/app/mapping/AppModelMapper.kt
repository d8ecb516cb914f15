/*
 * Only Success is rebuilt, by converting its data through toAppModel. Every failure case is
 * returned as the same object, retyped.
 */
package app.mapping

import app.network.ApiResponse

@Suppress("UNCHECKED_CAST")
fun <AppModelType, T : AppModelConvertible<AppModelType>, ErrorType> ApiResponse<T, ErrorType>.toAppModelResult(): ApiResponse<AppModelType, ErrorType>
        = when (this) {
    is ApiResponse.Success -> ApiResponse.Success(data.toAppModel())
    is ApiResponse.ApiError -> this
    is ApiResponse.ServerError -> this as ApiResponse<AppModelType, ErrorType>
    is ApiResponse.Error -> this
}
