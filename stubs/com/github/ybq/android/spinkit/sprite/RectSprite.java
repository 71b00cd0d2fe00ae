// Stands in for SpinKit's RectSprite (not served): a filled rectangle part.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class RectSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas) {
        paint.setColor(color);
        canvas.drawRect(drawBounds, paint);
    }
}
