package pco.offers.views

import android.app.Application
import android.widget.TextView
import com.jakewharton.threetenabp.AndroidThreeTen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.squareup.picasso.PicassoProvider
import org.robolectric.annotation.Config
import app.offers.models.Offer
import app.offers.models.OfferText
import app.offers.models.Reward
import com.allelin.shoppersdrugmart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pco.offers.utils.TimeZones
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandardOfferTileTest {

    private fun offer(start: Date, end: Date, exclusive: Offer.Banner?, points: String = "500 points") = object : Offer {
        override val id = "1"
        override val reward = object : Reward {
            override fun getRewardText() = points
            override fun getValue() = 500
            override fun getUnits() = Reward.Units.POINTS
            override fun getPcfAccelerator() = null
        }
        override val offerText = object : OfferText {
            override fun getQualificationThreshold() = 0
            override fun getQualificationTextPart1() = "when you buy"
            override fun getQualificationTextPart2() = null
            override fun getQualificationThresholdUnits() = null
            override fun getProductText() = "shampoo"
        }
        override val startDate = start
        override val endDate = end
        override val badge = null
        override val banner = exclusive
        override val progress = null
        override val status = null
        override val templateNumber = null
        override val details = null
        override val limit = 0
        override val isHero = false
        override val type = null
        override val offerFeedSection = null
        override val offerSubcopy = null
        override val imageUrl = "http://localhost/offer_{size}.png"
        override val isInMyList = false
    }

    @Test
    fun anOfferEndingTodayShowsItsStateAndItsExclusiveBanner() {
        TimeZone.setDefault(TimeZones.getTimeZone())
        // The app's start would set these up: Picasso's provider and the time-zone data.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -3) }.time
        val end = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }.time
        val tile = StandardOfferTile(RuntimeEnvironment.getApplication(), offer(start, end, Offer.Banner.DOMINION))

        assertEquals("Expiring · Ends today", tile.findViewById<TextView>(R.id.tv_offer_state)!!.text.toString())
        assertEquals("Dominion Exclusive", tile.findViewById<TextView>(R.id.offer_banner_exclusive_title)!!.text.toString())
        assertEquals("500 points", tile.findViewById<TextView>(R.id.tv_offer_reward)!!.text.toString())
        assertNotNull(tile.bannerImage.drawable)
    }

    @Test
    fun aTileBoundToAnotherOfferShowsOnlyThatOffer() {
        TimeZone.setDefault(TimeZones.getTimeZone())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -3) }.time
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }.time
        val tile = StandardOfferTile(RuntimeEnvironment.getApplication(), offer(start, end, null))

        // A reused tile, as a recycled list row, is bound to the next offer.
        tile.setOffer(offer(start, end, null, "1000 points"))

        assertEquals(1, tile.childCount)
        assertEquals("1000 points", tile.findViewById<TextView>(R.id.tv_offer_reward)!!.text.toString())
    }
}
