/*
 * A Consumer that passes each accepted value, together with its stored target, to one of two
 * static methods: kind 0 goes to ProcessingNode.b and any other kind to SingleBundlingNode.b.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

public final class c implements Consumer {
    public final int a;
    public final Object b;

    public c(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(final Object value) {
        // Casts run only when accept is called, so a mismatched target or value throws
        // ClassCastException here and not in the constructor.
        switch (this.a) {
            case 0: {
                ProcessingNode.b((ProcessingNode) this.b, (ProcessingNode.InputPacket) value);
                return;
            }
            default: {
                SingleBundlingNode.b((SingleBundlingNode) this.b, (ImageProxy) value);
                return;
            }
        }
    }
}
