package com.cyvivel.cloud.utils.view.mywindow;

import android.animation.TypeEvaluator;

/**
 * Evaluator that overshoots the end value a little and settles back on it ("back" ease-out), so a
 * button sliding in kicks back at the end.
 */
public class KickBackAnimator implements TypeEvaluator<Float> {

    private static final float OVERSHOOT = 1.70158f;
    private float duration = 0f;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = duration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        float d = duration;
        if (d <= 0) {
            return endValue;
        }
        t = t / d - 1;
        return c * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1) + b;
    }
}
