/*
 * Zero-argument callback that, each time it is invoked, asks the ask-specialist fragment to open
 * its specialist chat.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AskSpecialistFragment
import kotlin.jvm.internal.Lambda

internal class AskSpecialistCallback(
    private val fragment: AskSpecialistFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.openSpecialistChat()
    }
}
