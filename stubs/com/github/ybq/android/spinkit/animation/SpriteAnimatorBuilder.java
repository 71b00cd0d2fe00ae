// Stands in for SpinKit's animator builder (not served): a repeating key-frame animation of a sprite.
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.animation.MultiSegmentInterpolator;
import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class SpriteAnimatorBuilder {
    private final Sprite sprite;
    private final List<PropertyValuesHolder> values = new ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * A public field here, where the library's builder sets it through a duration method.
     */
    public long duration = 2000;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder addValues(float[] fractions, Property<Sprite, Float> property, Float[] keyValues) {
        Keyframe[] frames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            frames[i] = Keyframe.ofFloat(fractions[i], keyValues[i]);
        }
        values.add(PropertyValuesHolder.ofKeyframe(property, frames));
        return this;
    }

    /** Eases in and out within each stretch between the given key fractions. */
    public SpriteAnimatorBuilder easing(float[] fractions) {
        interpolator = new MultiSegmentInterpolator(new AccelerateDecelerateInterpolator(), fractions);
        return this;
    }

    public ValueAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite,
                values.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        // Always repeats without end, where the library's builder lets the repeat count be chosen.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
