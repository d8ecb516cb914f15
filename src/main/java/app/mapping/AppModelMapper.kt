package app.mapping

import api.ApiResponse

/**
 * Only Success is converted. Every failure variant passes through unchanged under the new type.
 */
fun <AppModelType, T : AppModelConvertible<AppModelType>, ErrorType> ApiResponse<T, ErrorType>.toAppModelResult(): ApiResponse<AppModelType, ErrorType>
        = when (this) {
    is ApiResponse.Success -> ApiResponse.Success(data.toAppModel())
    is ApiResponse.ApiError -> this
    is ApiResponse.HttpError -> this
    is ApiResponse.Error -> this
}
