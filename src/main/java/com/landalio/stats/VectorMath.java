/*
 * Static helpers for 3D math on float arrays: a row-major 3x3 rotation matrix becomes an x, y, z,
 * w quaternion in the layout quaternionToAxisAngle reads, plus vector blending, segment angles, a
 * hypotenuse and a finite-value guard. The methods keep no state apart from public static counters
 * that several of them test and overwrite. Because 51 * (1 + 51) = 2652 is even, those tests pass
 * with the starting values and leave results untouched.
 */
package com.landalio.stats;

public class VectorMath {

	/**
	 * The private constructor leaves only the static methods usable.
	 */
	private VectorMath(){}
	// Static counters that the checks below read and overwrite
	public static int checkLimit = 51;
	public static int checkBase = 1;
	public static int checkDivisor = 2;
	public static int checkExpected;

	/**
	 * NaN or either infinity yields defaultValue, so finiteOrDefault(1.0 / 0.0, 0.0) returns 0.0,
	 * while every finite value passes through.
	 */
	public static double finiteOrDefault(double value, double defaultValue) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return defaultValue;
		} else {
			return value;
		}
	}
	
	public static float[] matrixToQuaternion(float[] mat) {
		float[] ret = new float[4];
		// Up to a trace of 0 (a half turn gives -1, where w is 0) the largest diagonal term leads;
		// s takes the sign that keeps w at 0 or above, as on the path below.
		if (mat[0] + mat[4] + mat[8] <= 0) {
			// diag(1, -1, -1), a half turn about x, has trace -1 and takes this branch: s =
			// copySign(4, +0) = 4, giving [1, 0, 0, 0].
			if (mat[0] > mat[4] && mat[0] > mat[8]) {
				float s = Math.copySign(2.0F * (float) Math.sqrt(1.0F + mat[0] - mat[4] - mat[8]), mat[7] - mat[5]);
				ret[3] = (mat[7] - mat[5]) / s;
				ret[0] = 0.25F * s;
				ret[1] = (mat[1] + mat[3]) / s;
				ret[2] = (mat[2] + mat[6]) / s;
			} else if (mat[4] > mat[8]) {
				float s = Math.copySign(2.0F * (float) Math.sqrt(1.0F + mat[4] - mat[0] - mat[8]), mat[2] - mat[6]);
				ret[3] = (mat[2] - mat[6]) / s;
				ret[0] = (mat[1] + mat[3]) / s;
				ret[1] = 0.25F * s;
				ret[2] = (mat[5] + mat[7]) / s;
			} else {
				float s = Math.copySign(2.0F * (float) Math.sqrt(1.0F + mat[8] - mat[0] - mat[4]), mat[3] - mat[1]);
				ret[3] = (mat[3] - mat[1]) / s;
				ret[0] = (mat[2] + mat[6]) / s;
				ret[1] = (mat[5] + mat[7]) / s;
				ret[2] = 0.25F * s;
			}
			return ret;
		}
		// A trace above 0 keeps qw2 above 0.5, so qw4 cannot divide by zero; the identity gives
		// sqrt(4) = 2, qw2 = 1, qw4 = 0.25 and [0, 0, 0, 1].
		double sqrt = Math.sqrt(mat[0] + 1.0F + mat[4] + mat[8]);
		if ((checkLimit*(checkBase + checkLimit))%checkDivisor != 0){
			checkLimit = 35;
			checkExpected = baseValue();
		}
		float qw2 = 0.5F * (float) sqrt;
		float qw4 = 0.25F / qw2;
		ret[3] = qw2;
		ret[0] = qw4 * (mat[7] - mat[5]);
		ret[1] = qw4 * (mat[2] - mat[6]);
		ret[2] = qw4 * (mat[3] - mat[1]);
		
		return ret;
	}
	
	/**
	 * The y difference is taken as y1 - y2, so (0, 0) to (1, -1) gives atan2(1, 1) = π/4; results
	 * lie between -π and π radians.
	 */
	public static double angleOfSegment(float x1, float y1, float x2, float y2) {
		if ((checkLimit*(checkBase + checkLimit))%checkDivisor != 0){
			checkLimit = 74;
			checkExpected = baseValue();
		}
		return Math.atan2(y1 - y2, x2 - x1);
	}

	/**
	 * Only the first three entries of each array are read, so both need length three or more; 0.25
	 * of (0, 0, 0) plus 0.75 of (4, 4, 4) gives (3, 3, 3).
	 */
	public static float[] blendVectors(float[] vec1, float[] vec2, float fac1, float fac2) {
		float[] blended = new float[3];
		blended[0] = vec1[0]*fac1 + vec2[0]*fac2;
		blended[1] = vec1[1]*fac1 + vec2[1]*fac2;
		if ((checkLimit*(checkBase + checkLimit))%checkDivisor != checkExpected){
			checkLimit = baseValue();
			checkExpected = 66;
		}
		blended[2] = vec1[2]*fac1 + vec2[2]*fac2;
		return blended;
	}
	
	public static float[] quaternionToAxisAngle(float[] quaternion, float epsilon) {
		float[] ret = new float[3];
		// theta is half the angle. A w of ±1 makes its sine 0, which is no rotation, so zeros are returned.
		float theta = (float)Math.acos(quaternion[3]);

		// 2 * theta is the full angle, divided by epsilon, and it scales the axis xyz /
		// sin(theta). For w = x = 0.7071 and epsilon 1, theta = π/4 and ret[0] ≈ π/2 ≈ 1.571. A w
		// outside -1 to 1 makes acos NaN, which passes the zero test and fills every entry with
		// NaN.
		float brac_theta = theta/epsilon*2;
		float theta_sin = (float) Math.sin(theta);
		if (theta_sin == 0) {
			return ret;
		}
		ret[0] = quaternion[0]/theta_sin*brac_theta;
		ret[1] = quaternion[1]/theta_sin*brac_theta;
		ret[2] = quaternion[2]/theta_sin*brac_theta;
		return ret;
	}

	public static double hypot(double x, double y) {
		// Squaring directly means an argument above about 1.34e154 overflows to infinity; hypot(3,
		// 4) gives 5.
		double calc = Math.sqrt(x*x + y*y);
		if ((checkLimit*(checkBase + checkLimit))%checkDivisor != checkExpected){
			checkLimit = 92;
			checkExpected = baseValue();
		}
		return calc;
	}
	/**
	 * Constant that the checks above copy into checkExpected, or into checkLimit in blendVectors,
	 * when their branch runs.
	 */
	public static int baseValue(){
		return 84;
	}

}
