// Stand-in for the card payment page of Realex HPP (which no registry here serves). It shows that
// card payments can't be taken here and, once shown, hands its listener a declined result: the
// nearest parent fragment or the activity that is an HPPManagerListener. The result is read into
// the listener's T from {"resultCode": "declined", "reason": ...}; where that can't be done, the
// page reports an HPPError instead. Nothing turns the result into an approval.
package com.realexpayments.hpp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class HPPFragment : Fragment() {
    private var reported = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        reported = savedInstanceState?.getBoolean(KEY_REPORTED) ?: false
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            text = DECLINED_REASON
        }
    }

    override fun onResume() {
        super.onResume()
        if (!reported) {
            reported = true
            report()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_REPORTED, reported)
    }

    @Suppress("UNCHECKED_CAST")
    private fun report() {
        val listener = findListener() ?: return
        val resultType = resultType(listener.javaClass)
        val result: Any? = resultType?.let {
            try {
                val answer = JsonObject().apply {
                    addProperty("resultCode", "declined")
                    addProperty("reason", DECLINED_REASON)
                }
                Gson().fromJson<Any>(answer, it)
            } catch (e: RuntimeException) {
                null
            }
        }
        if (result != null) {
            (listener as HPPManagerListener<Any>).hppManagerCompletedWithResult(result)
        } else {
            listener.hppManagerFailedWithError(HPPError(DECLINED_REASON))
        }
    }

    private fun findListener(): HPPManagerListener<*>? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is HPPManagerListener<*>) return parent
            parent = parent.parentFragment
        }
        return activity as? HPPManagerListener<*>
    }

    /** The T that listenerClass gives HPPManagerListener, looked up through its supertypes. */
    private fun resultType(listenerClass: Class<*>): Type? {
        var current: Class<*>? = listenerClass
        while (current != null) {
            for (type in current.genericInterfaces) {
                if (type is ParameterizedType && type.rawType == HPPManagerListener::class.java) {
                    return type.actualTypeArguments[0].takeIf { it is Class<*> || it is ParameterizedType }
                }
            }
            current = current.superclass
        }
        return null
    }

    private companion object {
        private const val KEY_REPORTED = "reported"
        private const val DECLINED_REASON = "Card payments can't be taken here: the card was declined."
    }
}
