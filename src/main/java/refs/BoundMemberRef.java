/*
 * Invoking casts the stored receiver to the type that kind names and calls that member; the other
 * constructor arguments go only to FunctionReferenceImpl.
 */
package refs;

import app.zalranix.PasswordKeysDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument member of its receiver. kind 2 is PasswordKeysDialog.close, 7 NavigationDrawerMenu.share, 8 VideoActivity.isFitToBounds.
 */
public final class BoundMemberRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundMemberRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                ((PasswordKeysDialog) this.receiver).close();
                return Unit.INSTANCE;
            case 7:
                ((app.gallery.drawer.NavigationDrawerMenu) this.receiver).share();
                return Unit.INSTANCE;
            case 8:
                // Returns the member's Boolean result, while kinds 2 and 7 return Unit.
                return ((com.easy.apps.easygallery.activity.video.VideoActivity) this.receiver).isFitToBounds();
            default:
                // Any kind other than 2, 7 and 8 fails here, at call time rather than at
                // construction.
                throw new IllegalStateException("Unknown member reference kind " + kind);
        }
    }
}
