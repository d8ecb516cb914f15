/*
 * Supplies one inflated view per onboarding page to a ViewPager, filling only its title and
 * subtitle text, since the animation lives in the fragment. The inflated root view serves as the
 * page's key object, which is why isViewFromObject compares it to the view and destroyItem removes
 * it.
 */
package onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView
import dp.OnboardingPage

internal class OnboardingPagerAdapter(val context: Context, private val pageData: List<OnboardingPage>) : PagerAdapter()
{

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any)
    {
        // obj is the root view returned by instantiateItem.
        container.removeView(obj as View)
    }

    override fun getCount(): Int
    {
        return this.pageData.size
    }

    override fun instantiateItem(collection: ViewGroup, i: Int): Any
    {
        val page = this.pageData[i]
        // Inflated unattached so it can be added explicitly and returned as the key.
        val onboardingView = LayoutInflater.from(this.context).inflate(R.layout.view_onboarding, collection, false)
        // A missing view fails with its resource name rather than a bare null.
        val subtitleView: SDMClickableTextView =
            onboardingView.findViewById<SDMClickableTextView>(R.id.subtitle_text_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        onboardingView.resources.getResourceName(R.id.subtitle_text_view)
                )

        val titleView: TextView = onboardingView.findViewById<TextView>(R.id.title_text_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + onboardingView.resources.getResourceName(R.id.title_text_view)
            )
        titleView.text = page.title
        subtitleView.text = page.subtitle
        (onboardingView as ConstraintLayout).also {
            // PagerAdapter requires instantiateItem to add the page view to the container itself.
            collection.addView(it)
            return it
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean
    {
        // Holds because instantiateItem returns the page view as its own key.
        return view == obj
    }
}
