/*
 * Supplies lazy values to SetNameDialog according to selector. Selector 0 inflates the name
 * binding, 1 reads the required path argument, and any other value derives the editable base name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.storage2.PathUtils;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import kotlin.jvm.functions.Function0;

public final class NameDialogArgSupplier implements Function0 {
    public final int selector;

    public final SetNameDialog owner;

    public NameDialogArgSupplier(SetNameDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DialogNameBinding.inflate(this.owner.getLayoutInflater());
            case 1: {
                // requireArguments throws if there is no bundle, and checkNotNull throws if the
                // path key is absent.
                String path = this.owner.requireArguments().getString("path");
                Intrinsics.checkNotNull(path);
                return path;
            }
            default:
                // Takes the file name from pathLazy and drops the last extension, so photo.v2.jpg
                // becomes photo.v2. A name without a dot is returned whole as the fallback.
                return kotlin.text.StringsKt.substringBeforeLast(PathUtils.getFileName((String) this.owner.pathLazy.getValue()), ".", PathUtils.getFileName((String) this.owner.pathLazy.getValue()));
        }
    }
}
