/*
 * Gathers unrelated, stateless helpers in the companion of k_2, and uses the instance methods to
 * implement several callback interfaces. The text helpers work as a pair: applySpans finds markup
 * matches in a SpannableStringBuilder and hands each range to applyTextStyle, which attaches
 * Android spans before the markers are removed. The other helpers pack two numbers into one long,
 * build Compose modifiers, find character breaks that respect emoji, choose an image URL for a
 * screen density, and build Lottie animatable values. The instance methods act as a GIF file
 * encoder for Glide, as a builder for the offer list with an expand toggle, and as a few trivial
 * callbacks.
 */
package kotlin.jvm.internal

import app.account.session.ConsumerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.emoji2.text.EmojiCompat
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.model.Image
import app.mapping.NullableHelpers
import app.mapping.SuccessBodyExtractor
import images.ImageDensity
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.Observable
import app.listitems.ExpandableItem
import app.listitems.PcoOfferItem
import app.di5.Option
import app.offers.models.Offer
import app.context.ContentDescriptionItem
import app.context.LinkSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import java.io.File
import java.io.IOException
import java.text.BreakIterator
import java.util.TreeMap
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Each override below fills one of the implemented interfaces, and no instance keeps any fields,
 * so one object can serve all of them at once.
 */
class k_2 : BiFunction<Unit, String, String>, i4.b_2<Any>, ResourceEncoder<GifDrawable>, lj.n_2<Any>,
    Function3<Option<List<Offer>>, Option<List<Offer>>, Boolean, Any> {

    companion object {

        @JvmStatic
        fun <T> createFromFactory(factory: () -> T): y1.i<T> {
            return y1.i(factory)
        }

        /**
         * The four create* builders differ only in the scale, the parser object and the last flag
         * they pass to o8.t_2.a. createScaledAnimatable applies q8.g_2.c() only when isDp is true,
         * while createAnimatablePath always applies it and passes true.
         */
        @JvmStatic
        fun createAnimatableFloat(reader: p8.b_2, composition: com.airbnb.lottie.h_2): k8.a_2 {
            return k8.a_2(o8.t_2.a(reader, composition, 1.0f, o8.f_2.a, false))
        }

        @JvmStatic
        fun createScaledAnimatable(reader: p8.a_2, composition: com.airbnb.lottie.h_2, isDp: Boolean): k8.b_2 {
            return k8.b_2(o8.t_2.a(reader, composition, if (isDp) q8.g_2.c() else 1.0f, o8.k_2.a, false))
        }

        @JvmStatic
        fun createAnimatableShape(reader: p8.b_2, composition: com.airbnb.lottie.h_2): k8.d_2 {
            return k8.d_2(o8.t_2.a(reader, composition, 1.0f, o8.q_2.a, false))
        }

        @JvmStatic
        fun createAnimatablePath(reader: p8.b_2, composition: com.airbnb.lottie.h_2): k8.e_2 {
            return k8.e_2(o8.t_2.a(reader, composition, q8.g_2.c(), o8.y_2.a, true))
        }

        /**
         * Subtracts value from both components read from radius, clamps each at zero, and repacks
         * them with packFloatPair. For components 10 and 3 with value 4, the result packs 6 and 0.
         */
        @JvmStatic
        fun deflateSize(value: Float, radius: Long): Long {
            return packFloatPair(max(0.0f, j1.a_2.b(radius) - value), max(0.0f, j1.a_2.c(radius) - value))
        }

        @JvmStatic
        fun applySpans(builder: SpannableStringBuilder, vararg providers: ContentDescriptionItem) {
            for (provider in providers) {
                if (provider is Style) {
                    val startPattern = provider.openSymbol.toPattern(provider.tag)
                    val endPattern = provider.closeSymbol.toPattern(provider.tag)
                    // Flag 32 is Pattern.DOTALL, so a match may span line breaks. Every match is
                    // collected before the builder is edited.
                    val startMatcher = Pattern.compile(startPattern, 32).matcher(builder)
                    val endMatcher = Pattern.compile(endPattern, 32).matcher(builder)
                    val startMatches = ArrayList<String>()
                    val endMatches = ArrayList<String>()
                    while (startMatcher.find()) {
                        startMatches.add(startMatcher.group())
                    }
                    while (endMatcher.find()) {
                        endMatches.add(endMatcher.group())
                    }
                    var index = 0
                    val iterator = startMatches.iterator()
                    while (iterator.hasNext()) {
                        val nextIndex = index + 1
                        val startMatch = iterator.next()
                        // indexOf searches the current text, in which the earlier pairs' markers
                        // are already gone, so it finds the first remaining copy of this match.
                        val start = builder.indexOf(startMatch)
                        val contentStart = startMatch.length + start
                        // Start and end matches are paired by position, so if there are fewer end
                        // matches than start matches, this lookup throws
                        // IndexOutOfBoundsException.
                        val end = builder.indexOf(endMatches[index])
                        if (contentStart >= 0) {
                            applyTextStyle(builder, provider.attributes, contentStart, end)
                            // Markers are removed after styling so the span stays on the enclosed text
                            builder.replace(end, endMatches[index].length + end, "")
                            builder.replace(start, startMatch.length + start, "")
                        }
                        index = nextIndex
                    }
                } else if (provider is Replacement) {
                    val matcher = Pattern.compile(provider.symbol.toPattern(provider.tag), 32).matcher(builder)
                    val matches = ArrayList<String>()
                    while (matcher.find()) {
                        matches.add(matcher.group())
                    }
                    for (match in matches) {
                        // The replacement is located by its first remaining occurrence, so
                        // duplicate matches are replaced one after another, left to right.
                        val start = builder.indexOf(match)
                        val replacement = provider.replacement
                        val end = replacement.length + start
                        if (start >= 0) {
                            builder.replace(start, match.length + start, replacement)
                            // The style covers the inserted replacement text, so it runs from
                            // start to start plus the replacement's length and not over the
                            // original match.
                            applyTextStyle(builder, provider.attributes, start, end)
                        }
                    }
                }
            }
        }

        // Packs two floats into one long, the first in the high 32 bits
        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // The mask stops a negative y's sign extension from overwriting x. For example, x = 1f
            // and y = -0f pack to 0x3F80000080000000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun packSingleInt(value: Int): Long {
            // Puts value in the high 32 bits and leaves the low half zero, in the same layout
            // packFloatPair and packRange use.
            return value.toLong() shl 32
        }

        /**
         * Packs start into the high half and end into the low half. Negative values throw, but
         * start greater than end is accepted.
         */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]".toString())
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]".toString())
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun addDisabledView(layout: FrameLayout) {
            val systemService = layout.context.getSystemService("layout_inflater")
            // Inflating with a null root means the XML root's layout_ attributes are not turned
            // into LayoutParams, so addView gives the view FrameLayout's defaults.
            layout.addView((systemService as LayoutInflater).inflate(R.layout.drx_disabled_view, null))
        }

        @JvmStatic
        fun applyTextStyle(builder: SpannableStringBuilder, attributes: SpanAttributes?, start: Int, end: Int) {
            if (attributes != null) {
                val color = attributes.color
                if (color != null) {
                    val colorValue = ContextCompat.getColor(color.context, color.colorRes)
                    builder.setSpan(ForegroundColorSpan(colorValue), start, end, 18)
                }
                val link = attributes.link
                if (link != null) {
                    builder.setSpan(LinkSpan(link), start, end, 18)
                }
                if (attributes.underline) {
                    builder.setSpan(UnderlineSpan(), start, end, 17)
                }
                if (attributes.superscript) {
                    // A superscript is also drawn at half size, and this stacks with any
                    // relativeSize span set below.
                    builder.setSpan(SuperscriptSpan(), start, end, 17)
                    builder.setSpan(RelativeSizeSpan(0.5f), start, end, 17)
                }
                if (attributes.strikethrough) {
                    builder.setSpan(StrikethroughSpan(), start, end, 17)
                }
                val relativeSize = attributes.relativeSize
                if (relativeSize != null) {
                    builder.setSpan(RelativeSizeSpan(relativeSize.toFloat()), start, end, 17)
                }
                for (span in attributes.extraSpans) {
                    builder.setSpan(span, start, end, 17)
                }
            }
        }

        @JvmStatic
        fun isSameClass(first: Any, second: Any): Boolean {
            // Compares the exact runtime classes, so a subclass and its parent count as different.
            return first.javaClass == second.javaClass
        }

        @JvmStatic
        fun borderWithColor(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier {
            // Wraps the color in a SolidColor brush. Note that the two border helpers take
            // modifier and width in opposite orders.
            return borderWithBrush(width, modifier, SolidColor(color), shape)
        }

        @JvmStatic
        fun borderWithBrush(width: Dp, modifier: Modifier, brush: Brush, shape: Shape): Modifier {
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Emoji sequences are treated as one character when EmojiCompat is loaded
        @JvmStatic
        fun findFollowingBreak(index: Int, text: String): Int {
            // EmojiCompat is used only once it is configured and has finished loading; otherwise
            // the method falls back to BreakIterator.
            val emojiCompat = if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
            } else {
                null
            }
            // getEmojiEnd returns -1 when index is not inside an emoji, and that value is
            // discarded so the grapheme iterator decides instead. BreakIterator.following returns
            // BreakIterator.DONE at the end of the text.
            val emojiBreak = emojiCompat?.getEmojiEnd(text, index)?.takeUnless { it == -1 }
            if (emojiBreak != null) {
                return emojiBreak
            }
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            return iterator.following(index)
        }

        @JvmStatic
        fun findPrecedingBreak(index: Int, text: String): Int {
            val emojiCompat = if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
            } else {
                null
            }
            // Probes the character before the cursor, clamped to 0. With index 0,
            // BreakIterator.preceding returns BreakIterator.DONE.
            val emojiBreak = emojiCompat?.getEmojiStart(text, max(0, index - 1))?.takeUnless { it == -1 }
            if (emojiBreak != null) {
                return emojiBreak
            }
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            return iterator.preceding(index)
        }

        // Falls back to the context's loader when none is provided
        @JvmStatic
        fun getImageLoader(local: s0.l3_2<*>, composer: Composer): o7.g_2 {
            // A null value consumed from local means no loader was provided, so one is built from
            // the current LocalContext.
            val loader = composer.consume(local) as o7.g_2?
            return loader ?: o7.a_2.a(composer.consume(LocalContext) as Context)
        }

        @JvmStatic
        fun minDimension(bounds: IntArray): Int {
            return min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)
        }

        // Picks the image whose format matches the largest density bucket the screen reaches
        @JvmStatic
        fun imageUrlForDensity(images: List<Image>, density: Float): String? {
            // Keeps the last ImageDensity, in declaration order, whose minDensity the screen
            // reaches. With minimums 1.0, 1.5 and 3.0 and a density of 2.0, that is the 1.5 entry.
            val imageDensity = ImageDensity.values().filter { density >= it.minDensity }.lastOrNull()
            // When no bucket is reached, the first image's format is used, so the first image's
            // URL is returned. An empty list returns null, and so does a format that no image has.
            val format = imageDensity?.format ?: images.firstOrNull()?.format
            if (format != null) {
                return images.firstOrNull { it.format == format }?.url
            }
            return null
        }

        @JvmStatic
        fun isAndroidRuntime(): Boolean {
            var found = false
            try {
                // A null loader means the bootstrap class loader, and passing false skips static
                // initialization. Any Exception, including ClassNotFoundException, leaves found
                // false.
                Class.forName("android.app.Application", false, null)
                found = true
            } catch (e: Exception) {
            }
            return found
        }

        @JvmStatic
        fun layoutIdModifier(layoutId: String): Modifier {
            return Modifier.layoutId(layoutId)
        }

        @JvmStatic
        fun lazyLayoutBeyondBoundsModifier(
            modifier: Modifier,
            state: androidx.compose.foundation.lazy.layout.p_2,
            beyondBoundsInfo: androidx.compose.foundation.lazy.layout.m_2,
            reverseLayout: Boolean,
            layoutDirection: t2.n_2,
            orientation: z.s0_2,
            enabled: Boolean,
            composer: Composer
        ): Modifier {
            var result = modifier
            // Group starts and ends must balance on both branches. When enabled is false, the
            // inner group and its remembered slot are skipped, and modifier is returned unchanged.
            composer.startReplaceableGroup(1331498025)
            if (enabled) {
                val keys = arrayOf(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
                composer.startReplaceableGroup(-568225417)
                var invalid = false
                for (key in keys) {
                    // Uses a non-short-circuit or, so changed() is called for every key and the
                    // composer records all five current values.
                    invalid = invalid or composer.changed(key)
                }
                var remembered = composer.rememberedValue()
                // The modifier is rebuilt on first composition, when the slot is still
                // Composer.Empty, or when any key changed. Otherwise the stored instance is
                // reused.
                if (invalid || remembered === Composer.Empty) {
                    remembered = androidx.compose.foundation.lazy.layout.n_2(
                        state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation
                    )
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                result = result.then(remembered as Modifier)
            }
            composer.endReplaceableGroup()
            return result
        }

        @JvmStatic
        fun mapSuccessBody(source: Observable<Any>): Observable<Any> {
            // Each emission is mapped through a ConsumerAdapter wrapping
            // SuccessBodyExtractor.instance.
            val mapper = ConsumerAdapter(SuccessBodyExtractor.instance, 20)
            return source.map(mapper)
        }
    }

    /**
     * Never returns; the error passed in is rethrown as is.
     */
    override fun a(error: i4.a_2): Any {
        throw error
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // SOURCE tells Glide to cache the GIF's original bytes, which encode writes below.
        return EncodeStrategy.SOURCE
    }

    /**
     * Collapsed offers come first, then the toggle item, then, only when expanded is true, the
     * remaining expanded offers. With collapsed [A, B] and expanded [A, B, C, D], the result is
     * [A, B, toggle, C, D]; when collapsed it is [A, B, toggle]. An empty Option counts as no
     * offers.
     */
    override fun apply(
        expandedOffers: Option<List<Offer>>,
        collapsedOffers: Option<List<Offer>>,
        expanded: Boolean
    ): Any {
        val items = ArrayList<Any>()
        val collapsedItems = collapsedOffers.orNull()?.map { PcoOfferItem(it) } ?: emptyList()
        items.addAll(collapsedItems)
        items.add(ExpandableItem(expanded))
        if (expanded) {
            val expandedItems = expandedOffers.orNull()?.map { PcoOfferItem(it) } ?: emptyList()
            // Offers already in the collapsed list are not repeated
            items.addAll(expandedItems - collapsedItems)
        }
        return NullableHelpers.toOptional(items.toList())
    }

    /**
     * Ignores the Unit argument, so combining a stream with this function keeps only the string.
     */
    override fun apply(unused: Unit, value: String): String {
        return value
    }

    /**
     * Writes the drawable's backing buffer straight to file. Only an IOException turns into false,
     * and it is logged only when the GifEncoder tag is loggable at level 5 (Log.WARN); other
     * exceptions propagate.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()
        var success: Boolean
        try {
            ByteBufferUtil.toFile(drawable.buffer, file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    override fun h(): Any {
        // Returns a new empty map on each call. Its keys must be mutually Comparable because no
        // comparator is given.
        return TreeMap<Any, Any>()
    }

    fun getEdgePath(length: Float, interpolation: Float, shapePath: tf.p_2) {
        // Always throws NullPointerException without reading its arguments.
        throw NullPointerException()
    }
}
