/*
 * Supplies lazy values to NewFolderDialog according to selector. Selector 0 inflates the name
 * dialog binding, and any other value reads the parent_path argument.
 */
package app.ui;

import android.os.BaseBundle;
import kotlin.jvm.internal.Intrinsics;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import kotlin.jvm.functions.Function0;

public final class DialogArgSupplier implements Function0 {
    public final int selector;

    public final NewFolderDialog owner;

    public DialogArgSupplier(NewFolderDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DialogNameBinding.inflate(this.owner.getLayoutInflater());
            // Any selector other than 0 reaches this branch. A missing arguments bundle and a
            // missing parent_path key both give null, and checkNotNull then throws instead of
            // returning it.
            default: {
                BaseBundle arguments = this.owner.getArguments();
                String parentPath;
                if (arguments != null) {
                    parentPath = arguments.getString("parent_path");
                } else {
                    parentPath = null;
                }
                Intrinsics.checkNotNull(parentPath);
                return parentPath;
            }
        }
    }
}
