/*
 * Shows a tabbed, swipeable image gallery whose state lives in an ImageGalleryViewModel resolved
 * from Koin. Navigation arguments supply the image list and start index, which are pushed into the
 * view model's actions instead of going straight to the pager. The view model's page index and
 * gallery item streams are observed on the main thread and handled by BeautyPdpGalleryPageSetter
 * and BeautyPdpGalleryUpdater. Every page the pager selects is reported back to the view model,
 * and subscriptions are released when the view goes away.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import app.ui.adapters.ImageGalleryPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import app.ui.callbacks.BeautyPdpGalleryFragmentArgs
import app.ui.callbacks.BeautyPdpGalleryPageSetter
import app.ui.callbacks.BeautyPdpGalleryUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.navigation.NavArgsLazy
import app.context.Replacement
import androidx.collection.e_2

class BeautyPdpGalleryFragment : MainContentFragment(R.layout.fragment_pdp_gallery), ViewPager.OnPageChangeListener {


	val binding by viewBinding(ViewBindingFunction)
	/**
	 * Fetched from the fragment's Koin scope on first access, not from a ViewModelStore.
	 */
	private val pdpViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this))
	/**
	 * Parsed on first access from the arguments bundle, so any read throws if the fragment has no
	 * arguments.
	 */
	private val args by NavArgsLazy(BeautyPdpGalleryFragmentArgs::class, GalleryArgumentsProvider(this))
	private val compositeDisposable = CompositeDisposable()
	val pagerAdapter = ImageGalleryPagerAdapter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without a prescription name the action bar title is left as it was.
		if (args.prescriptionName != null) {
			val keyTitle = getString(R.string.key_title)
			val term = Replacement(keyTitle, args.prescriptionName.toString())
			setActionBarTitle(e_2.m(getString(R.string.zoomable_image_title), term).toString())
		}

		binding.tabLayoutImages.setupWithViewPager(binding.viewPagerImages)
		binding.viewPagerImages.adapter = pagerAdapter
		binding.viewPagerImages.addOnPageChangeListener(this)

		// Observes the page index and the gallery items on the main thread
		this.view?.let { fragmentView ->
			val state = pdpViewModel.state.value
			compositeDisposable.add(state.pageIndex.observeOn(AndroidSchedulers.mainThread()).subscribe(BeautyPdpGalleryPageSetter(this)))
			compositeDisposable.add(state.fullSizeGalleryItems.observeOn(AndroidSchedulers.mainThread()).subscribe(BeautyPdpGalleryUpdater(this, fragmentView)))
		}

		// The image list is sent before the start index, and both go through the view model.
		pdpViewModel.actions.value.loadImageUrls.invoke(args.imageList.toList())
		pdpViewModel.actions.value.onPageChanged.invoke(args.selectedIndex)
		// Tabs are hidden only when there is exactly one image; with zero or several they stay
		// visible.
		if (args.imageList.size == 1) binding.tabLayoutImages.visibility = View.GONE
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// clear, unlike dispose, leaves the container usable, so a recreated view can add new
		// subscriptions.
		compositeDisposable.clear()
		// The adapter field outlives the view and is reused, so it is detached from the destroyed
		// pager.
		binding.viewPagerImages.adapter = null
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	override fun onPageScrollStateChanged(state: Int) {
	}

	/**
	 * Each selection is forwarded, whatever caused it.
	 */
	override fun onPageSelected(position: Int) {
		pdpViewModel.actions.value.onPageChanged.invoke(position)
	}
}
