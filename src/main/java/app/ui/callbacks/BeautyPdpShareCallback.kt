/*
 * Shares a beauty product by recording the share analytics action, then building a plain-text
 * ACTION_SEND intent whose text is a fixed site prefix joined with the data's url and whose title
 * is the product name, and opening the system chooser for it.
 */
package app.ui.callbacks

import android.content.Intent
import app.actions.SharePdpButtonAction
import app.productlist.model.BeautyShareData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpShareCallback(
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<BeautyShareData, Unit> {
    override fun invoke(beautyShareData: BeautyShareData) {
        fragment.analytics.dispatchAction(SharePdpButtonAction())
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, ("https://beauty.store.example" + beautyShareData.url))
            putExtra(Intent.EXTRA_TITLE, beautyShareData.name)
        }
        fragment.startActivity(Intent.createChooser(sendIntent, null))
    }
}
