package account

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.functions.PharmacyStatusViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PharmacyStatusFragment(layoutResID: Int) : MainContentFragment(layoutResID) {
    private val viewModel by viewModel<PharmacyStatusViewModel>()
    private val disposable = CompositeDisposable()

    open fun onSetup() {
    }

    /**
     * Clearing rather than disposing keeps the container reusable, so each resume subscribes
     * afresh without piling duplicate subscriptions onto earlier ones.
     */
    override fun onPause() {
        super.onPause()
        disposable.clear()
    }

    override fun onResume() {
        super.onResume()
        disposable.add(
            viewModel.streams.booleanEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LockedStateHandler(this))
        )
        disposable.add(
            viewModel.streams.unitEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
        disposable.add(
            viewModel.deactivationStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReloadHandler(this))
        )
        // Requested only after the subscriptions above exist, so results triggered by this update
        // have observers.
        viewModel.statusActions.requestUpdate.accept(Unit)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
