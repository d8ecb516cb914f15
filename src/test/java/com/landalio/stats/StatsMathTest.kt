package com.landalio.stats

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections

class StatsMathTest {
    @Test
    fun covarianceLeavesTheCallersListsAsGiven() {
        val x = Collections.unmodifiableList(listOf(1.0, 2.0, 3.0))
        val y = mutableListOf(2.0, 4.0, 6.0)

        val matrix = Statistics.covariance(x, y)

        assertEquals(2.0 / 3, matrix[0][0], 1e-9)
        assertEquals(4.0 / 3, matrix[0][1], 1e-9)
        assertEquals(listOf(2.0, 4.0, 6.0), y)
    }

    @Test
    fun halfTurnMatricesGiveFiniteQuaternions() {
        // Half turns about x and about z, row-major: the trace is -1 in both.
        assertArrayEquals(floatArrayOf(1f, 0f, 0f, 0f),
            VectorMath.matrixToQuaternion(floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, -1f)), 1e-6f)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f),
            VectorMath.matrixToQuaternion(floatArrayOf(-1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f)), 1e-6f)
    }
}
