package app.ui2

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.util.Log
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.accountlist.PaymentInformation
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import io.reactivex.Observable
import io.reactivex.functions.Function7
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.rx2.awaitFirst
import rewards.PointsSummary

/**
 * The app's own helpers among UiHelper's members, and its combiner of the autopay account lists
 * (UiHelper.kt, which stays out of the build, holds the library internals that stood beside them).
 */
class UiHelper : Function7<Any, Any, Any, Any, Any, Any, Any, Any> {

    companion object {

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * getDimension returns pixels, and dividing by density converts them to dp. For example,
         * 48 px at density 2.0 gives 24 dp.
         */
        @JvmStatic
        @Composable
        fun dimensionToDp(@DimenRes resId: Int): Dp {
            val context = LocalContext.current
            val density = LocalDensity.current
            return (context.resources.getDimension(resId) / density.density).dp
        }

        /**
         * The French Canadian locale keeps its own currency layout, and every other locale uses
         * Locale.CANADA. With zero fraction digits the amount is shown in whole units after the
         * division by 100.
         */
        @JvmStatic
        fun formatPoints(points: HouseholdPoints, locale: Locale, preferredName: String): PointsSummary {
            val currencyCanada = if (locale == Locale.CANADA_FRENCH) {
                locale
            } else Locale.CANADA

            val currencyFormat = NumberFormat.getCurrencyInstance(currencyCanada).apply {
                maximumFractionDigits = 0
                minimumFractionDigits = 0
            }
            val pointsBalanceStr = NumberFormat.getNumberInstance(locale).format(points.balance)
            val pointsBalance = points.balance
            val pointsAmountStr = currencyFormat.format(points.dollarsRedeemable / 100)

            return PointsSummary(
                pointsBalanceStr,
                pointsBalance,
                pointsAmountStr,
                preferredName
            )
        }

        /**
         * The output uses '-' and '_' instead of '+' and '/' and carries no '=' padding or line
         * breaks. For example, 3 bytes give 4 characters and 1 byte gives 2.
         */
        @JvmStatic
        fun encodeBase64(bytes: ByteArray): String =
            android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE or
                    android.util.Base64.NO_WRAP or
                    android.util.Base64.NO_PADDING)

        @JvmStatic
        fun getCardTypeIcon(payment: PaymentInformation) : Int = with(payment) {
            when {
                cardType.code == "visa" -> R.drawable.ic_card_type_visa
                // This case must stay ahead of the plain "master" case, or it would never match. A
                // null isPcCard counts as false.
                cardType.code == "master" && (this.isPcfMastercard == true) -> R.drawable.ic_card_type_pc_master_card
                cardType.code == "master" -> R.drawable.ic_card_type_master_card
                cardType.code == "amex" -> R.drawable.ic_card_type_amex
                else -> R.drawable.ic_placeholder
            }
        }

        /**
         * Only a string that is a whole number, with an optional minus and decimal part, is
         * formatted. For example, "1234567890" is passed to formatNumber, while "123-456-7890" is
         * returned as given.
         */
        @JvmStatic
        fun formatCanadianPhone(phone: String): String {
            var formattedPhone = phone
            val pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
            val matcher = pattern.matcher(formattedPhone)
            if (matcher.matches()) {
                val country: String = Locale.CANADA.country
                formattedPhone = PhoneNumberUtils.formatNumber(formattedPhone, country)
            }
            return formattedPhone
        }

        @JvmStatic
        fun logHeadlessDebug(message: String) {
            if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
                Log.d("FIAM.Headless", message)
            }
        }

        /**
         * Math.random is below 1, so the index is always in 0..15. The result is always 16
         * uppercase hex characters.
         */
        @JvmStatic
        fun generateRandomHex(): String {
            val stringBuilder = StringBuilder()
            for (i in 0 until 16) {
                val randomIndex = Math.floor(Math.random() * 16).toInt()
                stringBuilder.append("0123456789ABCDEF", randomIndex, randomIndex + 1)
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        suspend fun <T : Any> awaitObservable(observable: Observable<T>): T = observable.awaitFirst()

        /** [text] with its <bold>...</bold> ranges in bold, the marks removed. */
        @JvmStatic
        fun formatText(context: Context, text: String): CharSequence = formatStyledText(context, text)

        @JvmStatic
        fun applyStoreBrand(context: Context, fileNameKeyword: String): String = app.ui2.applyStoreBrand(context, fileNameKeyword)
    }

    /**
     * The lists are joined in a fixed order: sureAccount, updateOwnAccount, giftAccount, then
     * grpAccount and updateFamilyMemberAccounts when includeBank is true, and bankAccounts always
     * last.
     */
    override fun apply(
        sureAccount: Any,
        updateOwnAccount: Any,
        giftAccount: Any,
        grpAccount: Any,
        updateFamilyMemberAccounts: Any,
        bankAccounts: Any,
        includeBank: Any
    ): Any {
        val includeFamily = includeBank as Boolean
        var combinedAccounts = (sureAccount as List<*>) + (updateOwnAccount as List<*>)
        combinedAccounts = combinedAccounts + (giftAccount as List<*>)

        if (includeFamily) {
            combinedAccounts = combinedAccounts + (grpAccount as List<*>)
            combinedAccounts = combinedAccounts + (updateFamilyMemberAccounts as List<*>)
        }

        return combinedAccounts + (bankAccounts as List<*>)
    }
}

/** [fileNameKeyword] with its {storeBrand} placeholders replaced by the store brand's name. */
fun applyStoreBrand(context: Context, fileNameKeyword: String): String {
    val storeBrandKey = context.getString(R.string.key_storeBrand)
    val defaultStoreBrandValue = context.getString(R.string.store_brand_name)
    return androidx.collection.e_2.m(
        fileNameKeyword,
        Replacement(storeBrandKey, defaultStoreBrandValue)
    ).toString()
}

/** [text] with its <bold>...</bold> ranges in bold, the marks removed. */
fun formatStyledText(context: Context, text: String): CharSequence =
    androidx.collection.e_2.m(text, Style(context.getString(R.string.key_bold), SpanAttributes(bold = true)))
