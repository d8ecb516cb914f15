/*
 * Shows a page of content components in a vertical list and connects it to a view model created
 * for the page id from navigation. While the fragment is started, each view model output is
 * delivered on the main thread to a handler built around this fragment. The adapter's impression,
 * interaction and add-product streams are fed into the view model inputs. All these subscriptions
 * share one CompositeDisposable that onStop empties, so each onStart makes them again.
 */
package com.allelin.shoppersdrugmart.contentful.ui

import adapter.ContentfulComponentAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle
import com.allelin.shoppersdrugmart.databinding.FragmentContentfulDynamicLandingPageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import landing.AccordionImpressionHandler
import landing.CollectionItemImpressionHandler
import landing.ComponentsHandler
import landing.ContentfulDynamicLandingFragmentArgs
import landing.CtaTileImpressionHandler
import landing.ImageImpressionHandler
import landing.ImpressionHandler
import landing.NavigationEventHandler
import landing.OverlayEventHandler
import landing.ProductsToAddHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import viewmodel.ContentfulDynamicLandingViewModel

class ContentfulDynamicLandingFragment : BaseFragment(R.layout.fragment_contentful_dynamic_landing_page) {
    private val binding by viewBinding(FragmentContentfulDynamicLandingPageBinding::bind)
    /**
     * Toolbar configuration returned by getViewState; it starts with a text title, and the shown
     * code never reassigns it.
     */
    private var viewState: ToolbarConfig =
        ToolbarConfig.ViewConfigParams(ToolbarTitle.Text(""))
    /**
     * Holds every subscription made in onStart. onStop clears it rather than disposing it, so the
     * same instance can take new subscriptions on the next start.
     */
    private val compositeDisposable = CompositeDisposable()
    private val navArgs: ContentfulDynamicLandingFragmentArgs by navArgs()
    /**
     * The page id from the navigation arguments is passed as the Koin parameter, so the view model
     * is built for that page.
     */
    private val viewModel: ContentfulDynamicLandingViewModel by viewModel {
        parametersOf(navArgs.pageId)
    }
    /**
     * Created once per fragment instance, so the same adapter is reattached each time the view is
     * recreated.
     */
    private val adapter = ContentfulComponentAdapter()

    override fun onStart() {
        super.onStart()
        viewModel.outputs.apply {
            // subscribeOn moves the subscription to the IO scheduler, while observeOn runs the
            // handler on the main thread, where it can touch views.
            components.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ComponentsHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            collectionItemImpressions.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionItemImpressionHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            accordionImpressions.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccordionImpressionHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            ctaTileImpressions.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CtaTileImpressionHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            // Unlike the other outputs, navigation events and products to add have no subscribeOn.
            // They are subscribed on the thread that calls onStart, and only their delivery moves
            // to the main thread.
            navigationEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(NavigationEventHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            productsToAdd.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductsToAddHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            impressions.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImpressionHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            imageImpressions.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImageImpressionHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
            overlayEvents.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OverlayEventHandler(this@ContentfulDynamicLandingFragment))
                .apply {
                    compositeDisposable.add(this)
                }
        }
        // Forward the adapter's events to the view model inputs while the view exists
        view?.run {
            adapter.apply {
                // Each bindTo call pairs an adapter stream with the matching view model input and
                // returns a disposable. That disposable is added here so onStop ends the
                // forwarding.
                compositeDisposable.add(bindTo(bannerImpressions, viewModel.inputs.bannerImpressions))
                compositeDisposable.add(bindTo(collectionItemImpressions, viewModel.inputs.collectionItemImpressions))
                compositeDisposable.add(bindTo(accordionImpressions, viewModel.inputs.accordionImpressions))
                compositeDisposable.add(bindTo(ctaTileImpressions, viewModel.inputs.ctaTileImpressions))
                compositeDisposable.add(bindTo(componentInteractions, viewModel.inputs.componentInteractions))
                compositeDisposable.add(bindTo(addProductsRequests, viewModel.inputs.addProductsRequests))
                compositeDisposable.add(bindTo(impressions, viewModel.inputs.impressions))
                compositeDisposable.add(bindTo(imageImpressions, viewModel.inputs.imageImpressions))
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Emits one Unit on every resume. Resume follows start, so the output subscriptions made
        // in onStart already exist when this value is sent.
        viewModel.inputs.resumeEvents.accept(Unit)
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view, from the list view being destroyed;
        // onViewCreated attaches it to the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // A new layout manager is made for each new view, since a layout manager can belong to
            // only one RecyclerView.
            layoutManager = LinearLayoutManager(this@ContentfulDynamicLandingFragment.context)
            adapter = this@ContentfulDynamicLandingFragment.adapter
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so no output handler or adapter forwarding stays active while the
        // fragment is stopped.
        compositeDisposable.clear()
    }

    override fun getViewState() = viewState
}
