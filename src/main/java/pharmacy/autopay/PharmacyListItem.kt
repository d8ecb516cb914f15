/*
 * Models list rows whose subtypes each report an integer view type: Title 0, SubTitle 1,
 * LoadingItem 2 via DEFAULT, MainAccount 3, CaredPersonAccount 4, and ErrorItem 5 via DEFAULT.
 * Account rows share their border and radio-background colors through AccountItem. Because the
 * root is sealed, a when over its direct subtypes can be checked for exhaustiveness.
 */
package pharmacy.autopay

import androidx.annotation.ColorRes

sealed class PharmacyListItem(val viewType: Int) {
    data class Title(val title: String) : PharmacyListItem(0)
    data class SubTitle(val subTitle: String) : PharmacyListItem(1)
    /**
     * Takes its view type as a parameter, so only DEFAULT is fixed at 2.
     */
    class LoadingItem(viewType: Int) : PharmacyListItem(viewType) {
        companion object {
            val DEFAULT = LoadingItem(2)
        }
    }

    abstract class AccountItem(
        open val borderColor: Int,
        open val radioBackground: Int,
        viewType: Int,
    ) : PharmacyListItem(
        viewType,
    ) {
        data class MainAccount(
            val firstName: String,
            val lastName: String,
            @ColorRes override val borderColor: Int,
            @ColorRes override val radioBackground: Int,
        ) : AccountItem(borderColor, radioBackground, 3)

        /**
         * Differs from MainAccount by carrying careMemberId.
         */
        data class CaredPersonAccount(
            val careMemberId: String,
            val firstName: String,
            val lastName: String,
            @ColorRes override val borderColor: Int,
            @ColorRes override val radioBackground: Int,
        ) :
            AccountItem(borderColor, radioBackground, 4)
    }

    /**
     * As with LoadingItem, only DEFAULT fixes the view type, here 5.
     */
    class ErrorItem(viewType: Int) : PharmacyListItem(viewType) {
        companion object {
            val DEFAULT = ErrorItem(5)
        }
    }
}
