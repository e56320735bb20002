/*
 * Coroutine body that opens the folder picker from the main screen and routes its answer back.
 * When run, it reads the stored folder data and shows the selection dialog under the key
 * select_folder_from_main. It then registers a MainResultListener for the same key on the
 * activity's support fragment manager.
 */
package app.gallery.drawer;

import androidx.fragment.app.FragmentManager;

import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui3.FolderPickDialog;

import renmero.items.FoldersData;

import com.easy.apps.easygallery.activity.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SelectFolderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;

    public SelectFolderCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectFolderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> continuation) {
        return ((SelectFolderCoroutine) create(o, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DialogBindingFactory companion = FolderPickDialog.COMPANION;
        MainActivity mainActivity = this.activity;
        FoldersData foldersData = mainActivity.getPrefScanFolders().getFoldersData();
        FragmentManager fragmentManagerR = mainActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerR, "getSupportFragmentManager(...)");
        companion.getClass();
        // The request key here and the key in the listener below must match, or the picked folder
        // never reaches the listener.
        DialogBindingFactory.showFolderSelection("select_folder_from_main", foldersData, fragmentManagerR);
        // Passing the activity as lifecycle owner ties the listener to it. The Fragment Result API
        // keeps a result that has no listener until one is registered for the key, so registering
        // after show does not lose the result.
        mainActivity.getSupportFragmentManager().setFragmentResultListener("select_folder_from_main", mainActivity, new MainResultListener(mainActivity, 2));
        return Unit.INSTANCE;
    }
}
