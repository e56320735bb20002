/*
 * Supplies one fragment argument per kind. Kind 0 gives the int "current" (0 when absent). Kind 1
 * gives the "open_from" string ("main" when absent or null). Any other kind gives the
 * "is_for_group" boolean (false when absent).
 */
package app.gallery.ui3;

public final class ArgsSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MediaTabsFragment owner;

    public ArgsSupplier(MediaTabsFragment mediaTabsFragment, int kind) {
        this.kind = kind;
        this.owner = mediaTabsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.Fragment fragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // bundle, so every kind needs arguments set before it runs.
                return Integer.valueOf(fragment.requireArguments().getInt("current", 0));
            case 1:
                androidx.fragment.app.Fragment fragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                String string = fragment2.requireArguments().getString("open_from");
                return string == null ? "main" : string;
            default:
                androidx.fragment.app.Fragment fragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                return Boolean.valueOf(fragment3.requireArguments().getBoolean("is_for_group"));
        }
    }
}
