package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.room.Room
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData.PDPVariantPickerSizeData
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product page's side screens with the app's Koin modules: the image gallery pages through the
 * images it is opened with, and the size picker hands the tapped size back to the screen below it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpSideScreensTest {

    private lateinit var host: NavHostFragment

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        val database = Room.inMemoryDatabaseBuilder(context, SdmDatabase::class.java).allowMainThreadQueries()
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        // As the app's start does: ThreeTen's zones loaded first, so that no default is set before a later app start.
        AppUnderTest.startKoin(module { single { database } })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        @Suppress("DEPRECATION")
        host.navController.graph = host.navController.createGraph(1, 2) {
            fragment<Fragment>(2)
            fragment<BeautyPdpGalleryFragment>(3)
            fragment<PdpVariantPickerFragment>(4)
        }
    }

    @After
    fun stop() {
        stopKoin()
        RxAndroidPlugins.reset()
    }

    private fun open(id: Int, args: android.os.Bundle): Fragment {
        host.navController.navigate(id, args)
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theGalleryShowsItsImagesAtTheChosenPageAndFollowsThePager() {
        val images = arrayOf("https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.png")
        val gallery = open(3, bundleOf("imageList" to images, "selectedIndex" to 2)) as BeautyPdpGalleryFragment

        assertEquals(images.toList(), gallery.pagerAdapter.imageUrls)
        assertEquals(2, gallery.binding.viewPagerImages.currentItem)
        assertEquals(3, gallery.binding.tabLayoutImages.tabCount)
        gallery.binding.viewPagerImages.currentItem = 0
        assertEquals(0, gallery.binding.tabLayoutImages.selectedTabPosition)
    }

    @Test
    fun theSizePickerHandsTheTappedSizeBackAndCloses() {
        val sizes = arrayOf(
            PDPVariantPickerSizeData("P100-50", null, "50", true, "ml", 4),
            PDPVariantPickerSizeData("P100-100", null, "100", false, "ml", 0)
        )
        val picker = open(4, bundleOf("type" to "SIZE", "variantName" to "Size", "productId" to "P100", "stock" to 4, "items" to sizes))
        val list = picker.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.allelin.shoppersdrugmart.R.id.pdp_variant_picker_recycler_view
        )!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("100 ml - " + picker.getString(com.allelin.shoppersdrugmart.R.string.pdp_variant_out_of_stock_online),
            row.findViewById<android.widget.TextView>(com.allelin.shoppersdrugmart.R.id.size_text)!!.text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, host.navController.currentDestination!!.id)
        assertEquals("P100-100", host.navController.currentBackStackEntry!!.savedStateHandle.get<String>("PDP_Variant_ProductCode"))
    }
}
