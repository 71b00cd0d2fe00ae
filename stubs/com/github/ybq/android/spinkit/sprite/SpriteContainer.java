// Stands in for SpinKit's SpriteContainer (not served): a drawable made of sprites.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Builds its child sprites once, passing colour, drawing, start and stop to each; it has no
 * animation itself and reports running from the first child.
 */
public abstract class SpriteContainer extends Sprite implements Drawable.Callback {
    private final Sprite[] children;

    public SpriteContainer() {
        children = createChildren();
        for (Sprite child : children) {
            child.setCallback(this);
        }
    }

    public abstract Sprite[] createChildren();

    public int getChildCount() {
        return children.length;
    }

    public Sprite getChildAt(int index) {
        return children[index];
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (Sprite child : children) child.setColor(color);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        for (Sprite child : children) child.draw(canvas);
    }

    @Override
    public void start() {
        for (Sprite child : children) child.start();
    }

    @Override
    public void stop() {
        for (Sprite child : children) child.stop();
    }

    @Override
    public boolean isRunning() {
        return children.length > 0 && children[0].isRunning();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
