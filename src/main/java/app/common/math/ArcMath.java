package app.common.math;

public final class ArcMath {
    /**
     * (a - b) * c / d + e: the point at distance c along the d-long segment from b to a, on one axis.
     */
    public static float offset(float a, float b, float c, float d, float e) {
        return (a - b) * c / d + e;
    }
}
