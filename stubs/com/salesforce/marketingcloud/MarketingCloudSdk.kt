// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk (Salesforce Marketing Cloud, which
// no registry here serves). No marketing message ever arrives: the stand-in only keeps, in memory,
// what the app sets on it (push on or off, the contact key). init completes at once on the main
// thread, and requestSdk hands the instance over once init has completed.
package com.salesforce.marketingcloud

import android.content.Context
import android.os.Handler
import android.os.Looper

class MarketingCloudSdk private constructor(val config: MarketingCloudConfig) {

    val pushMessageManager = PushMessageManager()
    val registrationManager = RegistrationManager()

    fun interface WhenReadyListener {
        fun ready(marketingCloudSdk: MarketingCloudSdk)
    }

    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    class PushMessageManager {
        var isPushEnabled = false
            private set

        fun enablePush(): Boolean {
            isPushEnabled = true
            return true
        }

        fun disablePush(): Boolean {
            isPushEnabled = false
            return true
        }
    }

    class RegistrationManager {
        var contactKey: String? = null
            private set

        fun edit(): Editor = Editor()

        /** Changes take effect on commit. */
        inner class Editor {
            private var newContactKey: String? = contactKey

            fun setContactKey(contactKey: String): Editor {
                newContactKey = contactKey
                return this
            }

            fun commit(): Boolean {
                contactKey = newContactKey
                return true
            }
        }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val waiting = ArrayList<WhenReadyListener>()
        private var instance: MarketingCloudSdk? = null

        @JvmStatic
        fun init(context: Context, config: MarketingCloudConfig, listener: InitializationListener?) {
            mainHandler.post {
                val sdk = instance ?: MarketingCloudSdk(config).also { instance = it }
                listener?.complete(InitializationStatus(InitializationStatus.Status.SUCCESS, null))
                val ready = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
                ready.forEach { it.ready(sdk) }
            }
        }

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val sdk = instance
            if (sdk != null) {
                mainHandler.post { listener.ready(sdk) }
            } else {
                synchronized(waiting) { waiting.add(listener) }
            }
        }
    }
}
