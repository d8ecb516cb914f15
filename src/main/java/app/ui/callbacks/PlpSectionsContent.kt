package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PlpFragment

// Restarts the page sections content with the flags it was first composed with
class PlpSectionsContent(
    private val fragment: PlpFragment,
    private val sections: PageSections?,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming Int is ignored in favour of the captured flags. Bit 0 forces the render so it
     * does not skip.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.renderPageSections(sections, composer, updateChangedFlags(changedFlags or 1))
    }
}
