package app.animation;

import android.view.animation.Interpolator;

/**
 * Base class for interpolators that perform a linear interpolation between pre-defined steps.
 */
abstract class TableInterpolator implements Interpolator {

    // Lookup table; needs at least two values
    private final float[] values;
    private final float step;

    protected TableInterpolator(float[] values) {
        this.values = values;
        // Five values give a step of 0.25 between neighbouring table entries.
        step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or outside the ends return exactly 0 or 1, whatever the first and last table
        // entries hold.
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;

        // The min keeps position+1 a valid index. With five values and input 0.6, position is 2
        // and weight is 0.4, so the result is 40% of the way from values[2] to values[3].
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / step;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
