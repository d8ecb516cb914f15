/*
 * Reads the enabled flag from a response's data, treating null data or a null flag as disabled.
 */
package app.account

import app.network.ApiResponse
import app.beauty.CdpStatus

object SelectEnabled : (ApiResponse<CdpStatus?, *>) -> Boolean {
    override fun invoke(value: ApiResponse<CdpStatus?, *>): Boolean = value.data?.enabled ?: false
}
