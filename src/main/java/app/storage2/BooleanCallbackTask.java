/*
 * Runnable that carries one boolean and one target object and delivers the boolean according to
 * mode. Modes 0 and 1 pass it to an optional callback. Any other mode updates a state object
 * reached through a DecoderBufferProvider and raises an event when the stored value changes. All
 * state sits in final fields set by the constructor.
 */
package app.storage2;

import app.gallery.media2.DecoderBufferProvider;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 expect value to be a Function1 or null, and anything else
     * expects a DecoderBufferProvider.
     */
    public final int mode;
    public final Object value;
    public final boolean flag;

    public BooleanCallbackTask(Object value, boolean flag, int mode) {
        this.mode = mode;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean enabled = this.flag;
        Object target = this.value;
        switch (this.mode) {
            case 0:
                Function1 resultCallback = (Function1) target;
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.valueOf(enabled));
                    return;
                }
                return;
            case 1:
                Function1 otherCallback = (Function1) target;
                if (otherCallback != null) {
                    otherCallback.invoke(Boolean.valueOf(enabled));
                    return;
                }
                return;
            default:
                DecoderBufferProvider provider = (DecoderBufferProvider) target;
                // A null provider throws a NullPointerException here, before its player field is
                // read.
                provider.getClass();
                // Static read kept for its class initialisation.
                String tag = l2.y_2.a;
                p2.y_2 player = ((p2.v_2) provider.player).r;
                // The event is raised only on a change, so a second run with the same flag and no
                // change in between raises nothing.
                if (player.u0 != enabled) {
                    player.u0 = enabled;
                    p2.t_2 event = new p2.t_2(1, enabled);
                    player.D.e(23, event);
                    return;
                }
                return;
        }
    }
}
