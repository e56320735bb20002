/*
 * Keeps a list of folder paths, stored as JSON under the "created_folders" app preference, and
 * splits it into hidden and visible paths on request. Each public call parses the JSON again into
 * a FolderWrapper, and each mutation edits the list, then writes the whole wrapper back and resets
 * "visible_folders" to an empty string. The most recently constructed instance is published
 * through the static Companion holder.
 */
package renmero.repo.pref_media_cache;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

import app.media2.GalleryUtils;
import app.media2.ClusterGson;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;


import app.gallery.view.MediaFileUtils;

import kotlin.properties.ReadWriteProperty;

public final class PrefCreatedFoldersCache {

    public PrefCreatedFoldersCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each construction overwrites the static instance, so Companion.getInstance returns the
        // latest object built, or null before the first.
        instance = this;
        SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        this.pref = preferences;
        // getJson and setJson go through this delegate, using delegatedProperties[0].
        this.jsonDelegate = GalleryUtils.stringPreference(this.pref, "created_folders", "");
    }

    private final SharedPreferences pref;
    private final ReadWriteProperty jsonDelegate;

    private final String getJson() {
        return (String) this.jsonDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setJson(String str) {
        this.jsonDelegate.setValue(this, delegatedProperties[0], str);
    }

    public final void delete(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        PrefPinnedFolders.FolderWrapper folderWrapper = getFolderWrapper();
        // Removes an entry equal to path; if path is absent the list stays the same but is still
        // written back.
        folderWrapper.getFolderList().remove(path);
        setFolderWrapper(folderWrapper);
    }

    public final void addForceFolder(String folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        PrefPinnedFolders.FolderWrapper folderWrapper = getFolderWrapper();
        // Adds without checking for an existing entry, so the same folder can be stored twice.
        folderWrapper.getFolderList().add(folder);
        setFolderWrapper(folderWrapper);
    }

    /**
     * Reading can also write: when parsing yields null, or throws on malformed JSON, a fresh
     * wrapper is saved so the next read parses cleanly. Exceptions are printed and swallowed, so
     * callers always receive a wrapper.
     */
    private final PrefPinnedFolders.FolderWrapper getFolderWrapper() {
        try {
            Gson gson = ClusterGson.clusterGson;
            Object wrapper = gson.fromJson(getJson(), PrefPinnedFolders.FolderWrapper.class);
            if (wrapper == null) {
                wrapper = new PrefPinnedFolders.FolderWrapper();
                setJson(gson.toJson(wrapper));
            }
            return (PrefPinnedFolders.FolderWrapper) wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            PrefPinnedFolders.FolderWrapper folderWrapper = new PrefPinnedFolders.FolderWrapper();
            setJson(ClusterGson.clusterGson.toJson(folderWrapper));
            return folderWrapper;
        }
    }

    private final void setFolderWrapper(PrefPinnedFolders.FolderWrapper wrapper) {
        setJson(ClusterGson.clusterGson.toJson(wrapper));
        SharedPreferences.Editor edit = this.pref.edit();
        // Each save clears "visible_folders" in the same preferences; setJson and this edit are
        // separate writes.
        edit.putString("visible_folders", "");
        edit.apply();
    }

    public final List<String> getHiddenFolderPaths() {
        Iterable folderList = getFolderWrapper().getFolderList();
        Collection arrayList = new ArrayList();
        for (Object obj : folderList) {
            String str = (String) obj;
            // isInHiddenDirectory decides the split, and getVisibleFolderPaths uses the negated
            // test, so within one call each stored path falls on exactly one side.
            if (MediaFileUtils.isInHiddenDirectory(new File(str))) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    public final List<String> getVisibleFolderPaths() {
        Iterable folderList = getFolderWrapper().getFolderList();
        Collection arrayList = new ArrayList();
        for (Object obj : folderList) {
            String str = (String) obj;
            if (!MediaFileUtils.isInHiddenDirectory(new File(str))) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    public final void renamedFolder(String path, String newPath) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(newPath, "newPath");
        PrefPinnedFolders.FolderWrapper folderWrapper = getFolderWrapper();
        // Loops over a copy so the indices stay fixed while entries of the live list are replaced
        // by position.
        Iterable folders = CollectionsKt.toList(folderWrapper.getFolderList());
        int index = 0;
        for (Object next : folders) {
            int nextIndex = index + 1;
            // The index goes negative only if the counter wrapped past Integer.MAX_VALUE, and
            // throwIndexOverflow raises an error for that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) next;
            // Matches the path itself or anything under it, and the added "/" keeps "/a/b" from
            // matching the sibling "/a/bc". Example: path "/a/b", newPath "/x", entry "/a/b/c"
            // gives "/x" + "/c" = "/x/c".
            if (str.equals(path) || StringsKt.startsWith(str, path.endsWith("/") ? path : path + "/", false)) {
                folderWrapper.getFolderList().set(index, newPath + str.substring(path.length()));
            }
            index = nextIndex;
        }
        setFolderWrapper(folderWrapper);
    }

    /**
     * Single descriptor passed to jsonDelegate by getJson and setJson.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(PrefCreatedFoldersCache.class, "json", "getJson()Ljava/lang/String;", 0)};

    public static final Companion Companion = new Companion(null);

    private static PrefCreatedFoldersCache instance;

    /**
     * Static access to the shared instance field; setInstance can replace it or set it to null.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PrefCreatedFoldersCache getInstance() {
            return PrefCreatedFoldersCache.instance;
        }

        public final void setInstance(PrefCreatedFoldersCache prefCreatedFoldersCache) {
            PrefCreatedFoldersCache.instance = prefCreatedFoldersCache;
        }
    }
}
