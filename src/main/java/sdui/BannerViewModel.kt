package sdui

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable

/**
 * The home tab's promo banners: a tap opens a web page, the sign-in or a screen. The promo rows that
 * would feed it are of another version that the home list lacks, so its requests never fire.
 */
class BannerViewModel : ViewModel() {

    class Outputs(
        val webViewRequests: Observable<WebViewData>,
        val loginRequests: Observable<Unit>,
        val navigationRequests: Observable<NavData>,
    )

    val outputs = Outputs(Observable.never(), Observable.never(), Observable.never())
}
