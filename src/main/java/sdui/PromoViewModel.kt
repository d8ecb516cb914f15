package sdui

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable

/**
 * The home tab's content cards: a tap opens a web page. The content-card rows that would feed it are
 * of another version that the home list lacks, so its requests never fire.
 */
class PromoViewModel : ViewModel() {

    class Outputs(val webViewRequests: Observable<WebViewData>)

    val outputs = Outputs(Observable.never())
}
