/*
 * Fills a details dialog for one Media item: name, size, modification date, path and resolution.
 * Images also get a date taken and EXIF text read from the content stream, and LocationLoader
 * loads the location in a coroutine. Non-images get a duration, and audio also gets an artist. The
 * whole build runs inside a try block, and rethrow passes on any Throwable, including checked
 * ones, unchanged.
 */
package app.ui;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.exifinterface.media.ExifInterface;
import app.media2.FileSize;
import app.media2.GalleryUtils;
import app.media2.SettingsDialogFragment;
import app.settings.SettingsRepository;
import renmero.items.ExifPhotoData;
import renmero.items.Media;
import renmero.items.Resolution;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogMediaDetailBinding;

import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class MediaDetailDialog extends SettingsDialogFragment {
    /**
     * Computed on first getMedia call from SettingsRepository(2, this); later calls return the
     * same Media.
     */
    public final Lazy mediaLazy = kotlin.LazyKt.lazy(new SettingsRepository(2, this));

    public final Media getMedia() {
        return (Media) this.mediaLazy.getValue();
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        try {
            DialogMediaDetailBinding inflate = DialogMediaDetailBinding.inflate(getLayoutInflater());
            String path = getMedia().getPath();
            inflate.name.setText(getMedia().getName());
            inflate.size.setText(new FileSize(getMedia().getSize()).toByteSize(2).format(true));
            String str = null;
            if (getMedia().getType() == Media.Type.IMAGE) {
                View durationTitle = inflate.durationTitle;
                Intrinsics.checkNotNullExpressionValue(durationTitle, "durationTitle");
                durationTitle.setVisibility(8);
                View duration = inflate.duration;
                Intrinsics.checkNotNullExpressionValue(duration, "duration");
                duration.setVisibility(8);
                TextView location = inflate.location;
                Intrinsics.checkNotNullExpressionValue(location, "location");
                com.bumptech.glide.d_2.e(location);
                TextView locationTitle = inflate.locationTitle;
                Intrinsics.checkNotNullExpressionValue(locationTitle, "locationTitle");
                com.bumptech.glide.d_2.e(locationTitle);
                TextView exifTitle = inflate.exifTitle;
                Intrinsics.checkNotNullExpressionValue(exifTitle, "exifTitle");
                com.bumptech.glide.d_2.e(exifTitle);
                TextView exif = inflate.exif;
                Intrinsics.checkNotNullExpressionValue(exif, "exif");
                com.bumptech.glide.d_2.e(exif);
                // If the resolver returns null, the EXIF, date-taken and location steps are all
                // skipped.
                InputStream openInputStream = requireContext().getContentResolver().openInputStream(getMedia().getUriOfMediaContent());
                if (openInputStream != null) {
                    try {
                        ExifInterface exifReader = new ExifInterface(openInputStream);
                        Long takenAt = GalleryUtils.readDateTaken(exifReader);
                        if (takenAt != null) {
                            // The pattern uses kk, so hours run from 1 to 24; the date-taken rows
                            // are set only when EXIF gives a date.
                            inflate.dateTaken.setText(DateFormat.format("dd.MM.yyyy, kk:mm", takenAt.longValue()));
                            TextView dateTaken = inflate.dateTaken;
                            Intrinsics.checkNotNullExpressionValue(dateTaken, "dateTaken");
                            com.bumptech.glide.d_2.e(dateTaken);
                            TextView dateTakenTitle = inflate.dateTakenTitle;
                            Intrinsics.checkNotNullExpressionValue(dateTakenTitle, "dateTakenTitle");
                            com.bumptech.glide.d_2.e(dateTakenTitle);
                        }
                        TextView exifView = inflate.exif;
                        String exifText = new ExifPhotoData(path, exifReader).availableExif();
                        // With no readable EXIF the view shows the no_found string instead.
                        if (exifText == null) {
                            Context context = getContext();
                            Intrinsics.checkNotNull(context);
                            exifText = context.getResources().getString(R.string.no_found);
                            Intrinsics.checkNotNullExpressionValue(exifText, "resources.getString(stringResId)");
                        }
                        exifView.setText(exifText);
                        // The location view holds a newline until LocationLoader, which gets the
                        // same ExifInterface and binding, fills it.
                        inflate.location.setText("\n");
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new LocationLoader(exifReader, inflate, this).load(s, c));
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(openInputStream, throwable);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(openInputStream, null);
                }
            } else {
                // A stored duration above 0 is used as is; otherwise it is read from the file. Key
                // 9 is METADATA_KEY_DURATION, in milliseconds.
                long storedDuration = getMedia().getDuration();
                long fallbackDuration = 0;
                long mediaDuration;
                if (storedDuration > 0) {
                    mediaDuration = getMedia().getDuration();
                } else {
                    Intrinsics.checkNotNullParameter(path, "path");
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    Long parsedDuration;
                    try {
                        mediaMetadataRetriever.setDataSource(path);
                        String metadata = mediaMetadataRetriever.extractMetadata(9);
                        if (metadata != null) {
                            // A non-numeric value makes parseLong throw; the catch then leaves the
                            // duration at 0.
                            parsedDuration = Long.parseLong(metadata);
                        } else {
                            parsedDuration = null;
                        }
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                        parsedDuration = null;
                        GalleryUtils.releaseRetriever(mediaMetadataRetriever);
                    }
                    // A missing or failed reading falls back to 0 for formatDuration.
                    mediaDuration = parsedDuration != null ? parsedDuration.longValue() : fallbackDuration;
                }
                inflate.duration.setText(GalleryUtils.formatDuration(mediaDuration));
            }
            inflate.dateModify.setText(DateFormat.format("dd.MM.yyyy, kk:mm", getMedia().getDateModify()));
            inflate.path.setText(GalleryUtils.displayPath(path));
            // Audio hides the resolution rows but shows the artist; other types hide the artist
            // rows instead.
            if (getMedia().getType() == Media.Type.AUDIO) {
                View resolutionTitle = inflate.resolutionTitle;
                Intrinsics.checkNotNullExpressionValue(resolutionTitle, "resolutionTitle");
                resolutionTitle.setVisibility(8);
                View resolution = inflate.resolution;
                Intrinsics.checkNotNullExpressionValue(resolution, "resolution");
                resolution.setVisibility(8);
                TextView artistView = inflate.artist;
                MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever2.setDataSource(path);
                    // Key 2 is METADATA_KEY_ARTIST; a null or failed read falls back to no_found
                    // below.
                    String artistName = mediaMetadataRetriever2.extractMetadata(2);
                    mediaMetadataRetriever2.release();
                    str = artistName;
                } catch (Exception e) {
                    e.printStackTrace();
                    GalleryUtils.releaseRetriever(mediaMetadataRetriever2);
                }
                if (str == null) {
                    Context context2 = getContext();
                    Intrinsics.checkNotNull(context2);
                    str = context2.getResources().getString(R.string.no_found);
                    Intrinsics.checkNotNullExpressionValue(str, "resources.getString(stringResId)");
                }
                artistView.setText(str);
            } else {
                View artistTitle = inflate.artistTitle;
                Intrinsics.checkNotNullExpressionValue(artistTitle, "artistTitle");
                artistTitle.setVisibility(8);
                View artist = inflate.artist;
                Intrinsics.checkNotNullExpressionValue(artist, "artist");
                artist.setVisibility(8);
            }
            // The resolution text is set even for audio, where its row is hidden.
            Resolution mediaResolution = Resolution.Companion.fromPath(path);
            if (mediaResolution.isEmpty()) {
                inflate.resolution.setText("Unknown size");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("###.#");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                // Megapixels are rounded to one decimal, HALF_UP: 1920x1080 gives 2,073,600 /
                // 1,000,000 = 2.07, shown as "2.1MP"; 4000x3000 shows as "12MP".
                String format = decimalFormat.format(Float.valueOf((mediaResolution.getHeight() * mediaResolution.getWidth()) / 1000000.0f));
                inflate.resolution.setText(mediaResolution + " · " + format + "MP");
            }
            // The OK button gets a NoOpClickListener.
            builder.setPositiveButton(R.string.ok, new NoOpClickListener()).setView(inflate.getRoot());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
