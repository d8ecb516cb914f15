package app.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import analytics.CreateAccountClickEvent
import analytics.SignInClickEvent
import app.actions.CreateAccountClickAction
import app.actions.CredentialFavouritesScreenState
import app.actions.SignInClickAction
import app.analytics.BasicEvent
import app.analytics.FavouritesSignInPage
import app.checkout.flow.ViewStore
import com.allelin.shoppersdrugmart.databinding.FragmentCredentialFavouritesBinding
import app.productlist.SignInViewModel
import account.ui.handlers.ClickHandler
import account.ui.handlers.DispatchClickListener
import app.mapping.bindDriver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen sign-in dialog. Click streams and view-model outputs are bound in onResume and
 * released in onPause.
 */
class FavouritesSignInDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun openMainActivity(fragment: FavouritesSignInDialogFragment, data: NavData) {
            // The dialog is dismissed in every case, but the nav data is passed on only when the
            // host activity is MainActivity.
            fragment.dialog?.dismiss()
            (fragment.activity as? MainActivity)?.navData = data
        }
    }

    private var binding: FragmentCredentialFavouritesBinding? = null
    private val credentialFavouritesViewModel: SignInViewModel by viewModel()
    private val analyticsViewModel: ViewStore by inject()

    private val compositeDisposable = CompositeDisposable()

    init {
        // Set in init so the style is in place before the dialog is built. This theme has no
        // action bar, so the toolbar supplies the close icon and title.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screen state is dispatched once per fragment creation, not on every resume.
        analyticsViewModel.dispatchState(CredentialFavouritesScreenState.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored for onViewCreated and onResume, which both assert it is non-null.
        return FragmentCredentialFavouritesBinding.bind(inflater.inflate(R.layout.fragment_credential_favourites, container, false)).apply {
            binding = this
        }.root
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, because the same CompositeDisposable must accept new
        // subscriptions on the next onResume.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()

        val inputs = credentialFavouritesViewModel.inputs
        // Every subscription below is rebuilt on each resume and relies on the clear in onPause to
        // avoid stacking.
        val binding = binding!!

        binding.signInBtn.clicks()
            .doOnNext {
                analyticsViewModel.dispatchAction(SignInClickAction(
                    analytics = BasicEvent(FavouritesSignInPage.INSTANCE, "sign-in-click"),
                    event = SignInClickEvent(),
                ))
            }
            .bindDriver(inputs.onSignInClick)
            .addTo(compositeDisposable)

        binding.createAccountBtn.clicks()
            .doOnNext {
                analyticsViewModel.dispatchAction(CreateAccountClickAction(
                    analytics = BasicEvent(FavouritesSignInPage.INSTANCE, "create-account-click"),
                    event = CreateAccountClickEvent(),
                ))
            }
            .bindDriver(inputs.onSignUpClick)
            .addTo(compositeDisposable)

        binding.biometricLayout.enableBiometricsBtn.setOnClickListener(ClickHandler(inputs, 6))

        binding.biometricLayout.signInWithEmailBtn.setOnClickListener(DispatchClickListener(inputs, 4))

        val outputs = credentialFavouritesViewModel.outputs
        outputs.isSignInEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                credentialFavouritesViewModel.inputs.hasBiometricCapability.accept(it)
            }
            .addTo(compositeDisposable)

        // Emissions are consumed without further action
        outputs.productListPage
            .observeOn(AndroidSchedulers.mainThread())
            .map { inputData: ProductListPageInputData? -> }
            .subscribe { }
            .addTo(compositeDisposable)

        outputs.navigationData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openMainActivity(this, it) }
            .addTo(compositeDisposable)

        outputs.navigateToSignIn
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This shows the loading view and hides the content. navigateToSignUp below
                // reverses both.
                binding.loadingView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
            }
            .addTo(compositeDisposable)

        outputs.navigateToSignUp
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.loadingView.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
            }
            .addTo(compositeDisposable)

        outputs.navigateToPcidLogin
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openMainActivity(this, PcidSignIn) }
            .addTo(compositeDisposable)

    }

    override fun onStart() {
        super.onStart()
        // Window sizing is done in onStart because the dialog window exists by then. MATCH_PARENT
        // on both axes makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.SDM_Red)
        // The back key dismisses the dialog.
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_navigation)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.title = getString(R.string.biometrics_sign_in_title)
        binding.toolbar.inflateMenu(R.menu.toolbar_menu)
        // Menu items exist only after inflateMenu. The favourite action stays hidden on this
        // screen.
        if (binding.toolbar.menu != null) {
            binding.toolbar.menu.findItem(R.id.action_favorite).isVisible = false
        }
    }

}
