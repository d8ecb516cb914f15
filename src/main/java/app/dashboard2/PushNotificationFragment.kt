/*
 * Shows a full-screen dialog asking the user to turn on push notifications and reports the answer
 * to a view model. On Android 13 and later, either button requests the notification permission,
 * and the result callback passes the grant or denial on before dismissing. On older versions, the
 * buttons report true directly and dismiss. onCreate subscribes to the view model's push on and
 * off outputs before any button can be pressed.
 */
package app.dashboard2

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import app.dashboard3.PushPermissionViewModel
import app.ui.binding.ToolbarCardBinding
import com.allelin.shoppersdrugmart.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class PushNotificationFragment : DialogFragment() {
    /**
     * Obtained from the dependency-injection container and scoped to this fragment.
     */
    val viewModel: PushPermissionViewModel by viewModel()
    private var binding: ToolbarCardBinding? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Registered in a property initializer so it exists before the fragment is created; the
     * Activity Result API requires registration before the fragment reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { allowed ->
        when (allowed) {
            // The boolean from the permission result is forwarded unchanged, and the dialog closes
            // whichever way the user answered.
            true -> viewModel.permissionDialogState.value.dialogAction.accept(true)
            false -> viewModel.permissionDialogState.value.dialogAction.accept(false)
        }

        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.onboarding_push_notification, container, false)
        // The binding holds the inflated view until onDestroy; onViewCreated uses it with !! and
        // relies on this order.
        binding = ToolbarCardBinding.bind(v)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the dialog exists, so the window fills the screen instead of
        // keeping the default dialog size.
        dialog?.let { it.window!!.setLayout(MATCH_PARENT, MATCH_PARENT) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These streams are subscribed once, only for their side effects; no emission is handled
        // here. They are not disposed, so a choice still turns push on or off once the dialog
        // has closed.
        val outputs = viewModel.pushPermissionOutputs.value
        outputs.pushNotificationTurnedOn.subscribe().addTo(compositeDisposable)
        outputs.pushNotificationTurnedOff.subscribe().addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageView.setImageResource(R.drawable.ic_push_sdm)
        // Both buttons run the same code, so either one requests or enables notifications.
        binding!!.actionButtonTwo.setOnClickListener {
            if (DeviceUtils.isAndroid13orLater()) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Before Android 13, notifications need no runtime permission, so the choice is
                // reported as granted and the dialog closes at once.
                viewModel.permissionDialogState.value.dialogAction.accept(true)
                dismiss()
            }
        }

        binding!!.actionButtonOne.setOnClickListener {
            if (DeviceUtils.isAndroid13orLater()) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                viewModel.permissionDialogState.value.dialogAction.accept(true)
                dismiss()
            }
        }
    }
}
