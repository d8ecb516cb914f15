/*
 * Sets up a WebView for a sign-in page and watches where it navigates. The init block turns on
 * JavaScript, DOM storage, databases and file and content access, then installs a private
 * WebViewClient that holds the event stream, this session and a HandleCodeReference built from it.
 * Every navigation passes through handleRedirect: URLs that match UrlHandledSchemes open in an
 * outside activity, and a URL matching the fixed redirect URI has its code, state and lastOp
 * passed on before all cookies are removed. Main-frame load, HTTP and SSL errors are published as
 * page-load failures, and each finished page republishes the session.
 */
package sso.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import auth.LoginEventStream
import login.result.AuthListener
import login.result.FailedToLoadPageResult
import model.LastOperation
import java.util.Locale

internal class AuthWebView(webView: WebView, configuration: PcidLoginConfiguration, eventStream: LoginEventStream) :
  AuthorizationSession(configuration, eventStream) {

  private val webView: WebView
  private val listener: AuthListener

  init {
    this.webView = webView
    // The listener is the same eventStream object, held under its AuthListener type.
    this.listener = eventStream

    webView.settings.apply {
      javaScriptEnabled = true
      allowFileAccess = true
      allowContentAccess = true
      databaseEnabled = true
      domStorageEnabled = true
    }

    // handleRedirect compares each URL against this URI, not against configuration.redirectUri.
    val redictUri = Uri.parse("https://www.auth.example/login/appredirect/")
    val resultHandler = HandleCodeReference(this)
    // The basic-auth host is the host part of configuration.baseUrl, and no user name is passed,
    // so the client keeps its own default.
    val webViewClient = AuthWebViewClient(
      eventStream = eventStream,
      handleCodeReference = resultHandler,
      client = this,
      context = webView.context,
      redirectUri = redictUri,
      basicAuthHost = Uri.parse(configuration.baseUrl).host,
      basicAuthPassword = configuration.basicAuthPassword,
    )
    webView.webViewClient = webViewClient
  }

  private class AuthWebViewClient(
    private val eventStream: LoginEventStream?,
    private val handleCodeReference: HandleCodeReference,
    private val client: AuthorizationSession,
    context: Context,
    private val redirectUri: Uri,
    private val basicAuthHost: String?,
    private val basicAuthUserName: String = "",
    private val basicAuthPassword: String,
  ) : WebViewClient() {

    /**
     * Returns true when the WebView must not load the URL itself. The scheme check runs first, so
     * a redirect URL that also contains a handled-scheme entry is opened outside the app instead
     * of being read here. An entry matches if it appears anywhere in the path or the whole URL,
     * with case respected.
     */
    private fun handleRedirect(uri: Uri, view: WebView?): Boolean {
      // check if url is an ALLOWED one, if yes, launch a url
      val overrideUrl =
        UrlHandledSchemes.any { s -> uri.path?.contains(s, ignoreCase = false) == true ||
          uri.toString().contains(s, ignoreCase = false) }
      if (overrideUrl) {
        view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
      }

      return if (redirectUri.authority.equals(uri.authority, true) &&
        redirectUri.path.equals(uri.path, true) &&
        redirectUri.port == uri.port
      ) {
        // A missing code or state is passed on as an empty string.
        val code = uri.getQueryParameter("code").orEmpty()
        val state = uri.getQueryParameter("state").orEmpty()
        // Locale.ROOT keeps the uppercasing the same on every device locale. For example,
        // lastOp=register becomes REGISTER, an absent lastOp gives null, and a name that is not a
        // LastOperation makes valueOf throw IllegalArgumentException.
        val lastOperationName = uri.getQueryParameter("lastOp").orEmpty().uppercase(Locale.ROOT)
        val lastOperation =
          if (lastOperationName.isNotEmpty()) LastOperation.valueOf(lastOperationName) else null
        handleCodeReference.invoke(code, state, lastOperation)

        /**
         * Remove all in-memory and persistent cookies.
         */
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cleared cookie store to disk, so the removal outlasts the process.
        CookieManager.getInstance().flush()

        true
      } else {
        false
      }
    }

    /**
     * SSL errors, and the main page's load and HTTP errors, become PAGE_LOAD_FAILED with a message
     * such as "404 : Not Found"; a null part prints as "null".
     */
    private fun reportError(errorMessage: String?) {
      eventStream?.publishFailedToLoadPage(FailedToLoadPageResult(loginClient = client,
        reason = LoginFailureReason.PAGE_LOAD_FAILED, error = errorMessage))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      // Runs after every page finish, so the session can be published many times in one sign-in.
      eventStream?.publishLoginClient(client)
      super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
      // The older callback has no main-frame flag, so every error it reports is published.
      reportError("${errorCode} : ${description}")
      super.onReceivedError(view, errorCode, description, failingUrl)
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
      if (request?.isForMainFrame == true) {
        reportError("${error?.errorCode} : ${error?.description}")
      } else {
        // Sub-resource errors are handed to the default handling and are not published.
        super.onReceivedError(view, request, error)
      }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
      reportError(error?.toString())
      super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
      // Credentials are given only when the host equals the baseUrl host, ignoring case. A null
      // host or any other host is cancelled.
      if (host != null && host.equals(basicAuthHost, ignoreCase = true)) {
        handler?.proceed(basicAuthUserName, basicAuthPassword)
      } else {
        handler?.cancel()
      }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
      if (request?.isForMainFrame == true) {
        reportError("${errorResponse?.statusCode} : ${errorResponse?.reasonPhrase}")
      }
      super.onReceivedHttpError(view, request, errorResponse)
    }

    @SuppressLint("QueryPermissionsNeeded")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      // A null request or URL returns false, so the WebView loads the page itself.
      return request?.url?.let { uri ->
        if (handleRedirect(uri, view)) {
          return true
        }
        super.shouldOverrideUrlLoading(view, request)
      } ?: false
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // An empty URL is left for the WebView to load.
      if (url.isNullOrEmpty()) return false
      val uri = Uri.parse(url)
      return if (handleRedirect(uri, view)) {
        true
      } else {
        super.shouldOverrideUrlLoading(view, url)
      }
    }
  }
}
