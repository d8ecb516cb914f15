package app.pager

import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** A pager adapter whose pages are removed knowing only the page object, not its position. */
abstract class BasePagerAdapter : PagerAdapter() {

    abstract fun destroyItem(collection: ViewGroup, any: Any)

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        destroyItem(container, any)
    }
}
