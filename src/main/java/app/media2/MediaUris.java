/*
 * Resolves and caches the MediaStore collection URI for each media type, in a scoped and a
 * non-scoped variant. Also turns schemeless paths into FileProvider URIs. getContentUri first
 * returns any URI already cached for the requested type and variant. Otherwise it builds one,
 * stores it in the matching static field and returns it. On Android Q or later, a scoped request
 * names the volume after the last segment of the SD card path and probes it with a query. If that
 * fails, it falls back to the lowercased name and then to the non-scoped URI.
 */
package app.media2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.gallery.AppContext;
import app.storage2.MediaFileUtilsKt;
import app.storage2.MediaUtils;

import renmero.items.Media;

import java.io.File;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaUris {

    /**
     * Non-scoped collection URIs, one per type, filled lazily by getContentUri. Null means not
     * resolved yet.
     */
    public static Uri imageUri = null;
    public static Uri videoUri = null;
    public static Uri audioUri = null;

    /**
     * Scoped counterparts. Before Android Q, a scoped request resolves to the same
     * EXTERNAL_CONTENT_URI as a non-scoped one and is cached here.
     */
    public static Uri scopedImageUri = null;
    public static Uri scopedVideoUri = null;
    public static Uri scopedAudioUri = null;

    public static final Uri getContentUri(Media.Type type, boolean scoped) {
        Uri contentUri1;
        Intrinsics.checkNotNullParameter(type, "type");
        // Six cache checks, one per type and variant. A hit returns at once, without any content
        // resolver query.
        if (scopedImageUri != null && type == Media.Type.IMAGE && scoped) {
            contentUri1 = scopedImageUri;
            Intrinsics.checkNotNull(contentUri1);
            return contentUri1;
        }
        if (scopedVideoUri != null && type == Media.Type.VIDEO && scoped) {
            contentUri1 = scopedVideoUri;
            Intrinsics.checkNotNull(contentUri1);
            return contentUri1;
        }
        if (scopedAudioUri != null && type == Media.Type.AUDIO && scoped) {
            contentUri1 = scopedAudioUri;
            Intrinsics.checkNotNull(contentUri1);
            return contentUri1;
        }

        if (imageUri != null && type == Media.Type.IMAGE && !scoped) {
            contentUri1 = imageUri;
            Intrinsics.checkNotNull(contentUri1);
            return contentUri1;
        }
        if (videoUri != null && type == Media.Type.VIDEO && !scoped) {
            contentUri1 = videoUri;
            Intrinsics.checkNotNull(contentUri1);
            return contentUri1;
        }
        if (audioUri != null && type == Media.Type.AUDIO && !scoped) {
            contentUri1 = audioUri;
            Intrinsics.checkNotNull(contentUri1);
            return contentUri1;
        }
        Uri contentUri2 = null;

        // Only scoped requests on Android Q or later probe a named volume. Every other case takes
        // the fixed external collection below.
        if (scoped && MediaUtils.isAndroidQOrLater()) {
            // Example: /storage/CARD/ trims to /storage/CARD and yields CARD. A path with no slash
            // is used whole.
            String vol = StringsKt.trimEnd(MediaFileUtilsKt.getSdCardPath(), '/');
            String scopedVolumeName = StringsKt.substringAfterLast(vol, '/', vol);
            try {
                switch (type) {
                    case IMAGE:
                        contentUri2 = MediaStore.Images.Media.getContentUri(scopedVolumeName);
                        break;
                    case VIDEO:
                        contentUri2 = MediaStore.Video.Media.getContentUri(scopedVolumeName);
                        break;
                    case AUDIO:
                        contentUri2 = MediaStore.Audio.Media.getContentUri(scopedVolumeName);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Probes the volume with an unfiltered query. A null cursor fails checkNotNull
                // and, like a query exception, leads to the lowercase retry.
                Cursor cursor = AppContext.get().getContentResolver().query(contentUri2, null, null, null, null);
                Intrinsics.checkNotNull(cursor);
                cursor.close();
            } catch (Exception e) {
                // Retry with the lowercased volume name, then fall back to the non-scoped URI.
                String str = scopedVolumeName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                try {
                    switch (type) {
                        case IMAGE:
                            contentUri2 = MediaStore.Images.Media.getContentUri(str);
                            break;
                        case VIDEO:
                            contentUri2 = MediaStore.Video.Media.getContentUri(str);
                            break;
                        case AUDIO:
                            contentUri2 = MediaStore.Audio.Media.getContentUri(str);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Cursor cursor = AppContext.get().getContentResolver().query(contentUri2, null, null, null, null);
                    Intrinsics.checkNotNull(cursor);
                    cursor.close();
                } catch (Exception e1) {
                    // The recursive call resolves and caches the non-scoped URI. The switch below
                    // then also stores it in the scoped field, so later scoped calls skip the
                    // probe.
                    contentUri2 = getContentUri(type, false);
                }
            }

        } else {
            // Android Q and later use the collection of the volume named external; older releases
            // use the EXTERNAL_CONTENT_URI constant.
            switch (type) {
                case IMAGE:
                    if (MediaUtils.isAndroidQOrLater()) {
                        contentUri2 = MediaStore.Images.Media.getContentUri("external");
                    } else {
                        contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    break;
                case VIDEO:
                    if (MediaUtils.isAndroidQOrLater()) {
                        contentUri2 = MediaStore.Video.Media.getContentUri("external");
                    } else {
                        contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    break;
                case AUDIO:
                    if (MediaUtils.isAndroidQOrLater()) {
                        contentUri2 = MediaStore.Audio.Media.getContentUri("external");
                    } else {
                        contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Stores the result in the field for this type and variant, which the checks at the top
        // read on later calls.
        switch (type) {
            case IMAGE:
                if (scoped){
                    scopedImageUri = contentUri2;
                }else {
                    imageUri = contentUri2;
                }
                break;
            case VIDEO:
                if (scoped) {
                    scopedVideoUri = contentUri2;
                }else {
                    videoUri = contentUri2;
                }
                break;
            case AUDIO:
                if (scoped) {
                    scopedAudioUri = contentUri2;
                } else {
                    audioUri= contentUri2;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Intrinsics.checkNotNull(contentUri2);
        return contentUri2;
    }

    public static final Uri toProviderUri(Uri uri) {
        Uri contentUri;
        Intrinsics.checkNotNullParameter(uri, "<this>");
        if (uri.getScheme() != null) {
            return uri;
        }
        String plainPath = uri.getPath();
        if (plainPath == null) {
            return uri;
        }
        File fileToBeConverted = new File(plainPath);
        Uri contentUri2 = null;
        try {
            contentUri = FileProvider.getUriForFile(AppContext.get(), "com.easy.apps.easygallerypro.provider", fileToBeConverted);
        }catch (Exception e) {
            e.printStackTrace();
            contentUri = contentUri2;
        }
        if (contentUri == null) {
            uri = Uri.fromFile(fileToBeConverted);
        }
        return contentUri!= null ? contentUri : uri;
    }

    /**
     * The URI to open a stream on: a plain path becomes the app's FileProvider URI, any URI with a
     * scheme is kept (toProviderUri).
     */
    public static Uri normalize(Uri uri) {
        return toProviderUri(uri);
    }
}
