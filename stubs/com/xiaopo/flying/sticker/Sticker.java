// Stands in for StickerView's Sticker (com.xiaopo.flying.sticker), not served: a movable picture placed by a StickerView.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Sticker {
    /** Where StickerView.addSticker places a sticker. */
    public interface Position {
        int CENTER = 1;
    }

    /** Where the sticker sits in its StickerView, in pixels. */
    protected final RectF bounds = new RectF();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public RectF getBounds() {
        return bounds;
    }
}
