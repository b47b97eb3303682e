package com.belsatra.familydualphotoframe;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

// Image filter utility class that supports color-based effects and visual tone variations
public class ImageFilters {

    /**
     * Converts the complete image to grayscale or a monochrome tone.
     */
    public static ImageView toGrayscale(ImageView imageView) {
        // Rows give output R, G, B, A as a·R + b·G + c·B + d·A + e on 0–255 values, clamped.
        // Weights sum to 1.0, so white stays white; pure red becomes gray 54.
        float[] colorTransform = {
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0, 0, 0, 1, 0,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        // Replaces any filter already on the view; filters from these methods never stack.
        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Darkens the color channels by constant offsets and derives alpha from luminance.
     */
    public static ImageView toBrightTone(ImageView imageView) {
        // The alpha row is at least 255 for any pixel, so output is always opaque. White becomes
        // (195, 195, 165).
        float[] colorTransform = {
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                0.213f, 0.715f, 0.072f, 0, 255,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Darkens the color channels by constant offsets; alpha falls as luminance rises.
     */
    public static ImageView toDarkTone(ImageView imageView) {
        // Alpha is 255 minus luminance: white turns fully transparent, black stays opaque, gray
        // 128 gets alpha 127.
        float[] colorTransform = {
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                -0.213f, -0.715f, -0.072f, 0, 255,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Adds a constant bias to the blue channel and derives alpha from luminance.
     */
    public static ImageView toLightTone(ImageView imageView) {
        // Black becomes (0, 0, 90); blue already at 165 or above clamps to 255. Alpha is always
        // 255 after clamping.
        float[] colorTransform = {
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 90,
                0.213f, 0.715f, 0.072f, 0, 255,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Turns every pixel black, taking alpha from the red channel.
     */
    public static ImageView toBlackOut(ImageView imageView) {
        // Pure red gives opaque black; pure blue or green gives fully transparent.
        float[] colorTransform = {
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                1, 0, 0, 0, 0,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toSaturatedBoost(ImageView imageView) {
        // Factors above 1 clip bright values: red 200 gives 275, clamped to 255. An alpha factor
        // only changes pixels not already opaque.
        float[] colorTransform = {
                1.375f, 0, 0, 0, 0,
                0, 1.390625f, 0, 0, 0,
                0, 0, 1.1640625f, 0, 0,
                0, 0, 0, 1.6796875f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toHighExposure(ImageView imageView) {
        float[] colorTransform = {
                1.5234375f, 0, 0, 0, 0,
                0, 1.203125f, 0, 0, 0,
                0, 0, 1.015625f, 0, 0,
                0, 0, 0, 1.28125f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toVividMood(ImageView imageView) {
        float[] colorTransform = {
                1.0390625f, 0, 0, 0, 0,
                0, 1.3671875f, 0, 0, 0,
                0, 0, 1.5f, 0, 0,
                0, 0, 0, 1.4921875f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toContrastBoost(ImageView imageView) {
        float[] colorTransform = {
                1.5625f, 0, 0, 0, 0,
                0, 1.565625f, 0, 0, 0,
                0, 0, 1.0f, 0, 0,
                0, 0, 0, 1.5234375f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toSoftGlow(ImageView imageView) {
        // An alpha factor below 1 makes opaque pixels translucent: 255 becomes about 205.
        float[] colorTransform = {
                0.9609375f, 0, 0, 0, 0,
                0, 1.6171875f, 0, 0, 0,
                0, 0, 1.40625f, 0, 0,
                0, 0, 0, 0.8046875f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toCoolGlow(ImageView imageView) {
        float[] colorTransform = {
                0.7109375f, 0, 0, 0, 0,
                0, 1.34375f, 0, 0, 0,
                0, 0, 1.35625f, 0, 0,
                0, 0, 0, 1.9921875f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Applies a warm sepia-like color profile to the image.
     */
    public static ImageView toSepia(ImageView imageView) {
        ColorMatrix sepiaMatrix = buildSepiaMatrix();

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(sepiaMatrix);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Scales each channel, including alpha, by its own factor.
     */
    public static ImageView toWarmGlow(ImageView imageView) {
        float[] colorTransform = {
                1.0703125f, 0, 0, 0, 0,
                0, 1.25f, 0, 0, 0,
                0, 0, 1.140625f, 0, 0,
                0, 0, 0, 1.4140625f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Keeps red, reduces green and blue, and lowers alpha.
     */
    public static ImageView toFadedBlue(ImageView imageView) {
        // Opaque alpha 255 becomes about 185; red 220 rises to about 263 and clamps.
        float[] colorTransform = {
                1.1953125f, 0, 0, 0, 0,
                0, 0.671875f, 0, 0, 0,
                0, 0, 0.3984375f, 0, 0,
                0, 0, 0, 0.7265625f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Same color scaling as toFadedBlue, with a raised alpha.
     */
    public static ImageView toFadedCool(ImageView imageView) {
        // The alpha factor above 1 keeps opaque pixels opaque, unlike toFadedBlue.
        float[] colorTransform = {
                1.1953125f, 0, 0, 0, 0,
                0, 0.671875f, 0, 0, 0,
                0, 0, 0.3984375f, 0, 0,
                0, 0, 0, 1.8671875f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Mutes red and green, inverts blue and subtracts red from alpha.
     */
    public static ImageView toInvertedHalf(ImageView imageView) {
        // Blue output is never positive, so it always clamps to 0. Alpha drops by red: opaque pure
        // red becomes transparent.
        float[] colorTransform = {
                0.5f, 0, 0, 0, 0,
                0, 0.2f, 0, 0, 0,
                0, 0, -1.8f, 0, 0,
                -1.0f, 0, 0, 1.0f, 0,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    // Strongly raises contrast around mid-gray
    public static ImageView toOverexposed(ImageView imageView) {
        // Fixed point is 127.5 (3.2 × 127.5 − 280.5 = 127.5). Inputs at or below about 87.7 go to
        // 0, at or above about 167.3 go to 255.
        float[] colorTransform = {
                3.2f, 0, 0, 0, -280.5f,
                0, 3.2f, 0, 0, -280.5f,
                0, 0, 3.2f, 0, -280.5f,
                0, 0, 0, 1f, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    // Moderately raises contrast around mid-gray
    public static ImageView toBrightLift(ImageView imageView) {
        // Fixed point is 127.5; inputs up to 42.5 go to 0 and from 212.5 go to 255.
        float[] colorTransform = {
                1.5f, 0, 0, 0, -63.75f,
                0, 1.5f, 0, 0, -63.75f,
                0, 0, 1.5f, 0, -63.75f,
                0, 0, 0, 1f, 0
        };

        ColorMatrixColorFilter overlayfilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(overlayfilter);

        return imageView;
    }

    // Doubles the color channels and halves alpha
    public static ImageView toDoubleExposure(ImageView imageView) {
        // Any channel at 128 or above saturates to 255; opaque alpha drops to 127.5.
        float[] colorTransform = {
                2.0f, 0, 0, 0, 0,
                0, 2.0f, 0, 0, 0,
                0, 0, 2.0f, 0, 0,
                0, 0, 0, 0.5f, 0
        };

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(filter);

        return imageView;
    }

    // Doubles the color channels; the filter only uses the first 20 values
    public static ImageView toLiftedContrast(ImageView imageView) {
        // The fifth row has no effect, so this matches doubling RGB with alpha kept.
        float[] colorTransform = {
                2.0f, 0, 0, 0, 0,
                0, 2.0f, 0, 0, 0,
                0, 0, 2.0f, 0, 0,
                0, 0, 0, 1.0f, 0,
                -0.1f, -0.1f, -0.1f, 0, 1.0f
        };

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(filter);

        return imageView;
    }

    // Fills with a constant tint whose alpha falls as luminance rises
    public static ImageView toInvertedTint(ImageView imageView) {
        // Color is constant (60, 60, 90); only alpha varies, from 255 for black to 0 for white.
        float[] colorTransform = {
                0, 0, 0, 0, 60,
                0, 0, 0, 0, 60,
                0, 0, 0, 0, 90,
                -0.213f, -0.715f, -0.072f, 0, 255,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Applies a dimmed filter by subtracting constant offsets from the color channels.
     */
    public static ImageView toDimShift(ImageView imageView) {
        // White becomes (195, 195, 165); red or green below 60 and blue below 90 drop to 0. Alpha
        // is unchanged.
        float[] colorTransform = {
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                0, 0, 0, 1, 0,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * A passthrough filter that preserves the original image colors.
     */
    public static ImageView toIdentity(ImageView imageView) {
        // Since each call replaces the view's filter, this visually undoes any earlier one.
        float[] colorTransform = {
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0,
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);

        imageView.setColorFilter(colorFilter);

        return imageView;
    }

    /**
     * Builds a ColorMatrix for sepia tone by desaturating then
     * scaling down the Blue channel.
     */
    private static ColorMatrix buildSepiaMatrix() {
        ColorMatrix combinedMatrix = new ColorMatrix();

        // set matrix to grayscale
        combinedMatrix.setSaturation(0);

        // keep red and green, reduce blue
        ColorMatrix colorScale = new ColorMatrix();
        // Applied after the grayscale step; scaling blue first would just give a darker gray with
        // no tint. Gray 200 ends as (200, 200, 160).
        colorScale.setScale(1f, 1f, 0.8f, 1f);

        // multiply grayscale with the scale, leaving a sepia color
        combinedMatrix.postConcat(colorScale);

        return combinedMatrix;
    }
}
