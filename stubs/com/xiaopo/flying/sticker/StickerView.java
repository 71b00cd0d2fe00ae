// Stands in for StickerView (com.xiaopo.flying.sticker), not served: draws stickers over its children; a touch drags one.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker handlingSticker;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Adds the sticker at the centre, sized to half the view's shorter side, and makes it the current one. */
    public StickerView addSticker(Sticker sticker, int position) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addSticker(sticker, position));
            return this;
        }
        // The position argument is ignored, so every sticker goes to the centre, unlike the
        // library, which also places stickers at an edge for its other positions.
        float side = Math.min(getWidth(), getHeight()) / 2f;
        float scale = side / Math.max(1, Math.max(sticker.getWidth(), sticker.getHeight()));
        float width = Math.max(1, sticker.getWidth()) * scale;
        float height = Math.max(1, sticker.getHeight()) * scale;
        sticker.bounds.set((getWidth() - width) / 2, (getHeight() - height) / 2,
                (getWidth() + width) / 2, (getHeight() + height) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        return this;
    }

    public Sticker getHandlingSticker() {
        return handlingSticker;
    }

    /** The current sticker is outlined; null outlines none (e.g. before drawing into a bitmap). */
    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        postInvalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            canvas.drawRect(handlingSticker.bounds, borderPaint);
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).bounds.contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(event.getX(), event.getY()) != null;
    }

    /**
     * Only one-finger dragging is handled here, unlike the library's view, which also zooms and
     * rotates stickers with two fingers and with its corner icons.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingSticker = findSticker(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    handlingSticker.bounds.offset(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return handlingSticker != null;
    }
}
