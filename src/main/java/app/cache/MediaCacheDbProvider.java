package app.cache;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.media2.BindingInflater;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding;

/**
 * The companion objects of several classes, one class for all of them; kind tells which one an
 * instance stands for (0 MediaCacheDB's lock, 3 GroupSettingsDialog, 4 WallpaperDialog,
 * 16 DeleteConfirmDialog, 21 MediaAppearanceFragment). As MediaAppearanceFragment's
 * BindingInflater (kind 21) it inflates the media appearance page.
 */
public final class MediaCacheDbProvider implements BindingInflater {

    public final int kind;

    public MediaCacheDbProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        if (kind == 21) {
            return FragmentAppearanceMediaBinding.inflate(inflater, parent, false);
        }
        throw new IllegalStateException("MediaCacheDbProvider kind " + kind + " inflates no view");
    }
}
