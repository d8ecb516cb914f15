package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation

object BirthdatePatchMapper : Function1<String, PatchOperation> {
    /**
     * Passes the date string as given, with no parsing or formatting, into a replace operation for
     * /birthdate.
     */
    override fun invoke(date: String): PatchOperation = PatchOperation.Replace(date, "/birthdate")
}
