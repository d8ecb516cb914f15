// Stand-in for com.selverel.mfemakeupkit.data.MFETrackingData (the virtual make-up renderer, which
// no registry here serves and which is not rebuilt): the face points found in one image.
package com.selverel.mfemakeupkit.data

import android.graphics.PointF

class MFETrackingData(val facePoints: List<PointF>) {
    fun hasFacePoints(): Boolean = facePoints.isNotEmpty()
}
