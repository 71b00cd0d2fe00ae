/*
 * Draws five bars side by side, each pulsing in height on a 1200 ms cycle. Their start delays
 * differ by 100 ms, so the pulse moves across the row. createChildren builds the bars, and
 * onBoundsChange splits the draw bounds into one slot per bar.
 */
package app.loader;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.RectSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;

/**
 * Vertical bar indeterminate loading drawable
 */
public class BarLoadingDrawable extends SpriteContainer {

    public class BarAnimation extends RectSprite {

        public BarAnimation() {
            // Starting at 0.4 matches the first keyframe, so a bar is short before its animation
            // begins.
            this.scaleY = 0.4f;
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Within 1200 ms, a bar grows from 0.4 to full height by 240 ms, shrinks back by 480
            // ms, then rests until the cycle ends.
            float[] fractions = new float[]{0f, 0.2f, 0.4f, 1f};

            SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
            builder.addValues(fractions, Sprite.SCALE_Y,
                    new Float[]{0.4f, 1f, 0.4f, 0.4f});

            builder.duration = 1200;
            builder.easing(fractions);
            return builder.build();
        }
    }

    @Override
    public Sprite[] createChildren() {
        BarAnimation[] bars = new BarAnimation[5];
        for (int i = 0; i < 5; i++) {
            bars[i] = new BarAnimation();
            // On API N and later the delays run 600, 700, 800, 900 and 1000 ms; on older versions
            // they run -1200 through -800.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bars[i].animationDelay = 600 + i * 100;
            } else {
                bars[i].animationDelay = -1200 + i * 100;
            }
        }
        return bars;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        final Rect boundsCopy = getDrawBounds(bounds);

        // Each bar sits in its own slot, offset by a fifth of the slot width
        final int spacing = boundsCopy.width() / getChildCount();
        // Integer division runs left to right: a width of 100 gives a spacing of 20 and a bar
        // width of 100/5*3/5 = 12.
        final int margin = boundsCopy.width() / 5 * 3 / 5;
        for (int i = 0; i < getChildCount(); i++) {
            Sprite bar = getChildAt(i);
            int x1 = i * spacing + boundsCopy.left;
            // With width 100 and left 0, bar 0 spans 4 to 16 and bar 1 spans 24 to 36.
            x1 += spacing / 5;
            bar.setDrawBounds(x1, boundsCopy.top, x1 + margin, boundsCopy.bottom);
        }
    }
}
