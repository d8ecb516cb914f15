/*
 * Shows the details of a PCID-level account as a list. In onResume it binds the view model's
 * account items to the adapter, and it turns each webViewData emission into a navigation. Taps on
 * the adapter's action row are passed back to the view model. All of these subscriptions share one
 * container, which onPause clears.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import account.menu.AccessLevel
import app.account.AccountViewModel
import app.account.list.AccountItemAdapter
import app.actions.PcidAccountDetailScreen
import app.ui.helpers.addLevelFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPcidAccountDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.androidx.viewmodel.ext.android.viewModel

class PcidAccountDetailFragment : MainContentFragment(R.layout.fragment_pcid_account_detail) {
    private val binding by viewBinding(FragmentPcidAccountDetailBinding::bind)

    private val compositeDisposable = CompositeDisposable()
    val adapter = AccountItemAdapter()
    val viewModel: AccountViewModel by viewModel()

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel.outputs()) {
            compositeDisposable += accountItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.submitList(it)
                }
            compositeDisposable += webViewData
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // A missing result or an empty url chooses the failure route. For example,
                        // data whose url is "" goes to fail(), and any non-empty url goes to
                        // success carrying that data.
                        val action = if (it == null || it.url.isEmpty()) {
                            PcidAccountDetailFragmentDirections.fail()
                        } else {
                            PcidAccountDetailFragmentDirections.success(it)
                        }
                        // Navigation happens once for every emission that arrives while the
                        // fragment is resumed.
                        findNavController().navigate(action)
                    }
            // The button row's taps ask the view model for the manage-account page, without
            // observeOn, so they run on whichever thread the adapter emits from.
            compositeDisposable += adapter.actionObservable.subscribe {
                // Only the fact of a tap is passed on; the emitted item is ignored and Unit is
                // accepted instead.
                viewModel.inputs().onManageAccountClicked.accept(Unit)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this screen at the PCID access level together with its screen tracking object
        // before the list is set up.
        addLevelFragment(this, AccessLevel.PCID, PcidAccountDetailScreen)
        with(binding.recyclerView) {
            // The fragment's context is used here because, inside with, a bare context would refer
            // to the RecyclerView's own context.
            layoutManager = LinearLayoutManager(this@PcidAccountDetailFragment.context)
            adapter = this@PcidAccountDetailFragment.adapter
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container reusable, so onResume can subscribe again without creating a
        // new one.
        compositeDisposable.clear()
    }
}
