/*
 * Lazy initializer for RenameClusterDialog. Index 0 parses the Cluster passed in the "cluster"
 * argument, and any other index inflates the name dialog binding. The dialog wraps each instance
 * in a Kotlin lazy, so each runs at most once per dialog.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import renmero.items.Cluster;

import com.easy.apps.easygallerypro.databinding.DialogNameBinding;

import kotlin.jvm.functions.Function0;

public final class DialogLazyProvider implements Function0 {
    public final int index;
    public final RenameClusterDialog owner;

    public DialogLazyProvider(RenameClusterDialog renameClusterDialog, int i) {
        this.index = i;
        this.owner = renameClusterDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                androidx.fragment.app.Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Cluster.Companion companion = Cluster.Companion;
                // requireArguments throws IllegalStateException when no arguments were set. A
                // missing key or a value that does not parse ends in a NullPointerException from
                // the checkNotNull calls.
                String string = fragment.requireArguments().getString("cluster");
                Intrinsics.checkNotNull(string);
                Cluster from = companion.from(string);
                Intrinsics.checkNotNull(from);
                return from;
            }
            default: {
                androidx.fragment.app.Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the fragment's layout inflater, which the Hilt base class clones with its
                // context wrapper.
                return DialogNameBinding.inflate(fragment.getLayoutInflater());
            }
        }
    }
}
