/*
 * Immutable record of a file or folder that holds path, name, flags, child count, size and
 * modified time, plus a media store id that this constructor always sets to 0. compareTo orders
 * folders before files. Folders are then compared by name and files by extension, both lowercased
 * in the default locale.
 */
package app.storage2;

import java.util.Locale;

public final class FileDirItem implements Comparable {
    public final boolean isDirectory;
    public final long mediaStoreId;
    public final String path;
    public final String name;
    public final int children;
    public final long size;
    public final long modified;

    // Set bits in defaults replace the matching optional arguments with their default values.
    public FileDirItem(String path, String name, boolean isDirectory, int children, long size, long modified, int defaults) {
        // Bit 2 blanks name before the null check, so a null name passes when that bit is set.
        // Bits 4, 8, 0x10 and 0x20 zero isDirectory, children, size and modified. Example:
        // defaults 0x30 keeps the given name and flags but stores size 0 and modified 0.
        if ((defaults & 2) != 0) {
            name = "";
        }
        // path has no default bit, so it must be non-null in every call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        boolean directory = (defaults & 4) != 0 ? false : isDirectory;
        int childCount = (defaults & 8) != 0 ? 0 : children;
        long fileSize = (defaults & 0x10) != 0 ? 0L : size;
        long modifiedTime = (defaults & 0x20) != 0 ? 0L : modified;
        this.path = path;
        this.name = name;
        this.isDirectory = directory;
        this.children = childCount;
        this.size = fileSize;
        this.modified = modifiedTime;
        // mediaStoreId has no parameter and is always 0 for objects built here.
        this.mediaStoreId = 0L;
    }

    @Override
    public final String toString() {
        return "FileDirItem(path=" + this.path + ", name=" + this.name + ", isDirectory=" + this.isDirectory + ", children=" + this.children + ", size=" + this.size + ", modified=" + this.modified + ", mediaStoreId=" + this.mediaStoreId + ")";
    }

    @Override
    public final int compareTo(Object obj) {
        FileDirItem other = (FileDirItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        boolean otherIsDirectory = other.isDirectory;
        boolean thisIsDirectory = this.isDirectory;
        // A folder sorts before any file regardless of names.
        if (thisIsDirectory && !otherIsDirectory) {
            return -1;
        }
        if (!thisIsDirectory && otherIsDirectory) {
            return 1;
        }
        // Files compare by the text after the last dot, or an empty string if there is none. For
        // example, photo.JPG gives jpg, which sorts after gif from clip.gif. Two files with the
        // same extension compare equal.
        String lowerCase = (thisIsDirectory ? this.name : kotlin.text.StringsKt.substringAfterLast(this.path, '.', "")).toLowerCase(Locale.getDefault());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String otherLowerCase = (otherIsDirectory ? other.name : kotlin.text.StringsKt.substringAfterLast(other.path, '.', "")).toLowerCase(Locale.getDefault());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(otherLowerCase, "toLowerCase(...)");
        return lowerCase.compareTo(otherLowerCase);
    }
}
