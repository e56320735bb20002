package app.storage2;

import android.content.Context;

import java.io.File;

/**
 * File-level helpers of the scanners and info dialogs: the media kind of a file by its name, the
 * size of a file or a whole folder, and a FileDirItem for a file.
 */
public abstract class ApplicationResolver {

    public static boolean isImageFile(File file) {
        return PathUtils.isImagePath(file.getName());
    }

    public static boolean isVideoFile(File file) {
        return PathUtils.isVideoPath(file.getName());
    }

    public static boolean isAudioFile(File file) {
        return PathUtils.isAudioPath(file.getName());
    }

    public static boolean isImage(File file) {
        return isImageFile(file);
    }

    public static boolean isVideo(File file) {
        return isVideoFile(file);
    }

    public static boolean isAudio(File file) {
        return isAudioFile(file);
    }

    /** An image, video or audio file by its extension. */
    public static boolean isMediaFile(File file) {
        return isImageFile(file) || isVideoFile(file) || isAudioFile(file);
    }

    /**
     * The size in bytes: a file's length, or for a folder the sizes of everything in it, summed
     * recursively. A missing file gives 0.
     */
    public static long calculateSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += calculateSize(child);
            }
        }
        return total;
    }

    public static long getSize(File file) {
        return calculateSize(file);
    }

    public static long sizeOf(File file) {
        return calculateSize(file);
    }

    /** The FileDirItem for file (OTG paths are looked up through their document tree). */
    public static FileDirItem toFileItem(Context context, File file) {
        String path = file.getAbsolutePath();
        boolean isDirectory = StorageHelper.isDirectoryPath(context, path);
        int children = 0;
        if (isDirectory) {
            File[] list = file.listFiles();
            children = list == null ? 0 : list.length;
        }
        return new FileDirItem(path, file.getName(), isDirectory, children, file.length(), file.lastModified(), 0);
    }
}
