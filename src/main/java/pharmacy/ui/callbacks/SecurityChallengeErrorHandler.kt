/*
 * Answers a security challenge error by showing the fragment's retry dialog with the security
 * error title. The fields of ResultItemDetail are not read.
 */
package pharmacy.ui.callbacks

import app.errors3.ResultItemDetail
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import kotlin.jvm.internal.Lambda

internal class SecurityChallengeErrorHandler(
    private val f: SecurityChallengeFragment
) : Lambda<Unit>(1), Function1<ResultItemDetail, Unit> {
    override fun invoke(error: ResultItemDetail) {
        f.showRetryDialog(f.getString(R.string.pharmacy_account_security_error_modal_title))
    }
}
