/*
 * Turns a user-status response into Option<DRxUserStatus>. A Success body is cast to
 * DRxUserStatusResponse and converted with toAppModel, and every other response kind gives
 * Option.None.
 */
package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserStatusResponse
import pharmacy.model.DRxUserStatus

internal object UserStatusToAppModel : Function1<ApiResponse<*, *>, Any?> {

        override fun invoke(response: ApiResponse<*, *>): Any? {
            // Unlike UserStatusMapper, this method produces no session update and no Failure.
            return if (response is ApiResponse.Success<*>) {
                val status: Option<DRxUserStatus> =
                    (response.body() as DRxUserStatusResponse)
                        .toAppModel()
                        .toOptional()
                status
            } else {
                Option.None
            }
        }
    }
