// Stands in for SpinKit's SpinKitView (com.github.ybq.android.spinkit), not served: a loading view that runs the app's BarLoadingDrawable while shown.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.loader.BarLoadingDrawable;

/**
 * Unlike the library's SpinKitView, which extends ProgressBar and takes its style and colour from
 * SpinKit attributes, this always draws BarLoadingDrawable in a fixed grey.
 */
public class SpinKitView extends View {
    private final BarLoadingDrawable drawable = new BarLoadingDrawable();

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable.setColor(0xFF888888);
        drawable.setCallback(this);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        drawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        drawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) drawable.start();
        else drawable.stop();
    }
}
