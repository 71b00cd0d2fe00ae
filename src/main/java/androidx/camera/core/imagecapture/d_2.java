/*
 * A Runnable that stores two objects and a kind, then makes one of four static calls with both
 * objects cast to that call's parameter types. Kind 0 calls ProcessingNode.e, kind 1
 * ProcessingNode.c, kind 2 TakePictureManager.a, and any other kind TakePictureRequest.c.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class d_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    public d_2(final Object primary, final Object secondary, final int kind) {
        this.a = kind;
        this.b = primary;
        this.c = secondary;
    }

    /**
     * This constructor fixes kind 2 and puts the manager in c and the request in b, which reverses
     * the slot order of the general constructor; case 2 reads them back in that order.
     */
    public d_2(final TakePictureManager manager, final ProcessingRequest request) {
        this.a = 2;
        this.c = manager;
        this.b = request;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ProcessingNode.e((ProcessingRequest) this.b, (ImageCaptureException) this.c);
                return;
            }
            case 1: {
                ProcessingNode.c((ProcessingRequest) this.b, (ImageCapture.OutputFileResults) this.c);
                return;
            }
            case 2: {
                TakePictureManager.a((TakePictureManager) this.c, (ProcessingRequest) this.b);
                return;
            }
            default: {
                TakePictureRequest.c((TakePictureRequest) this.b, (ImageProxy) this.c);
                return;
            }
        }
    }
}
