package app.ui.providers;

import android.content.Context;

import app.gallery2.MediaPageFragment;
import renmero.prefs.PrefThemeColor;

import app.gallery.AppContext;

import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cache.MediaCacheDbProvider;
import app.ui.WallpaperDialog;


/**
 * Lazy value source selected by id. Ids 6 and 7 yield Unit. It holds the app's own part of
 * app.ui.ConstantProvider, whose other ids (the reflective getThreadSession / beginTransaction
 * lookups and the holder singletons) are copies of androidx.sqlite framework internals and stay
 * out of the build (README).
 */
public final class ConstantProvider implements Function0 {
    public final int id;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // Only touches the class; the value is unused
                MediaCacheDbProvider mediaCacheDbProvider = WallpaperDialog.Companion;
                return unit;
            case 2:
                return PrefThemeColor.getDefaultPrefs();
            case 5:
                return kotlin.collections.CollectionsKt.emptyList();
            case 6:
                // Falls through to the shared Unit return after the switch.
                break;
            case 7:
                break;
            case 8:
                return MMKV.defaultMMKV();
            case 9:
                Context context = AppContext.get();
                return com.bumptech.glide.Glide.with(context);
            case 10:
                return Boolean.TRUE;
            case 11:
                Context context2 = AppContext.get();
                // Mode 0 is Context.MODE_PRIVATE.
                return context2.getSharedPreferences("pass_store", 0);
            case 12: {
                // Only touches the class; the value is unused
                int stability = EditImageActivity.stability;
                return unit;
            }
            case 13: {
                // Only touches the class; the value is unused
                int stability = TrashActivity.stability;
                // A new fragment on every call, not a shared instance.
                return new MediaPageFragment();
            }
            default:
                throw new IllegalArgumentException("id " + this.id);
        }
        return unit;
    }

    public ConstantProvider(int id) {
        this.id = id;
    }
}
