/*
 * Runs an AR makeup try-on screen for one beauty product, built from navigation arguments that
 * carry the product name, info, a live-mode flag and its shade items. A makeup engine is created
 * with each view in onCreateView, bound to the makeup view in onViewCreated, forwarded pause,
 * resume and configuration changes, and closed in onDestroyView. Button and shade clicks are
 * pushed into the Koin-resolved view model's inputs, and its view-state streams drive the labels,
 * visibilities, snackbars, dialogs, engine commands and navigation. A camera permission grant
 * starts the engine's camera, and savePhoto writes the shown capture to the gallery. Every
 * subscription lives in one CompositeDisposable that is cleared with the view.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import app.ui.adapters.BeautyVariantAdapter
import android.Manifest
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.SwitchControlBinding
import com.allelin.shoppersdrugmart.R
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentSelverelTryOnBinding
import com.selverel.mfemakeupkit.MFEMakeupEngine
import app.ui.helpers.AlertDialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import androidx.navigation.NavArgsLazy
import org.koin.core.parameter.parametersOf
import app.productlist.BeautyTryOnViewModel
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import app.context.Replacement
import app.ui.callbacks.SelverelCartLimitDialog
import app.ui.callbacks.SelverelErrorCallback
import app.ui.callbacks.SelverelLowStockErrorCallback
import app.ui.callbacks.SelverelResultHandler
import app.ui.callbacks.SelverelTryOnErrorAction
import app.ui.callbacks.SelverelTryOnErrorNavigator
import app.ui.callbacks.SelverelTryOnItemsHandler
import app.ui.callbacks.SelverelTryOnFragmentArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This fragment displays a variant for the beauty product and allows users to see
 * what looks best on them with AR camera
 */
class SelverelTryOnFragment :
    MainContentFragment(R.layout.fragment_selverel_try_on) {

    /**
     * Despite the name this holds the navigation arguments; NavArgsLazy reads them on first access
     * through ArgumentsProvider, so touching it before arguments are set throws
     * IllegalStateException.
     */
    private val viewModel: SelverelTryOnFragmentArgs by NavArgsLazy(
        SelverelTryOnFragmentArgs::class,
        this.ArgumentsProvider()
    )
    val binding: FragmentSelverelTryOnBinding by viewBinding(FragmentSelverelTryOnBinding::bind)
    /**
     * Created on first access without locking, which is fine because every access here is on the
     * main thread; the first access is the addToBag binding in onViewCreated, after the arguments
     * that feed its parameters are available.
     */
    val makeupViewModel: BeautyTryOnViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MakeupViewModelInitializer(this, FragmentProvider(this), ModelParamsProvider(this))
    )
    val shadeAdapter = BeautyVariantAdapter()
    /**
     * Assigned in onCreateView, so every use in onViewCreated, onResume, onPause and the
     * permission callbacks relies on the fragment calling onCreateView first.
     */
    lateinit var makeupEngine: MFEMakeupEngine
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again after coming back from the back stack.
     */
    private val compositeDisposable = CompositeDisposable()

    // Saves the captured photo once the requested permission is granted
    private val savePhotoPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Registered as a field because result launchers must be registered before the
                // fragment is created; a denial does nothing, so the captured photo stays on
                // screen.
                savePhoto()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(viewModel.productName)
        binding.productVariantList.run {
            adapter = shadeAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Shows the shades from the arguments right away; the variants subscription below replaces
        // this list once the view model emits.
        shadeAdapter.submitList(viewModel.items.toList())
        binding.colorsCountTextView.text = e_2.m(getString(R.string.selverel_shades_number_text),
            Replacement(getString(R.string.key_count), viewModel.items.size.toString())
        )
        // The engine from onCreateView renders into this view; the before image starts hidden
        // until takePhotoResult says otherwise.
        binding.makeupView.run {
            setup(makeupEngine)
            setBeforeViewVisible(false)
        }

        // hide() subscribes to the adapter's subject without exposing it, and each clicked variant
        // is relayed to the view model.
        compositeDisposable += shadeAdapter.clickSubject
            .hide()
            .subscribe {
                makeupViewModel.inputs.variantClicked.accept(it)
            }

        compositeDisposable += binding.addToBagButton.clicks().bindDriver(makeupViewModel.inputs.addToBagClicked)
        compositeDisposable += binding.beforeAfterButton.clicks().bindDriver(makeupViewModel.inputs.toggleBeforeAfterClicked)
        compositeDisposable += binding.beforeAfterOffButton.clicks().bindDriver(makeupViewModel.inputs.toggleBeforeAfterClicked)
        compositeDisposable += binding.cameraButton.clicks().bindDriver(makeupViewModel.inputs.cameraClicked)
        compositeDisposable += binding.discardPhotoButton.clicks().bindDriver(makeupViewModel.inputs.discardPhotoClicked)
        compositeDisposable += binding.savePhotoButton.clicks().bindDriver(makeupViewModel.inputs.savePhotoClicked)

        val viewState = makeupViewModel.viewState

        // Each emission replaces the whole adapter list; results are delivered on the main thread
        // because RecyclerView adapters must be updated there.
        compositeDisposable += viewState.variants
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { beautyVariants ->
                shadeAdapter.submitList(beautyVariants)
            }

        compositeDisposable += viewState.productTitle.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(::setActionBarTitle)

        compositeDisposable += Observables.combineLatest(
            viewState.selectedShadeName,
            Observable.just(Unit)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { (shadeName, _) ->
                binding.colorNameTextView.text = shadeName
            }

        // No observeOn here, so the before view is toggled on whatever thread takePhotoResult
        // emits on.
        compositeDisposable += viewState.takePhotoResult.map { it.isBeforeViewVisible }.subscribe {
            binding.makeupView.setBeforeViewVisible(it)
        }

        // Each command is a function that the view model wants run against this fragment's engine,
        // applied as soon as it arrives, on the emitting thread.
        compositeDisposable += viewState.engineCommands.subscribe {
            it.invoke(makeupEngine)
        }

        compositeDisposable += viewState.capturedPhotos.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.capturedImageView.setImageBitmap(it)
        }

        compositeDisposable += viewState.capturedPhotoVisible.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.capturedPhotoGroup.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The same takePhotoResult stream also controls the off button: true maps to VISIBLE,
        // false to GONE.
        compositeDisposable += viewState.takePhotoResult.map { it.isBeforeAfterOffButtonClickable }.observeOn(AndroidSchedulers.mainThread())
            .map { visible -> if (visible) View.VISIBLE else View.GONE }
            .subscribe {
                binding.beforeAfterOffButton.visibility = it
            }

        compositeDisposable += viewState.selectedColorText.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.selectedColorTextView.text = it
        }

        compositeDisposable += viewState.formattedPrice.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.priceTextView.text = it
        }

        compositeDisposable += viewState.priceColor.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The stream carries a color resource id, which is resolved against the current
            // context before it is applied.
            binding.priceTextView.setTextColor(requireContext().getColor(it))
        }

        compositeDisposable += viewState.productName.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.wasPriceTextView.text = it
        }

        compositeDisposable += viewState.addToBagEvents.observeOn(AndroidSchedulers.mainThread()).subscribe {
            SnackbarWrapper(
                binding.contentView,
                getString(R.string.pdp_added_to_bag),
                1
            ).snackbar.show()
        }

        compositeDisposable += viewState.isBeforeAfterEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.beforeAfterButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        compositeDisposable += viewState.cameraButtonVisible.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.cameraButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        compositeDisposable += viewState.bottomContainerVisible.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.bottomContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        compositeDisposable += viewState.cameraEvents.observeOn(AndroidSchedulers.mainThread()).subscribe()

        // Navigation commands arrive as functions and are invoked on the main thread, so they may
        // touch the fragment's views or navigator.
        compositeDisposable += viewState.navigationCommands.observeOn(AndroidSchedulers.mainThread()).subscribe {
            it()
        }

        compositeDisposable += viewState.closeRequests.observeOn(AndroidSchedulers.mainThread()).subscribe {
            dispatchBackPressed()
        }

        // Request code 0 ties this request to the camera branch in onRequestPermissionsResult,
        // where a grant starts the engine's camera.
        compositeDisposable += viewState.takePhoto.observeOn(AndroidSchedulers.mainThread()).subscribe {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        }

        compositeDisposable += viewState.savePhoto.observeOn(AndroidSchedulers.mainThread()).subscribe {
            savePhoto()
        }

        // The grant callback of this launcher calls savePhoto, so saving resumes only after the
        // user allows storage access.
        compositeDisposable += viewState.storagePermissionRequests.observeOn(AndroidSchedulers.mainThread()).subscribe {
            savePhotoPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // The bag's refusals: with no error body, a missing cart, low stock, any other reason.
        compositeDisposable += viewState.dismissEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(SelverelTryOnErrorAction(this))
        compositeDisposable += viewState.errorStream.observeOn(AndroidSchedulers.mainThread()).subscribe(SelverelTryOnErrorNavigator(this))
        compositeDisposable += viewState.stockErrorEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(SelverelLowStockErrorCallback(this))
        compositeDisposable += viewState.beforeAfterEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(SelverelCartLimitDialog(this))
        // Four event streams share one handler; with no observeOn, the handler runs on whichever
        // thread emits.
        compositeDisposable += Observable.merge(viewState.trackingEvents, viewState.shopEvents, viewState.destinationEvents, viewState.navigationEvents)
            .subscribe(SelverelResultHandler(this))
        compositeDisposable += viewState.trackingBatch.subscribe(SelverelTryOnItemsHandler(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A result value of 0 is PackageManager.PERMISSION_GRANTED, and an empty result array,
        // which occurs when the request is cancelled, is treated as a denial.
        when (requestCode) {
            // Camera permission
            0 -> if (grantResults.isNotEmpty() &&
                grantResults[0] == 0
            ) {
                makeupEngine.startRunningWithCamera(context)
            } else {
                (context)?.run {
                    // On denial the dialog's positive action backs out of the screen, since the
                    // try-on cannot run without the camera.
                    AlertDialogs.showSimpleDialog(
                        this,
                        getString(R.string.selverel_camera_denied_title),
                        getString(R.string.selverel_camera_denied_message),
                        R.string.account_shipping_address_dialog_ok,
                        null,
                        { dispatchBackPressed() }
                    )
                }
            }
            // Storage permission, only requested before Android 11
            1 -> {
                // On newer SDK levels this branch never saves, even when the permission was
                // granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                    grantResults.isNotEmpty() && grantResults[0] == 0
                ) {
                    savePhoto()
                }
            }
            else -> Unit
        }
    }

    /**
     * Saves the photo shown in capturedImageView to the shared gallery, then always returns to the
     * live camera. If there is no drawable, nothing is saved, but the engine is still resumed and
     * the photo group hidden. A success snackbar appears only when the insert returns a URI.
     */
    fun savePhoto() {
        context?.run {
            var saved = false
            val drawable = binding.capturedImageView.drawable
            if (drawable != null) {
                val imageWidth = drawable.intrinsicWidth
                val imageHeight = drawable.intrinsicHeight
                // A bitmap drawable is scaled to its intrinsic size when the two differ; for
                // example, a 540x960 bitmap reporting an intrinsic size of 1080x1920 is saved as a
                // new 1080x1920 bitmap, while equal sizes reuse the bitmap itself.
                val bitmap = if (drawable is BitmapDrawable) {
                    (drawable.bitmap ?: throw IllegalArgumentException("bitmap is null")).run {
                        if (imageWidth != width || imageHeight != height) {
                            Bitmap.createScaledBitmap(this, imageWidth, imageHeight, true)
                        } else this
                    }
                } else {
                    // Other drawables are rendered into a new ARGB_8888 bitmap of their intrinsic
                    // size, after setting their bounds to fill it.
                    drawable.bounds.run {
                        Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                            .also { bitmap ->
                                drawable.setBounds(0, 0, imageWidth, imageHeight)
                                drawable.draw(Canvas(bitmap))
                                drawable.setBounds(left, top, right, bottom)
                            }
                    }
                }
                bitmap?.let {
                    // The image title is the current time formatted as yyyyMMdd_HHmmss in the
                    // default locale, so photos saved in the same second get the same title.
                    val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    // insertImage returns the new image's URI string or null, and only a non-null
                    // result counts as saved.
                    saved = MediaStore.Images.Media.insertImage(
                        contentResolver,
                        it,
                        date,
                        null
                    ) != null
                }
            }
            // Resumes the engine and hides the captured photo to return to the live camera.
            makeupEngine.onResume(this)
            binding.capturedPhotoGroup.visibility = View.GONE
            binding.capturedImageView.setImageBitmap(null)
            // The snackbar styling callbacks come from the signin package and are applied before
            // it is shown.
            if (saved) SnackbarWrapper(binding.contentView, getString(R.string.selverel_photo_saved_message), 2)
                .run {
                    setBackgroundColor(SnackbarSuccessColorLambda)
                    setTextColor(OnHighlightedColorLambda)
                    setGravity2(SeventeenLambda)
                    snackbar.show()
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment lifecycle so the engine stops its processing while the screen is
        // not in front.
        makeupEngine.onPause()
    }

    override fun onResume() {
        super.onResume()
        makeupEngine.onResume(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the engine adjust to rotation and other configuration changes.
        makeupEngine.onConfigurationChanged(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent inflates the layout passed to the constructor; the engine is built after
        // inflation and before onViewCreated binds it to the makeup view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        makeupEngine =
            MFEMakeupEngine(
                context,
                MFEMakeupEngine.Region.US,
                SelverelErrorCallback()
            )
        // Resource loading starts with the engine, so it can begin before the view is set up.
        makeupEngine.loadResources(context, SwitchControlBinding())

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing first stops the view-state streams from writing to views that are being
        // destroyed; the adapter is detached so the RecyclerView releases it, and the engine is
        // closed because onCreateView makes a new one each time.
        compositeDisposable.clear()
        binding.productVariantList.adapter = null
        makeupEngine.close()
    }

    /**
     * Supplies the argument bundle to NavArgsLazy, and fails with the fragment's name in the
     * message when none was set.
     */
    private inner class ArgumentsProvider : () -> Bundle {
        override fun invoke() = arguments
            ?: throw IllegalStateException("Fragment ${this@SelverelTryOnFragment} has null arguments")
    }

    /**
     * Returns this fragment as the ViewModelStoreOwner, so the view model is scoped to this
     * fragment rather than to its activity.
     */
    private class FragmentProvider(
        private val fragment: Fragment
    ) : () -> Fragment {
        override fun invoke() = fragment
    }

    /**
     * Koin parameters are positional, so this order of live mode, item list, product name and
     * product info must match the order the view model's definition reads them in.
     */
    private class ModelParamsProvider(
        private val fragment: SelverelTryOnFragment
    ) {
        fun invoke() = parametersOf(
            fragment.viewModel.isLiveMode,
            fragment.viewModel.items.toList(),
            fragment.viewModel.productName,
            fragment.viewModel.productInfo,
        )
    }

    /**
     * Resolves the view model from the fragment's store with its default creation extras and Koin
     * scope; a model already in the store is reused, so the parameters only matter the first time
     * it is created.
     */
    private class MakeupViewModelInitializer(
        private val fragment: Fragment,
        private val fragmentProvider: FragmentProvider,
        private val paramsProvider: ModelParamsProvider
    ) : () -> BeautyTryOnViewModel {
        override fun invoke(): BeautyTryOnViewModel = resolveViewModel(
            BeautyTryOnViewModel::class,
            (fragmentProvider.invoke() as ViewModelStoreOwner).viewModelStore,
            extras = (fragment.defaultViewModelCreationExtras),
            scope = fragment.getKoinScope(),
            parameters = paramsProvider::invoke
        )
    }
}
