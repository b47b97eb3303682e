package com.belsatra.familydualphotoframe;

import android.graphics.PointF;

public class DirectionPoint extends PointF {
    /**
     * Calculate the angle between two direction points in degrees.
     * The points are assumed to start from the coordinate (0,0).
     * Both points are normalized in place.
     *
     * @param from the start point
     * @param to the end point
     * @return the angle between the points in degrees
     */
    public static float angleBetween(DirectionPoint from, DirectionPoint to)
    {
        // Normalizing leaves the atan2 results unchanged, but it rewrites both callers' points.
        from.normalize();
        to.normalize();

        // The result is the difference of two headings and is not wrapped, so it lies in (-360,
        // 360); e.g. from (1,0) to (0,1) gives 90.
        double radians = Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x);
        return (float) (radians * (180 / Math.PI));
    }

    public DirectionPoint(float x, float y) {
        super(x, y);
    }

    /**
     * Make the direction point length equal to one
     */
    public void normalize()
    {
        // A zero-length point divides 0 by 0, which leaves both coordinates NaN.
        float length = (float) Math.sqrt(x * x + y * y);
        this.x /= length;
        this.y /= length;
    }
}
