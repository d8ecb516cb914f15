/*
 * Gathers unrelated helpers. AppUtils itself has no fields and answers as a disk cache that stores
 * nothing, an RxJava BiFunction and Function6, and a Play services Continuation. Its companion
 * holds @JvmStatic functions that Java can call without an instance. These cover Compose node-tree
 * walks that share one depth-first pattern with a lazily made stack of pending nodes,
 * flexible-layout measurement built on getParentData and getWeight, argument checks, collection
 * and number conversions, trace-id and bit-level encoders, and view, key and string lookups. Only
 * the tree walks call back into caller code, and no helper keeps state between calls.
 */
package app.utils

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import cart.response.Tax
import com.google.android.gms.tasks.Task
import com.allelin.shoppersdrugmart.R
import com.google.android.gms.tasks.Continuation
import enums.EnumEntryList
import errors.Failures
import flexlayout.FlexOrientation
import flexlayout.FlexParentData
import hex.HexWriter
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics
import bitmatrix.BitMatrix
import measure.HorizontalLayoutLine
import measure.LayoutLine
import measure.MeasurableItem
import nodes.AlignedPlaceable
import nodes.DelegatableNodes
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import offsets.PackedOffset
import payload.Payload
import kotlin.math.roundToInt
import rxtransform.StreamTransformer
import app.context.Replacement
import tracing.TraceContext
import kotlin.reflect.jvm.internal.impl.types.replaceAnnotations
import kotlin.reflect.jvm.internal.impl.types.toDefaultAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import vectors.NodeVector

/**
 * With no instance state, each overridden method depends only on its arguments, so one object can
 * serve as disk cache, RxJava combiner, validation check or task continuation.
 */
open class AppUtils() : DiskCache,
    io.reactivex.functions.BiFunction<Unit, Payload, Payload>,
    Continuation<Any?, Any?>,
    io.reactivex.functions.Function6<ValidationResult, ValidationResult, ValidationResult, ValidationResult, ValidationResult, ValidationResult, Boolean> {

    /**
     * The variant argument is ignored, so this constructor behaves exactly like the no-argument
     * one.
     */
    constructor(variant: Int) : this()

    // Nothing is ever cached.
    override fun get(key: Key?): File? {
        return null
    }

    /**
     * Writes are dropped without ever calling the writer, so get keeps returning null for every
     * key.
     */
    override fun put(key: Key?, writer: DiskCache.Writer?) {}

    /**
     * Delete and clear have nothing to remove, since put stores nothing.
     */
    override fun delete(key: Key?) {}

    override fun clear() {}

    // True when none of the six results is invalid.
    override fun c(
        first: ValidationResult?,
        second: ValidationResult?,
        third: ValidationResult?,
        fourth: ValidationResult?,
        fifth: ValidationResult?,
        sixth: ValidationResult?,
    ): Boolean {
        // A null argument counts as valid, since null is not an InvalidMessage. For example, six
        // nulls give true, and one InvalidMessage among them gives false.
        return first !is InvalidMessage && second !is InvalidMessage && third !is InvalidMessage &&
                fourth !is InvalidMessage && fifth !is InvalidMessage && sixth !is InvalidMessage
    }

    /**
     * The Unit argument is ignored and the payload passes through as it is, null included.
     */
    override fun e(first: Unit?, second: Payload?): Payload? {
        return second
    }

    /**
     * The task's result is never read, so this continuation yields null whatever the task
     * produced.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    companion object {
        @JvmField
        var cachedParts: Array<String>? = null

        /**
         * A child without FlexParentData, or with null, gets weight 0, which measureWeighted
         * treats as fixed size.
         */
        @JvmStatic
        fun getWeight(parentData: FlexParentData?): Float = parentData?.weight ?: 0.0f

        @JvmStatic
        fun of(list: ArrayList<*>) {
            Intrinsics.checkNotNullParameter(null, "content")
            Failures.fail()
            throw NullPointerException()
        }

        @JvmStatic
        fun withElement(attributes: TypeAttributes, annotations: Annotations): TypeAttributes {
            // The same group instance returns the attributes untouched; any previous annotations
            // attribute is replaced, and an empty group leaves none.
            return attributes.replaceAnnotations(annotations)
        }

        /**
         * An opacity of exactly 1.0f returns the same modifier object, so nothing is chained. Any
         * other value, negative or above 1 included, goes to a_2.b as the sixth float argument.
         */
        @JvmStatic
        fun withAlpha(modifier: androidx.compose.ui.Modifier, opacity: Float): androidx.compose.ui.Modifier =
            if (opacity != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, opacity, null, false, 130815)
            } else {
                modifier
            }

        @JvmStatic
        fun persistentOf(annotations: Annotations): TypeAttributes {
            // An empty group maps to the shared empty instance.
            return annotations.toDefaultAttributes()
        }

        /**
         * Size 0 returns Kotlin's shared empty list and size 1 a JDK singleton list, so [a] gives
         * singletonList(a). Larger lists are copied before wrapping, so later changes to the input
         * don't show through.
         */
        @JvmStatic
        fun <T> toUnmodifiableList(list: ArrayList<T>): List<T> {
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Same scheme as toUnmodifiableList. The LinkedHashMap copy keeps the input's iteration
         * order and detaches the result from later changes to the input.
         */
        @JvmStatic
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        @JvmStatic
        fun capitalizationName(value: Int): String {
            // Each branch is a plain equality test through isBreakType, so 2 gives "Words", while
            // -1 or 4 give "Invalid".
            return if (isBreakType(value, 0)) "None"
            else if (isBreakType(value, 1)) "Characters"
            else if (isBreakType(value, 2)) "Words"
            else if (isBreakType(value, 3)) "Sentences"
            else "Invalid"
        }

        // Rounds half up to one decimal place.
        @JvmStatic
        fun roundToOneDecimal(value: Float): String {
            // decimals is always 1 here, so factor is 10 and the return below always takes its
            // first branch.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Example: 1.25f scales to 12.5, truncates to 12, and its fraction 0.5 rounds up to
            // 13, giving "1.3". toInt truncates toward zero, so -1.26f scales to -12.6, keeps -12
            // because the fraction -0.6 is below 0.5, and gives "-1.2".
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun applyIfNotNull(source: io.reactivex.Single<*>, transformer: StreamTransformer?): io.reactivex.Single<*> {
            // A null transformer returns the same Single unchanged.
            return if (transformer != null) transformer.transform(source) else source
        }

        @JvmStatic
        fun visitAncestors(node: TraversableNode, visitor: (TraversableNode) -> Boolean) {
            // Only an attached node may be walked: when node().p is false, this throws before any
            // visitor call.
            if (!node.node().p) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The walk starts from the node's own h link rather than the node itself, so the
            // starting node is never passed to visitor. Each later layout node restarts from its
            // B.d link.
            var current: androidx.compose.ui.Modifier.Node? = node.node().h
            var layoutNode: androidx.compose.ui.node.e_2? = DelegatableNodes.requireLayoutNode(node)
            while (layoutNode != null) {
                // A layout node whose B.e.g lacks bit 0x40000 is skipped whole. Otherwise every
                // link of its h chain is checked for the same bit in its f field.
                if ((layoutNode.B.e.g and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.f and 0x40000) != 0) {
                            var candidate: androidx.compose.ui.Modifier.Node? = current
                            var stack: NodeVector<androidx.compose.ui.Modifier.Node>? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Only nodes with an equal traverseKey for which k_2.l(node,
                                    // candidate) is true reach visitor. A false result ends the
                                    // whole walk at once, while true moves on to the next pending
                                    // node.
                                    if (node.traverseKey() == candidate.traverseKey() &&
                                        kotlin.jvm.internal.k_2.l(node, candidate) && !visitor(candidate)
                                    ) {
                                        return
                                    }
                                } else if ((candidate.f and 0x40000) != 0 && candidate is DelegatingNode) {
                                    // A delegating node is expanded through its delegate chain,
                                    // linked by i_2, keeping only delegates that have the bit.
                                    // With exactly one match, candidate becomes it and is
                                    // re-examined without touching the stack. With two or more,
                                    // the first is moved onto the stack when the second turns up,
                                    // so all of them end up pending there.
                                    var delegate: androidx.compose.ui.Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.f and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a second matching
                                                    // delegate appears, starting with room for 16
                                                    // entries.
                                                    stack = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.i_2
                                    }
                                    // continue re-runs the candidate loop on the single delegate.
                                    // With zero or several matches, control falls through to pop
                                    // the next pending node instead.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The inner loop ends once this pop yields null.
                                candidate = DelegatableNodes.pop(stack)
                            }
                        }
                        current = current.h
                    }
                }
                // After the chain is done, the walk moves on to layoutNode.x() and stops when that
                // is null.
                layoutNode = layoutNode.x()
                current = layoutNode?.B?.d
            }
        }

        @JvmStatic
        fun visitChildren(node: TraversableNode, visitor: (TraversableNode) -> Boolean) {
            // Same attachment check as visitAncestors.
            if (!node.node().p) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // branches is a LIFO work list. Removing from the end makes the walk depth-first, and
            // the branch added last is searched first.
            val branches = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
            val child = node.node().i_2
            // With no i_2 link, the search starts from whatever DelegatableNodes.addChildren adds
            // for the node; otherwise it starts from that single link.
            if (child == null) {
                DelegatableNodes.addChildren(branches, node.node())
            } else {
                branches.add(child)
            }
            while (branches.isNotEmpty()) {
                var current: androidx.compose.ui.Modifier.Node? = branches.removeAt(branches.size - 1)
                // A branch whose g field lacks bit 0x40000 is not searched itself; its children
                // are pushed instead, so the search goes on below it.
                if ((current!!.g and 0x40000) == 0) {
                    DelegatableNodes.addChildren(branches, current)
                    continue
                }
                // Walks the branch's i_2 chain only up to the first link whose f field has the
                // bit. It expands that link and its delegates as visitAncestors does, then breaks,
                // so the rest of that chain and the branch's children are never pushed.
                while (current != null) {
                    if ((current.f and 0x40000) != 0) {
                        var stack: NodeVector<androidx.compose.ui.Modifier.Node>? = null
                        while (current != null) {
                            if (current is TraversableNode) {
                                // A false result from visitor returns at once; true goes on to the
                                // next pending node.
                                if (node.traverseKey() == current.traverseKey() &&
                                    kotlin.jvm.internal.k_2.l(node, current) && !visitor(current)
                                ) {
                                    return
                                }
                            } else if ((current.f and 0x40000) != 0 && current is DelegatingNode) {
                                var delegate: androidx.compose.ui.Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.f and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.i_2
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = DelegatableNodes.pop(stack)
                        }
                        break
                    }
                    // Links before the first one carrying the bit are passed over.
                    current = current.i_2
                }
            }
        }

        @JvmStatic
        fun visitSubtreeIf(node: TraversableNode, visitor: (TraversableNode) -> TraverseDescendantsAction) {
            if (!node.node().p) {
                throw IllegalStateException("visitSubtreeIf called on an unattached node")
            }
            val branches = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
            val child = node.node().i_2
            if (child == null) {
                DelegatableNodes.addChildren(branches, node.node())
            } else {
                branches.add(child)
            }
            // Unlike visitChildren, every link in a branch's i_2 chain is examined. The branch's
            // children are pushed after the chain unless the visitor asks to skip.
            outer@ while (branches.isNotEmpty()) {
                val current: androidx.compose.ui.Modifier.Node = branches.removeAt(branches.size - 1)
                if ((current.g and 0x40000) != 0) {
                    var link: androidx.compose.ui.Modifier.Node? = current
                    while (link != null) {
                        if ((link.f and 0x40000) != 0) {
                            var candidate: androidx.compose.ui.Modifier.Node? = link
                            var stack: NodeVector<androidx.compose.ui.Modifier.Node>? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // A traversable node that fails the key or k_2.l test counts
                                    // as ContinueTraversal and is never shown to visitor.
                                    val action = if (node.traverseKey() == candidate.traverseKey() &&
                                        kotlin.jvm.internal.k_2.l(node, candidate)
                                    ) {
                                        visitor(candidate)
                                    } else {
                                        TraverseDescendantsAction.ContinueTraversal
                                    }
                                    // CancelTraversal ends the whole walk, and pending branches
                                    // are left unvisited.
                                    if (action == TraverseDescendantsAction.CancelTraversal) {
                                        return
                                    }
                                    // Skipping jumps to the next branch, dropping the rest of this
                                    // chain, any delegates still on the local stack and the
                                    // children of current. For example, skipping at a branch's
                                    // first node leaves all its descendants unvisited.
                                    if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.f and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: androidx.compose.ui.Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.f and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.i_2
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = DelegatableNodes.pop(stack)
                            }
                        }
                        link = link.i_2
                    }
                }
                // Children are pushed after the chain is handled, so they are popped before any
                // older sibling branches already in the list.
                DelegatableNodes.addChildren(branches, current)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun removeWhitespace(value: String?): String? {
            var result = value
            // Null and empty input are returned as given. Otherwise a new string is built that
            // leaves out each char for which androidx.collection.e_2.b0 returns true.
            if (result != null && result.length != 0) {
                val builder = StringBuilder()
                val length = result.length
                for (index in 0 until length) {
                    val ch = result[index]
                    if (!androidx.collection.e_2.b0(ch)) {
                        builder.append(ch)
                    }
                }
                result = builder.toString()
            }
            return result
        }

        /**
         * Converts Long value to positive Double
         */
        @JvmStatic
        fun toDouble(value: Long): Double {
            // Reads the Long as unsigned. The value shifted down by 11 bits is below 2^53, so it
            // converts to double exactly; it is scaled back by 2048 and the low 11 bits are added.
            // For example, -1L gives about 1.8446744073709552E19 rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()
        }

        // Writes the ids as hex groups separated by '-' and returns the end offset.
        @JvmStatic
        fun writeUuid(context: TraceContext, trailingId: Long, chars: CharArray): Int {
            val traceIdHigh = context.traceIdHigh
            var offset = 0
            // A non-zero traceIdHigh is written first and shifts everything after it by 16 chars;
            // a zero high half is left out.
            if (traceIdHigh != 0L) {
                HexWriter.writeLong(chars, 0, traceIdHigh)
                offset = 16
            }
            HexWriter.writeLong(chars, offset, context.traceId)
            // The code reserves 16 chars per writeLong. The trace id fills offset to offset+15,
            // '-' sits at offset+16, and the span id runs from offset+17 up to offset+33.
            chars[offset + 16] = '-'
            HexWriter.writeLong(chars, offset + 17, context.spanId)
            var end = offset + 33
            val sampled = context.sampled()
            // When sampled is known, a '-' and one flag char follow: 'd' if flags has the bit of
            // value 8 set, otherwise '1' or '0'. A null sampled adds nothing.
            if (sampled != null) {
                chars[end] = '-'
                end = offset + 35
                chars[offset + 34] = if ((context.flags and 8) == 8) 'd' else if (sampled) '1' else '0'
            }
            // A zero trailingId is omitted. With every part present the end is 16 + 33 + 2 + 17 =
            // 68, so chars needs at least that length. For example, no high id, sampled true and
            // no trailing id returns 35.
            if (trailingId != 0L) {
                chars[end] = '-'
                HexWriter.writeLong(chars, end + 1, trailingId)
                end += 17
            }
            return end
        }

        /**
         * Runs 16 Feistel rounds over the two 32-bit halves of [value], keyed by rotations of [key].
         */
        @JvmStatic
        fun feistelEncode(key: Int, value: Long): Long {
            val startTime = SystemClock.uptimeMillis()
            // The low 32 bits start as the right half and the high 32 bits as the left half.
            var right = value.toInt()
            var left = (value shr 32).toInt()
            var round = 0
            while (round < 16) {
                // Round r mixes in the key rotated left by r bits. At r = 0, ushr 32 wraps to a
                // shift of 0 on the JVM, so the rotation is still the plain key. Each round, the
                // new right half is left xor rotated key xor right, and the old right half moves
                // into left.
                val mixed = left xor (((key shl round) or (key ushr (32 - round))) xor right)
                round++
                left = right
                right = mixed
            }
            // Passes the elapsed uptime in milliseconds to o_2.c under the tag FeistelCipher; the
            // returned value doesn't depend on it.
            androidx.emoji2.text.o_2.c("FeistelCipher", "FeistelCipherEncode-Time: ${SystemClock.uptimeMillis() - startTime}ms")
            // Masking right with 0xffffffff stops its sign extension from overwriting the left
            // half in the high 32 bits.
            return (left.toLong() shl 32) or (right.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun calculateAlignmentLine(placeable: AlignedPlaceable, alignmentLine: LayoutLine): Int {
            val child = placeable.child()
            if (child == null) {
                val message = "Child of $placeable cannot be null when calculating alignment line"
                throw IllegalStateException(message)
            }
            // Int.MIN_VALUE is the "no position" answer. It is returned when a stored entry maps
            // to null, or when the child itself reports MIN_VALUE.
            val containsKey = placeable.measureResult().alignmentLines().containsKey(alignmentLine)
            var position = Int.MIN_VALUE
            if (containsKey) {
                val stored = placeable.measureResult().alignmentLines().get(alignmentLine) as Int?
                if (stored != null) {
                    position = stored
                }
            } else {
                val childPosition = child.alignmentPosition(alignmentLine)
                if (childPosition != Int.MIN_VALUE) {
                    // Both flags are set only around replace() and cleared right after, so they
                    // hold only while replace() runs.
                    child.isShallowPlacing = true
                    placeable.isPlacingForAlignment = true
                    placeable.replace()
                    child.isShallowPlacing = false
                    placeable.isPlacingForAlignment = false
                    val offset: Long
                    // The child's packed position holds two 32-bit halves: a HorizontalLayoutLine
                    // takes the low half and any other line the high half. The result is the
                    // child's line position plus that half; for example, 12 with a low half of 30
                    // gives 42.
                    if (alignmentLine is HorizontalLayoutLine) {
                        val packed = child.position()
                        val zeroOffset = PackedOffset.zero
                        offset = packed and 0xffffffffL
                    } else {
                        val packed = child.position()
                        val zeroOffset = PackedOffset.zero
                        offset = packed shr 32
                    }
                    position = childPosition + offset.toInt()
                }
            }
            return position
        }

        // Intrinsic size of weighted children along or across the layout's orientation.
        @JvmStatic
        fun measureWeighted(
            measurables: List<MeasurableItem>,
            sizeOf: (MeasurableItem, Int) -> Int,
            otherSizeOf: (MeasurableItem, Int) -> Int,
            available: Int,
            spacing: Int,
            layoutOrientation: FlexOrientation,
            intrinsicOrientation: FlexOrientation,
        ): Int {
            var result = 0
            // Same orientation: the result is a main-axis length, spacing between children
            // included.
            if (layoutOrientation === intrinsicOrientation) {
                if (!measurables.isEmpty()) {
                    val size = measurables.size
                    var totalWeight = 0.0f
                    var maxWeightUnit = 0
                    var fixedSpace = 0
                    for (index in 0 until size) {
                        val child = measurables[index]
                        val weight = getWeight(getParentData(child))
                        val childSize = sizeOf(child, available)
                        if (weight == 0.0f) {
                            fixedSpace += childSize
                        } else if (weight > 0.0f) {
                            totalWeight += weight
                            // Each weighted child implies a size per unit of weight, and the
                            // largest unit is kept so every weighted child gets at least its own
                            // size. Negative weights are ignored in both branches.
                            maxWeightUnit = Math.max(maxWeightUnit, (childSize / weight).roundToInt())
                        }
                    }
                    // Example: sizes 30 at weight 1, 50 at weight 2 and 20 at weight 0, with
                    // spacing 4. Units are 30 and 25, so the max is 30; 30 × 3 = 90, plus 20 fixed
                    // is 110, plus 2 × 4 gives 118.
                    val weightedSpace = (maxWeightUnit * totalWeight).roundToInt() + fixedSpace
                    result = (measurables.size - 1) * spacing + weightedSpace
                }
            } else if (!measurables.isEmpty()) {
                // Cross orientation: spacing is reserved first, capped at available, and
                // unweighted children then draw from what remains.
                var fixedSpace = Math.min((measurables.size - 1) * spacing, available)
                val size = measurables.size
                var totalWeight = 0.0f
                var crossSize = 0
                for (index in 0 until size) {
                    val child = measurables[index]
                    val weight = getWeight(getParentData(child))
                    if (weight == 0.0f) {
                        // An unweighted child takes its unbounded main size, capped by the space
                        // left, and its cross size is measured at that main size.
                        val mainSize = Math.min(otherSizeOf(child, Int.MAX_VALUE), available - fixedSpace)
                        fixedSpace += mainSize
                        crossSize = Math.max(crossSize, sizeOf(child, mainSize))
                    } else if (weight > 0.0f) {
                        totalWeight += weight
                    }
                }
                // With no weights the unit is 0. An unbounded available keeps every weighted child
                // unbounded. Otherwise the unit is the remaining space per unit of weight, never
                // below 0.
                val weightUnitSpace = if (totalWeight == 0.0f) {
                    0
                } else if (available == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    (Math.max(available - fixedSpace, 0) / totalWeight).roundToInt()
                }
                val count = measurables.size
                for (index in 0 until count) {
                    val child = measurables[index]
                    val weight = getWeight(getParentData(child))
                    if (weight > 0.0f) {
                        // Example: available 100, spacing 10, an unweighted child needing 30, and
                        // weights 1 and 1.5. fixedSpace goes from 20 to 50, the unit is round(50 /
                        // 2.5) = 20, and the weighted children are measured at 20 and 30.
                        crossSize = Math.max(
                            crossSize,
                            sizeOf(
                                child,
                                if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE
                            )
                        )
                    }
                }
                // The answer is the largest cross size any child reported, or 0 when no child is
                // measured.
                result = crossSize
            }
            return result
        }

        // Penalty for runs of five or more equal cells in a row or column.
        @JvmStatic
        fun computeRunPenalty(bitMatrix: BitMatrix, isHorizontal: Boolean): Int {
            var inner = bitMatrix.width
            val height = bitMatrix.height
            // Horizontal scans each of height rows across width cells, reading bytes[row][col].
            // Vertical swaps the roles, scanning each of width columns down height cells.
            val outer = if (isHorizontal) height else inner
            if (!isHorizontal) {
                inner = height
            }
            var penalty = 0
            for (x in 0 until outer) {
                // previous starts at -1, so the first cell of each line opens a new run unless it
                // equals -1.
                var previous: Byte = -1
                var consecutiveCount = 0
                for (y in 0 until inner) {
                    val bytes = bitMatrix.bytes
                    val current = if (isHorizontal) bytes[x][y] else bytes[y][x]
                    if (current == previous) {
                        consecutiveCount++
                    } else {
                        // A run of n ≥ 5 adds n - 2: seven equal cells add 5, while four add
                        // nothing.
                        if (consecutiveCount >= 5) {
                            consecutiveCount -= 2
                            penalty += consecutiveCount
                        }
                        consecutiveCount = 1
                        previous = current
                    }
                }
                // The run still open at the end of a line is scored the same way, since no change
                // of value closed it.
                if (consecutiveCount >= 5) {
                    consecutiveCount -= 2
                    penalty = consecutiveCount + penalty
                }
            }
            return penalty
        }

        @JvmStatic
        fun formatSummary(tax: Tax, context: Context): String {
            // Builds two Replacement values carrying taxType and taxRate under the key_name and
            // key_rate strings, and hands them with the tax template to e_2.m. The result is
            // whatever that call's toString gives.
            val taxString = context.getString(R.string.cart_summary_tax_name)
            val taxNameString = context.getString(R.string.key_name)
            val taxName = Replacement(taxNameString, tax.taxType, null, 12)
            val taxRateString = context.getString(R.string.key_rate)
            val taxRate = Replacement(taxRateString, tax.taxRate, null, 12)
            return androidx.collection.e_2.m(taxString, taxName, taxRate).toString()
        }

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            if (value < 0) {
                // 40 covers the 29-char fixed text plus the 11 chars of the longest Int,
                // -2147483648, so the builder needs no growth.
                val capacity = name.length + 40
                val message = StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString()
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNullArgument(value: Any?) {
            checkNotNullWithMessage(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            // The identity check comes first, so the same reference or two nulls give 0 without
            // calling compareTo.
            if (first === second) {
                return 0
            }
            // null sorts before any value: (null, 5) gives -1 and (5, null) gives 1.
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        // Shifts a 16-byte block left by one bit and folds the carried-out bit back in with 0x87.
        @JvmStatic
        fun throwInvalidMatrixImageException(value: ByteArray): ByteArray {
            // Only exactly 16-byte input is accepted; any other length throws before anything is
            // computed.
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Each output byte is its input byte shifted left, with the top bit of the next
                // byte carried in. Byte 15 has no next byte, so its low bit starts as 0.
                val shifted = (value[i].toInt() shl 1 and 0xfe).toByte()
                result[i] = shifted
                if (i < 15) {
                    result[i] = ((value[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
                }
            }
            val last = result[15]
            // value[0] is a signed byte, so shr 7 gives -1 when its top bit is set and 0
            // otherwise; masking yields 0x87 or 0. For example, a block of 0x80 followed by zeros
            // gives all zero bytes except 0x87 in byte 15.
            result[15] = ((value[0].toInt() shr 7 and 0x87) xor last.toInt()).toByte()
            return result
        }

        @JvmStatic
        fun <E : Enum<E>> createEntries(entries: Array<E>): EnumEntryList<E> {
            return EnumEntryList(entries)
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun isBreakType(type: Int, expected: Int): Boolean = type == expected

        @JvmStatic
        fun findDescendantView(id: Int, view: View?): View? {
            // A non-ViewGroup, null included, yields null. The view itself is never matched, only
            // its direct children through findViewById, which checks each child's own id and its
            // subtree.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            // Children are tried in index order and the first hit wins, so an id found under two
            // children resolves to the lower-index one.
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /**
         * Returns a human-readable message of the given error code.
         */
        @JvmStatic
        fun getBiometricErrorString(errorCode: Int, context: Context?): String {
            // Without a context no resource can be read, so an empty string is returned and
            // nothing is logged.
            if (context == null) return ""

            // Codes 7 and 9 share the lockout string. Any code outside 1, 7, 9, 10, 11 and 12,
            // such as 5, is logged as an error and falls back to default_error_msg.
            val stringResource = when (errorCode) {
                1 -> R.string.fingerprint_error_hw_not_available
                7 -> R.string.fingerprint_error_lockout
                9 -> R.string.fingerprint_error_lockout
                10 -> R.string.fingerprint_error_user_canceled
                11 -> R.string.fingerprint_error_no_fingerprints
                12 -> R.string.fingerprint_error_hw_not_present
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    R.string.default_error_msg // Default message for unknown errors
                }
            }
            return context.getString(stringResource)
        }

        @JvmStatic
        fun keyId(event: KeyEvent): Long {
            // Only the key code is used, so action, modifiers and repeat count don't change the
            // result.
            return kotlin.jvm.internal.k_2.g(event.keyCode)
        }

        /**
         * Builds a path string such as `$.name[0]` from the first [size] scopes.
         */
        @JvmStatic
        fun buildPath(size: Int, scopes: IntArray, names: Array<String?>, indices: IntArray): String {
            val builder = StringBuilder("$")
            // Only the first size entries of each array are read, so each array must hold at least
            // that many.
            for (i in 0 until size) {
                // Scope codes 1 and 2 add a bracketed index, 3 to 5 add a dot and the name (just
                // the dot when the name is null), and other codes add nothing. For example, size
                // 2, scopes [3, 1], names ["items", null] and indices [0, 2] give "$.items[2]".
                when (scopes[i]) {
                    1, 2 -> {
                        builder.append('[')
                        builder.append(indices[i])
                        builder.append(']')
                    }
                    3, 4, 5 -> {
                        builder.append('.')
                        val name = names[i]
                        if (name != null) {
                            builder.append(name)
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun findRootCoordinator(coordinator: androidx.compose.ui.node.k_2): androidx.compose.ui.node.k_2 {
            var layoutNode: androidx.compose.ui.node.e_2 = coordinator.l.l
            // Steps from coordinator.l.l through x().f links until a layout node has none, then
            // returns its B.c.Z0(). A null from Z0() throws NullPointerException.
            while (layoutNode.x()?.f != null) {
                layoutNode.x()?.f!!
                layoutNode = layoutNode.x()!!.f!!
            }
            return layoutNode.B.c.Z0()!!
        }

        @JvmStatic
        fun getParentData(measurable: MeasurableItem): FlexParentData? {
            // Any other parent data type, or null, yields null rather than an exception.
            return measurable.parentData() as? FlexParentData
        }

        /**
         * Return the key event's type as an Int.
         */
        @JvmStatic
        fun getKeyEventType(event: KeyEvent): Int {
            // KeyEvent.ACTION_DOWN (0) maps to 2 and ACTION_UP (1) to 1; any other action, such as
            // ACTION_MULTIPLE, gives 0.
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun parseVersion(version: String): com.lanmetix.utils.h_2<Int, Int, Int>? {
            val components = intArrayOf(0, 0, 0)
            // The pattern splits on a literal dot. Trailing empty parts are dropped, so "1.2."
            // gives (1, 2, 0).
            val parts = Pattern.compile("\\.").split(version)
            var index = 0
            while (index < 3 && index < parts.size) {
                try {
                    components[index] = Integer.parseInt(parts[index])
                    index++
                } catch (e: NumberFormatException) {
                    System.out.printf("Invalid version component, index: %d, value: %s%n", index, parts[index])
                    return null
                }
            }
            return com.lanmetix.utils.h_2(components[0], components[1], components[2])
        }
    }
}
