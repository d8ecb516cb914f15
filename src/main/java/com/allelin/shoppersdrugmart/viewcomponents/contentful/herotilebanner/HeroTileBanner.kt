/*
 * A hero carousel view: its pager shows pages from a HeroBannerAdapter, a tab strip follows the
 * pager, and currentPage tracks the selected page. The slideshow button gets a listener built with
 * this view and a Handler. AutoScrollTask posts scrolling work through a handler.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.herotilebanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import br.SlideShowClickListener
import herobanner.HeroBannerAdapter
import l5.AutoScrollRunnable
import app.ui.binding.ContentfulHeroBannerBinding
import java.util.Timer
import java.util.TimerTask

class HeroTileBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    data class State(
        val children: List<Children>
    ) {
        data class Children(
            val id: String,
            val headline: String,
            val bodyCopy: String,
            val backgroundColour: String,
            val textColour: String,
            val imageUrlRetina: String,
            val altText: String?
        )
    }

    private val binding = ContentfulHeroBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = HeroBannerAdapter()
    /**
     * Public mutable state; nothing in this class assigns timer or isAutoScrolling.
     */
    var timer: Timer? = null
    var isAutoScrolling = false
    /**
     * Starts at 0 and changes only in onPageSelected below.
     */
    var currentPage = 0

    init {
        binding.heroViewPager.adapter = adapter
        val handler = android.os.Handler()
        // Links tabs to the pager so each adapter page gets a tab and selection stays in sync.
        binding.heroTabLayout.setupWithViewPager(binding.heroViewPager)
        binding.ivSlideShow.setOnClickListener(SlideShowClickListener(this, context, handler))
        binding.heroViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
    }

    /**
     * A Timer runs run() on its own background thread, so each tick builds a new
     * AutoScrollRunnable and posts it to the handler's thread instead of touching views directly.
     */
    class AutoScrollTask(private val handler: android.os.Handler, private val banner: HeroTileBanner) : TimerTask() {
        override fun run() {
            val runnable =
                AutoScrollRunnable(
                    banner,
                    4
                )
            handler.post(runnable)
        }
    }

    /**
     * Doesn't replace View's click handling; it hands the callback to the adapter, which calls it
     * with a String for an item.
     */
    fun setOnClickListener(callBack: (String) -> Unit) {
        adapter.onItemClickListener = callBack
    }
}
