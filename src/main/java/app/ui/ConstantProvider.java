/*
 * Returns one of several fixed values on each invoke, chosen by the id given at construction. Some
 * cases build a serializer, preferences, an image loader object or a fragment, some return shared
 * singletons, and cases 3 and 4 look up SQLiteDatabase methods by reflection. Nothing is cached in
 * this class, so cases that create objects create a new one on every call. Cases with no value of
 * their own return Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.gallery2.MediaPageFragment;
import app.storage2.StorageHelper;
import renmero.items.GroupItem;
import renmero.prefs.PrefThemeColor;

import appcontext.AppContext;

import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.tencent.mmkv.MMKV;

import constants.ConstantHolderA;
import constants.ConstantHolderB;
import constants.ConstantHolderC;
import constants.ConstantHolderD;
import constants.ConstantHolderE;
import core.MethodLazy;
import core.Unit;
import database.ThreadSessionHolder;
import function.Function0;
import lists.EmptyCollections;
import mediacache.MediaCacheDbProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ConstantProvider implements Function0 {
    public final int id;

    @Override
    public final Object invoke() {
        // Stays null unless a reflective lookup in case 3 or 4 fully succeeds.
        Method method = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // Only touches the class; the value is unused
                MediaCacheDbProvider mediaCacheDbProvider = WallpaperDialog.Companion;
                return unit;
            case 1:
                return GroupItem.createSerializer();
            case 2:
                return PrefThemeColor.getDefaultPrefs();
            case 3:
                // Hidden SQLiteDatabase API, looked up reflectively; null when unavailable
                try {
                    // The lookup takes no parameters. If the method is missing or setAccessible
                    // fails, the Throwable is swallowed before method is assigned, so the result
                    // is null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th) {
                }
                return method;
            case 4:
                try {
                    // Reuses the lazily resolved getThreadSession method; when that is null, the
                    // return type is null and no second lookup is attempted.
                    Method method3 = (Method) ((MethodLazy) ThreadSessionHolder.threadSessionMethod).getValue();
                    Class<?> returnType = method3 != null ? method3.getReturnType() : null;
                    if (returnType != null) {
                        // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal) on the session class; a missing overload is caught
                        // and leaves the result null.
                        method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable th2) {
                }
                return method;
            case 5:
                return EmptyCollections.INSTANCE;
            case 6:
                // Leaves the switch and reaches the final return of Unit.INSTANCE, like case 7.
                break;
            case 7: {
                // Only touches the class; the value is unused
                ArrayList fonts = StorageHelper.fontArray;
                break;
            }
            case 8:
                return MMKV.d();
            case 9:
                Context context = AppContext.get();
                return com.bumptech.glide.c_2.b(context).c(context);
            case 10:
                return Boolean.TRUE;
            case 11:
                Context context2 = AppContext.get();
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                return context2.getSharedPreferences("pass_store", 0);
            case 12: {
                // Only touches the class; the value is unused
                int stability = EditImageActivity.stability;
                return unit;
            }
            case 13: {
                // Only touches the class; the value is unused
                int stability = TrashActivity.stability;
                // A new MediaPageFragment is created on every invoke.
                return new MediaPageFragment();
            }
            case 14:
                return ConstantHolderA.INSTANCE;
            case 15:
                return ConstantHolderB.INSTANCE;
            case 16:
                return ConstantHolderC.INSTANCE;
            case 17:
                return ConstantHolderD.INSTANCE;
            // Covers id 18 and every value outside 0 to 17, including negatives.
            default:
                return ConstantHolderE.INSTANCE;
        }
        return unit;
    }

    public ConstantProvider(int id) {
        this.id = id;
    }
}
