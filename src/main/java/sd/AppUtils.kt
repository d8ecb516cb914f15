/*
 * Groups unrelated helpers in one object: text-layout line lookup, JSON path strings, 4x4 matrix
 * inversion, instant-app detection, rectangle building, px-to-dp conversion and offset ordering. A
 * large set of merge methods copy string fields from a second property object into a first one in
 * place; most choose values through firstNonEmpty and finish with mergeColorProperties. The only
 * shared mutable state is the pair of cached fields read and written by isInstantApp2, which is
 * synchronized on the object. The function-interface overrides at the end only pack their
 * arguments into result objects or return one field.
 */
package sd

import app.share.c0_2
import app.share.d0_2
import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.text.Layout
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import app.beauty.ProductListPage
import cart.Cart
import com.onetrust.otpublishers.headless.Internal.Helper.u_2
import com.onetrust.otpublishers.headless.Internal.a_2
import com.onetrust.otpublishers.headless.UI.UIProperty.b_2
import com.onetrust.otpublishers.headless.UI.UIProperty.d_2
import com.onetrust.otpublishers.headless.UI.UIProperty.e_2
import com.onetrust.otpublishers.headless.UI.UIProperty.f_2
import com.onetrust.otpublishers.headless.UI.UIProperty.k_2
import com.onetrust.otpublishers.headless.UI.UIProperty.l_2
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import pharmacy.autopay.RequiredCreateUserModel
import app.productlist.model.FilterSortBarItem
import app.productlist.model.ListControlType
import support.CartState
import x.s_2
import kotlin.math.ln
import kotlin.math.pow

/**
 * Implements four function interfaces; their single methods at the end of the object do no work
 * beyond building or picking a value, and copyList passes the object itself as a callback
 * argument.
 */
object AppUtils :
    Function6<Unit, String, Cart, Boolean?, Boolean?, CartState<String, Cart, Boolean?, Boolean?>>,
    Function4<String, String, String, String, String, String, RequiredCreateUserModel>,
    Function5<FilterSortBarItem, ProductListPage, String>,
    BiFunction<Unit, Boolean?, Boolean?, String, Triple<Boolean?, Boolean?, String>> {

    /**
     * Application context whose instant-app answer is held in cachedInstantApp; compared by
     * identity so a different application context forces a fresh check.
     */
    @JvmField
    var cachedAppContext: Context? = null

    /**
     * Cached result for cachedAppContext; null means no answer yet and is also set at the start of
     * every recomputation.
     */
    @JvmField
    var cachedInstantApp: Boolean? = null

    @JvmStatic
    fun getLineIndexAtOffset(layout: Layout, charOffset: Int, preferPrevious: Boolean): Int {
        if (charOffset <= 0) return 0
        if (charOffset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(charOffset)
        // An offset strictly inside a line is unambiguous, so preferPrevious only matters on a
        // line boundary.
        if (layout.getLineStart(line) != charOffset && layout.getLineEnd(line) != charOffset) return line
        if (layout.getLineStart(line) == charOffset) {
            if (preferPrevious) return line - 1
        } else {
            if (!preferPrevious) return line + 1
        }
        return line
    }

    @JvmStatic
    fun buildJsonPath(
        depth: Int,
        kinds: IntArray,
        nameAtDepth: Array<String?>,
        indexAtDepth: IntArray,
    ): String {
        // Walks the first depth levels and appends one segment per level; for kinds [3, 1], names
        // ["items", null] and indices [0, 2] with depth 2 the result is "$.items[2]".
        val sb = StringBuilder("$")
        var i = 0
        while (i < depth) {
            // Kinds 1 and 2 append the index, kinds 3 to 5 the name
            when (kinds[i]) {
                1, 2 -> {
                    sb.append('[').append(indexAtDepth[i]).append(']')
                }
                3, 4, 5 -> {
                    sb.append('.')
                    val name = nameAtDepth[i]
                    // A null name still leaves the '.' appended above, and kinds outside 1 to 5
                    // add nothing for that level.
                    if (name != null) sb.append(name)
                }
            }
            i++
        }
        return sb.toString()
    }
    @JvmStatic
    fun intsEqual(a: Int, b: Int): Boolean = a == b
    @JvmStatic
    @Suppress("unused")
    fun invertMatrix4x4(m: FloatArray, invOut: FloatArray): Boolean {
        // Every input is copied into locals before invOut is written, so m and invOut may be the
        // same array; both must hold at least 16 floats.
        val m00 = m[0]
        val m01 = m[1]
        val m02 = m[2]
        val m03 = m[3]
        val m10 = m[4]
        val m11 = m[5]
        val m12 = m[6]
        val m13 = m[7]
        val m20 = m[8]
        val m21 = m[9]
        val m22 = m[10]
        val m23 = m[11]
        val m30 = m[12]
        val m31 = m[13]
        val m32 = m[14]
        val m33 = m[15]
        // a0 to a5 are the six 2x2 minors of the first two rows, b0 to b5 those of the last two,
        // and the determinant is their Laplace expansion; since the inverse of a transpose is the
        // transpose of the inverse, the code gives the right answer for row- or column-major
        // storage alike.
        val a0 = m00 * m11 - m01 * m10
        val a1 = m00 * m12 - m02 * m10
        val a2 = m00 * m13 - m03 * m10
        val a3 = m01 * m12 - m02 * m11
        val a4 = m01 * m13 - m03 * m11
        val a5 = m02 * m13 - m03 * m12
        val b0 = m20 * m31 - m21 * m30
        val b1 = m20 * m32 - m22 * m30
        val b2 = m20 * m33 - m23 * m30
        val b3 = m21 * m32 - m22 * m31
        val b4 = m21 * m33 - m23 * m31
        val b5 = m22 * m33 - m23 * m32
        val det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1)
        // Only an exactly zero determinant is rejected, and in that case invOut is left untouched;
        // nearly singular matrices still produce very large entries.
        if (det == 0f) return false
        val invDet = 1.0f / det
        invOut[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet
        invOut[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet
        invOut[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet
        invOut[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet
        invOut[4] = (m12 * b2 + -m10 * b5 - m13 * b1) * invDet
        invOut[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet
        invOut[6] = (m32 * a2 + -m30 * a5 - m33 * a1) * invDet
        invOut[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet
        invOut[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet
        invOut[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet
        invOut[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet
        invOut[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet
        invOut[12] = (m11 * b1 + -m10 * b3 - m12 * b0) * invDet
        invOut[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet
        invOut[14] = (m31 * a1 + -m30 * a3 - m32 * a0) * invDet
        invOut[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet
        return true
    }

    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        // The cache is keyed on the application context, so calls made with different activities
        // of the same app share one answer.
        val appContext = context.applicationContext
        if (cachedAppContext != null) {
            if (cachedInstantApp != null && cachedAppContext === appContext) {
                return cachedInstantApp!!
            }
        }
        cachedInstantApp = null
        // When qd.l_2.a() returns true the package manager answers directly; otherwise the
        // presence of the instant-apps runtime class on the class loader is taken as the answer.
        if (qd.l_2.a()) {
            cachedInstantApp = appContext.packageManager.isInstantApp
        } else {
            try {
                context.getClassLoader()
                  .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                cachedInstantApp = true
            } catch (ignored: ClassNotFoundException) {
                cachedInstantApp = false
            }
        }
        // Stored only after cachedInstantApp is set, so a later call with the same application
        // context returns the cached value without reloading classes.
        cachedAppContext = appContext
        return cachedInstantApp!!
    }


    @JvmStatic
    fun buildConfig(block: d0_2.() -> Unit): c0_2 {
        // The block configures a fresh d0_2; its fields b, c and d are then copied into its a
        // object, whose b and e are forced to false and d to null before a() builds the returned
        // c0_2.
        val mergedDsl = d0_2()
            .apply {
                block()
            }
        return mergedDsl.a
            .apply {
                a = mergedDsl.b
                b = false
                c = mergedDsl.c
                d = null
                e = false
                f = mergedDsl.d
            }
            .a()
    }


    @JvmStatic
    @Composable
    fun getResourcesFromComposition(): Resources {
        // Read for its effect on the composition only
        LocalConfiguration.current
        // Because LocalConfiguration was read above, a configuration change recomposes the caller,
        // which then gets resources from the current context again.
        return LocalContext.current.resources
    }

    @JvmStatic
    fun overflowToString(overflow: Int): String {
        // Only 1, 2 and 3 have names; any other value, including 0 or a negative number, yields
        // "Invalid".
        return when {
            intsEqual(overflow, 1) -> "Clip"
            intsEqual(overflow, 2) -> "Ellipsis"
            intsEqual(overflow, 3) -> "Visible"
            else -> "Invalid"
        }
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    @JvmStatic
    fun createRect(topLeft: Long, bottomRight: Long): j1.d_2 = j1.d_2(
        j1.c_2.d(topLeft),
        j1.c_2.e(topLeft),
        j1.c_2.d(topLeft) + j1.f_2.d(bottomRight),
        j1.c_2.e(topLeft) + j1.f_2.b(bottomRight),
    )

    @JvmStatic
    fun mergeUiProperty(
        defaultUiProperty: f_2,
        uiElementProperty: f_2,
        uiProperty: l_2?
    ): f_2 {

        // Without a uiProperty the plain header merge is used; otherwise the same merge runs with
        // a different rule for the header's c field.
        if (uiProperty == null) {
            mergeDefaultProperties(defaultUiProperty, uiElementProperty)
        } else {

            val defaultHeader = defaultUiProperty.a
            val requiredHeader = uiElementProperty.a
            val mergedValue = firstNonEmpty(defaultHeader.b, requiredHeader.b)
            if (mergedValue != null && !a_2.o(mergedValue)) {
                defaultHeader.b = mergedValue
            }
            // Precedence for c is the default header's own value, then uiProperty.b, then the
            // element header's c; if all three fail the a_2.o test, c stays as it was.
            val labelValue = firstNonEmpty(defaultHeader.c, uiProperty.b)
            if (labelValue == null || a_2.o(labelValue)) {
                val fallbackValue = requiredHeader.c
                if (fallbackValue != null && !a_2.o(fallbackValue)) {
                    defaultHeader.c = fallbackValue
                }
            } else {
                defaultHeader.c = labelValue
            }
            val headerColor = defaultHeader.a
            mergeColorProperties(headerColor, requiredHeader.a)
            defaultHeader.a = headerColor
            defaultUiProperty.a = defaultHeader
        }
        // defaultUiProperty is changed in place and returned as the same object, so callers
        // holding it see the merge.
        return defaultUiProperty
    }
    @JvmStatic
    fun firstNonEmpty(a: String?, b: String?): String? =
        when {
            // Returns a whenever a_2.o(a) is false, otherwise b without testing it; callers
            // therefore re-test the result with a_2.o before assigning.
            !a_2.o(a) -> a
            else -> b
        }
    @JvmStatic
    fun mergeModelFields(
        target: com.onetrust.otpublishers.headless.Internal.Models.a_2,
        source: com.onetrust.otpublishers.headless.Internal.Models.a_2
    ) {
        // The choice is made from target.a() but stored in target.c, while the second field is
        // read from and written to b.
        val first = firstNonEmpty(target.a(), source.a())
        if (first != null && !a_2.o(first)) {
            target.c = first
        }
        val second = firstNonEmpty(target.b, source.b)
        if (second != null && !a_2.o(second)) {
            target.b = second
        }
    }
    @JvmStatic
    fun mergeLabelProperties(
        labelA: com.onetrust.otpublishers.headless.UI.UIProperty.a_2,
        labelB: com.onetrust.otpublishers.headless.UI.UIProperty.a_2
    ) {
        // For each of c, f, d, b and a, labelA keeps its own value when acceptable, else takes
        // labelB's; when both fail, labelA's field is left unchanged.
        val mergedC = firstNonEmpty(labelA.c, labelB.c)
        if (mergedC != null && !a_2.o(mergedC)) {
            labelA.c = mergedC
        }
        val mergedF = firstNonEmpty(labelA.f, labelB.f)
        if (mergedF != null && !a_2.o(mergedF)) {
            labelA.f = mergedF
        }
        val mergedD = firstNonEmpty(labelA.d, labelB.d)
        if (mergedD != null && !a_2.o(mergedD)) {
            labelA.d = mergedD
        }
        val mergedB = firstNonEmpty(labelA.b, labelB.b)
        if (mergedB != null && !a_2.o(mergedB)) {
            labelA.b = mergedB
        }

        val mergedA = firstNonEmpty(labelA.a, labelB.a)
        if (mergedA != null && !a_2.o(mergedA)) {
            labelA.a = mergedA
        }
    }
    @JvmStatic
    fun mergeCommonProperties(propertyA: b_2, propertyB: b_2) {
        // Merge shared fields
        val sourceE = propertyB.e
        // Unlike the firstNonEmpty merges, propertyB's e overrides propertyA's whenever it passes
        // the a_2.o test.
        if (sourceE != null && !a_2.o(sourceE)) {
            propertyA.e = sourceE
        }

        val ownB = propertyA.b
        if (ownB != null && !a_2.o(ownB)) {
            propertyA.b = ownB
        }
        val ownC = propertyA.c
        if (ownC != null && !a_2.o(ownC)) {
            propertyA.c = ownC
        }
        propertyA.a = propertyA.a
    }
    @JvmStatic
    fun mergeFontProperties(
        fontA: com.onetrust.otpublishers.headless.UI.UIProperty.c_2,
        fontB: com.onetrust.otpublishers.headless.UI.UIProperty.c_2
    ) {
        val ownF = fontA.f
        if (ownF != null && !a_2.o(ownF)) {
            fontA.f = ownF
        }
        val ownB = fontA.b
        if (ownB != null && !a_2.o(ownB)) {
            fontA.b = ownB
        }
        // fontB's a() value overrides fontA.g whenever it passes the a_2.o test, regardless of
        // what fontA.g holds.
        val sourceValue = fontB.a()
        if (sourceValue != null && !a_2.o(sourceValue)) {
            fontA.g = sourceValue
        }
        fontA.a = fontA.a
    }
    @JvmStatic
    fun mergeNestedProperties(propertyA: d_2, propertyB: d_2) {
        // Merge the nested title properties first
        mergeTitleProperties(propertyA.f, propertyB.f)
        // h is copied from propertyB only when u_2.u rejects propertyA's own h and a_2.o accepts
        // propertyB's.
        if (!u_2.u(propertyA.f.h) && !a_2.o(propertyB.f.h)) {
            propertyA.f.h = propertyB.f.h
        }
        val mergedTitleB = firstNonEmpty(propertyA.f.b, propertyB.f.b)
        if (mergedTitleB != null && !a_2.o(mergedTitleB)) {
            propertyA.f.b = mergedTitleB
        }
        propertyA.f = propertyA.f

        val mergedE = firstNonEmpty(propertyA.e, propertyB.e)
        if (mergedE != null && !a_2.o(mergedE)) {
            propertyA.e = mergedE
        }
        // From here propertyB takes precedence: c, b, a, d and the title's g are overwritten by
        // propertyB's values whenever those pass the a_2.o test.
        if (!a_2.o(propertyB.c)) {
            propertyA.c = propertyB.c
        }
        if (!a_2.o(propertyB.b)) {
            propertyA.b = propertyB.b
        }

        if (!a_2.o(propertyB.a)) {
            propertyA.a = propertyB.a
        }

        if (!a_2.o(propertyB.d)) {
            propertyA.d = propertyB.d
        }
        if (!a_2.o(propertyB.f.a())) {
            propertyA.f.g = propertyB.f.a()
        }
    }
    @JvmStatic
    fun mergeColorProperties(propertyA: e_2, propertyB: e_2) {
        // Only field b of the color property is merged; propertyB's value is used only when
        // propertyA's fails the a_2.o test.
        val merged = firstNonEmpty(propertyA.b, propertyB.b)
        if (merged != null && !a_2.o(merged)) {
            propertyA.b = merged
        }
    }
    @JvmStatic
    fun mergeDefaultProperties(defaultUiProperty: f_2, uiElementProperty: f_2) {
        val defaultHeader = defaultUiProperty.a
        val requiredHeader = uiElementProperty.a
        // Same header merge as mergeUiProperty with a null uiProperty: b, c and the header color
        // each keep the default's value unless it fails a_2.o.
        val mergedB = firstNonEmpty(defaultHeader.b, requiredHeader.b)
        if (mergedB != null && !a_2.o(mergedB)) {
            defaultHeader.b = mergedB
        }
        val mergedC = firstNonEmpty(defaultHeader.c, requiredHeader.c)
        if (mergedC != null && !a_2.o(mergedC)) {
            defaultHeader.c = mergedC
        }
        val headerColor = defaultHeader.a
        mergeColorProperties(headerColor, requiredHeader.a)
        defaultHeader.a = headerColor
        defaultUiProperty.a = defaultHeader
    }
    @JvmStatic
    fun applyVendorDefaults(
        vendorData: com.onetrust.otpublishers.headless.UI.UIProperty.j_2,
        uiProperty: k_2
    ) {
        val btnYesProp = uiProperty.c
        // A button text e is filled from vendorData only when the button has none that passes
        // a_2.o; d is then set to "true" alongside it, and the same pattern repeats for the next
        // two buttons.
        if (a_2.o(btnYesProp.e) && !a_2.o(vendorData.a)) {
            btnYesProp.e = vendorData.a
            btnYesProp.d = "true"
            uiProperty.c = btnYesProp
        }
        val btnNoProp = uiProperty.e

        if (a_2.o(btnNoProp.e) && !a_2.o(vendorData.b)) {
            btnNoProp.e = vendorData.b
            btnNoProp.d = "true"
            uiProperty.e = btnNoProp
        }
        val btnMoreInfoProp = uiProperty.g

        if (a_2.o(btnMoreInfoProp.e) && !a_2.o(vendorData.c)) {
            btnMoreInfoProp.e = vendorData.c
            btnMoreInfoProp.d = "true"
            uiProperty.g = btnMoreInfoProp
        }

        val vendorLinkProp = uiProperty.n
        // The link is tested through a() but the vendor value is written into c.
        if (a_2.o(vendorLinkProp.a()) && !a_2.o(vendorData.d)) {
            vendorLinkProp.c = vendorData.d
            uiProperty.n = vendorLinkProp
        }
        // vendorData.e replaces uiProperty.b whenever it passes a_2.o, without checking the
        // current value.
        if (!a_2.o(vendorData.e)) {
            uiProperty.b = vendorData.e
        }
    }
    @JvmStatic
    fun createSearchFilter(
        query: String,
        bannerDataBtGroupName: Boolean
    ) = when {
        // takeIf keeps the value only when it is true, so true gives (query, FILTER) and false
        // gives ("", DEFAULT), dropping the query.
        bannerDataBtGroupName.takeIf { it } != null -> Pair(query, ListControlType.FILTER)
        else -> Pair("", ListControlType.DEFAULT)
    }
    @JvmStatic
    fun mergeHeaderProperties(headerA: b_2, headerB: b_2) {
        // Only c and the color are merged here; headerA keeps any acceptable value of its own.
        val mergedC = firstNonEmpty(headerA.c, headerB.c)
        if (mergedC != null && !a_2.o(mergedC)) {
            headerA.c = mergedC
        }
        val headerColor = headerA.a
        mergeColorProperties(headerColor, headerB.a)
        headerA.a = headerColor
    }
    @JvmStatic
    fun mergeTitleProperties(
        titleA: com.onetrust.otpublishers.headless.UI.UIProperty.c_2,
        titleB: com.onetrust.otpublishers.headless.UI.UIProperty.c_2
    ) {
        val mergedF = firstNonEmpty(titleA.f, titleB.f)
        if (mergedF != null && !a_2.o(mergedF)) {
            titleA.f = mergedF
        }
        val mergedB = firstNonEmpty(titleA.b, titleB.b)
        if (mergedB != null && !a_2.o(mergedB)) {
            titleA.b = mergedB
        }
        // c is read through the c() accessor on both sides but written into the c field.
        val mergedC = firstNonEmpty(titleA.c(), titleB.c())
        if (mergedC != null && !a_2.o(mergedC)) {
            titleA.c = mergedC
        }
        val titleColor = titleA.a
        mergeColorProperties(titleColor, titleB.a)
        titleA.a = titleColor
    }
    @JvmStatic
    fun appendObjectIdentity(obj: LifecycleOwner?, sb: StringBuilder) {
        // The inner append of the name and '{' runs while the argument is evaluated, before the
        // hex identity hash, giving for example "MainActivity{1a2b3c".
        sb.append(
            if (obj == null) "null"
            else {
                var name = obj.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the binary name after its last
                // dot is used instead, e.g. "com.example.Foo$1" becomes "Foo$1".
                if (name.isEmpty()) {
                    name = obj.javaClass.name
                    val k1 = name.lastIndexOf('.')
                    if (k1 > 0) {
                        name = name.substring(k1 + 1)
                    }
                }
                sb.append(name).append('{')
                Integer.toHexString(System.identityHashCode(obj))
            }
        )
    }
    @JvmStatic
    fun mergeButtonProperties(buttonA: b_2, buttonB: b_2) {
        // Fields e, b, d and c, then the color, each keep buttonA's value unless it fails a_2.o,
        // in which case buttonB's is taken.
        val mergedE = firstNonEmpty(buttonA.e, buttonB.e)
        if (mergedE != null && !a_2.o(mergedE)) {
            buttonA.e = mergedE
        }
        val mergedB = firstNonEmpty(buttonA.b, buttonB.b)
        if (mergedB != null && !a_2.o(mergedB)) {
            buttonA.b = mergedB
        }
        val mergedD = firstNonEmpty(buttonA.d, buttonB.d)
        if (mergedD != null && !a_2.o(mergedD)) {
            buttonA.d = mergedD
        }
        val mergedC = firstNonEmpty(buttonA.c, buttonB.c)
        if (mergedC != null && !a_2.o(mergedC)) {
            buttonA.c = mergedC
        }
        val buttonColor = buttonA.a
        mergeColorProperties(buttonColor, buttonB.a)
        buttonA.a = buttonColor
    }
    @JvmStatic
    fun createClicksObservable(
        ad: View
    ) = gk.a_2(ad)
    @JvmStatic
    fun compareOffsets(lhs: Long, rhs: Long): Int {
        // An item whose low 32 bits are non-zero sorts before one whose low 32 bits are zero; e.g.
        // lhs 0x1_00000001 against rhs 0x1_00000000 returns -1.
        val hasHighBit1 = (lhs and 0xffffffffL) != 0L
        val hasHighBit2 = (rhs and 0xffffffffL) != 0L
        if (hasHighBit1 != hasHighBit2) {
            return if (hasHighBit1) -1 else 1
        }

        // Both have the same low-word flag, so compare the upper 32 bits as floats.
        val lhsHigh = lhs ushr Integer.SIZE
        val rhsHigh = rhs ushr Integer.SIZE
        // Math.signum reduces the float difference to -1, 0 or 1; a NaN difference becomes 0 after
        // toInt.
        return Math.signum(
            Float.fromBits(lhsHigh.toInt()) - Float.fromBits(
                rhsHigh.toInt()
            )
        ).toInt()
    }
    @JvmStatic
    fun convertPxToDp(sizeInPx: Float, ctx: Context): Float {
        // For 48 px on a screen with density 3.0 the result is 16 dp.
        val density = ctx.resources.displayMetrics.density
        return sizeInPx / density
    }
    @JvmStatic
    fun copyList(linkedList: s_2): s_2 {
        // The value returned by c() receives each of the b() elements read by a(i) in index order,
        // with this object passed as the second argument to e.
        val listHead: s_2 = linkedList.c()

        val originalNodes = linkedList.b()
        for (i in 0 until originalNodes) {
            listHead.e(linkedList.a(i), this)
        }
        return listHead
    }
    /**
     * The Unit argument is dropped; the other four go into CartState in the same order.
     */
    override fun b(u: Unit, s: String, c: Cart, b1: Boolean?, b2: Boolean?): CartState<String, Cart, Boolean?, Boolean?> = CartState(s, c, b1, b2)

    override fun c(s1: String, s2: String, s3: String, s4: String, s5: String, s6: String): RequiredCreateUserModel = RequiredCreateUserModel(s1, s2, s3, s4, s5, s6)

    /**
     * The filter item is ignored; only the page's sorts value is returned.
     */
    override fun e(filterSortBarItem: FilterSortBarItem, productListPage: ProductListPage): String = productListPage.sorts

    /**
     * Reorders the arguments so the two booleans come before the string in the resulting Triple.
     */
    override fun f(u: Unit, b1: Boolean?, b2: Boolean?, s: String): Triple<Boolean?, Boolean?, String> = Triple(b1, b2, s)
}
