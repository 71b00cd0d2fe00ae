// Stands in for SpinKit's Sprite (not served): one animated part of a loading drawable.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

public abstract class Sprite extends Drawable implements Animatable {
    public static final Property<Sprite, Float> SCALE_Y = new Property<Sprite, Float>(Float.class, "scaleY") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.scaleY;
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.scaleY = value;
            sprite.invalidateSelf();
        }
    };

    public float scaleY = 1f;
    /** Milliseconds before the animation starts; a negative delay starts it that far in. */
    public int animationDelay;
    protected int color = 0xFFFFFFFF;
    protected final Rect drawBounds = new Rect();
    private ValueAnimator animator;

    /** The animation of this part, or null for none. */
    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas);

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds.set(left, top, right, bottom);
    }

    /** The largest square centred in bounds. */
    public Rect getDrawBounds(Rect bounds) {
        int side = Math.min(bounds.width(), bounds.height());
        int left = bounds.centerX() - side / 2;
        int top = bounds.centerY() - side / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Only the vertical scale is applied, where the library's sprite also applies its scale,
        // rotation and translation properties.
        canvas.scale(1f, scaleY, drawBounds.centerX(), drawBounds.centerY());
        drawSelf(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void start() {
        if (animator == null) animator = onCreateAnimation();
        if (animator == null || animator.isStarted()) return;
        animator.setStartDelay(Math.max(0, animationDelay));
        animator.start();
        if (animationDelay < 0) animator.setCurrentPlayTime(-animationDelay);
    }

    @Override
    public void stop() {
        if (animator != null) animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    /**
     * Alpha is dropped here, where the library's sprite keeps it and draws with it.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
