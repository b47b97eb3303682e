/*
 * A FrameLayout whose getPreview renders the frame and both photos, with their current rotations,
 * into a fresh bitmap that the save step writes out as the finished picture.
 */
package com.belsatra.familydualphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the composed picture: the frame behind the two photo slots.
 */
public class FramePreviewLayout extends FrameLayout {

    public FramePreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws the frame and the photos, as they show now, into a new bitmap.
     */
    public Bitmap getPreview() {
        // Takes the view's laid-out size; before layout the width or height is zero and
        // createBitmap rejects it.
        Bitmap preview = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(preview));
        return preview;
    }
}
