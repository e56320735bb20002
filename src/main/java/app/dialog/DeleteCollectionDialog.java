package app.dialog;

import androidx.lifecycle.y0_2;

import renmero.repo.pref_media_cache.PrefCluster;

import app.settings.SettingsRepository;

import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

public final class DeleteCollectionDialog extends HiltPrefBaseDialogFragment {
    public PrefCluster prefCluster;
    /**
     * The cluster value is created lazily from SettingsRepository(8, this) on first access.
     */
    public final dh.l_2 lazyCluster = fc.a_2.o(new SettingsRepository(8, this));

    @Override
    public final void configureDialog(dd.b_2 builder) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(x());
        // Texts and listeners are set inside the launched coroutine, while the root is handed to
        // the builder right away.
        fi.c0_2.t(y0_2.f(this), null, null, new DeleteCollectionLambda(binding, this, null), 3);
        th.l_2.e(binding, "apply(...)");
        builder.i(binding.getRoot());
    }
}
