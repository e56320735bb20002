package app.storage2;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.MimeTypeMap;

import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * String helpers for file paths: names, parents, extensions, the media kind and MIME type that an
 * extension stands for, and the parts of a path below its storage root.
 */
public abstract class PathUtils {

    /**
     * Known media extensions (lower case, without the dot) and their kind: 1 image, 2 video,
     * 3 audio. MediaUtils splits the keys into its three sets by that number (ActionInvoker kinds
     * 21, 22, 23).
     */
    public static final HashMap folderNameMap = new HashMap();

    /** Known media extensions and their MIME types. */
    private static final HashMap<String, String> mimeTypes = new HashMap<>();

    /**
     * Extensions missing from the known media types that the platform's MimeTypeMap was already asked about,
     * with its answer ("" when it knew none).
     */
    public static final HashMap cache = new HashMap();

    static {
        String[][] types = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"jpe", "image/jpeg"}, {"png", "image/png"},
                {"gif", "image/gif"}, {"bmp", "image/bmp"}, {"webp", "image/webp"}, {"heic", "image/heic"},
                {"heif", "image/heif"}, {"avif", "image/avif"}, {"tif", "image/tiff"}, {"tiff", "image/tiff"},
                {"ico", "image/x-icon"}, {"svg", "image/svg+xml"}, {"dng", "image/x-adobe-dng"},
                {"cr2", "image/x-canon-cr2"}, {"nef", "image/x-nikon-nef"}, {"arw", "image/x-sony-arw"},
                {"orf", "image/x-olympus-orf"}, {"rw2", "image/x-panasonic-rw2"}, {"raf", "image/x-fuji-raf"},
                {"mp4", "video/mp4"}, {"m4v", "video/x-m4v"}, {"mkv", "video/x-matroska"}, {"webm", "video/webm"},
                {"3gp", "video/3gpp"}, {"3gpp", "video/3gpp"}, {"3g2", "video/3gpp2"}, {"avi", "video/avi"},
                {"mov", "video/quicktime"}, {"ts", "video/mp2ts"}, {"mts", "video/mp2ts"}, {"m2ts", "video/mp2ts"},
                {"flv", "video/x-flv"}, {"wmv", "video/x-ms-wmv"}, {"mpg", "video/mpeg"}, {"mpeg", "video/mpeg"},
                {"ogv", "video/ogg"},
                {"mp3", "audio/mpeg"}, {"m4a", "audio/mp4"}, {"aac", "audio/aac"}, {"wav", "audio/x-wav"},
                {"ogg", "audio/ogg"}, {"oga", "audio/ogg"}, {"opus", "audio/opus"}, {"flac", "audio/flac"},
                {"amr", "audio/amr"}, {"awb", "audio/amr-wb"}, {"wma", "audio/x-ms-wma"}, {"mid", "audio/midi"},
                {"midi", "audio/midi"}, {"3ga", "audio/3gpp"}, {"mka", "audio/x-matroska"},
        };
        for (String[] type : types) {
            mimeTypes.put(type[0], type[1]);
            int kind = type[1].startsWith("image/") ? 1 : type[1].startsWith("video/") ? 2 : 3;
            folderNameMap.put(type[0], kind);
        }
    }

    // ---- names -------------------------------------------------------------------------------

    /** The last path segment: "/a/b/photo.jpg" gives "photo.jpg", "/a/b/" gives "b". */
    public static String getFilenameFromPath(String path) {
        String trimmed = trimEndSlash(path);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    public static String getFilename(String path) {
        return getFilenameFromPath(path);
    }

    public static String getFileName(String path) {
        return getFilenameFromPath(path);
    }

    public static String fileNameOf(String path) {
        return getFilenameFromPath(path);
    }

    /** "photo.jpg" gives "photo"; a name with no dot is returned whole. */
    public static String getNameWithoutExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The extension of the last segment without the dot, or "" when it has none. */
    public static String getExtension(String path) {
        String name = getFilenameFromPath(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    private static String lowerExtension(String path) {
        return getExtension(path).toLowerCase(Locale.ROOT);
    }

    /**
     * A file name for a key (a path or URI) that is the same for the same key: the key's MD5 in
     * hex.
     */
    public static String toFileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    // ---- parents -----------------------------------------------------------------------------

    /** Everything before the last '/': "/a/b/photo.jpg" gives "/a/b"; a top-level entry gives "/". */
    public static String getParentPath(String path) {
        String trimmed = trimEndSlash(path);
        int slash = trimmed.lastIndexOf('/');
        if (slash < 0) {
            return "";
        }
        return slash == 0 ? "/" : trimmed.substring(0, slash);
    }

    public static String parentPath(String path) {
        return getParentPath(path);
    }

    public static String parentFolder(String path) {
        return getParentPath(path);
    }

    public static String getDirectory(String path) {
        return getParentPath(path);
    }

    public static String getFolderPath(String path) {
        return getParentPath(path);
    }

    /** The name of the folder holding the file: "/a/b/photo.jpg" gives "b". */
    public static String getParentFolderName(String path) {
        return getFilenameFromPath(getParentPath(path));
    }

    /** The bucket (folder) name of a folder path, as MediaStore's bucket_display_name: its last segment. */
    public static String getBucketName(String folderPath) {
        return getFilenameFromPath(folderPath);
    }

    /** The path without trailing '/' ("/" itself is kept). */
    public static String normalizePath(String path) {
        return trimEndSlash(path);
    }

    public static String formatPath(String path) {
        return trimEndSlash(path);
    }

    /** The folder path as shown to the user, with the storage root or SD card replaced by its label. */
    public static String displayPath(String path) {
        return GalleryUtils.toDisplayPath(trimEndSlash(path));
    }

    private static String trimEndSlash(String path) {
        int end = path.length();
        while (end > 1 && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(0, end);
    }

    /** Lower-case-independent sort key: the text with accents taken off ("é" becomes "e"). */
    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return MediaUtils.diacriticsPattern.replace(decomposed, "");
    }

    // ---- media kinds -------------------------------------------------------------------------

    private static boolean isKind(String path, int kind) {
        Object known = folderNameMap.get(lowerExtension(path));
        return known != null && ((Integer) known) == kind;
    }

    public static boolean isImagePath(String path) {
        return isKind(path, 1);
    }

    public static boolean isImage(String path) {
        return isImagePath(path);
    }

    public static boolean isImageFile(String path) {
        return isImagePath(path);
    }

    public static boolean isVideoPath(String path) {
        return isKind(path, 2);
    }

    public static boolean isVideo(String path) {
        return isVideoPath(path);
    }

    public static boolean isVideoFile(String path) {
        return isVideoPath(path);
    }

    /** A video by the platform's MIME table whose extension is not among the known video ones. */
    public static boolean isOtherVideoFile(String path) {
        return !isVideoPath(path) && getMimeTypeFromPath(path).startsWith("video/");
    }

    public static boolean isAudioPath(String path) {
        return isKind(path, 3);
    }

    public static boolean isAudio(String path) {
        return isAudioPath(path);
    }

    /** Formats whose pixels may be transparent, so a backdrop shows through. */
    public static boolean supportsTransparency(String path) {
        String ext = lowerExtension(path);
        return ext.equals("png") || ext.equals("webp") || ext.equals("gif") || ext.equals("svg") || ext.equals("avif");
    }

    // ---- MIME types and formats ----------------------------------------------------------------

    /** The MIME type that the path's extension stands for, or "" when it is unknown. */
    public static String getMimeTypeFromPath(String path) {
        String ext = lowerExtension(path);
        String known = mimeTypes.get(ext);
        if (known != null) {
            return known;
        }
        if (ext.isEmpty()) {
            return "";
        }
        synchronized (cache) {
            Object cached = cache.get(ext);
            if (cached != null) {
                return (String) cached;
            }
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            String result = type == null ? "" : type;
            cache.put(ext, result);
            return result;
        }
    }

    public static String getMimeType(String path) {
        return getMimeTypeFromPath(path);
    }

    /**
     * The bitmap format for a path, a name or a bare extension: PNG and WEBP keep their format,
     * anything else is written as JPEG.
     */
    public static Bitmap.CompressFormat getCompressFormat(String pathOrExtension) {
        int dot = pathOrExtension.lastIndexOf('.');
        String ext = (dot < 0 ? pathOrExtension : pathOrExtension.substring(dot + 1)).toLowerCase(Locale.ROOT);
        if (ext.equals("png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (ext.equals("webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    // ---- parts below the storage root ------------------------------------------------------------

    /** The non-empty segments of path below root. */
    private static List<String> segmentsBelow(String root, String path) {
        String rest = path.startsWith(root) ? path.substring(root.length()) : path;
        ArrayList<String> segments = new ArrayList<>();
        for (String part : rest.split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        return segments;
    }

    private static String firstSegments(List<String> segments, int level) {
        if (level >= segments.size()) {
            return null;
        }
        return String.join("/", segments.subList(0, level + 1));
    }

    /**
     * The first level+1 folders of path below its storage root, e.g. level 0 of
     * "/storage/emulated/0/Download/a/b.jpg" is "Download" and level 1 is "Download/a"; null when
     * the path is not that deep.
     */
    public static String getRelativePath(int level, String path, Context context) {
        String root = StorageHelper.getStorageRoot(context, path);
        return firstSegments(segmentsBelow(root, path), level);
    }

    /** The storage root joined with getRelativePath at the same level (the root alone without one). */
    public static String getBasePath(int level, String path, Context context) {
        String root = StorageHelper.getStorageRoot(context, path);
        String relative = getRelativePath(level, path, context);
        if (relative == null) {
            return root;
        }
        return trimEndSlash(root).equals("/") ? "/" + relative : trimEndSlash(root) + "/" + relative;
    }

    /**
     * The document path (below root) of the folder that tree access is asked for: the path's first
     * folders at the activity's access level ("" for the root itself).
     */
    public static String getDocumentPath(String root, String path, MediaBaseActivity activity) {
        int level = StorageUtils.getAccessLevel(activity, path);
        List<String> segments = segmentsBelow(root, path);
        String relative = firstSegments(segments, level);
        if (relative == null) {
            relative = String.join("/", segments);
        }
        return relative;
    }

    /** The full path of the folder that tree access is asked for (see getDocumentPath). */
    public static String getTreeRootPath(String root, String path, MediaBaseActivity activity) {
        String relative = getDocumentPath(root, path, activity);
        String base = trimEndSlash(root);
        if (relative.isEmpty()) {
            return base;
        }
        return base.equals("/") ? "/" + relative : base + "/" + relative;
    }
}
