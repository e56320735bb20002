/*
 * A single Function1 whose behaviour is fixed by an int kind and chosen in one switch. The kinds
 * cover several unrelated small jobs. They include no-op callbacks that return Unit or TRUE,
 * tree-node accessors, a directory filter and formatters for map entries. Others are Item
 * predicates, SQLite readers, intent flag setters and a gesture-view reset. The whole switch sits
 * in one try so that any throwable, checked or not, leaves invoke unwrapped. Thumbnails uses kind
 * 0 as a callback that ignores the load result.
 */
package app.miniplayer;

import android.content.Intent;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.collections.SetsKt;
import kotlin.Lazy;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.Settings;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlinx.serialization.json.JsonElement;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.storage2.MediaFileUtilsKt;
import app.storage2.PathUtils;
import app.storage2.StorageHelper;
import kotlin.text.StringsKt;

import app.ui.providers.ConstantProvider;

import renmero.items.Folder;
import renmero.items.Item;
import renmero.items.Media;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity;
import com.easy.apps.easygallery.activity.video.VideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import treeview.NodeView;

public final class ThumbnailCallbacks implements Function1 {
    /**
     * Kinds with no case of their own, such as 6, 20, any number above 28 or any negative number,
     * fall through to the default SQLite query.
     */
    public final int kind;

    public ThumbnailCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Reading the Lazy field does not call getValue, so the Glide RequestManager
                    // is not built here; the branch ends up as a no-op that returns Unit.
                    Lazy coverSizeHolder = Thumbnails.glideLazy;
                    return Unit.INSTANCE;
                case 1:
                    // Returns the node's selection state and data field as they stand, with no
                    // copy.
                    NodeView nodeView = (NodeView) obj;
                    return nodeView.isSelected;
                case 2:
                    NodeView nodeView2 = (NodeView) obj;
                    return nodeView2.data;
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    return Unit.INSTANCE;
                case 5:
                    // The root is the internal storage path when the path starts with it
                    // (case-sensitive). Otherwise it is the SD card path when StorageHelper
                    // recognises one, and otherwise it is "/".
                    File file = (File) obj;
                    String absolutePath = file.getAbsolutePath();
                    HashMap cache = PathUtils.cache;
                    String root = StorageHelper.getInternalStoragePath();
                    String externalRoot = MediaFileUtilsKt.getSdCardPath();
                    if (!StringsKt.startsWith(absolutePath, root, false)) {
                        if (StorageHelper.isExtSdPath(absolutePath)) {
                            root = externalRoot;
                        } else {
                            root = "/";
                        }
                    }
                    // directories inside the storage root's Android folder are excluded
                    boolean inAndroidFolder = StringsKt.startsWith(absolutePath, StringsKt.trimEnd(root, new char[]{'/'}) + "/android", true);
                    // Example: with root "/storage/emulated/0", a directory
                    // "/storage/emulated/0/Android/data" matches the prefix ignoring case and is
                    // rejected. With root "/", the trimmed prefix becomes "/android". Plain files
                    // are always rejected.
                    return file.isDirectory() && !inAndroidFolder;
                case 7:
                    // Formats an entry as "key : value", turning an Object[] value into its
                    // element list, so ("size", [1, 2]) gives "size : [1, 2]".
                    Map.Entry entry = (Map.Entry) obj;
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder builder = new StringBuilder().append(str).append(" : ");
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    builder.append(value);
                    return builder.toString();
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    Map.Entry entry2 = (Map.Entry) obj;
                    // True when the group holds zero or one element; the cast needs the entry's
                    // value to be a List.
                    return Boolean.valueOf(((List) entry2.getValue()).size() <= 1);
                case 11:
                    Item item = (Item) obj;
                    // True for every non-Folder item and for hidden folders; only visible folders
                    // give false.
                    return Boolean.valueOf(!(item instanceof Folder) || ((Folder) item).isHidden());
                case 12:
                    Item item2 = (Item) obj;
                    Folder folder = item2 instanceof Folder ? (Folder) item2 : null;
                    // Non-folders give false, as do null items, since instanceof fails on null.
                    return Boolean.valueOf(folder != null ? folder.isTrash() : false);
                case 13:
                    throw new NotImplementedError();
                case 14:
                    SQLiteStatement dbStatement = (SQLiteStatement) obj;
                    // Advances the statement by a single row and reports whether a row was there.
                    return Boolean.valueOf(dbStatement.step());
                case 15:
                    SQLiteStatement dbStatement2 = (SQLiteStatement) obj;
                    // Reads column 0 of every remaining row as an int, truncating the long, into a
                    // read-only set, so duplicate ids appear once.
                    java.util.Set ids = SetsKt.createSetBuilder();
                    while (dbStatement2.step()) {
                        ids.add(Integer.valueOf((int) dbStatement2.getLong(0)));
                    }
                    return SetsKt.build(ids);
                case 16:
                    Object taskEntry = obj;
                    // Uses the runtime class of the value, so a null value throws
                    // NullPointerException, which the outer catch rethrows.
                    return taskEntry.getClass().getSimpleName();
                case 17:
                    Media media = (Media) obj;
                    return media.getPath();
                case 18:
                    Intent intent = (Intent) obj;
                    int imageFlags = ActionViewImageActivity.defaultFlags;
                    // Both intent kinds add the same flag whichever activity's constant is read,
                    // and return Unit.
                    intent.addFlags(67108864);
                    return Unit.INSTANCE;
                case 19:
                    Intent intent2 = (Intent) obj;
                    int videoFlags = ActionViewVideoActivity.DEFAULT_FLAGS;
                    intent2.addFlags(67108864);
                    return Unit.INSTANCE;
                case 21:
                    // Writes the key in JSON quotes, a colon, then the element's own string form,
                    // so ("a", 1) gives "a":1.
                    Map.Entry entry3 = (Map.Entry) obj;
                    String str2 = (String) entry3.getKey();
                    JsonElement jsonValue = (JsonElement) entry3.getValue();
                    StringBuilder sb = new StringBuilder();
                    StringOpsKt.printQuoted(sb, str2);
                    sb.append(':');
                    sb.append(jsonValue);
                    return sb.toString();
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    return Boolean.TRUE;
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    return Boolean.TRUE;
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return Boolean.TRUE;
                case 28:
                    // Turns off zoom, pan, rotation and double tap first, so the user cannot start
                    // a new gesture while the view is reset.
                    GestureFrameLayout layout = (GestureFrameLayout) obj;
                    GestureController controller = layout.getController();
                    Settings settings = controller.getSettings();
                    settings.setZoomEnabled(false);
                    settings.setPanEnabled(false);
                    settings.setRotationEnabled(false);
                    settings.setDoubleTapEnabled(false);
                    // Clears the current transform and recomputes it under the new settings, then
                    // animates toward a fresh default State.
                    controller.resetState();
                    controller.updateState();
                    layout.getController().animateStateTo(new State());
                    return Unit.INSTANCE;
                default:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Returns each distinct work_spec_id as text, in the order the query yields
                    // them.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // Closes the statement on every path, including when step or getText
                        // throws.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // The generic parameter is inferred as RuntimeException here, so a checked exception
            // passes through the compiler without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The spec is not stored. Invoking this instance always throws NotImplementedError.
     */
    public ThumbnailCallbacks(Object spec) {
        this.kind = 13;
    }

    // passes checked exceptions through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
