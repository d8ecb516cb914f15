package beautypdp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * The product page's image pager: one image a page, loaded from its address; a tapped page's index goes to [onClick].
 */
class PdpImagesPagerAdapter(private val urls: List<String>, private val onClick: (Int) -> Unit = {}) : PagerAdapter() {
    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(image).load(urls[position]).into(image)
        image.setOnClickListener { onClick(position) }
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
