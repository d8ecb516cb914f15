/*
 * Wraps the date string unchanged in a Replace operation with path "/birthdate".
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation

object BirthdatePatchMapper : Function1<String, PatchOperation<Any>> {
    override fun invoke(date: String): PatchOperation<Any> = PatchOperation.Replace(date, "/birthdate")
}
