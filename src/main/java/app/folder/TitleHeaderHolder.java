/*
 * Holder for a title row: passes the binding's root view to BaseViewHolder and keeps the binding
 * so its views can be reached later.
 */
package app.folder;

import com.easy.apps.easygallerypro.databinding.TitleItemBinding;

import list.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TitleHeaderHolder extends BaseViewHolder {
    public final TitleItemBinding binding;

    public TitleHeaderHolder(TitleItemBinding titleItemBinding) {
        super(titleItemBinding.getRoot(), 0);
        Intrinsics.checkNotNullExpressionValue(titleItemBinding.getRoot(), "getRoot(...)");
        this.binding = titleItemBinding;
    }
}
