/*
 * Shows a product review web page in a WebView and bridges the page's errors, file inputs and
 * permission requests to the fragment. onViewCreated subscribes to the view model's results stream
 * and then pushes the product id into codeSource. Each URI received configures the WebView,
 * installs fresh clients and loads the page. Main-frame load errors offer a retry that pushes the
 * product id again, and the first main-frame HTTP error shows a dialog and leaves the screen. A
 * web file input opens the system content picker, and onActivityResult hands the picked URIs to
 * the stored callback.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.collection.e_2
import androidx.navigation.fragment.navArgs
import args.WriteAReviewArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentWriteAReviewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productlist.ReviewReportViewModel
import app.context.Replacement
import app.ui.helpers.showSimpleDialog

class WriteAReviewFragment : MainContentFragment(R.layout.fragment_write_a_review) {
  /**
   * Cleared in onDestroyView so the results subscription does not outlive the view.
   */
  private val compositeDisposable = CompositeDisposable()
  private val binding by viewBinding(FragmentWriteAReviewBinding::bind)
  private val args by navArgs<WriteAReviewArgs>()
  private val reviewReportViewModel: ReviewReportViewModel by viewModel()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // observeOn moves handling to the main thread, where WebView calls must run.
    val disp = reviewReportViewModel
      .streams
      .results
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { uri ->
        binding.writeAReviewWebView.apply {
          // These settings are reapplied on every emitted URI, before that URI is loaded.
          settings.allowContentAccess = true
          settings.allowFileAccess = true
          settings.databaseEnabled = true
          settings.domStorageEnabled = true
          settings.setGeolocationEnabled(true)
          settings.javaScriptCanOpenWindowsAutomatically = true
          settings.javaScriptEnabled = true
          settings.loadsImagesAutomatically = true
          settings.mediaPlaybackRequiresUserGesture = true
          settings.setSupportMultipleWindows(true)
          // LOAD_NO_CACHE fetches the review page from the network on every load.
          settings.cacheMode = WebSettings.LOAD_NO_CACHE

          // Runs once per client on a main-frame HTTP error; the isAdded check skips both the
          // dialog and the back navigation when the fragment is detached.
          webViewClient = ReviewWebViewClient {
            if (!isAdded) {
              return@ReviewWebViewClient
            }
            val context: Context? = this.context
            if (context != null) {
              showSimpleDialog(
                context = context,
                title = context.getString(R.string.review_error_generic_title),
                message = e_2.m(
                  context.getString(R.string.review_error_generic_message),
                  Replacement(
                    context.getString(R.string.key_action),
                    context.getString(R.string.review_error_action_write)
                  )
                ).toString(),
                positiveButtonMessage = R.string.review_error_generic_cancel_cta
              )
            }

            // Back navigation runs right after the dialog is shown, not when its button is
            // pressed.
            activity?.onBackPressed()
          }

          webChromeClient = ReviewChromeClient()
          // Kept so onPermissionRequest can compare request origins with the loaded page.
          reviewPageUri = Uri.parse(uri)
          loadUrl(uri)
        }
      }

    compositeDisposable.add(disp)

    // Pushed after subscribing; the retry in onReceivedError repeats this same step.
    reviewReportViewModel.codeSource.subject.onNext(args.productId)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // A null results array is passed on cancel or missing data, and the callback is cleared so it
    // is answered only once.
    if (requestCode == REQ_CODE) {
      val results: Array<Uri>? = ready(resultCode, data)
      filePathCallback?.onReceiveValue(results)
      filePathCallback = null
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    compositeDisposable.clear()
  }

  /**
   * Set by onShowFileChooser and consumed once in onActivityResult.
   */
  private var filePathCallback: ValueCallback<Array<Uri>>? = null

  private var reviewPageUri: Uri? = null

  /**
   * Inner so it can reach the fragment's context, view model and args.
   */
  private inner class ReviewWebViewClient(private val onBackAfterError: () -> Unit) :
    WebViewClient() {

    override fun onReceivedError(
      view: WebView,
      request: WebResourceRequest,
      error: WebResourceError
    ) {
      super.onReceivedError(view, request, error)
      // Failures of subresources such as images are ignored; only the page itself triggers the
      // dialog.
      if (!request.isForMainFrame) return

      // No dialog is shown when the fragment has no context.
      context?.let { context: Context ->
        showSimpleDialog(
          context = context,
          title = getString(R.string.review_error_generic_title),
          message = e_2.m(
            context.getString(R.string.review_error_generic_message),
            Replacement(
              context.getString(R.string.key_action),
              context.getString(R.string.review_error_action_submit)
            )
          ).toString(),
          positiveButtonMessage = R.string.review_error_generic_retry_cta,
          negativeButtonMessage = R.string.review_error_generic_cancel_cta,
          onPositiveClick = {
            reviewReportViewModel.codeSource.subject.onNext(args.productId)
          }
        )
      }
    }

    // Only the first HTTP error triggers the callback.
    private var handled = false

    /**
     * A new client is built for each emitted URI, so handled starts false again on every reload.
     */
    override fun onReceivedHttpError(
      view: WebView,
      request: WebResourceRequest,
      errorResponse: WebResourceResponse
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      if (request.isForMainFrame && !handled) {
        onBackAfterError()
        handled = true
      }
    }
  }

  private inner class ReviewChromeClient : WebChromeClient() {
    override fun onShowFileChooser(
      webView: WebView?,
      filePathCallback: ValueCallback<Array<Uri>>,
      fileChooserParams: FileChooserParams?
    ): Boolean {
      // Stored before launching the picker so onActivityResult can answer it.
      this@WriteAReviewFragment.filePathCallback = filePathCallback
      val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
      }

      val accepted = fileChooserParams?.acceptTypes ?: emptyArray()

      val types = mutableListOf<String>()
      val acceptedTypes = if (accepted.size == 1 && accepted[0].contains(",")) {
        accepted[0].split(",")
      } else {
        accepted.toList()
      }

      val map = MimeTypeMap.getSingleton()
      acceptedTypes.forEach { type: String ->
        var mimeType = type
        val cleanType = type.trim()
        // Entries starting with a dot are file extensions.
        if (cleanType.startsWith(".")) {
          val ext = cleanType.substring(1)
          // Extensions the platform cannot map are skipped.
          mimeType = map.getMimeTypeFromExtension(ext) ?: return@forEach
        }
        // Duplicates are dropped, so ".jpg" and "image/jpeg" together yield image/jpeg once.
        if (!types.contains(mimeType)) {
          types.add(mimeType)
        }
      }
      // An empty or fully unmappable accept list allows any file type.
      if (types.isEmpty()) types.add("*/*")

      if (types.size == 1) {
        intent.type = types[0]
      } else {
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
      }

      // Returning false tells the WebView no chooser was shown; true means the callback will be
      // answered later.
      try {
        startActivityForResult(intent, REQ_CODE)
      } catch (itExp: ActivityNotFoundException) {
        return false
      }

      return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
      if (request == null) return
      // Permission is granted only when scheme, host and port all match the page; an origin with
      // explicit port 443 against a page URI with no port compares 443 with -1 and is denied.
      val page = reviewPageUri
      val origin: Uri? = request.origin
      if (page != null && origin != null &&
        origin.scheme.equals(page.scheme, ignoreCase = true) &&
        origin.host.equals(page.host, ignoreCase = true) &&
        origin.port == page.port
      ) {
        // Grants every resource the page asked for.
        request.grant(request.resources)
      } else {
        request.deny()
      }
    }
  }

  // A single data URI replaces any URIs taken from the clip data.
  private fun ready(
    resultCode: Int,
    data: Intent?
  ): Array<Uri>? {
    // Stays null when the picker was cancelled or returned no data.
    var results: ArrayList<Uri>? = null

    if (resultCode == Activity.RESULT_OK && data != null) {
      val dataSource = data.dataString
      val clipData = data.clipData
      // Clip data carries the URIs of a multiple selection.
      if (clipData != null) {
        results = ArrayList()
        for (i in 0 until clipData.itemCount) {
          results.add(clipData.getItemAt(i).uri)
        }
      }

      if (dataSource != null) {
        results = ArrayList()
        results.add(Uri.parse(dataSource))
      }
    }

    return results?.toTypedArray()
  }

  companion object {
    /**
     * Matches the picker's result in onActivityResult.
     */
    private const val REQ_CODE = 3001
  }
}
