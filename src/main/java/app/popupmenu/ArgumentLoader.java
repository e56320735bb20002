/*
 * Lazily reads one argument of the popup menu from its owning fragment. Kind 0 returns the "title"
 * string. Any other kind decodes the "items" string as a JSON list of MenuItem2 through
 * MenuItemSerializer. PopupMenuFragment wraps one loader per kind in a Kotlin lazy, so each
 * argument is parsed only on first access.
 */
package app.popupmenu;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ArgumentLoader implements Function0 {
    public final int kind;
    public final PopupMenuFragment fragment;

    public ArgumentLoader(PopupMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment titleHost = this.fragment;
                Intrinsics.checkNotNullParameter(titleHost, "this$0");
                return titleHost.requireArguments().getString("title");
            default:
                Fragment itemsHost = this.fragment;
                Intrinsics.checkNotNullParameter(itemsHost, "this$0");
                String string = itemsHost.requireArguments().getString("items");
                // A missing "items" argument fails here with a null check rather than inside the
                // JSON decoder.
                Intrinsics.checkNotNull(string);
                // Menu items are passed as a JSON list in the arguments.
                kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                json.getClass();
                return (List) json.decodeFromString(new ArrayListSerializer(MenuItem2.Companion.serializer()), string);
        }
    }
}
