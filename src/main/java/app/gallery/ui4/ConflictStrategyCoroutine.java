package app.gallery.ui4;

import androidx.fragment.app.FragmentManager;

import app.ui.CopyConflictDialog;
import app.editor.ConflictResultListener;
import app.gallery.AppHelper;

import renmero.items.Folder;

import com.easy.apps.easygallerypro.R;
import com.google.android.gms.internal.measurement.e5_2;

import java.util.List;

import kotlin.Pair;

/**
 * Decides how name conflicts in $folder are handled for $files. The choice is delivered as the
 * "conflict_strategy" fragment result.
 */
public final class ConflictStrategyCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final MediaBaseActivity $activity;
    public final th.s_2 $alreadyExists;
    public final Folder $folder;
    public final boolean $keepCopies;
    public final List $files;

    public ConflictStrategyCoroutine(hh.c_2 continuation, MediaBaseActivity mediaBaseActivity, th.s_2 alreadyExists, Folder folder, List list, boolean z) {
        super(2, continuation);
        this.$activity = mediaBaseActivity;
        this.$alreadyExists = alreadyExists;
        this.$folder = folder;
        this.$files = list;
        this.$keepCopies = z;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ConflictStrategyCoroutine conflictStrategyCoroutine = new ConflictStrategyCoroutine(continuation, this.$activity, this.$alreadyExists, this.$folder, this.$files, this.$keepCopies);
        conflictStrategyCoroutine.scope = obj;
        return conflictStrategyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConflictStrategyCoroutine) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaBaseActivity mediaBaseActivity = this.$activity;
        mediaBaseActivity.getSupportFragmentManager().e("conflict_strategy");
        // The listener is registered before either branch sets a result, so even the immediate
        // SaveBoth result below reaches it.
        mediaBaseActivity.getSupportFragmentManager().setFragmentResultListener("conflict_strategy", mediaBaseActivity, new ConflictResultListener(mediaBaseActivity, this.$folder, this.$files, this.$keepCopies));
        // The dialog is shown only when a file already exists. Otherwise there is nothing to ask,
        // and SaveBoth is posted directly.
        if (this.$alreadyExists.r) {
            CopyConflictDialog.companion.getClass();
            FragmentManager supportFragmentManager = this.$activity.getSupportFragmentManager();
            AppHelper.showConflictStrategyDialog(supportFragmentManager, true, R.string.one_or_more_files_already_exist);
        } else {
            // The "strategy" value is the string "SaveBoth", spelled like the ConflictResolution
            // constant.
            mediaBaseActivity.getSupportFragmentManager().setFragmentResult("conflict_strategy", e5_2.d(new Pair<>("strategy", "SaveBoth")));
        }
        return dh.v_2.a;
    }
}
