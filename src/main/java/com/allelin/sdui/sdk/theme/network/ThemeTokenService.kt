/*
 * Keeps a cached design-token file in step with the network and applies its parsed contents to the
 * theme. Building the service starts watching connectivity, and invoke() reads the cached file on
 * the IO scope while a network fetch runs at the same time. A fetched body is written to a temp
 * file and then renamed over the cached file. The shared tokenFetchedSuccessfully flag links the
 * fetch paths: once any fetch succeeds, the connectivity job is cancelled and later Available
 * events skip fetching. Fetched tokens are only applied the next time invoke() reads the file.
 */
package com.allelin.sdui.sdk.theme.network

import android.content.Context
import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.core.network.util.ConnectivityObserver
import com.allelin.sdui.sdk.core.network.util.NetworkConnectivityObserver
import com.allelin.sdui.sdk.theme.generated.DesignTokenDataParent
import com.allelin.sdui.sdk.theme.util.FileManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

/**
 * Coordinates theme tokens flow by loading local design tokens, refreshing design tokens,
 * and starting network connectivity observer.
 */
internal class ThemeTokenService(
    private val fetchTokenService: com.allelin.sdui.sdk.theme.network.FetchTokenService,
    application: Context,
    private val onThemeTokenUpdated: (DesignTokenDataParent) -> Unit,
    private val onThemeTokenFetched: (Boolean) -> Unit,
    private val dispatchers: Dispatchers,
    private val fileManager: FileManager,
    networkConnectivityObserver: NetworkConnectivityObserver,
) {

    /**
     * The cached file sits in the app's private files directory, and the temp file used during a
     * fetch is this same path with ".tmp" added.
     */
    private val filePath: String = "${application.filesDir}/$FILE_NAME"

    /**
     * Each fetch attempt overwrites this flag. While it stays false, connectivity events keep
     * starting new fetches.
     */
    private var tokenFetchedSuccessfully = false
    private var connectivityObserverJob: Job? = null

    // Scopes bound to the IO and main dispatchers
    private val ioScope = CoroutineScope(dispatchers.io)
    private val mainScope = CoroutineScope(dispatchers.main)

    /**
     * Property initializers run before this block, so filePath and mainScope already exist. A
     * connectivity emission can start a fetch even before invoke() is called.
     */
    init {
        startConnectivityManager(
            networkConnectivityObserver,
            fetchTokenService,
            filePath,
            onThemeTokenFetched,
        )
    }

    operator fun invoke() {
        // Load the local token file and apply it to the theme
        ioScope.launch {
            // A missing or unparsable file gives null, which leaves the theme untouched.
            readTokensAndUpdateTheme(
                onThemeTokenUpdated = onThemeTokenUpdated,
                filePath = filePath,
                fileManager = fileManager,
            )
        }

        // Fetch the latest theme tokens from the network
        mainScope.launch {
            fetchTokenAndUpdateStatus(onThemeTokenFetched, fetchTokenService, filePath)
        }
    }

    private suspend fun fetchTokenAndUpdateStatus(
        onThemeTokenFetched: (Boolean) -> Unit,
        fetchTokenService: com.allelin.sdui.sdk.theme.network.FetchTokenService,
        filePath: String,
    ) = withContext(dispatchers.io) {
        // For example, a fetch that hits an IOException stores false, so the next Available event
        // tries again.
        tokenFetchedSuccessfully = fetchThemeTokens(fetchTokenService, filePath)
        // If file is successfully fetched once, no need to keep fetching
        if (tokenFetchedSuccessfully) {
            // Cancelling stops retries that connectivity changes would otherwise trigger.
            connectivityObserverJob?.cancel()
        }
        // The callback runs on the IO dispatcher, not the main thread.
        onThemeTokenFetched(tokenFetchedSuccessfully)
    }

    private suspend fun fetchThemeTokens(
        fetchTokenService: com.allelin.sdui.sdk.theme.network.FetchTokenService,
        filePath: String,
    ): Boolean =
        withContext(dispatchers.io) {
            try {
                val response = fetchTokenService.fetchThemeTokens()
                // Writing to a temp file first means a failed write never replaces the last good
                // cached file.
                val tempFile = File("$filePath.tmp")
                FileOutputStream(tempFile).use { outputStream ->
                    outputStream.write(
                        response.bytes(),
                    )
                }
                // The rename result is returned, so a failed rename counts as an unsuccessful
                // fetch.
                return@withContext tempFile.renameTo(File(filePath))
            } catch (e: IOException) {
                e.printStackTrace()
                return@withContext false
            } catch (e: HttpException) {
                e.printStackTrace()
                return@withContext false
            }
        }

    private suspend fun readTokensAndUpdateTheme(
        onThemeTokenUpdated: (DesignTokenDataParent) -> Unit,
        filePath: String,
        fileManager: FileManager,
    ) {
        val designTokenDataParent = fileManager.parseJsonFileToObject(
            filePath,
            DesignTokenDataParent::class.java,
        )
        if (designTokenDataParent != null) {
            onThemeTokenUpdated(designTokenDataParent)
        }
    }

    private fun startConnectivityManager(
        networkConnectivityObserver: NetworkConnectivityObserver,
        fetchTokenService: com.allelin.sdui.sdk.theme.network.FetchTokenService,
        filePath: String,
        onThemeTokenFetched: (Boolean) -> Unit,
    ) {
        // Only Available statuses pass through the filter. Because onEach suspends, each fetch
        // finishes before the next emission is handled.
        connectivityObserverJob =
            networkConnectivityObserver.observe()
                .filter { it == ConnectivityObserver.Status.Available }
                .onEach {
                    if (!tokenFetchedSuccessfully) {
                        fetchTokenAndUpdateStatus(
                            onThemeTokenFetched,
                            fetchTokenService,
                            filePath,
                        )
                    }
                }
                .launchIn(mainScope)
    }

    companion object {
        const val FILE_NAME = "design_token.txt"
    }
}
