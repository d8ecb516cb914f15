/*
 * Shows review images in a modal: a ViewPager carousel of full images, a horizontal thumbnail list
 * with a tab indicator, and a review card with report and vote actions. Page swipes, previous and
 * next buttons, thumbnail clicks and tab taps push input into relays on the view model. Handler
 * objects that receive this fragment observe the view model's output streams on the main thread.
 * Adapters and listeners are attached in onViewCreated and detached in onDestroyView, while
 * subscriptions last from onStart to onStop.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentReviewsImageModalBinding
import app.ui.adapters.ReviewImagePagerAdapter
import app.ui.adapters.ReviewsImageAdapter
import account.MainContentFragment
import app.ui.callbacks.ReviewsImageCarouselObserver
import app.ui.callbacks.ReviewsImagePageSelector
import app.ui.callbacks.ReviewsImageButtonVisibilityLambda
import app.ui.callbacks.ReviewsImageModalVisibilityLambda
import app.ui.callbacks.ReviewsImageModalClickHandler
import app.ui.callbacks.ReviewsImageTypeSelectedHandler
import app.ui.callbacks.ReviewsImageModalTypeListener
import app.ui.callbacks.ReviewImageIndexHandler
import app.ui.callbacks.ReviewsImageModalCardLambda
import app.ui.callbacks.ReviewsErrorHandler
import app.ui.callbacks.ReviewsImageModalListHandler
import app.ui.callbacks.ReviewsTabSelector
import app.ui.callbacks.ReviewsImageModalFragmentArgs
import app.mapping.bindDriver
import app.context.Replacement
import androidx.collection.e_2
import app.productlist.ReviewsImageModalViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment view the full image of review
 * images in a modal style.
 *
 */
class ReviewsImageModalFragment
    :
    MainContentFragment(R.layout.fragment_reviews_image_modal),
    TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener {

    val binding by viewBinding(FragmentReviewsImageModalBinding::bind)
    val viewModel by viewModel<ReviewsImageModalViewModel>()
    // Backs the carousel; set as its adapter in onViewCreated.
    val pagerAdapter = ReviewImagePagerAdapter()
    // Backs the thumbnail list; its selectedPosition is also read in onTabSelected to skip
    // redundant selections.
    val sublistAdapter = ReviewsImageAdapter()
    // Holds every subscription and click binding made in onStart and setUpViews, and is cleared in
    // onStop.
    private val compositeDisposable = CompositeDisposable()
    // Lives on the fragment instance rather than the view, so the navigation params reach the view
    // model only once and later starts resend the carousel page instead.
    var firstLoad = true
    private val args by navArgs<ReviewsImageModalFragmentArgs>()

    /**
     * Initialize our view components
     * @see [SDMReviewCard.setOnReportClickListener]
     * @see [SDMReviewCard.setOnDownVoteClickListener]
     * @see [SDMReviewCard.setOnUpVoteClickListener]
     */
    fun setUpViews() {

        // The first start sends the params from the navigation arguments; each later start, such
        // as a return from the background, resends the pager's current item to the view model.
        if (firstLoad) {
            viewModel.modalParams.accept(args.params)
            firstLoad = false
        } else {
            viewModel.carouselPageSelected.accept(binding.imageModalCarousel.currentItem)
        }

        // Redone on every start because onStop clears these bindings along with the stream
        // subscriptions.
        sublistAdapter.clickObservable
            .bindDriver(viewModel.sublistItemSelected)
            .addTo(compositeDisposable)

        binding.apply {

            // The title is built from the modal title resource, the product-name key resource and
            // the product name carried in params.
            setActionBarTitle(
                e_2.m(
                    getString(R.string.review_image_modal_title),
                        Replacement(getString(R.string.key_product_name), args.params.productName)
                    )
                    .toString()
            )

            // Both buttons derive the target page from the carousel's current item and send it to
            // the same relay as swipes; on page 3, previous yields 2 and next yields 4.
            previousImageButton.clicks()
                .map {
                    imageModalCarousel.currentItem - 1
                }
                .bindDriver(viewModel.carouselPageSelected)
                .addTo(compositeDisposable)

            nextImageButton.clicks()
                .map {
                    imageModalCarousel.currentItem + 1
                }
                .bindDriver(viewModel.carouselPageSelected)
                .addTo(compositeDisposable)

            // Report, up-vote and down-vote clicks on the review card each go to a separate
            // handler object that receives this fragment.
            reviewDetails.apply {
                setOnReportClickListener(
                    ReviewsImageModalClickHandler(this@ReviewsImageModalFragment)
                )
                setOnUpVoteClickListener(
                    ReviewsImageTypeSelectedHandler(this@ReviewsImageModalFragment)
                )
                setOnDownVoteClickListener(
                    ReviewsImageModalTypeListener(this@ReviewsImageModalFragment)
                )
            }
        }
    }

    // Every output stream is subscribed before setUpViews pushes inputs, so emissions caused by
    // those inputs find their handlers attached; observeOn moves each emission to the main thread
    // before a handler touches views.
    override fun onStart() {
        super.onStart()

        viewModel.streams.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsImageCarouselObserver(this))
            .addTo(compositeDisposable)

        viewModel.streams.pageIndex
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsImagePageSelector(this))
            .addTo(compositeDisposable)

        viewModel.streams.isVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsImageButtonVisibilityLambda(this))
            .addTo(compositeDisposable)

        viewModel.streams.isVoteEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsImageModalVisibilityLambda(this))
            .addTo(compositeDisposable)

        viewModel.streams.sortedItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsImageModalListHandler(this))
            .addTo(compositeDisposable)

        viewModel.streams.selectedIndex
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsTabSelector(this))
            .addTo(compositeDisposable)

        viewModel.streams.cardState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsImageModalCardLambda(this))
            .addTo(compositeDisposable)

        viewModel.streams.error
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewsErrorHandler(this))
            .addTo(compositeDisposable)

        viewModel.streams.count
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReviewImageIndexHandler(this))
            .addTo(compositeDisposable)

        setUpViews()
    }

    // Runs once per view: connects the pager and thumbnail list to their adapters and registers
    // this fragment for page and tab events.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            imageModalCarousel.apply {
                adapter = pagerAdapter
                addOnPageChangeListener(this@ReviewsImageModalFragment)
            }
            imageModalSublist.apply {
                layoutManager = LinearLayoutManager(
                    this@ReviewsImageModalFragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = sublistAdapter
                // A null item animator turns off change animations on the thumbnail list.
                itemAnimator = null
            }
            indicator.apply {
                addOnTabSelectedListener(this@ReviewsImageModalFragment)
            }
        }
    }

    // A null tab maps to -1 and is ignored, as is a tab matching the thumbnail already selected;
    // otherwise the item at that position in the thumbnail list becomes the selection, so tapping
    // tab 2 while thumbnail 0 is selected sends item 2.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: -1
        if (position > -1 && position != sublistAdapter.selectedPosition) {
            val selectedItem = sublistAdapter.currentList[position]
            viewModel.sublistItemSelected.accept(selectedItem)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes every subscription but keeps the container usable, so the next onStart
        // can add to it again.
        compositeDisposable.clear()
    }

    // Detaches this fragment from the pager and indicator so the destroyed views keep no listeners
    // pointing back at it.
    override fun onDestroyView() {
        super.onDestroyView()
        binding.apply {
            imageModalCarousel.removeOnPageChangeListener(this@ReviewsImageModalFragment)
            indicator.clearOnTabSelectedListeners()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Every page change the pager reports is forwarded to the same relay the arrow buttons use.
    override fun onPageSelected(position: Int) {
        viewModel.carouselPageSelected.accept(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
