/*
 * Collection-delete confirmation dialog. configureDialog inflates the confirm layout and starts a
 * DeleteCollectionLambda coroutine in the dialog's lifecycle scope to fill in the texts and
 * buttons. It then sets that same layout as the builder's view.
 */
package app.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import renmero.repo.pref_media_cache.PrefCluster;

import app.settings.SettingsRepository;

import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

public final class DeleteCollectionDialog extends HiltPrefBaseDialogFragment {
    public PrefCluster prefCluster;
    public final kotlin.Lazy lazyCluster = kotlin.LazyKt.lazy(new SettingsRepository(8, this));

    @Override
    public final void configureDialog(com.google.android.material.dialog.MaterialAlertDialogBuilder builder) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(getLayoutInflater());
        // The binding is handed to the coroutine, so its labels and listeners are set on the view
        // that setView receives.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCollectionLambda(binding, this, null));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "apply(...)");
        builder.setView(binding.getRoot());
    }
}
