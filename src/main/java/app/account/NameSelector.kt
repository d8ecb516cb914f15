/*
 * Picks the name from an AccountInfo and substitutes an empty string when it is null.
 */
package app.account

object NameSelector : Function1<AccountInfoService.AccountInfo, String?> {

    override fun invoke(it: AccountInfoService.AccountInfo) =
        it.name ?: ""

}
