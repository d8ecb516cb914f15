/*
 * Shows the family members "how it works" screen as a list. On each resume the fragment sends an
 * analytics state, asks the view model to load data, and subscribes a FamilyMembersListObserver
 * built with this fragment to the item stream. onPause clears that subscription, so it is renewed
 * on every resume.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.HowItWorksTracking
import app.familymembers.FamilyMembersAdapter
import app.pharmacy.refill.FamilyMemberInfoViewModel
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMembersHowItWorksBinding
import io.reactivex.disposables.CompositeDisposable
import pharmacy.ui.callbacks.FamilyMembersListObserver
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class FamilyMembersHowItWorksFragment : MainContentFragment(R.layout.fragment_family_members_how_it_works) {

    private val binding by viewBinding(FragmentFamilyMembersHowItWorksBinding::bind)

    private val viewModel: FamilyMemberInfoViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Taken from Koin on first access with synchronized initialization. The same instance is then
     * reattached each time the view is recreated.
     */
    val adapter: FamilyMembersAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override fun onDestroyView() {
        // Detached because the adapter lives as long as the fragment, not the view.
        binding.howItWorksRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(HowItWorksTracking.INSTANCE)
        // Loading is triggered before the item subscription is made.
        viewModel.inputs.loadData.accept(Unit)
        // No schedulers are set here, so items arrive on whatever thread the stream emits on.
        viewModel.outputs.items.subscribe(FamilyMembersListObserver(this)).also { compositeDisposable.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.howItWorksRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.howItWorksRecyclerView.adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}
