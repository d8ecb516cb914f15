package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.allelin.shoppersdrugmart.R
import app.functions.SignInResultViewModelFactory
import app.ui.binding.ToolbarModalBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Full-screen dialog with a toolbar and two buttons. The close icon and both buttons only dismiss
 * it.
 */
@OptIn(KoinInternalApi::class)
class BiometricSignInDialogFragment : DialogFragment() {

    var binding: ToolbarModalBinding? = null

    // Resolved lazily from the dependency scope of this component.
    val viewModel: SignInResultViewModelFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // With SYNCHRONIZED, concurrent first reads still resolve the factory only once.
        getKoinScope().get(SignInResultViewModelFactory::class, null, null)
    }

    init {
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding stays null until this runs, and onViewCreated reads it with !!.
        binding = ToolbarModalBinding.bind(
            inflater.inflate(R.layout.biometric_sign_in_view, container, false),
        )
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, where the dialog window exists. Both settings are skipped when dialog
        // is null.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.SDM_Red)
        }
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbarModal.apply {
            setNavigationIcon(R.drawable.ic_close_navigation)
            setNavigationOnClickListener {
                dismiss()
            }
            title = getString(R.string.biometrics_sign_in_title)
            inflateMenu(R.menu.toolbar_menu)
            // Hides the favorite action that the shared toolbar menu inflates.
            if (menu != null) {
                menu.findItem(R.id.action_favorite).isVisible = false
            }
        }

        // The cast throws if the layout's button is not a MaterialButton.
        binding!!.signInOptions.firstChild.apply {
            (this as MaterialButton).setOnClickListener {
                dismiss()
            }
        }
        binding!!.signInOptions.secondChild.apply {
            (this as MaterialButton).setOnClickListener {
                dismiss()
            }
        }
    }
}
