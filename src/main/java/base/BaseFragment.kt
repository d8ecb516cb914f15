package base

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.listhandler.SduiFragment
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The base of the screens that show a server-driven page beside their own views: an [SduiFragment] that also holds
 * the toolbar's wish, the lifecycle that its page context follows, going back and the result that a screen above
 * left for it.
 */
abstract class BaseFragment(layoutId: Int) : SduiFragment(layoutId) {

    /** The screen's lifecycle as its page context sees it: the view model's state, which the SDUI base updates. */
    val lifecycleEvents: MutableStateFlow<Lifecycle.Event> get() = viewModel.lifecycleState

    /** What the screen asks of the toolbar; a text title shows in the action bar. */
    var toolbarConfig: ToolbarConfig = ToolbarConfig.Unchanged
        set(value) {
            field = value
            val title = (value as? ToolbarConfig.ToolbarConfigImpl)?.toolbar
            if (title is ToolbarTitle.Text) setActionBarTitle(title.text)
        }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    /** The value that the screen above left under [key] on this screen's entry, taken once. */
    fun getBackStackResult(key: String): Any? = getSavedValue<Any>(key)
}
