/*
 * A Runnable that holds two objects and a kind: kind 0 passes a node and input packet to
 * ProcessingNode.a, and any other kind passes a request and capture exception to
 * TakePictureRequest.a.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(final Object primary, final Object secondary, final int kind) {
        this.a = kind;
        this.b = primary;
        this.c = secondary;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ProcessingNode.a((ProcessingNode) this.b, (ProcessingNode.InputPacket) this.c);
                return;
            }
            default: {
                TakePictureRequest.a((TakePictureRequest) this.b, (ImageCaptureException) this.c);
                return;
            }
        }
    }
}
