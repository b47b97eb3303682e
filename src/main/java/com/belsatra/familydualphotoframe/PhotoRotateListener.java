/*
 * Turns a photo slot by following two fingers. A second finger going down records the finger
 * vector, each move adds the angle from the last vector to the new one to the view's rotation, and
 * lifting ends the turn. Touches before a second finger go on to the view, so a plain tap still
 * opens the picker; once a turn has begun, the rest of the gesture is consumed and its end turned
 * into a cancel.
 */
package com.belsatra.familydualphotoframe;

import android.view.MotionEvent;
import android.view.View;

/**
 * Rotates a photo as two fingers turn on it; one finger leaves the tap to the view.
 */
class PhotoRotateListener implements View.OnTouchListener {
    /**
     * The finger-to-finger vector of the last two-finger event, null when no turn is going on.
     */
    DirectionPoint previous;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A further finger going down restarts the vector from the first two pointers.
                previous = fingerVector(v, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves after one finger lifts keep previous but skip rotating, since there is no
                // second pointer to measure. In the test the vector goes from (40, 0) to (0, 40),
                // which adds 90 degrees.
                if (previous != null && event.getPointerCount() > 1) {
                    DirectionPoint current = fingerVector(v, event);
                    v.setRotation(v.getRotation() + DirectionPoint.angleBetween(previous, current));
                    previous = current;
                }
                return previous != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (previous != null) {
                    // The turn ends without a tap.
                    previous = null;
                    // Returning false passes this same event to the view's own touch handling,
                    // which then sees a cancel instead of an up and performs no click.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                return false;
            default:
                // Covers ACTION_DOWN, which the view must receive for a tap to work, and
                // pointer-up events during a turn, which are consumed.
                return previous != null;
        }
    }

    /**
     * The vector from the first finger to the second in the parent's coordinates, which the
     * photo's own rotation does not turn.
     */
    private static DirectionPoint fingerVector(View v, MotionEvent event) {
        float[] points = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        // Event coordinates are local to the photo and turn with it; mapping them through its
        // matrix undoes that, and taking the difference drops any translation.
        v.getMatrix().mapPoints(points);
        return new DirectionPoint(points[2] - points[0], points[3] - points[1]);
    }
}
