/*
 * Turns an untyped pair into an account type paired with an account name.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object AccountTypeNamePairer : Function1<Pair<*, *>, Pair<DRxAccountType, String>> {

    override fun invoke(pair: Pair<*, *>): Pair<DRxAccountType, String> {
        // Both halves are cast, so other types fail here; a null accountName becomes an empty
        // string.
        return (pair.first as DRxAccountType) to ((pair.second as AccountInfoService.AccountInfo)
                .accountName ?: "")
    }

}
