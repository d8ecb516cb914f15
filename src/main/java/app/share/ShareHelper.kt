/*
 * Gathers unrelated static helpers in a companion object, and the instance methods assemble values
 * for several RxJava combiner interfaces and a Gson object constructor. The helper groups are: a
 * code-verifier check and SHA-256 code challenge; instrument files kept in one "instrument" cache
 * directory that are written, read and deleted by name, and posted as JSON to the Graph API;
 * range-checked system-property parsing; wrapping Kotlin types with an enhancement origin; share
 * uploads, photo attachments and share-dialog logging; stack-frame tests; and a Compose
 * saveable-state helper. The mutable statics lastResult and lastError are shared across calls, and
 * resetValues sets both to empty strings.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.navigation.R

import com.facebook.appevents.AppEventsLogger

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.z4
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PharmacyUiModel

import contact.ContactRequest
import errors.IllegalStateFailure
import com.google.gson.internal.ObjectConstructor
import preferences.OptionGroup
import prescription.PrescriptionInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.AutoSaver
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.HttpMethod
import app.di5.Option
import source.TextSource
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import util.AttachmentStore
import app.promo.JsonUtils
import util.UploadCallback

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ShareHelper : com.bumptech.glide.manager.h_2,
    io.reactivex.functions.Function8<List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, List<Any>, Boolean, List<Any>>,
    io.reactivex.functions.BiFunction<PrescriptionInfo, PharmacyUiModel, Pair<PrescriptionInfo, PharmacyUiModel>>,
    io.reactivex.functions.Function7<Option, Option, Option, Option, Option, Option, Option, OptionGroup>,
    ObjectConstructor<ArrayList<Any?>>,
    io.reactivex.functions.Function5<String, String, String, String, String, ContactRequest> {

    companion object {

        @JvmStatic
        fun createTextSource(text: String): TextSource {
            return TextSource(text)
        }

        /**
         * Hashes the ASCII bytes with SHA-256 and encodes them as unpadded, unwrapped URL-safe
         * Base64. The 32-byte digest always becomes 43 characters. Any failure, including an
         * invalid verifier, surfaces as FacebookException.
         */
        @JvmStatic
        fun createCodeChallenge(codeVerifier: String):String {
            // Validation runs outside the try block, so this FacebookException is thrown directly
            // and is not wrapped again by the catch below.
            if (isValidCodeVerifier(codeVerifier).not()) {
                throw FacebookException("Invalid Code Verifier.")
            }
            try {
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                val digest = messageDigest.digest()

                return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (exc: Exception) {
                throw FacebookException(exc)
            }
        }

        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // The accepted length is 43 to 128 characters inclusive; null and empty input are
            // rejected before the pattern is compiled.
            if (codeVerifier == null || codeVerifier.isEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128) {
                return false
            }
            // Only ASCII letters, digits and the characters - . _ ~ pass, which keeps the US-ASCII
            // encoding in createCodeChallenge lossless.
            val compile = Pattern.compile("^[-._~A-Za-z0-9]+$")
            return compile.matcher(codeVerifier).matches()
        }

        @JvmStatic
        fun postInstrumentData(filename: String?, instrumentData: JSONArray, callback: GraphRequest.Callback?) {
            // An empty array sends nothing, so no request is built for a report with no entries.
            if (instrumentData.length() == 0) return

            val jsonObject = JSONObject()
            // Any JSONException while building the body abandons the post silently, with no
            // request and no callback.
            try {
                jsonObject.put(filename, instrumentData.toString())
                // Extra parameters are merged into the same object as the report, so a key equal
                // to filename replaces the report value.
                val deviceInfo = JsonUtils.getExtraParameters()
                if (deviceInfo != null) {
                    val deviceInfoKeys = deviceInfo.keys()
                    while (deviceInfoKeys.hasNext()) {
                        val nextKey = deviceInfoKeys.next()
                        jsonObject.put(nextKey, deviceInfo[nextKey])
                    }
                }
            } catch (e: JSONException) {
                return
            }

            // The path is the application id followed by "/instruments", and the request carries
            // no access token.
            GraphRequest.newPostRequest(null, String.format("%s/instruments", FacebookSdk.getApplicationId()), jsonObject, callback)
                .d()
        }

        @JvmStatic
        @Suppress("SwallowedException")
        fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? =
            try {
                // Passing false keeps the class uninitialized, so static initializers do not run;
                // only ClassNotFoundException is turned into null.
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }

        @JvmStatic
        fun applyOrigin(t1: UnwrappedType, origin: KotlinType?): UnwrappedType {
            return when {
                // An already enhanced type is unwrapped to its origin first and then rewrapped, so
                // enhancement wrappers never nest.
                t1 is TypeWithEnhancement -> applyOrigin(t1.origin, origin)

                // A null origin, or one equal to the type itself, returns t1 unchanged; otherwise
                // only SimpleType and FlexibleType can be wrapped, and any other subtype throws
                // IllegalStateFailure.
                origin != null && origin != t1 -> when (t1) {
                    is SimpleType -> SimpleTypeWithEnhancement(t1, origin)
                    is FlexibleType -> FlexibleTypeWithEnhancement(t1, origin)
                    else -> throw IllegalStateFailure()
                }

                else -> t1
            }
        }

        /**
         * Takes the enhancement carried by origin, or null when origin is not enhanced, in which
         * case applyOrigin returns t1 as is.
         */
        @JvmStatic
        fun applyOriginFrom(t1: UnwrappedType, origin: KotlinType): UnwrappedType =
            applyOrigin(t1, getOriginOf(origin))

        @JvmStatic
        fun getOriginOf(e0: KotlinType): KotlinType? = when (e0) {
            is TypeWithEnhancement -> e0.enhancement
            else -> null
        }

        @JvmStatic
        fun getLongProperty(name: String, default: Long, min: Long, max: Long): Long {
            // Both a missing property and a SecurityException on reading yield the default, and
            // the default is returned without any range check.
            val property: String = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            } ?: return default

            // Non-numeric text throws IllegalStateException via error, for example "abc"; a value
            // such as "5" with min 1 and max 10 is returned as 5, while "0" throws.
            val value = property.toLongOrNull()
                ?: error("System property '$name' has unrecognized value '$property'")

            if (value < min || value > max) {
                error("System property '$name' should be in range $min..$max, but is '$value'")
            }

            return value
        }

        @JvmStatic
        fun getIntProperty(
            name: String,
            default: Int,
            min: Int = 1,
            max: Int = Int.MAX_VALUE
        ): Int {
            // min and max are Int values, so any result that passes the range check fits in an Int
            // and toInt does not truncate.
            return getLongProperty(
                name,
                default.toLong(),
                min.toLong(),
                max.toLong()
            ).toInt()
        }

        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            val cacheDir = File(FacebookSdk.getApplicationContext().cacheDir, "instrument")
            // Returns null only when the directory is missing and cannot be created; callers treat
            // null as a reason to skip their file work.
            return if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                null
            } else cacheDir
        }

        @JvmStatic
        fun writeInstrumentFile(string: String?, content: String?) {
            // The directory is created before the null checks, so a call with null arguments can
            // still create it.
            val cacheDir = getInstrumentCacheDir() ?: return

            if (string == null || content == null) return

            val instrumentFile = File(cacheDir, string)
            try {
                // The file is overwritten each time as UTF-8, and use closes the stream; any
                // exception during the write is caught and dropped.
                FileOutputStream(instrumentFile).use { fileOutputStream ->
                    val inputBytes = content.toByteArray(Charsets.UTF_8)
                    fileOutputStream.write(inputBytes)
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun readJsonFile(filename: String): JSONObject? {
            val cacheDir = getInstrumentCacheDir() ?: return null

            val instrumentFile = File(cacheDir, filename)
            // Any failure, such as a missing file or text that is not a JSON object, deletes the
            // file and returns null, so the same bad file is not read again.
            return try {
                val fileInputStream = FileInputStream(instrumentFile)
                val str = JsonUtils.readStreamToString(fileInputStream)
                JSONObject(str)
            } catch (e: Exception) {
                deleteInstrumentFile(filename)
                null
            }
        }

        @JvmStatic
        fun deleteInstrumentFile(filename: String?) {
            val cacheDir = getInstrumentCacheDir() ?: return
            if (filename == null) return

            val instrumentFile = File(cacheDir, filename)
            // The result of delete is ignored, so a missing file or a failed delete gives no
            // signal.
            instrumentFile.delete()
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * The tag must hold a WeakReference to a NavController; cleared references and other tag
         * values are skipped, and the walk stops at the first parent that is not a View.
         */
        @JvmStatic
        fun findNavController(view: View): NavController {
            // Walk up from the view through its parents and take the first NavController found
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { (it.getTag(R.id.nav_controller_view_tag) as? WeakReference<*>)?.get() as? NavController }
                .firstOrNull() ?: throw IllegalStateException("View $view does not have a NavController set")
        }

        @JvmStatic
        fun logShareDialogResult(result: String?, errorMessage: String?) {
            val context = FacebookSdk.getApplicationContext()
            val logger = AppEventsLogger(context, null)
            // The outcome parameter is always set, while error_message is added only when a
            // message is given.
            val parameters = Bundle()
            parameters.putString("fb_share_dialog_outcome", result)
            if (errorMessage != null) {
                parameters.putString("error_message", errorMessage)
            }
            // The bundle is built either way, but the event is logged only while automatic
            // app-event logging is enabled.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                logger.logEvent("fb_share_dialog_result", parameters)
            }
        }

        @JvmStatic
        fun isFacebookFrame(element: StackTraceElement): Boolean {
            // Matches by class-name prefix only, so any class under com.facebook or com.meta
            // counts.
            return (element.className.startsWith("com.facebook") ||
                    element.className.startsWith("com.meta"))
        }

        @JvmStatic
        fun hasFacebookFrame(thread: Thread): Boolean {
            val frames = thread.stackTrace
            // Any matching frame outside the codeless and suggested-events packages returns true
            // at once, and return@forEach moves on to the next frame; for example, a codeless
            // frame in onClick is skipped, but one in another method returns true.
            frames?.forEach { if (isFacebookFrame(it)) {
                if (!it.className.startsWith("com.facebook.appevents.codeless") &&
                    !it.className.startsWith("com.facebook.appevents.suggestedevents")) {
                    return true
                }
                // Codeless and suggested-events frames inside click or touch handlers are ignored
                if (it.methodName.startsWith("onClick")) {
                    return@forEach
                }
                if (it.methodName.startsWith("onItemClick")) {
                    return@forEach
                }
                if (it.methodName.startsWith("onTouch")) {
                    return@forEach
                }
                return true
            } }
            return false
        }

        @JvmStatic
        fun isLoggable(level: Int): Boolean {
            return Log.isLoggable("GoogleTagManager", level)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingRequest(token: AccessToken?, uri: Uri, callback: UploadCallback?): GraphRequest {
            val path = uri.path
            val parameters = Bundle(1)
            // The scheme is compared without regard to case, so "FILE" and "file" are treated the
            // same.
            val isFileUri = "file".equals(uri.scheme, ignoreCase = true)

            // A file URI with a null path falls through to the content check, fails it and ends in
            // the FacebookException below.
            if (isFileUri && path != null) {
                val resource = File(path)
                // Opening the descriptor throws FileNotFoundException for a missing file, which
                // propagates as the method declares.
                val pipe = ParcelFileDescriptor.open(resource, ParcelFileDescriptor.MODE_READ_ONLY)
                val stageParam = GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor>(pipe)
                parameters.putParcelable("file", stageParam)
                return GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                // A content URI is passed as is, without opening any stream here.
                val stageParam = GraphRequest.ParcelableResourceWithMimeType<Uri>(uri)
                parameters.putParcelable("file", stageParam)
                return GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
            }
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }

        @JvmStatic
        fun getFileExtension(uri: Uri?): String? {
            if (uri == null) {
                return null
            }
            val uriString = uri.toString()
            var extension: String? = null
            val index = uriString.lastIndexOf('.')
            if (index != -1) {
                extension = uriString.substring(index)
            }
            return extension
        }

        @JvmStatic
        fun getPhotoAttachments(
            photoContent: SharePhotoContent?,
            appCallId: UUID
        ): ArrayList<Any?>? {
            // Null content, or content without a photo list, returns null rather than an empty
            // list.
            val photos = photoContent?.photos
                ?: return null

            val attachments = photos
                .mapNotNull { photo ->
                    val media: Any = photo
                    val bitmap: Bitmap?
                    val uri: Uri?
                    if (media is SharePhoto) {
                        bitmap = media.bitmap
                        uri = media.imageUrl
                    } else if (media is ShareVideo) {
                        bitmap = null
                        uri = media.localUrl
                    } else {
                        bitmap = null
                        uri = null
                    }
                    when {
                        bitmap != null -> AttachmentStore.createBitmapAttachment(appCallId, bitmap)
                        uri != null -> AttachmentStore.createUriAttachment(appCallId, uri)
                        else -> null
                    }
                }

            // Collect the attachment URLs before the attachments are stored.
            val attachmentContents = ArrayList<Any?>(attachments.map { it.attachmentUrl })
            AttachmentStore.addAttachments(attachments)
            return attachmentContents
        }

        @JvmStatic
        fun resetValues() {
            androidx.emoji2.text.o_2.c("EventResult", "Resetting values")
            lastResult = ""
            lastError = ""
        }

        @JvmStatic
        fun callFunction(f: l_2, t: t_2, b4: b4_2, list: ArrayList<p_2>): p_2 {
            // The name read from t.d is first checked through f.zzt, so a name that f reports
            // takes priority over the built-in hasOwnProperty handling.
            val d = t.d
            if (f.zzt(d)) {
                val p = f.zzf(d)
                if (p is j_2)
                    // A name that f reports but whose value is not a j_2 throws
                    // IllegalArgumentException instead of falling back.
                    return p.a(b4, list)
                else throw IllegalArgumentException("$d is not a function")
            } else if ("hasOwnProperty" == d) {
                z4.g("hasOwnProperty", 1, list)

                // The first argument is passed through b4.b.a, and its zzi result is tested with
                // f.zzt to choose between p_2.k3 and p_2.l3.
                return if (f.zzt(b4.b.a(b4, list[0]).zzi())) {
                    p_2.k3
                } else {
                    p_2.l3
                }

            }
            // Any name other than those reported by f and hasOwnProperty ends here.
            throw IllegalArgumentException("Object has no function $d")
        }

        @JvmField
        var lastResult = ""
        @JvmField
        var lastError = ""

        @JvmField
        var performanceMode = "default_performance"

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver<Any?, Any>?,
            init: () -> Any?,
            composer: Composer,
            defaults: Int
        ): Any? {
            // The opening and closing replaceable groups must stay balanced, with two starts and
            // two ends, or the composer's group structure breaks.
            composer.startReplaceableGroup(441892779)
            // When bit 2 of defaults is set, AutoSaver is used and the saver argument is ignored.
            val finalSaver = (if ((defaults and 2) != 0) AutoSaver else saver) as Saver<Any?, Any>
            // The registry key is the compound key hash written in base 36, so it is tied to this
            // call's position in the composition.
            val key = composer.compoundKeyHash.toString(36)
            val registry = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?

            // Restore the saved value from the registry or create a new one
            composer.startReplaceableGroup(-492369756)
            var holder = composer.rememberedValue()
            // The holder is created only on the first composition; a restored value is passed
            // through the saver, and init runs only when nothing was restored.
            if (holder === Composer.Empty) {
                val restored = registry?.consumeRestored(key)
                val restoredValue = if (restored != null) finalSaver.restore.invoke(restored) else null
                holder = SaveableHolder(finalSaver, registry, key, restoredValue ?: init(), inputs)
                composer.updateRememberedValue(holder)
            }
            composer.endReplaceableGroup()
            val saveableHolder = holder as SaveableHolder

            // Arrays.equals compares the inputs element by element, so changed inputs, or a stored
            // null value, make init run again.
            val value = (if (Arrays.equals(inputs, saveableHolder.inputs)) saveableHolder.value else null) ?: init()
            // The holder is updated only in a side effect that runs after the composition is
            // applied, so the registry sees the newly chosen value and inputs.
            composer.recordSideEffect {
                saveableHolder.update(finalSaver, registry, key, value, inputs)
            }
            composer.endReplaceableGroup()
            return value
        }
    }

    override fun a(
        stageProgress: List<Any>,
        selectAccountHeader: List<Any>,
        accountSection: List<Any>,
        detailSection: List<Any>,
        familySection: List<Any>,
        updateFamilyMemberAccounts: List<Any>,
        trailingSection: List<Any>,
        includeFamily: Boolean
    ): List<Any> {
        // Sections are joined in a fixed order, and includeFamily inserts the two family lists
        // before the trailing section; for example, lists of sizes 1, 1, 2, 3, 2, 1 and 1 give 8
        // items without family and 11 with it.
        var items = stageProgress + selectAccountHeader + accountSection + detailSection
        if (includeFamily) {
            items = items + familySection + updateFamilyMemberAccounts
        }
        return items + trailingSection
    }

    override fun b(name: String, email: String, phoneNumber: String, subject: String, message: String): ContactRequest {
        // The arguments are passed through in the same positional order, so swapping parameters
        // here would mislabel the request fields.
        return ContactRequest(name, email, phoneNumber, subject, message)
    }

    override fun e(prescription: PrescriptionInfo, model: PharmacyUiModel): Pair<PrescriptionInfo, PharmacyUiModel> {
        return Pair(prescription, model)
    }

    override fun construct(): ArrayList<Any?> {
        // Each call returns a new empty list, so constructed lists are never shared between
        // callers.
        return ArrayList()
    }

    override fun j(
        first: Option,
        second: Option,
        third: Option,
        fourth: Option,
        fifth: Option,
        sixth: Option,
        seventh: Option
    ): OptionGroup {
        // The options are handed to OptionGroup in the same order they are received.
        return OptionGroup(first, second, third, fourth, fifth, sixth, seventh)
    }
}
