package app.dispatch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.gallery.AppContext;
import app.popupmenu.MenuItem2;
import app.popupmenu.MenuResultObserver;
import app.popupmenu.PopupMenuFragment;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

/**
 * Option sheets and a system-service shortcut. showOptionDialog opens the PopupMenuFragment sheet
 * with a title and MenuItem2 rows; the tapped row's id comes back through the "on_menu_click"
 * fragment result (MenuResultObserver) to onSelect as an Integer.
 */
public final class OptionDialogs {
    private OptionDialogs() {
    }

    public static void showOptionDialog(FragmentActivity activity, String title, List<MenuItem2> items, Function1 onSelect) {
        // Registers the result listener first (the observer replaces any earlier one), then shows
        // the sheet with its title and the items as JSON, the form ArgumentLoader decodes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MenuResultObserver(activity, activity.getSupportFragmentManager(), null, onSelect));
        String json = Json.Default.encodeToString(new ArrayListSerializer(MenuItem2.Companion.serializer()), new ArrayList<>(items));
        PopupMenuFragment fragment = new PopupMenuFragment();
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("items", json)));
        fragment.show(activity.getSupportFragmentManager(), "popup_menu");
    }

    /** The application context's system service of that name ("audio", "window", ...). */
    public static Object systemService(String name) {
        return AppContext.get().getSystemService(name);
    }
}
