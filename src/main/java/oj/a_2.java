package oj;

import app.gallery.ui4.MediaBaseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import renmero.items.Folder;

/**
 * A bound function reference of arity 2, chosen by kind. 4 is MediaBaseActivity's copy of the
 * media to a folder and 5 its move (both through transferMedia), the callbacks of its copy and
 * move CopyMoveControllers.
 * 6 is a (Rect) -> Unit listener taken as a suspend function (the continuation is not used), for
 * collecting an activity's insets flow.
 */
public final class a_2 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 4:
                ((MediaBaseActivity) this.receiver).transferMedia((Folder) first, (List) second, true);
                return Unit.INSTANCE;
            case 5:
                ((MediaBaseActivity) this.receiver).transferMedia((Folder) first, (List) second, false);
                return Unit.INSTANCE;
            case 6:
                ((kotlin.jvm.functions.Function1) this.receiver).invoke(first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
