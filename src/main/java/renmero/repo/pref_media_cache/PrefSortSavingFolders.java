/*
 * Stores a sort choice for each folder, a SortMediaBy and an Order, as one JSON document in the
 * default SharedPreferences under "sort_saving_folders". Every public operation first calls
 * getFolderWrapper, which parses the whole document with the shared ClusterGson instance into a
 * SortFolderWrapper holding a path-keyed map. The operation then changes that map, and any write
 * sends the whole wrapper back through setFolderWrapper. The string is read and written through a
 * Kotlin preference delegate tied to the "json" property reference built in the static block.
 */
package renmero.repo.pref_media_cache;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.media2.ClusterGson;
import app.media2.GalleryUtils;

import renmero.prefs.PrefSortGroup;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

public final class PrefSortSavingFolders {
  /**
   * Gives static access to the latest instance; the constructor fills it in.
   */
  public static final Companion Companion = new PrefSortSavingFolders.Companion();

  /**
   * Index 0 is the "json" property, which getJson and setJson pass to the delegate.
   */
  static final KProperty[] delegatedProperties;

  private static PrefSortSavingFolders instance;

  /**
   * Built in the constructor from pref with key "sort_saving_folders" and default ""; all JSON
   * access goes through it.
   */
  private final ReadWriteProperty jsonDelegate;

  private final SharedPreferences pref;

  static {
    // property reference handed to the preference delegate for "json"
    MutablePropertyReference1Impl jsonProperty = new MutablePropertyReference1Impl(PrefSortSavingFolders.class, "json", "getJson()Ljava/lang/String;", 0);
    Reflection.mutableProperty1(jsonProperty);
    KProperty[] properties = new KProperty[]{jsonProperty};
    delegatedProperties = properties;
  }

  public PrefSortSavingFolders(Context context) {
    // Each construction replaces the shared instance, so getInstance returns the object built
    // last.
    Companion.setInstance(this);
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    this.pref = preferences;
    this.jsonDelegate = GalleryUtils.stringPreference(this.pref, "sort_saving_folders", "");
  }

  // Falls back to an empty wrapper (and stores it) when the saved JSON is missing or unreadable.
  private final PrefSortSavingFolders.SortFolderWrapper getFolderWrapper() {
    PrefSortSavingFolders.SortFolderWrapper wrapper;
    try {
      Gson gson = ClusterGson.clusterGson;
      Object parsed = gson.fromJson(this.getJson(), PrefSortSavingFolders.SortFolderWrapper.class);
      PrefSortSavingFolders.SortFolderWrapper folderWrapper = (PrefSortSavingFolders.SortFolderWrapper) parsed;
      // A null parse result is replaced by an empty wrapper, which is also written back so later
      // reads find valid JSON.
      if (parsed == null) {
        PrefSortSavingFolders.SortFolderWrapper emptyWrapper = new PrefSortSavingFolders.SortFolderWrapper((Map) null, 1, (DefaultConstructorMarker) null);
        this.setFolderWrapper(emptyWrapper);
        folderWrapper = emptyWrapper;
      }

      wrapper = folderWrapper;
    } catch (Exception e) {
      e.printStackTrace();
      PrefSortSavingFolders.SortFolderWrapper emptyWrapper = new PrefSortSavingFolders.SortFolderWrapper((Map) null, 1, (DefaultConstructorMarker) null);
      this.setFolderWrapper(emptyWrapper);
      wrapper = emptyWrapper;
    }

    return wrapper;
  }

  private final String getJson() {
    return (String) this.jsonDelegate.getValue(this, delegatedProperties[0]);
  }

  private final void setFolderWrapper(PrefSortSavingFolders.SortFolderWrapper wrapper) {
    Gson gson = ClusterGson.clusterGson;
    this.setJson(gson.toJson(wrapper));
  }

  private final void setJson(String value) {
    this.jsonDelegate.setValue(this, delegatedProperties[0], value);
  }

  /**
   * Removes only the exact path key, whereas renamedFolder also handles subfolders; the document
   * is rewritten even when the key was absent.
   */
  public final void delete(String path) {
    PrefSortSavingFolders.SortFolderWrapper folderWrapper = this.getFolderWrapper();
    Map<String, Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order>> folderList = folderWrapper.getFolderList();
    folderList.remove(path);
    this.setFolderWrapper(folderWrapper);
  }

  public final Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order> getSavedSort(String folder) {
    // A null folder returns null without reading preferences; an unknown folder also gives null
    // from the map lookup.
    if (folder == null) {
      return null;
    }

    return this.getFolderWrapper().getFolderList().get(folder);
  }

  public final void renamedFolder(String path, String newPath) {
    PrefSortSavingFolders.SortFolderWrapper folderWrapper = this.getFolderWrapper();
    // Keys are copied into a list first, so entries can be removed from and added to the map
    // inside the loop without a ConcurrentModificationException.
    Iterator iterator = CollectionsKt.toList(folderWrapper.getFolderList().keySet()).iterator();

    boolean changed = false;
    while (iterator.hasNext()) {
      String key = (String) iterator.next();
      // Matches the folder itself or any subfolder, case-sensitively; the "/" suffix keeps
      // "/sd/Picsum" from matching path "/sd/Pics".
      if (key.equals(path) || StringsKt.startsWith(key, path + "/", false)) {
        Map<String, Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order>> folderList = folderWrapper.getFolderList();
        Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order> pair = folderList.remove(key);
        if (pair == null) {
          continue;
        }

        // The new prefix replaces the old one and the rest of the key is kept: with path
        // "/sd/Pics", newPath "/sd/Photos" and key "/sd/Pics/Trips", the new key is "/sd/Photos" +
        // "/Trips".
        folderWrapper.getFolderList().put(newPath + key.substring(path.length()), pair);
        changed = true;
      }
    }

    // Writes only when at least one entry moved, so renaming a folder with no saved sort leaves
    // preferences untouched.
    if (changed) {
      this.setFolderWrapper(folderWrapper);
    }

  }

  public final void saveSortingForFolder(String folder, PrefSortGroup.SortMediaBy sortMediaBy,
      PrefSortGroup.Order orderMediaBy) {
    PrefSortSavingFolders.SortFolderWrapper folderWrapper = this.getFolderWrapper();
    // Any earlier sort under the same folder key is replaced.
    folderWrapper.getFolderList().put(folder, new Pair<>(sortMediaBy, orderMediaBy));
    this.setFolderWrapper(folderWrapper);
  }

  /**
   * getInstance returns null until a PrefSortSavingFolders has been constructed.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final PrefSortSavingFolders getInstance() {
      return PrefSortSavingFolders.instance;
    }

    public final void setInstance(PrefSortSavingFolders value) {
      PrefSortSavingFolders.instance = value;
    }
  }

  /**
   * The object that Gson reads and writes; its one field, folderList, maps folder paths to their
   * saved sort pair.
   */
  public static final class SortFolderWrapper {
    private Map<String, Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order>> folderList;

    public SortFolderWrapper() {
      this((Map) null, 1, (DefaultConstructorMarker) null);
    }

    public SortFolderWrapper(
        Map<String, ? extends Pair<? extends PrefSortGroup.SortMediaBy, ? extends PrefSortGroup.Order>> list) {
      // Copies the given map into a mutable one, so the put and remove calls in delete,
      // renamedFolder and saveSortingForFolder still work when the source is MapsKt.emptyMap().
      this.folderList = (Map) MapsKt.toMutableMap(list);
    }

    public final Map<String, Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order>> getFolderList() {
      return this.folderList;
    }

    public final void setFolderList(Map<String, Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order>> value) {
      this.folderList = value;
    }

    // Bit 0 of mask set means "use the default empty map".
    public SortFolderWrapper(Map map, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
    }
  }
}
