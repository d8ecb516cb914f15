/*
 * Displays a fixed list of automatic-payments "how it works" items under a text toolbar title, and
 * ties its view-model subscription to the resume/pause window. Each resume logs an analytics
 * screen, sends a Unit event to the view model's inputs, and subscribes to its outputs, passing
 * each value to handleModelChanges. Pause drops that subscription, so every resume starts exactly
 * one.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle.TextTitle
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMembersHowItWorksBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import account.MainContentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import rp.HowItWorksAdapter
import sp.HowItWorksItems
import tl.AnalyticsScreen
import wp.PaymentsHowItWorksViewModel

class PaymentsHowItWorksFragment: MainContentFragment(R.layout.fragment_family_members_how_it_works) {

    private val binding by viewBinding(FragmentFamilyMembersHowItWorksBinding::bind)
    private val headerConfig = ToolbarConfig.ViewConfigParams(TextTitle(R.string.automatic_payments_how_it_works_about_title))

    private val viewModel: PaymentsHowItWorksViewModel by viewModel()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Built once per fragment instance, so it outlives each view and is reattached in
     * onViewCreated.
     */
    private val adapter = HowItWorksAdapter(HowItWorksItems())

    override fun onResume() {
        super.onResume()
        analytics().trackScreen(AnalyticsScreen.PAYMENTS_HOW_IT_WORKS)
        viewModel.inputs.value.events.b(Unit)
        compositeDisposable += viewModel.outputs.value.single.subscribe { handleModelChanges(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed view's RecyclerView stop referencing the longer-lived
        // adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getToolbarConfig(): ToolbarConfig? {
        return headerConfig
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container reusable for the next onResume, whereas dispose() would
        // reject later additions.
        compositeDisposable.clear()
    }
}
