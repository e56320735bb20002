package app.storage2;

/**
 * The removable storage (SD card) volume.
 */
public final class StorageVolumes {
    private StorageVolumes() {
    }

    /** The SD card's root path, or "" when there is none. */
    public static String removableStoragePath() {
        String path = MediaFileUtilsKt.getSdCardPath();
        return path == null ? "" : path;
    }
}
