/*
 * Builds a closed outline path for a rectangle from a shape model's four corner and four edge
 * treatments. It can also record each piece's shadow operations on a drawable. The first pass
 * computes every corner path and the transforms that place corners and edges. The second pass goes
 * clockwise from top right, joining each corner to the next one by its edge. Edges that intersect
 * a corner go into a separate path, which is unioned into the outline at the end. All scratch
 * paths and arrays are reused fields, so one instance must never run two builds at once.
 */
package app.shape

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max

/**
 * Builds the outline path of a shape from its corner and edge treatments.
 */
class ShapePathBuilder {

    /**
     * Holds one shared builder. Because the builder keeps mutable scratch state, callers that
     * share it must not overlap their calls.
     */
    object InstanceHolder {
        @JvmField
        val INSTANCE = ShapePathBuilder()
    }

    /**
     * Indexed 0 top right, 1 bottom right, 2 bottom left and 3 top left, like the transform arrays
     * below.
     */
    @JvmField
    val cornerPaths: Array<ShapePath> = Array(4) { i -> ShapePath() }
    @JvmField
    val cornerTransforms: Array<Matrix> = Array(4) { i -> Matrix() }
    @JvmField
    val edgeTransforms: Array<Matrix> = Array(4) { i -> Matrix() }
    @JvmField
    val tempPoint = PointF()

    @JvmField
    val edgePath = Path()
    @JvmField
    val rectPath = Path()

    @JvmField
    val shapePath = ShapePath()
    @JvmField
    val tempPoints = FloatArray(2)
    @JvmField
    val scratchPoints = FloatArray(2)
    @JvmField
    val cornerPathScratch = Path()
    @JvmField
    val containsPath = Path()
    @JvmField
    val edgeIntersectionEnabled = true

    fun buildPath(
        m: ShapeAppearanceModel,
        interpolation: Float,
        bounds: RectF,
        listener: ShapeDrawableCallback?,
        path: Path
    ) {
        // Rewind clears a path but keeps its storage for reuse. The caller's path loses whatever
        // it held before.
        path.rewind()
        edgePath.rewind()
        rectPath.rewind()
        rectPath.addRect(bounds, Path.Direction.CW)

        for (index in 0 .. 3) {
            val cornerSize = when(index) {
                1 -> m.bottomRightCornerSize
                2 -> m.bottomLeftCornerSize
                3 -> m.topLeftCornerSize
                else -> m.topRightCornerSize
            }
            val corner = when(index) {
                1 -> m.bottomRightCorner
                2 -> m.bottomLeftCorner
                3 -> m.topLeftCorner
                else -> m.topRightCorner
            }

            // The corner size is resolved against the bounds before the treatment writes its local
            // path into the reused slot.
            corner.getCornerPath(interpolation, cornerSize.getCornerSize(bounds), cornerPaths[index])
            // Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 0, which turns each
            // local path to face its corner.
            val edgeAngle = (index + 1) % 4 * 90f
            cornerTransforms[index].reset()

            when(index) {
                1 -> tempPoint.set(bounds.right, bounds.bottom)
                2 -> tempPoint.set(bounds.left, bounds.bottom)
                3 -> tempPoint.set(bounds.left, bounds.top)
                else -> tempPoint.set(bounds.right, bounds.top)
            }

            // With translate then pre-rotate, points are rotated in local space first and then
            // moved to the corner of the bounds.
            cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y)
            cornerTransforms[index].preRotate(edgeAngle)

            tempPoints[0] = cornerPaths[index].endX
            tempPoints[1] = cornerPaths[index].endY
            cornerTransforms[index].mapPoints(tempPoints)

            // The edge starts where the transformed corner path ends.
            edgeTransforms[index].reset()
            edgeTransforms[index].setTranslate(tempPoints[0], tempPoints[1])
            edgeTransforms[index].preRotate(edgeAngle)
        }

        for (index in 0 .. 3) {
            tempPoints[0] = cornerPaths[index].startX
            tempPoints[1] = cornerPaths[index].startY
            cornerTransforms[index].mapPoints(tempPoints)
            // The first corner's start opens the contour, and each later corner is joined by a
            // straight line from the previous edge's end.
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1])
            } else {
                path.lineTo(tempPoints[0], tempPoints[1])
            }
            cornerPaths[index].applyToPath(cornerTransforms[index], path)

            if (listener != null) {
                val cornerPath = cornerPaths[index]
                val transform = cornerTransforms[index]
                val drawable = listener.`this$0`
                // Copies of the operations and the matrix are stored, so later reuse of the
                // scratch objects does not change what the drawable holds.
                drawable.incompatibleShadowOps.set(index, false)
                cornerPath.alignShadowAngle(cornerPath.endShadowAngle)
                val matrix = Matrix(transform)
                val operations = ArrayList(cornerPath.shadowCompatOperations)
                drawable.cornerShadowOperations[index] = ShadowCompatOperation(operations, matrix)
            }

            // Wraps around so that the last corner, top left, connects back to top right.
            val toIndex = (index + 1) % 4

            tempPoints[0] = cornerPaths[index].endX
            tempPoints[1] = cornerPaths[index].endY
            cornerTransforms[index].mapPoints(tempPoints)

            scratchPoints[0] = cornerPaths[toIndex].startX
            scratchPoints[1] = cornerPaths[toIndex].startY
            cornerTransforms[toIndex].mapPoints(scratchPoints)

            // The edge length is the straight distance from this corner's end to the next corner's
            // start, minus 0.001 and never below 0. For example, points 80 apart give 79.999.
            val edgeWidth = max(
                hypot((tempPoints[0] - scratchPoints[0]).toDouble(), (tempPoints[1] - scratchPoints[1]).toDouble()).toFloat() - .001f,
                0f
            )

            tempPoints[0] = cornerPaths[index].endX
            tempPoints[1] = cornerPaths[index].endY
            cornerTransforms[index].mapPoints(tempPoints)

            // For the bottom and top edges (1 and 3) this is the horizontal distance from the
            // corner's end to the center of the bounds; for the others it is the vertical
            // distance.
            val edgeCenter = if (index == 1 || index == 3) {
                abs(bounds.centerX() - tempPoints[0])
            } else {
                abs(bounds.centerY() - tempPoints[1])
            }

            shapePath.reset(0f, 0f, 270f, 0.0f)

            val edge = when(index) {
                1 -> m.bottomEdge
                2 -> m.leftEdge
                3 -> m.topEdge
                else -> m.rightEdge
            }

            edge.getEdgePath(edgeWidth, edgeCenter, interpolation, shapePath)

            containsPath.reset()
            shapePath.applyToPath(edgeTransforms[index], containsPath)
            // An edge goes to edgePath when it forces intersection or its placed path overlaps
            // this corner or the next one. Otherwise it is added straight onto the outline.
            if (edgeIntersectionEnabled && (edge.forceIntersection()
                        || intersectsCorner(containsPath, index)
                        || intersectsCorner(containsPath, toIndex))
            ) {
                containsPath.op(containsPath, rectPath, Path.Op.DIFFERENCE)

                tempPoints[0] = shapePath.startX
                tempPoints[1] = shapePath.startY
                edgeTransforms[index].mapPoints(tempPoints)
                // An intersecting edge starts its own subpath at its mapped start point, because
                // it is not joined to the outline contour.
                edgePath.moveTo(tempPoints[0], tempPoints[1])

                shapePath.applyToPath(edgeTransforms[index], edgePath)
            } else {
                shapePath.applyToPath(edgeTransforms[index], path)
            }

            if (listener != null) {
                val transform = edgeTransforms[index]
                val drawable = listener.`this$0`
                // Edge shadow slots come after the four corner slots, so edge 0 uses slot 4.
                drawable.incompatibleShadowOps.set(index + 4, false)
                shapePath.alignShadowAngle(shapePath.endShadowAngle)
                val matrix = Matrix(transform)
                val operations = ArrayList(shapePath.shadowCompatOperations)
                drawable.edgeShadowOperations[index] = ShadowCompatOperation(operations, matrix)
            }
        }

        path.close()
        edgePath.close()

        // The union runs only when at least one edge was sent to edgePath.
        if (!edgePath.isEmpty) {
            path.op(edgePath, Path.Op.UNION)
        }
    }

    /**
     * Places corner i in the scratch path and intersects the given path with it, so only the
     * overlap remains in the given path. It returns true when the bounds of that overlap are not
     * empty.
     */
    fun intersectsCorner(path: Path, i: Int): Boolean {
        val cornerPath = cornerPathScratch
        cornerPath.reset()
        cornerPaths[i].applyToPath(cornerTransforms[i], cornerPath)

        val pathCorner = RectF()

        path.computeBounds(pathCorner, true)
        cornerPath.computeBounds(pathCorner, true)
        path.op(cornerPath, Path.Op.INTERSECT)
        path.computeBounds(pathCorner, true)

        return !pathCorner.isEmpty || (pathCorner.width() > 1 && pathCorner.height() > 1)
    }
}
