/*
 * Pager adapter that inflates one hero banner page per item, binding headline, body, optional
 * colours and image, and reporting taps on the banner by the item's id. Replacing the item list
 * refreshes the pager. Pages are matched by their root view, which is both added to the container
 * and returned as the page key.
 */
package herobanner

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.databinding.ListItemHeroBannerBinding

class HeroBannerAdapter : PagerAdapter() {
    var onItemClickListener: ((String?) -> Unit)? = null

    /**
     * The setter calls notifyDataSetChanged so the pager picks up the new list and count.
     */
    var items: List<HeroBannerItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Builds the page, attaches it to parent itself, and returns the same root view so that
     * isViewFromObject and destroyItem can use it.
     */
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val context = parent.context
        val binding = ListItemHeroBannerBinding.inflate(LayoutInflater.from(context), parent, false)

        val heroDataView = binding.heroDataView
        val heroImage = binding.heroImage
        val rightChevron = binding.ivRightChevron
        val bodyTextView = binding.tvBody
        val headlineTextView = binding.tvHeadline

        // Position must lie within items; the pager asks only for positions below getCount.
        val item = items[position]

        //set click listener
        heroDataView.setOnClickListener {
            onItemClickListener?.invoke(item.id)
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a null
        // textColour leaves the layout's default colours.
        val color = item.textColour?.let { Color.parseColor(it) }
        if (color != null) {
            headlineTextView.setTextColor(color)
            bodyTextView.setTextColor(color)
            rightChevron.setColorFilter(color)
        }

        // A null background colour keeps the layout's own background.
        item.backgroundColour?.let { heroDataView.setBackgroundColor(Color.parseColor(it)) }
        headlineTextView.text = item.headline
        bodyTextView.text = item.bodyCopy



        Glide.with(parent.context)
            .load(item.imageUrlRetina)
            .into(heroImage)
        // A null alt text becomes an empty content description.
        heroImage.contentDescription = item.altText ?: ""

        parent.addView(binding.root)

        return binding.root
    }

    /**
     * Identity check, because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun destroyItem(collection: ViewGroup, position: Int, any: Any) {
        collection.removeView(any as View)
    }

    override fun getCount() = items.size
}
