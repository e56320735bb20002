/*
 * Storage access checks for paths. getAccessLevel picks level 0 or 1 from where a path sits
 * relative to PathUtils' roots. canWriteToPath uses that level to get a relative and base path and
 * to test whether the path lands on a protected root. canManageAllFiles only checks the SDK level
 * and MediaStore.canManageMedia. Both path checks depend on what PathUtils returns for the
 * activity.
 */
package app.storage2;

import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;

import app.gallery.ui4.MediaBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class StorageUtils {
    /**
     * Top-level folder names whose prefix marks a path as protected in canWriteToPath; the match
     * is case-sensitive.
     */
    public static final List protectedRootNames = kotlin.collections.CollectionsKt.listOf(new String[]{"Download", "Android"});

    public static final boolean canManageAllFiles(Context context) {
        // Static read kept so MediaUtils is initialised before the check.
        HashSet storagePaths = MediaUtils.primaryFolderNames;
        // canManageMedia exists only from API 31, so the SDK test must stay first to avoid calling
        // it on older releases.
        return Build.VERSION.SDK_INT >= 31 && MediaStore.canManageMedia(context);
    }

    public static final int getAccessLevel(MediaBaseActivity mediaBaseActivity, String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaBaseActivity, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        // Below Android R every path is level 0.
        if (!MediaUtils.isAndroidROrLater()) {
            return 0;
        }
        // A path whose level 0 relative path begins with Android, matched case-sensitively, gets
        // level 1 straight away.
        if (kotlin.text.StringsKt.startsWith(PathUtils.getRelativePath(0, path, mediaBaseActivity), "Android", false)) {
            return 1;
        }
        String subPath = PathUtils.getRelativePath(1, path, mediaBaseActivity);
        if (subPath == null) {
            return 0;
        }
        // Unlike the check above, this prefix match ignores case, so download/x also matches.
        boolean isDownload = kotlin.text.StringsKt.startsWith(subPath, "Download", true);
        Iterable parts = kotlin.text.StringsKt.split(subPath, new String[]{"/"}, false, 0);
        ArrayList segments = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                segments.add(part);
            }
        }
        // Example: a level 1 relative path Download/Album splits into Download and Album, two
        // segments, so it counts as nested. Download alone or Download/ gives one segment and
        // level 0.
        boolean isNested = segments.size() > 1;
        String basePath = PathUtils.getBasePath(1, path, mediaBaseActivity);
        // Level 1 also needs the level 1 base path to be an existing directory.
        return isDownload && isNested && new File(basePath).isDirectory() ? 1 : 0;
    }

    public static final boolean canWriteToPath(MediaBaseActivity mediaBaseActivity, String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaBaseActivity, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        int accessLevel = getAccessLevel(mediaBaseActivity, path);
        String relativePath = PathUtils.getRelativePath(accessLevel, path, mediaBaseActivity);
        String basePath = PathUtils.getBasePath(accessLevel, path, mediaBaseActivity);
        boolean noRelativePath = relativePath == null;
        boolean isDirectory = new File(basePath).isDirectory();
        List list = protectedRootNames;
        boolean isProtected = false;
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // A prefix match also accepts names such as Downloads or AndroidX, not only the
                // exact folders.
                if (kotlin.text.StringsKt.startsWith(relativePath, (String) iterator.next(), false)) {
                    isProtected = true;
                    break;
                }
            }
        }
        // Returns true only on Android R or later, and then only when no relative path exists or
        // the base path is a directory under a protected root.
        return MediaUtils.isAndroidROrLater() && (noRelativePath || isDirectory && isProtected);
    }
}
