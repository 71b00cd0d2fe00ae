/*
 * A Runnable that holds two objects and a kind: kind 0 passes a processing request and image to
 * ProcessingNode.d, and any other kind passes a capture request and saved-file results to
 * TakePictureRequest.b.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;

public final class f_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(final Object primary, final Object secondary, final int kind) {
        this.a = kind;
        this.b = primary;
        this.c = secondary;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ProcessingNode.d((ProcessingRequest) this.b, (ImageProxy) this.c);
                return;
            }
            default: {
                TakePictureRequest.b((TakePictureRequest) this.b, (ImageCapture.OutputFileResults) this.c);
                return;
            }
        }
    }
}
