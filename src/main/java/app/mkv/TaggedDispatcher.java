/*
 * Routes many unrelated callback interfaces through one object: the int kind, fixed at
 * construction, picks the behaviour, and target holds the object that behaviour reads or changes.
 * Each method casts target to the type it needs, so calling a method on an instance built for
 * another kind fails with ClassCastException. The largest part is Matroska (EBML) parsing.
 * parseMasterElement creates the current track and resets per-element state, parseIntegerElement
 * and parseBlock fill track, cue, seek and block fields, and all three share one MkvExtractor. The
 * remaining methods forward connection callbacks, apply window insets, dismiss swiped views, build
 * repositories, read cached settings JSON and apply splash-screen theme attributes.
 */
package app.mkv;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.z_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;
import androidx.recyclerview.widget.x2_2;

import renmero.items.Media;

import binding.BindingTarget;

import cache.ContextCache;

import callbacks.Callback;

import client.ClientConnectionCallbacks;
import client.ClientFailureListener;

import color.ColorMapping;

import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.CommonUtils;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedNotifier;
import connection.OnConnectionFailedListener;
import connection.ServiceClient;

import coreview.OnApplyWindowInsetsListener;
import coreview.ViewCompat;
import coreview.WindowInsetsCompat;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import extractor.CryptoData;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorsCatalog;
import extractor.ExtractorsFactory;
import extractor.UnseekableSeekMap;

import flow.CurrentSettingsTransform;
import flow.DefaultSettingsTransform;
import flow.MediaFlowProducer;

import app.gallery.ui4.CopyEditedImageTask;
import app.gallery.ui4.MediaBaseActivity;

import app.gallery.AppHelper;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonKey;

import loaders.LoaderFactory;
import loaders.LoaderHandle;
import loaders.LoaderOwner;
import loaders.LoaderSource;
import loaders.OwnedLoader;

import mediautil.Checks;
import mediautil.ScratchBuffer;

import mkv.EbmlVarintReader;
import mkv.MkvExtractor;
import mkv.MkvTrack;

import ordered.AnchorExtractor;

import org.json.JSONException;
import org.json.JSONObject;

import progress.ProgressRegistry;

import registry.ComponentHolder;

import repository.MediaCache;
import repository.MediaRepository;
import repository.ProducerRepository;

import request.EmptyBody;
import request.RequestBuilder;
import request.Response;

import sample.SampleExtractor;

import scheduling.Scheduler;
import scheduling.Schedulers;

import serialization.SerialDescriptor;

import settings.Settings;
import settings.SettingsJsonTransform;

import sheet.InsetsSheetCallback;
import sheet.SheetDialog;

import skipped.SkippedExtractor;

import sources.MediaSource;

import splash.SplashAttr;

import state.StateDefaults;

import store.PreferenceStore;

import swipe.SwipeOutListener;

import tags.TagParser;

import values.ValueFactory;

import zoom.ZoomController;

/**
 * Multi-purpose adapter: {@code kind} selects which variant of each callback runs,
 * {@code target} holds the object that variant works on.
 */
public class TaggedDispatcher implements FragmentResultListener, OnApplyWindowInsetsListener, Callback, OnConnectionFailedListener, ConnectionCallbacks, ConnectionFailedNotifier, ValueFactory, SwipeOutListener, ExtractorsFactory, LoaderSource {
    /**
     * Selects the branch taken in onFragmentResult, createValue and onApplyWindowInsets, and tells
     * the int constructor which target to create; the constructors and switches here use 2, 5, 7,
     * 9, 16, 17, 20, 21, 22, 28 and 29.
     */
    public final int kind;

    /**
     * Unlike kind this is not final; the int constructor leaves it null for any kind other than
     * 16, 17, 21, 28 and 29, which is the case isUnset reports.
     */
    public Object target;

    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 22 and wraps the context in a ContextCache created with argument 9.
     */
    public TaggedDispatcher(Context context) {
        this.kind = 22;
        this.target = new ContextCache(context, 9);
    }

    /**
     * Kind 2: target becomes the settings JSON file inside the holder's base directory, the file
     * readCachedSettings later opens; base must be a File or the cast throws.
     */
    public TaggedDispatcher(ComponentHolder componentRegistrar) {
        this.kind = 2;
        this.target = new File((File) componentRegistrar.base, "com.crashlytics.settings.json");
    }

    /**
     * Builds target from the kind alone: a concurrent map for getCachedValue (16), a TagParser
     * (17), an ExtractorsCatalog for createExtractors (21), an atomic reference seeded with
     * StateDefaults.initial (28) or a LoaderOwner for createRequestHandler (29).
     */
    public TaggedDispatcher(int i) {
        this.kind = i;
        switch (this.kind) {
            case 16:
                this.target = new ConcurrentHashMap<>(16);
                break;
            case 17:
                this.target = new TagParser(1);
                break;
            case 21:
                this.target = new ExtractorsCatalog();
                break;
            case 28:
                this.target = new AtomicReference<>(StateDefaults.initial);
                break;
            case 29:
                this.target = new LoaderOwner(7);
                break;
        }
    }

    /**
     * Kind 20, with the first UUID as target.
     */
    public TaggedDispatcher(UUID uuid, int flags, byte[] data, UUID[] uuids) {
        this.kind = 20;
        this.target = uuid;
    }

    /** Drops the first {@link SkippedExtractor} and puts a {@link SampleExtractor} before the first {@link AnchorExtractor}, or at the end. */
    public static Extractor[] insertDefaultExtractor(Extractor[] extractors) {
        // Copies into a mutable list so the caller's array is left as it is. Example: [A, Skipped,
        // Anchor, B] becomes [A, Anchor, B] after the removal, then [A, Sample, Anchor, B]; with
        // no AnchorExtractor, [A, B] becomes [A, B, Sample].
        ArrayList arrayList = new ArrayList(Arrays.asList(extractors));
        int i = -1;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            if (SkippedExtractor.class.isInstance(arrayList.get(i2))) {
                i = i2;
                break;
            }
        }
        // Only the first SkippedExtractor found is removed; any later ones stay in the list.
        if (i != -1) {
            arrayList.remove(i);
        }
        // The anchor search runs on the list after the removal, so its index already accounts for
        // the dropped entry.
        int i3 = -1;
        for (int i4 = 0; i4 < arrayList.size(); i4++) {
            if (AnchorExtractor.class.isInstance(arrayList.get(i4))) {
                i3 = i4;
                break;
            }
        }
        if (i3 != -1) {
            arrayList.add(i3, new SampleExtractor());
        } else {
            arrayList.add(new SampleExtractor());
        }
        // The returned array is new: one entry longer than the input when nothing was removed, the
        // same length when a SkippedExtractor was dropped.
        return (Extractor[]) arrayList.toArray(new Extractor[0]);
    }

    /**
     * Requires kind 29, whose target is the LoaderOwner made in the int constructor; each call
     * returns a new OwnedLoader bound to that same owner.
     */
    @Override
    public LoaderHandle createRequestHandler(LoaderFactory factory) {
        return new OwnedLoader(1, (LoaderOwner) this.target);
    }

    /**
     * Handles binary element content by id, and any id not listed throws ParserException. For the
     * two block ids, 161 and 163, progress is kept in extractor.blockState: 0 before the track
     * number, 1 before the block header, 2 while samples are written. It is kept together with
     * blockSampleIndex, so a later call resumes at the recorded stage instead of rereading bytes.
     */
    public void parseBlock(int id, int contentSize, ExtractorInput input) throws ParserException, AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        SparseArray tracks = extractor.tracks;
        // Offset in scratch where lace sizes begin: bytes 0 and 1 hold the timecode, 2 the flags
        // and 3 the sample count. The Xiph and EBML branches advance it by each size byte they
        // read.
        int headerSize = 4;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        // Reached by any id without a branch above, so a new
                                        // binary element needs its own branch here.
                                        throw ParserException.a(null, "Unexpected id: " + id);
                                    }
                                    extractor.assertInTrackEntry(id);
                                    // The array is sized exactly to contentSize and replaces any
                                    // earlier value on the current track if the element repeats.
                                    input.readFully(extractor.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                                } else {
                                    extractor.assertInTrackEntry(id);
                                    // Kept on the current track exactly as read, replacing any
                                    // earlier value.
                                    input.readFully(extractor.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                                }
                            } else {
                                ScratchBuffer seekEntryIdBytes = extractor.seekEntryIdBytes;
                                // A SeekID must fit the four-byte buffer below, so sizes above 4
                                // (and negative sizes) are rejected.
                                if (contentSize < 0 || contentSize > 4) {
                                    throw ParserException.a(null, "Invalid SeekID size: " + contentSize);
                                }
                                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                                // Right-aligns the bytes in the zeroed four-byte buffer so they
                                // read as a big-endian unsigned value. Example: contentSize 2 with
                                // bytes 0x12 0x34 gives 00 00 12 34, so seekEntryId becomes 0x1234
                                // (4660).
                                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize, false);
                                seekEntryIdBytes.setPosition(0);
                                // The cast to int turns a four-byte id whose top bit is set into a
                                // negative int.
                                extractor.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                            }
                        } else {
                            byte[] keyId = new byte[contentSize];
                            input.readFully(keyId, 0, contentSize, false);
                            extractor.assertInTrackEntry(id);
                            // The key id bytes become the current track's CryptoData, built with
                            // the fixed arguments 1, 0 and 0.
                            extractor.currentTrack.cryptoData = new CryptoData(1, 0, 0, keyId);
                        }
                    } else {
                        extractor.assertInTrackEntry(id);
                        // Stored on the current track exactly as read, replacing any earlier
                        // value.
                        input.readFully(extractor.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize, false);
                    }
                } else {
                    extractor.assertInTrackEntry(id);
                    MkvTrack currentTrack = extractor.currentTrack;
                    // Only the two blockAddIdType values compared here keep the content in
                    // dolbyVisionConfigBytes; for any other type the bytes are skipped so the
                    // input still moves past the element.
                    int blockAddIdType = currentTrack.blockAddIdType;
                    if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                        input.skipFully(contentSize, false);
                    } else {
                        input.readFully(currentTrack.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize, false);
                    }
                }
            } else if (extractor.blockState == 2) {
                MkvTrack track = (MkvTrack) tracks.get(extractor.blockTrackNumber);
                // Only addition id 4 on a track whose codecId is "V_VP9" is kept, in
                // blockAdditionalData resized to contentSize; any other addition is skipped.
                if (extractor.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                    ScratchBuffer additionalData = extractor.blockAdditionalData;
                    additionalData.reset(contentSize);
                    input.readFully(additionalData.data, 0, contentSize, false);
                } else {
                    input.skipFully(contentSize, false);
                }
            }
        } else {
            // Both block ids carry a track number varint, a two-byte timecode, a flags byte and
            // optional lacing data before the sample bytes.
            int blockState = extractor.blockState;
            ScratchBuffer scratch = extractor.scratch;
            // First stage: read the track number as an unsigned varint of at most 8 bytes and
            // record its length for the size arithmetic below. Then reset the block duration and
            // empty scratch so the header bytes start at offset 0.
            if (blockState == 0) {
                EbmlVarintReader varintReader = extractor.varintReader;
                extractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                extractor.blockTrackNumberLength = varintReader.lastLength;
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                scratch.reset(0);
            }
            // A track number with no entry in tracks skips the whole block at the end of this
            // method.
            MkvTrack track = (MkvTrack) tracks.get(extractor.blockTrackNumber);
            if (track != null) {
                // A known track must already have an output to receive samples; requireNonNull
                // throws NullPointerException otherwise.
                Objects.requireNonNull(track.output);
                if (extractor.blockState == 1) {
                    // readScratch fills scratch up to the given total length, so this reads the
                    // timecode and flags bytes. Lacing is bits 1 and 2 of the flags byte: flags
                    // 0x02 give 1, 0x04 give 2, 0x06 give 3.
                    extractor.readScratch(input, 3);
                    int lacing = (scratch.data[2] & 6) >> 1;
                    // No lacing: one sample fills the rest of the block. Example: contentSize 500
                    // with a 1-byte track number gives 500 - 1 - 3 = 496 bytes.
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1;
                        // The sizes array is reused across blocks and replaced only when too
                        // small, at least doubling, so its length can exceed blockSampleCount.
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.blockSampleSizes = sizes;
                        sizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
                    } else {
                        // Laced blocks add a fourth header byte holding the sample count minus
                        // one, so 0 means one sample and 255 means 256.
                        extractor.readScratch(input, 4);
                        int sampleCount = (scratch.data[3] & 0xff) + 1;
                        extractor.blockSampleCount = sampleCount;
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        extractor.blockSampleSizes = sizes;
                        // Lacing 2 is the fixed-size branch further down; 1 and 3 read every size
                        // but the last from lace bytes.
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                                int sampleIndex = 0;
                                // totalSize sums the sizes read so far so the last sample can take
                                // whatever is left of the block.
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0;
                                    while (true) {
                                        // Each lace byte lands at scratch offset headerSize, so
                                        // scratch grows one byte per lace byte. Example: bytes
                                        // 255, 255, 10 give a size of 520 and move headerSize from
                                        // 4 to 7.
                                        int nextHeaderSize = headerSize + 1;
                                        extractor.readScratch(input, nextHeaderSize);
                                        int laceByte = scratch.data[headerSize] & 0xff;
                                        int sampleSize = extractor.blockSampleSizes[sampleIndex] += laceByte;
                                        if (laceByte != 255) {
                                            totalSize += sampleSize;
                                            sampleIndex++;
                                            headerSize = nextHeaderSize;
                                            break;
                                        }
                                        headerSize = nextHeaderSize;
                                    }
                                }
                                // The last sample takes the remainder. Example: contentSize 1000,
                                // a 1-byte track number, headerSize 7 and a first size of 520 give
                                // 1000 - 1 - 7 - 520 = 472.
                                extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                            } else {
                                if (lacing != 3) {
                                    throw ParserException.a(null, "Unexpected lacing value: " + lacing);
                                }
                                // EBML lacing: first size is a varint, the rest are signed varint differences.
                                int sampleIndex = 0;
                                // Each size varint starts at offset headerSize, and the position
                                // of its first set bit, 7 - maskIndex, gives how many extra bytes
                                // follow.
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0;
                                    int readPosition = headerSize + 1;
                                    extractor.readScratch(input, readPosition);
                                    // A zero first byte has no set bit, so the varint length
                                    // cannot be determined.
                                    if (scratch.data[headerSize] == 0) {
                                        throw ParserException.a(null, "No valid varint length mask found");
                                    }
                                    int maskIndex = 0;
                                    long readValue;
                                    while (true) {
                                        if (maskIndex >= 8) {
                                            readValue = 0L;
                                            headerSize = readPosition;
                                            break;
                                        }
                                        int lengthMask = 1 << 7 - maskIndex;
                                        if ((scratch.data[headerSize] & lengthMask) == 0) {
                                            maskIndex++;
                                            continue;
                                        }
                                        // maskIndex extra bytes follow the first, so the varint
                                        // ends at readPosition + maskIndex.
                                        int varintEnd = readPosition + maskIndex;
                                        extractor.readScratch(input, varintEnd);
                                        // Clears the length bit and appends the following bytes
                                        // big-endian. Example: 0x81 gives 1; 0x40 0x02 gives 2.
                                        readValue = scratch.data[headerSize] & 0xff & ~lengthMask;
                                        for (; readPosition < varintEnd; readPosition++) {
                                            readValue = readValue << 8 | scratch.data[readPosition] & 0xff;
                                        }
                                        // Sizes after the first are signed differences stored with
                                        // a bias of 2^(7n+6) - 1, where n is maskIndex. Example:
                                        // one byte 0xC0 reads 64, and 64 - 63 = +1; 0xBF gives 0;
                                        // 0x80 gives -63.
                                        if (sampleIndex > 0) {
                                            readValue -= (1L << maskIndex * 7 + 6) - 1L;
                                        }
                                        headerSize = varintEnd;
                                        break;
                                    }
                                    // Guards the int cast below; values outside the int range are
                                    // rejected.
                                    if (readValue < -2147483648L || readValue > 2147483647L) {
                                        throw ParserException.a(null, "EBML lacing sample size out of range.");
                                    }
                                    int sampleSize = (int) readValue;
                                    int[] sampleSizes = extractor.blockSampleSizes;
                                    // Turns the difference back into an absolute size. Example: a
                                    // previous size of 100 and a difference of +1 give 101.
                                    if (sampleIndex != 0) {
                                        sampleSize += sampleSizes[sampleIndex - 1];
                                    }
                                    sampleSizes[sampleIndex] = sampleSize;
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                }
                                // As in Xiph lacing, the last sample takes what the block has left
                                // after the header and the earlier sizes.
                                extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                            }
                        } else {
                            // Fixed-size lacing: all samples share the remaining bytes equally.
                            int remaining = contentSize - extractor.blockTrackNumberLength - 4;
                            // Fixed-size lacing: the header is 4 bytes (timecode, flags, count).
                            // Example: contentSize 1001 with a 1-byte track number leaves 996, so
                            // 4 samples get 249 each; integer division drops any remainder.
                            int count = extractor.blockSampleCount;
                            Arrays.fill(sizes, 0, count, remaining / count);
                        }
                    }
                    byte[] data = scratch.data;
                    // data[0] is a signed byte, so the shift sign-extends and the timecode is a
                    // signed 16-bit offset. Example: bytes 0xFF 0xFE give -2; 0x00 0x05 give 5.
                    int highByte = data[0] << 8;
                    int relativeTimecode = data[1] & 0xff | highByte;
                    long clusterTimecodeUs = extractor.clusterTimecodeUs;
                    // The block time is the scaled offset plus clusterTimecodeUs, which
                    // parseIntegerElement sets for id 231.
                    extractor.blockTimeUs = extractor.scaleTimecodeToUs(relativeTimecode) + clusterTimecodeUs;
                    // The flag becomes 1 when the track type is 2, or for id 163 when bit 7 of the
                    // flags byte is set; in all other cases it is 0.
                    extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                    // With the header done, later calls for this block skip straight to writing
                    // from blockSampleIndex.
                    extractor.blockState = 2;
                    extractor.blockSampleIndex = 0;
                }
                // Id 163 writes and commits each remaining sample. A sample's time is blockTimeUs
                // plus its index times defaultSampleDurationNs / 1000. Example: with 20000000 ns,
                // index 2 lands 40000 us after blockTimeUs. blockState then returns to 0 for the
                // next block.
                if (id == 163) {
                    while (true) {
                        int sampleIndex = extractor.blockSampleIndex;
                        if (sampleIndex >= extractor.blockSampleCount) {
                            break;
                        }
                        int written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false);
                        long blockTimeUs = extractor.blockTimeUs;
                        extractor.commitSampleToOutput(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, extractor.blockFlags, written, 0);
                        extractor.blockSampleIndex++;
                    }
                    extractor.blockState = 0;
                    return;
                }
                // Id 161 only writes the samples here. Each returned count replaces the entry in
                // blockSampleSizes, and blockState stays at 2.
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex >= extractor.blockSampleCount) {
                        return;
                    }
                    int[] sampleSizes = extractor.blockSampleSizes;
                    sampleSizes[sampleIndex] = extractor.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                    extractor.blockSampleIndex++;
                }
            }
            // Unknown track: skip the rest of the block, which is everything after the track
            // number already consumed, and reset the state for the next block.
            input.skipFully(contentSize - extractor.blockTrackNumberLength, false);
            extractor.blockState = 0;
        }
    }

    /**
     * Kind 5 finishes an image edit in EditImageActivity; any other kind refreshes an
     * ImageActivity.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 5:
                String string = bundle.getString("path");
                // A result without "path" does nothing, so no progress is shown and no copy
                // starts.
                if (string != null) {
                    EditImageActivity editImageActivity = (EditImageActivity) this.target;
                    try {
                        editImageActivity.editedImagePath = string;
                        // When the bundle lacks the keys, save_date defaults to false and
                        // save_exif to true.
                        boolean saveDate = bundle.getBoolean("save_date", false);
                        boolean saveExif = bundle.getBoolean("save_exif", true);
                        AtomicReference reference = ProgressRegistry.current;
                        // Progress is shown before the copy starts; CopyEditedImageTask is
                        // launched on Schedulers.io in a scope obtained from the activity.
                        AppHelper.showProgress(editImageActivity, null, 6);
                        t_2 scope = y0_2.f(editImageActivity);
                        Scheduler defaultScheduler = DispatcherHolder.defaultScheduler;
                        CoroutineLauncher.launch(scope, Schedulers.io, null, new CopyEditedImageTask(editImageActivity, saveExif, saveDate, null), 2);
                    } catch (Exception e) {
                        // An exception while starting the copy is shown as the unexpected_error
                        // string and printed.
                        ComparisonUtils.makeText(editImageActivity, R.string.unexpected_error, 0).show();
                        e.printStackTrace();
                    }
                }
                return;
            default:
                ImageActivity imageActivity = (ImageActivity) this.target;
                // The current media is updated only when one exists; reloadMedia runs in both
                // cases.
                Media media = imageActivity.getCurrentMedia();
                if (media != null) {
                    imageActivity.updateMedia(media);
                }
                imageActivity.reloadMedia();
                return;
        }
    }

    /**
     * The connection callbacks below forward directly to target, which must be of the matching
     * client type.
     */
    @Override
    public void onConnected() {
        ((ClientConnectionCallbacks) this.target).handleConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ClientConnectionCallbacks) this.target).handleConnectionSuspended(i);
    }

    /**
     * Requires kind 21. Each call builds a fresh list from the catalog and passes it through
     * insertDefaultExtractor, so a SampleExtractor is always added.
     */
    @Override
    public Extractor[] createExtractors() {
        return insertDefaultExtractor(((ExtractorsCatalog) this.target).buildExtractors());
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Builds its list the same way as the no-argument overload.
        return insertDefaultExtractor(((ExtractorsCatalog) this.target).buildExtractors());
    }

    /**
     * Kind 9 builds a ProducerRepository from the store and producer in the holder's t and u
     * fields. Any other kind expects a ComponentHolder and passes its seven fields to
     * MediaRepository in a fixed order.
     */
    @Override
    public Object createValue() {
        switch (this.kind) {
            case 9: {
                z_2 holder = (z_2) this.target;
                PreferenceStore store = (PreferenceStore) holder.t;
                MediaFlowProducer producer = (MediaFlowProducer) holder.u;
                return new ProducerRepository(store, producer);
            }
            default: {
                ComponentHolder components = (ComponentHolder) this.target;
                return new MediaRepository((MediaSource) components.primary, (MediaSource) components.secondary, (MediaSource) components.base, (MediaSource) components.extra, (MediaCache) components.firstCache, (MediaCache) components.secondCache, (MediaFlowProducer) components.producer);
            }
        }
    }

    /**
     * Two-level lookup in the kind 16 concurrent map: descriptor to inner map, then key to value.
     * A missing descriptor, a missing key or a null value all give null.
     */
    public Object getCachedValue(SerialDescriptor serialDescriptor, JsonKey key) {
        Map map = (Map) ((ConcurrentHashMap) this.target).get(serialDescriptor);
        Object fallback = null;
        Object value = map != null ? map.get(key) : null;
        return value != null ? value : fallback;
    }

    /**
     * Only header-free builders are accepted. A non-empty header map throws
     * IllegalArgumentException before the response is filled; otherwise the response gets that
     * same map and a new EmptyBody.
     */
    public Response buildResponse() {
        Map headers = ((RequestBuilder) this.target).getHeaders();
        EmptyBody body = new EmptyBody();
        Response response = new Response();
        if (!headers.isEmpty()) {
            throw new IllegalArgumentException();
        }
        response.headers = headers;
        response.body = body;
        return response;
    }

    @Override
    public void notifyConnectionFailed(ConnectionResult connectionResult) {
        ((ClientFailureListener) this.target).handleConnectionFailed(connectionResult);
    }

    /**
     * When s is 0, target connects again with its own connection arguments. Any other value goes
     * to the client's failureNotifier, or is dropped if none is set.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        boolean success = connectionResult.s == 0;
        ServiceClient client = (ServiceClient) this.target;
        if (success) {
            client.connectService(null, client.getConnectionArguments());
            return;
        }
        ConnectionFailedNotifier notifier = client.failureNotifier;
        if (notifier != null) {
            notifier.notifyConnectionFailed(connectionResult);
        }
    }

    /**
     * Acts only when w(view) accepts the view. It slides the view one full width sideways: right
     * by default, left when u is 0 with right-to-left layout or u is 1 with left-to-right layout.
     * Example: width 300, u 0, RTL gives an offset of -300. Alpha 0 hides it, and true reports the
     * dismissal.
     */
    @Override
    public boolean performDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.w(view)) {
            boolean z = view.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.u;
            boolean z2 = true;
            if ((i != 0 || !z) && (i != 1 || z)) {
                z2 = false;
            }
            int width = view.getWidth();
            if (z2) {
                width = -width;
            }
            WeakHashMap weakHashMap = ViewCompat.a;
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * Kind 7 updates an AppBarLayout, and any other kind reattaches a sheet insets callback. Both
     * return the insets unchanged, so they still reach further listeners.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 7:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                // The insets are stored as null when the layout does not fit system windows.
                // Drawing flags and layout are updated only when the stored value actually
                // changes.
                WindowInsetsCompat windowInsetsCompat2 = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
                if (!Objects.equals(appBarLayout.x, windowInsetsCompat2)) {
                    appBarLayout.x = windowInsetsCompat2;
                    boolean z = false;
                    // Drawing is enabled only when O is set and the top inset is positive.
                    if (appBarLayout.O != null && appBarLayout.getTopInset() > 0) {
                        z = true;
                    }
                    appBarLayout.setWillNotDraw(!z);
                    appBarLayout.requestLayout();
                }
                return windowInsetsCompat;
            default:
                SheetDialog dialog = (SheetDialog) this.target;
                // Removing the earlier callback first keeps at most one callback from this dialog
                // in the behaviour's p0 list.
                InsetsSheetCallback previousCallback = dialog.insetsCallback;
                if (previousCallback != null) {
                    dialog.behavior.p0.remove(previousCallback);
                }
                (dialog.insetsCallback = new InsetsSheetCallback(dialog.sheetView, windowInsetsCompat)).setWindow(dialog.getWindow());
                // A new InsetsSheetCallback is made on each insets pass, bound to the sheet view
                // and the dialog window, and then added once.
                BottomSheetBehavior behavior = dialog.behavior;
                InsetsSheetCallback callback = dialog.insetsCallback;
                ArrayList arrayList = behavior.p0;
                if (!arrayList.contains(callback)) {
                    arrayList.add(callback);
                }
                return windowInsetsCompat;
        }
    }

    /**
     * True only when target is null; casting null never throws, so this works for any kind.
     */
    public boolean isUnset() {
        return ((BindingTarget) this.target) == null;
    }

    /** Scales only while the zoom stays within the controller's limits. */
    public void zoomBy(float scaleFactor, float focusX, float focusY) {
        // Each condition lets a step through when it moves away from that limit. The step itself
        // is not clamped, so the result can pass a limit. Example: maxScale 3, scale 2.9, factor
        // 1.2 gives 3.48; at 3.0 a factor of 1.2 is ignored while 0.9 applies.
        ZoomController controller = (ZoomController) this.target;
        if ((controller.getScale() < controller.maxScale || scaleFactor < 1.0F) && (controller.getScale() > controller.minScale || scaleFactor > 1.0F)) {
            controller.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            controller.applyMatrix();
        }
    }

    /**
     * Only settings_version 3 gets CurrentSettingsTransform; any other version logs an error and
     * falls back to DefaultSettingsTransform. A missing or non-integer settings_version makes
     * getInt throw JSONException.
     */
    public Settings parseSettings(JSONObject object) throws JSONException {
        int version = object.getInt("settings_version");
        SettingsJsonTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(20);
        } else {
            transform = new CurrentSettingsTransform(21);
        }
        // The transform reads the JSON together with the AppHelper held in target, so this needs a
        // different kind of instance from readCachedSettings, which needs a File.
        return transform.buildFromJson((AppHelper) this.target, object);
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails; such errors are
     * logged rather than thrown. Needs the File target set by the ComponentHolder constructor.
     */
    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG; level 2 below is Log.VERBOSE.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        JSONObject object = null;
        FileInputStream stream = null;
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                stream = new FileInputStream(file);
                String content = CommonUtils.streamToString(stream);
                object = new JSONObject(content);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file did not exist and stream is still null.
            CommonUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return object;
    }

    /**
     * All lookups share one TypedValue, so each resolveAttribute overwrites the one before. The
     * animated icon's resource id is passed on only when that attribute resolves, and the
     * post-splash theme is applied last.
     */
    public void applySplashTheme() {
        TypedValue value = new TypedValue();
        Context context = (MediaBaseActivity) this.target;
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(SplashAttr.windowSplashScreenBackground, value, true);
        if (theme.resolveAttribute(SplashAttr.windowSplashScreenAnimatedIcon, value, true)) {
            i4_2.j(context, value.resourceId);
        }
        theme.resolveAttribute(SplashAttr.splashScreenIconSize, value, true);
        applyPostSplashTheme(theme, value);
    }

    /**
     * Switches the activity theme only when the attribute resolves to a nonzero resource id;
     * otherwise the current theme stays.
     */
    public void applyPostSplashTheme(Resources.Theme theme, TypedValue value) {
        if (theme.resolveAttribute(SplashAttr.postSplashScreenTheme, value, true)) {
            int i = value.resourceId;
            if (i != 0) {
                ((MediaBaseActivity) this.target).setTheme(i);
            }
        }
    }

    /**
     * Handles integer elements by id. Track fields require assertInTrackEntry and cue values
     * require assertInCues. Version and algorithm ids accept one value or range and throw
     * ParserException otherwise. Ids not listed are ignored.
     */
    public void parseIntegerElement(int id, long value) throws ParserException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.assertInTrackEntry(id);
                        // The (int) casts here keep only the low 32 bits of the long value.
                        extractor.currentTrack.type = (int) value;
                        break;
                    case 136:
                        extractor.assertInTrackEntry(id);
                        // Only exactly 1 counts as set; any other value clears the flag.
                        extractor.currentTrack.flagDefault = value == 1L;
                        break;
                    case 155:
                        // Stored in microseconds through scaleTimecodeToUs, as are the cue time
                        // and cluster timecode below.
                        extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                        break;
                    case 159:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.channelCount = (int) value;
                        break;
                    case 176:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.width = (int) value;
                        break;
                    case 179:
                        extractor.assertInCues(id);
                        // Appends to the cue time list that parseMasterElement creates for id
                        // 475249515.
                        extractor.cueTimesUs.a(extractor.scaleTimecodeToUs(value));
                        break;
                    case 186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.height = (int) value;
                        break;
                    case 215:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.number = (int) value;
                        break;
                    case 231:
                        extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                        break;
                    case 238:
                        extractor.blockAdditionalId = (int) value;
                        break;
                    case 241:
                        // Only the first cluster position of each cue point is recorded;
                        // parseMasterElement clears the flag when id 187 starts the next one.
                        if (!extractor.seenClusterPositionForCurrentCuePoint) {
                            extractor.assertInCues(id);
                            extractor.cueClusterPositions.a(value);
                            extractor.seenClusterPositionForCurrentCuePoint = true;
                        }
                        break;
                    case 251:
                        // The element's presence alone sets the flag; id 160 in parseMasterElement
                        // clears it again.
                        extractor.blockHasReferenceBlock = true;
                        break;
                    case 16871:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.blockAddIdType = (int) value;
                        break;
                    case 16980:
                        if (value != 3L) {
                            throw ParserException.a(null, "ContentCompAlgo " + value + " not supported");
                        }
                        break;
                    case 17029:
                        if (value < 1L || value > 2L) {
                            throw ParserException.a(null, "DocTypeReadVersion " + value + " not supported");
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw ParserException.a(null, "EBMLReadVersion " + value + " not supported");
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw ParserException.a(null, "ContentEncAlgo " + value + " not supported");
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw ParserException.a(null, "AESSettingsCipherMode " + value + " not supported");
                        }
                        break;
                    case 21420:
                        // The stored value is relative to segmentContentPosition, which
                        // parseMasterElement sets for id 408125543, so the segment must be seen
                        // first.
                        extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                        break;
                    case 21432: {
                        // Maps the stored code: 0 stays 0, 1 becomes 2, 3 becomes 1, 15 becomes 3;
                        // any other value leaves stereoMode unchanged, which is -1 on a new track.
                        int stereoMode = (int) value;
                        extractor.assertInTrackEntry(id);
                        if (stereoMode == 0) {
                            extractor.currentTrack.stereoMode = 0;
                        } else if (stereoMode == 1) {
                            extractor.currentTrack.stereoMode = 2;
                        } else if (stereoMode == 3) {
                            extractor.currentTrack.stereoMode = 1;
                        } else if (stereoMode == 15) {
                            extractor.currentTrack.stereoMode = 3;
                        }
                        break;
                    }
                    case 21680:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayWidth = (int) value;
                        break;
                    case 21682:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayUnit = (int) value;
                        break;
                    case 21690:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayHeight = (int) value;
                        break;
                    case 21930:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.flagForced = value == 1L;
                        break;
                    case 21938: {
                        extractor.assertInTrackEntry(id);
                        MkvTrack currentTrack = extractor.currentTrack;
                        // Also marks the track as having colour info, as the colour elements below
                        // do.
                        currentTrack.hasColorInfo = true;
                        currentTrack.bitsPerChannel = (int) value;
                        break;
                    }
                    case 21998:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxBlockAdditionId = (int) value;
                        break;
                    case 22186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.codecDelayNs = value;
                        break;
                    case 22203:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.seekPreRollNs = value;
                        break;
                    case 25188:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.audioBitDepth = (int) value;
                        break;
                    case 30114:
                        extractor.blockGroupDiscardPaddingNs = value;
                        break;
                    case 30321: {
                        extractor.assertInTrackEntry(id);
                        // Only 0 to 3 are copied; other values leave projectionType unchanged, -1
                        // on a new track.
                        int projectionType = (int) value;
                        if (projectionType == 0) {
                            extractor.currentTrack.projectionType = 0;
                        } else if (projectionType == 1) {
                            extractor.currentTrack.projectionType = 1;
                        } else if (projectionType == 2) {
                            extractor.currentTrack.projectionType = 2;
                        } else if (projectionType == 3) {
                            extractor.currentTrack.projectionType = 3;
                        }
                        break;
                    }
                    case 2352003:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.defaultSampleDurationNs = (int) value;
                        break;
                    case 2807729:
                        extractor.timecodeScale = value;
                        break;
                    default:
                        // Ids that fall between the cases above land in this second switch; any id
                        // it does not list is ignored without error.
                        switch (id) {
                            case 21945: {
                                extractor.assertInTrackEntry(id);
                                int range = (int) value;
                                // 1 and 2 swap to 2 and 1; other values leave colorRange
                                // unchanged, -1 on a new track.
                                if (range == 1) {
                                    extractor.currentTrack.colorRange = 2;
                                } else if (range == 2) {
                                    extractor.currentTrack.colorRange = 1;
                                }
                                break;
                            }
                            case 21946: {
                                extractor.assertInTrackEntry(id);
                                // ColorMapping's -1 result leaves the track's colorTransfer as it
                                // was.
                                int colorTransfer = ColorMapping.toColorTransfer((int) value);
                                if (colorTransfer != -1) {
                                    extractor.currentTrack.colorTransfer = colorTransfer;
                                }
                                break;
                            }
                            case 21947: {
                                extractor.assertInTrackEntry(id);
                                // hasColorInfo is set even when the colour space code is not
                                // mapped.
                                extractor.currentTrack.hasColorInfo = true;
                                int colorSpace = ColorMapping.toColorSpace((int) value);
                                if (colorSpace != -1) {
                                    extractor.currentTrack.colorSpace = colorSpace;
                                }
                                break;
                            }
                            case 21948:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxContentLuminance = (int) value;
                                break;
                            case 21949:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value != 1L) {
                throw ParserException.a(null, "ContentEncodingScope " + value + " not supported");
            }
        } else if (value != 0L) {
            throw ParserException.a(null, "ContentEncodingOrder " + value + " not supported");
        }
    }

    /**
     * Needs extractor.extractorOutput set first, or checkStateNotNull fails. Only id 408125543
     * uses the position and size, and ids not listed do nothing.
     */
    public void parseMasterElement(int i, long contentPosition, long contentSize) throws ParserException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        Checks.checkStateNotNull(extractor.extractorOutput);
        if (i != 160) {
            if (i != 174) {
                if (i != 187) {
                    if (i != 19899) {
                        if (i == 20533) {
                            extractor.assertInTrackEntry(i);
                            extractor.currentTrack.hasContentEncryption = true;
                            return;
                        } else if (i != 21968) {
                            if (i != 408125543) {
                                if (i != 475249515) {
                                    // Handled only until a seek map has been sent. Without cue
                                    // seeking or a known cues position, an UnseekableSeekMap
                                    // carrying durationUs is sent at once; otherwise seekForCues
                                    // is set instead.
                                    if (i != 524531317 || extractor.sentSeekMap) {
                                        return;
                                    }
                                    if (!extractor.seekForCuesEnabled || extractor.cuesContentPosition == -1L) {
                                        extractor.extractorOutput.seekMap(new UnseekableSeekMap(extractor.durationUs));
                                        extractor.sentSeekMap = true;
                                        return;
                                    } else {
                                        extractor.seekForCues = true;
                                        return;
                                    }
                                }
                                // Fresh lists for cue times and cluster positions replace any from
                                // an earlier element with this id.
                                extractor.cueTimesUs = new x2_2(4, (byte) 0);
                                extractor.cueClusterPositions = new x2_2(4, (byte) 0);
                                return;
                            }
                            long j = extractor.segmentContentPosition;
                            // A second segment at a different position is rejected; the same
                            // position again is accepted and just rewrites the size.
                            if (j != -1L && j != contentPosition) {
                                throw ParserException.a(null, "Multiple Segment elements not supported");
                            }
                            extractor.segmentContentPosition = contentPosition;
                            extractor.segmentContentSize = contentSize;
                            return;
                        } else {
                            extractor.assertInTrackEntry(i);
                            extractor.currentTrack.hasColorInfo = true;
                            return;
                        }
                    }
                    // Both values go back to -1 before the next seek entry's id and position are
                    // parsed.
                    extractor.seekEntryId = -1;
                    extractor.seekEntryPosition = -1L;
                    return;
                }
                extractor.seenClusterPositionForCurrentCuePoint = false;
                return;
            }
            // A new track starts from these defaults, with -1 or -1.0f in fields not yet given.
            // The integer and binary parsers fill them in as the track's elements arrive.
            MkvTrack track = new MkvTrack();
            track.width = -1;
            track.height = -1;
            track.bitsPerChannel = -1;
            track.displayWidth = -1;
            track.displayHeight = -1;
            track.displayUnit = 0;
            track.projectionType = -1;
            track.projectionPoseYaw = 0.0f;
            track.projectionPosePitch = 0.0f;
            track.projectionPoseRoll = 0.0f;
            track.projectionData = null;
            track.stereoMode = -1;
            track.hasColorInfo = false;
            track.colorSpace = -1;
            track.colorTransfer = -1;
            track.colorRange = -1;
            track.maxContentLuminance = 1000;
            track.maxFrameAverageLuminance = 200;
            track.primaryRChromaticityX = -1.0f;
            track.primaryRChromaticityY = -1.0f;
            track.primaryGChromaticityX = -1.0f;
            track.primaryGChromaticityY = -1.0f;
            track.primaryBChromaticityX = -1.0f;
            track.primaryBChromaticityY = -1.0f;
            track.whitePointChromaticityX = -1.0f;
            track.whitePointChromaticityY = -1.0f;
            track.maxMasteringLuminance = -1.0f;
            track.minMasteringLuminance = -1.0f;
            track.channelCount = 1;
            track.audioBitDepth = -1;
            track.sampleRate = 8000;
            track.codecDelayNs = 0L;
            track.seekPreRollNs = 0L;
            track.flagDefault = true;
            track.language = "eng";
            // Replaces currentTrack, the object that the assertInTrackEntry-guarded branches of
            // the other two parsers write into.
            extractor.currentTrack = track;
            track.isWebm = extractor.isWebm;
            return;
        }
        // Id 160 clears the reference flag and discard padding that parseIntegerElement sets for
        // ids 251 and 30114.
        extractor.blockHasReferenceBlock = false;
        extractor.blockGroupDiscardPaddingNs = 0L;
    }
}
