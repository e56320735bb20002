/*
 * Coroutine body that registers a fragment result listener under "on_menu_click" on a
 * FragmentManager, tied to the given activity's lifecycle. When it runs, it clears any listener
 * under that key. It then installs a SettingsMenuListener that passes the result's "menu_id" int
 * to the callback. create copies the captured manager, activity and callback into a fresh
 * instance, and invoke runs the body at once because it never suspends.
 */
package app.popupmenu;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MenuResultObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager fragmentManager;
    public final FragmentActivity lifecycleOwner;
    public final Function1 callback;

    public MenuResultObserver(FragmentActivity lifecycleOwner, FragmentManager fragmentManager, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FragmentActivity owner = this.lifecycleOwner;
        Function1 callback = this.callback;
        return new MenuResultObserver(owner, fragmentManager, continuation, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MenuResultObserver menuResultObserver = (MenuResultObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        menuResultObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any listener is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentManager manager = this.fragmentManager;
        // Replaces any earlier menu click listener with one that forwards the chosen menu id.
        manager.clearFragmentResultListener("on_menu_click");
        SettingsMenuListener listener = new SettingsMenuListener(this.callback);
        // Because the listener is bound to lifecycleOwner, results reach it only while the
        // activity is started, and it is removed when the activity is destroyed.
        manager.setFragmentResultListener("on_menu_click", lifecycleOwner, listener);
        return Unit.INSTANCE;
    }
}
