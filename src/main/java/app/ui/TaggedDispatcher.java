/*
 * Gathers many small callbacks into one class. Each instance holds an int tag and two captured
 * objects, first and second, and each interface method casts them to the types its caller
 * supplied. Methods that serve several callers switch on tag to pick a branch; the others ignore
 * tag and expect one fixed pair of types. The largest path, onEvents, turns a batch of player
 * event flags into playback metrics: it updates the session tracker, derives error, network, track
 * and state events, and queues them on the metrics state's executor. Other paths load stored
 * telemetry events with their metadata, hand work to executors, and record remote-config fetch and
 * real-time connection outcomes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.k2_2;
import androidx.appcompat.widget.v_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.y0_2;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.ParserException;
import androidx.media3.common.a_2;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource$InvalidContentTypeException;
import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink$InitializationException;
import androidx.media3.exoplayer.audio.AudioSink$WriteException;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager$MissingSchemeDataException;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer$DecoderInitializationException;

import app.appearance.AppearanceDialogs;
import app.bridge.CallReceiver;
import app.broadcast.LocalBroadcaster;
import app.bus.AppEvents;
import app.callbacks.FolderCallback;
import app.checks.NullChecks;
import app.clock.Clock;
import app.collect.TrackGroupIterator;
import app.components.ComponentCreator;
import app.components.TracedSection;
import app.concurrent.CancelListener;
import app.concurrent.DirectExecutor;
import app.concurrent.TaskUtil;
import app.core.ErrorInfo;
import renmero.viewtree.FrameRectProvider;
import renmero.viewtree.ViewPostHelper;
import crop.options.SetImageUriListener;
import app.dialog.DeleteCollectionDialog;
import app.dispatch.EventTarget;
import app.edit.AddTextClickAction;
import app.edit.ImageEditFragment;
import app.edit.ImageFragment;
import app.edit.TextFrameMapper;
import app.engine.PlayerCore;
import app.events.Event;
import app.events.Listener;
import app.gallery.ui3.CreateClusterDialog;
import app.gallery.ui3.DialogBindingInitializer;
import app.gallery.ui3.FolderPickDialog;
import app.functions.NoArgFunction;
import app.futures.ListenableResult;
import app.futures.WorkStarter;
import app.futures.WorkerInput;
import app.grouping.GroupLauncher;
import app.guard.GuardedSection;
import app.info.AppInfoSource;
import app.items.FolderItem;
import app.jobs.CancellableRequest;
import app.jobs.CancellableRequestImpl;
import app.menus.FolderMenuDialog;
import app.metrics.EventStamp;
import app.metrics.MetricsBuilders;
import app.metrics.MetricsEvents;
import app.metrics.MetricsRegistry;
import app.metrics.MetricsTarget;
import app.metrics.MetricsTask;
import app.metrics.PlaybackMetricsState;
import app.metrics.SessionEntry;
import app.metrics.SessionTracker;
import app.ui.overlay.OverlayView;
import app.gallery.media2.DecoderBufferProvider;
import app.player.DrmUuids;
import app.player.EventFlags;
import app.player.PlaybackEvents;
import app.player.PlayerRef;
import app.player.TimelineSnapshot;
import app.player.TrackGroupInfo;
import app.priority.EventCategory;
import app.providers.ComponentProvider;
import app.reasons.ReasonCode;
import app.remoteconfig.ConfigSettings;
import app.remoteconfig.ConfigStorage;
import app.remoteconfig.RealtimeConnection;
import app.remoteconfig.RemoteConfigFetcher;
import app.remoteconfig.RemoteConfigHolder;
import app.results.Done;
import app.sequences.FilteredIterator;
import app.sequences.FilteredSequence;
import app.sequences.SequenceFactory;
import app.source.LoadData;
import app.source.SessionKey;
import app.source.SourceEventListener;
import app.store.DatabaseFunction;
import app.store.EventAttribute;
import app.store.EventDatabase;
import app.store.QueryParams;
import app.store.StoredEvent;
import app.tasks.ResultContinuation;
import app.tasks.SuccessStep;
import app.tasks.TaskResult;
import app.transport.EventFilter;
import app.transport.EventPayload;
import app.transport.PayloadBuilder;
import app.upload.TelemetryWrapper;
import app.util.ConnectivityStatus;
import app.util.DrmErrorMapper;
import app.util.EventsListener;
import app.util.ListenerEvent;
import app.util.ValueConsumer;
import app.versions.InstallInfo;
import app.viewbinds.ScreenBinding;
import app.work.ForegroundUpdate;
import app.task.SerialTask;
import app.task.SwitchCallable;

import renmero.items.Cluster;
import renmero.items.MediaAppearance;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import com.bumptech.glide.d_2;
import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.material.navigation.o_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * One callback object for many interfaces; {@link #tag} selects the behaviour where an
 * interface method serves more than one caller.
 */
public final class TaggedDispatcher implements c1_2, ComponentProvider, o_2, Listener, k2_2, SetImageUriListener,
        GuardedSection, DatabaseFunction, ComponentCreator, SuccessStep, ResultContinuation, WorkStarter,
        EventsListener, ListenerEvent, ValueConsumer {
    /**
     * Chooses the branch inside the methods that switch on it. The values tested are 2, 4, 7, 10,
     * 12, 13, 15 and 18. Any other value falls to the default branch of whichever switching method
     * is called. Methods without a switch ignore it, so one instance is meant for one caller only.
     */
    public final int tag;
    /**
     * Its runtime type depends on the method and tag this instance is used with. A mismatched
     * pairing fails with ClassCastException at the first cast in that method, not at construction.
     */
    public final Object first;
    /**
     * Typed the same way as first: each method casts it to what its branch expects.
     */
    public final Object second;

    /**
     * Tag 2 serves the include/exclude tab bar of FolderPickDialog, with second holding its
     * binding. Any other tag serves the add-text editor, where first is an ImageFragment and
     * second its FragmentEditAddTextBinding. Only the addText item returns false; every other
     * item, including ids no case matches, returns true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (tag) {
            case 2: {
                // A tab other than R.id.visible counts as the non-visible choice, so the rest of
                // this branch needs no second id check.
                boolean visible = item.getItemId() == R.id.visible;
                FolderPickDialog folderPickDialog = (FolderPickDialog) this.first;
                // The flag and the pager page are both set before useVB runs, so the initializer
                // is created after the dialog reflects the chosen tab.
                folderPickDialog.isSelectable = visible;
                // the "visible" tab is page 0, the other tab page 1
                ((DialogFolderIncludeExcludeBinding) this.second).viewPager.c(visible ? 0 : 1, true);
                // Built with variant 1 and handed to useVB on every tab change, including a
                // reselect of the current tab.
                folderPickDialog.useVB(new DialogBindingInitializer(folderPickDialog, 1));
                return true;
            }
            default: {
                ImageFragment imageFragment = (ImageFragment) this.first;
                FragmentEditAddTextBinding fragmentEditAddTextBinding = (FragmentEditAddTextBinding) this.second;
                switch (item.getItemId()) {
                    case R.id.addText: {
                        // The fragment's binding can be null. In that case the overlay loop is
                        // skipped, but the add-text action below is still posted.
                        ScreenBinding viewBinding = imageFragment.binding;
                        if (viewBinding != null) {
                            FrameLayout frameLayout = ((FragmentEditAddTextBinding) viewBinding).textFrame;
                            // FrameRectProvider supplies items from the text frame, and
                            // TextFrameMapper filters them. Each item that passes is cast to
                            // OverlayView, so the filter must let only OverlayView instances
                            // through.
                            FilteredSequence overlays = SequenceFactory.filter(new FrameRectProvider(0, frameLayout), TextFrameMapper.INSTANCE);
                            FilteredIterator it = new FilteredIterator(overlays);
                            // All current overlays are deactivated here, before the new-text
                            // action is posted, so none of them stays active when that action
                            // runs.
                            while (it.hasNext()) {
                                ((OverlayView) it.next()).deactivate();
                            }
                        }
                        // Deferred through postAction with variant 2 instead of run inline. The
                        // false returned next is the only false result of this method.
                        imageFragment.postAction(new AddTextClickAction(imageFragment, 2));
                        return false;
                    }
                    case R.id.textBgColor: {
                        // The four config items follow the same pattern. Every child of
                        // configFrame goes through d_2.c first, and then only the panel for the
                        // tapped item goes through d_2.e. If that panel is itself a child of
                        // configFrame, the later d_2.e call is the one that sets its final state.
                        ViewGroup viewGroup = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup.getChildAt(i));
                        }
                        // The background-colour panel is reached through the root of the nested
                        // bgColorLayout binding, not as a direct field.
                        HorizontalScrollView root = fragmentEditAddTextBinding.textConfig.bgColorLayout.getRoot();
                        d_2.e(root);
                        break;
                    }
                    case R.id.textColor: {
                        ViewGroup viewGroup2 = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup2.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup2.getChildAt(i));
                        }
                        // Same steps as the background case, but for the text-colour panel's root.
                        HorizontalScrollView root2 = fragmentEditAddTextBinding.textConfig.textColorLayout.getRoot();
                        d_2.e(root2);
                        break;
                    }
                    case R.id.textFont: {
                        ViewGroup viewGroup3 = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup3.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup3.getChildAt(i));
                        }
                        // The font panel is a direct field of textConfig, so no getRoot call is
                        // needed.
                        HorizontalScrollView horizontalScrollView = fragmentEditAddTextBinding.textConfig.fontScroll;
                        d_2.e(horizontalScrollView);
                        break;
                    }
                    case R.id.textFormat: {
                        ViewGroup viewGroup4 = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup4.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup4.getChildAt(i));
                        }
                        // The format panel is a LinearLayoutCompat, not a scroll view, and it goes
                        // through the same final d_2.e call.
                        LinearLayoutCompat linearLayoutCompat = fragmentEditAddTextBinding.textConfig.formatFrame;
                        d_2.e(linearLayoutCompat);
                        break;
                    }
                    // An unknown id changes nothing, yet still returns true below.
                    default:
                        break;
                }
                return true;
            }
        }
    }

    /**
     * Runs inside a database function with an open SQLiteDatabase; first is the EventDatabase and
     * second the EventFilter. It fills one batch of at most config.batchSize events. The filter's
     * own priority is loaded first, and the batch is then topped up from the other EventCategory
     * values in enum order until it is full. After that, rows from event_metadata are attached to
     * each event's payload. The returned list can be shorter than batchSize when too few events
     * exist.
     */
    @Override
    public Object apply(Object o) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
        EventDatabase eventDatabase = (EventDatabase) this.first;
        QueryParams queryParams = eventDatabase.config;
        // The first query may use the full batch size; later queries ask only for what is left.
        int limit = queryParams.batchSize;
        EventFilter eventFilter = (EventFilter) this.second;
        ArrayList events = eventDatabase.loadEvents(sQLiteDatabase, eventFilter, limit);
        for (EventCategory eventCategory : EventCategory.values()) {
            // The filter's own priority was already loaded above, so it is skipped here to avoid
            // loading the same events twice.
            if (eventCategory != eventFilter.priority) {
                int size = events.size();
                // Example: batchSize 100 with 70 events already loaded asks the next category for
                // 30. Once remaining reaches 0 or below, the loop breaks and later categories are
                // not queried at all.
                int remaining = queryParams.batchSize - size;
                if (remaining <= 0) {
                    break;
                }
                // withPriority keeps the rest of the filter and changes only the category, so
                // every top-up query uses the same criteria apart from priority.
                events.addAll(eventDatabase.loadEvents(sQLiteDatabase, eventFilter.withPriority(eventCategory), remaining));
            }
        }
        HashMap<Long, Set<EventAttribute>> hashMap = new HashMap<>();
        // For events with ids 4, 9 and 12, this builds event_id IN (4,9,12). The comma is appended
        // after every id except the last. With no events, the clause is event_id IN () and is
        // passed to the query as is.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Only three columns are requested, in the order that the indices 0, 1 and 2 in the loop
        // rely on: id, name, value.
        Cursor cursor = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped by event id, and a set is created the first time an id appears.
                // Events without metadata rows get no map entry.
                Set<EventAttribute> set = hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    hashMap.put(eventId, set);
                }
                set.add(new EventAttribute(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        // Rewrites the list in place through the ListIterator. Events with no metadata stay as
        // loaded. The others are replaced by a new StoredEvent with the same id and context and a
        // payload rebuilt with the metadata added. Using set on the iterator avoids changing the
        // list structure while it is being iterated.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (!hashMap.containsKey(storedEvent.id)) {
                continue;
            }
            PayloadBuilder payloadBuilder = storedEvent.payload.toBuilder();
            long id = storedEvent.id;
            // Each attribute in the event's set is added once. Their order follows HashSet
            // iteration, not row order.
            for (EventAttribute eventAttribute : hashMap.get(id)) {
                payloadBuilder.addMetadata(eventAttribute.name, eventAttribute.value);
            }
            EventPayload eventPayload = payloadBuilder.build();
            listIterator.set(new StoredEvent(id, storedEvent.context, eventPayload));
        }
        return events;
    }

    /**
     * Replays one stored format-change notification to a single SourceEventListener. The window
     * index and period id come from the EventTarget in first, and the LoadData in second is passed
     * through unchanged.
     */
    @Override
    public void accept(Object obj) {
        SourceEventListener sourceEventListener = (SourceEventListener) obj;
        EventTarget eventTarget = (EventTarget) this.first;
        sourceEventListener.onFormatChanged(eventTarget.windowIndex, eventTarget.periodId, (LoadData) this.second);
    }

    /**
     * Attaches work to a WorkerInput. Tag 15 registers a completion hook and returns second
     * untouched. Tag 18 and the default both create a shared cancel flag, link it to the input's
     * future, and queue a c_2 task on the executor in first. The return values differ by branch:
     * second, the string "setForegroundAsync", or Done.INSTANCE.
     */
    @Override
    public Object startWork(WorkerInput workerInput) {
        switch (tag) {
            case 15: {
                CancellableRequest cancellableRequest = (CancellableRequestImpl) this.first;
                // The CallReceiver (variant 3) keeps both the worker input and the request, so the
                // completion hook can refer to each of them.
                cancellableRequest.onCompletion(new CallReceiver(workerInput, 3, cancellableRequest));
                return this.second;
            }
            case 18: {
                // One AtomicBoolean, starting false, is shared by the CancelListener attached
                // below (variant 0) and the c_2 task (variant 10).
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancelListener cancelListener = new CancelListener(atomicBoolean, 0);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ListenableResult future = workerInput.future;
                // When the input has no future, no listener is attached, so only the task itself
                // can change the flag.
                if (future != null) {
                    future.addListener(cancelListener, directExecutor);
                }
                c_2 task = new c_2(atomicBoolean, workerInput, (ForegroundUpdate) this.second, 10);
                ((Executor) this.first).execute(task);
                return "setForegroundAsync";
            }
            default: {
                // Same steps as tag 18, but with CancelListener variant 1, a NoArgFunction in
                // second, c_2 variant 11 and an ExecutorService in first.
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                CancelListener cancelListener = new CancelListener(atomicBoolean2, 1);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ListenableResult future = workerInput.future;
                if (future != null) {
                    future.addListener(cancelListener, directExecutor);
                }
                c_2 task = new c_2(atomicBoolean2, workerInput, (NoArgFunction) this.second, 11);
                ((ExecutorService) this.first).execute(task);
                return Done.INSTANCE;
            }
        }
    }

    /**
     * Tag 7 deletes stored events by id; any other tag records dropped-event counts. Both branches
     * return null.
     */
    @Override
    public Object call() {
        switch (tag) {
            case 7: {
                // The TelemetryWrapper's eventStore must be an EventDatabase. The getClass call
                // after it throws NullPointerException when the store is null, so a missing store
                // fails here rather than at the delete.
                EventDatabase eventDatabase = (EventDatabase) ((TelemetryWrapper) this.first).eventStore;
                eventDatabase.getClass();
                Iterable iterable = (Iterable) this.second;
                // With no ids, nothing is compiled or executed, so an empty id collection never
                // produces a DELETE statement.
                if (iterable.iterator().hasNext()) {
                    // If toInClause turns the ids 3 and 5 into (3,5), the statement reads DELETE
                    // FROM events WHERE _id in (3,5).
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(iterable);
                    eventDatabase.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                TelemetryWrapper telemetryWrapper = (TelemetryWrapper) this.first;
                telemetryWrapper.getClass();
                // For the default tag, second maps a String key to an Integer count of dropped
                // events.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    // The Integer count is widened to long before it is recorded.
                    long count = ((Integer) entry.getValue()).intValue();
                    // Every entry in this map is recorded under the same reason code,
                    // INVALID_PAYLOD.
                    ReasonCode reasonCode = ReasonCode.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventDatabase) telemetryWrapper.healthStore).recordDroppedEvent(count, reasonCode, key);
                }
                return null;
            }
        }
    }

    /**
     * Runs when the crop view finishes loading an image URI. It removes itself as the listener, so
     * later loads into imageBox do not repeat this work. It then posts a j0_2 action (variant 12)
     * carrying the view and the ImageEditFragment. The uri and exc arguments are not read.
     */
    @Override
    public void onCropImageComplete(CropImageView cropImageView, Uri uri, Exception exc) {
        FragmentEditImgCropBinding fragmentEditImgCropBinding = (FragmentEditImgCropBinding) this.first;
        ImageEditFragment imageEditFragment = (ImageEditFragment) this.second;
        fragmentEditImgCropBinding.imageBox.setOnSetImageUriCompleteListener(null);
        CropImageView cropImageView2 = fragmentEditImgCropBinding.imageBox;
        // The follow-up work is posted on the view instead of run inside this callback.
        ViewPostHelper.post(cropImageView2, new j0_2(cropImageView2, imageEditFragment, 12));
    }

    /**
     * Sends one event to two listeners in order, first then second. If first throws, second does
     * not receive the event.
     */
    @Override
    public void dispatch(Event event) {
        ((Listener) this.first).dispatch(event);
        ((Listener) this.second).dispatch(event);
    }

    /**
     * Tag 10 builds an InstallInfo from a Context obtained from the container. Any other tag runs
     * the creator wrapped by the TracedSection inside a named trace section and returns its
     * result.
     */
    @Override
    public Object execute(v_2 container) {
        switch (tag) {
            case 10: {
                Context context = (Context) container.a(Context.class);
                String value;
                // The AppInfoSource kind chooses which value is read. Kinds 4, 5 and 6 have their
                // own cases, and all other kinds fall to the installer lookup.
                switch (((AppInfoSource) this.second).kind) {
                    case 4: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo gives an empty string instead of failing. The
                        // next case applies the same rule.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 5: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 6: {
                        // Feature checks run in order: television, watch, automotive, then
                        // embedded. The first match wins. Embedded is checked only on API 26 or
                        // later. A device matching none of them gets an empty string.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else {
                            value = (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                        }
                        break;
                    }
                    default: {
                        // Every kind other than 4, 5 and 6 comes here. A null installer package
                        // gives an empty string. A non-null one is passed through
                        // FirebaseCommonRegistrar.a before it is stored.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                // The key string in first is paired with whatever value the chosen kind produced.
                return new InstallInfo((String) this.first, value);
            }
            default: {
                String str = (String) this.first;
                TracedSection tracedSection = (TracedSection) this.second;
                try {
                    // beginSection sits inside the try, so endSection in finally runs even when
                    // the creator throws. Trace sections must be ended on the thread that began
                    // them, and this synchronous pairing keeps that true.
                    Trace.beginSection(str);
                    return tracedSection.creator.execute(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * The request key and bundle are ignored. The fragment manager in first is called with the
     * fixed key "disclaimer_confirmed" before the SwitchCallable in second is invoked.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        y0_2 fragmentManager = (y0_2) this.first;
        SwitchCallable switchCallable = (SwitchCallable) this.second;
        fragmentManager.e("disclaimer_confirmed");
        switchCallable.invoke();
    }

    /**
     * Turns one batch of player events into metrics. first is the MetricsRegistry, whose
     * eventTimes holds an EventStamp per event id, and second is the player. Steps run in a fixed
     * order: copy stamps, update sessions per flag, then timeline metrics, DRM type, underruns,
     * pending error, removed tracks, pending formats, network type, playback state, and finally
     * release. The error step clears pendingError and sets hasChanges before the state event is
     * queued, and release handling runs last in the batch.
     */
    @Override
    public void onEvents(Object obj, EventFlags eventFlags) {
        MetricsRegistry metricsRegistry = (MetricsRegistry) this.first;
        PlayerRef playerRef = (PlayerRef) this.second;
        MetricsTarget metricsTarget = (MetricsTarget) obj;
        SparseArray registeredTimes = metricsRegistry.eventTimes;
        // Copies the stamps for only the flagged events. Each flagged id must have a registered
        // stamp, or the getClass check below throws NullPointerException.
        SparseArray<EventStamp> sparseArray = new SparseArray<>(eventFlags.flags.size());
        for (int i = 0; i < eventFlags.flags.size(); i++) {
            int event = eventFlags.keyAt(i);
            EventStamp eventStamp = (EventStamp) registeredTimes.get(event);
            eventStamp.getClass();
            sparseArray.append(event, eventStamp);
        }
        PlaybackMetricsState playbackMetricsState = (PlaybackMetricsState) metricsTarget;
        playbackMetricsState.getClass();
        // An empty batch returns before any session, network or state work, so nothing is queued
        // for it.
        if (eventFlags.flags.size() == 0) {
            return;
        }
        for (int i2 = 0; i2 < eventFlags.flags.size(); i2++) {
            int event = eventFlags.keyAt(i2);
            EventStamp eventStamp2 = sparseArray.get(event);
            eventStamp2.getClass();
            if (event == 0) {
                // timeline changed: finish sessions that no longer resolve in the new timeline
                SessionTracker sessionTracker = playbackMetricsState.sessionTracker;
                synchronized (sessionTracker) {
                    sessionTracker.listener.getClass();
                    // The previous timeline is kept so each session can try to resolve its
                    // position from the old timeline into the new one.
                    TimelineSnapshot previousTimeline = sessionTracker.timeline;
                    sessionTracker.timeline = eventStamp2.timeline;
                    Iterator it = sessionTracker.sessions.values().iterator();
                    while (it.hasNext()) {
                        SessionEntry sessionEntry = (SessionEntry) it.next();
                        // A session survives only if it resolves into the new timeline and is not
                        // finished at this stamp. Otherwise it is removed. Only sessions marked
                        // created are reported to onSessionFinished, and the current one is
                        // cleared before the report is sent.
                        if (sessionEntry.tryResolve(previousTimeline, sessionTracker.timeline) && !sessionEntry.isFinishedAt(eventStamp2)) {
                            continue;
                        }
                        it.remove();
                        if (sessionEntry.created) {
                            if (sessionEntry.sessionId.equals(sessionTracker.currentSessionId)) {
                                sessionTracker.clearCurrent(sessionEntry);
                            }
                            sessionTracker.listener.onSessionFinished(eventStamp2, sessionEntry.sessionId);
                        }
                    }
                    // Runs after pruning, so the current session is chosen only among the sessions
                    // that survived.
                    sessionTracker.updateCurrent(eventStamp2);
                }
            } else if (event == 11) {
                // position discontinuity: finish sessions that ended at this point
                SessionTracker sessionTracker = playbackMetricsState.sessionTracker;
                // Reason 0 sets automatic to true; any other reason leaves it false.
                int reason = playbackMetricsState.discontinuityReason;
                synchronized (sessionTracker) {
                    sessionTracker.listener.getClass();
                    boolean automatic = reason == 0;
                    Iterator it = sessionTracker.sessions.values().iterator();
                    while (it.hasNext()) {
                        SessionEntry sessionEntry = (SessionEntry) it.next();
                        if (sessionEntry.isFinishedAt(eventStamp2)) {
                            it.remove();
                            if (sessionEntry.created) {
                                boolean isCurrent = sessionEntry.sessionId.equals(sessionTracker.currentSessionId);
                                if (automatic && isCurrent) {
                                    boolean isAd = sessionEntry.isAd;
                                }
                                // Unlike the timeline case, sessions that are not finished are
                                // kept without any resolve step. A removed current session is
                                // cleared before its finish is reported.
                                if (isCurrent) {
                                    sessionTracker.clearCurrent(sessionEntry);
                                }
                                sessionTracker.listener.onSessionFinished(eventStamp2, sessionEntry.sessionId);
                            }
                        }
                    }
                    sessionTracker.updateCurrent(eventStamp2);
                }
            } else {
                // Events other than 0 and 11 only call update, and no session is removed here.
                playbackMetricsState.sessionTracker.update(eventStamp2);
            }
        }
        // One timestamp, taken after the session updates, is used for every event built below. All
        // metrics events from one batch therefore share the same time since creation.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (eventFlags.flags.get(0)) {
            EventStamp eventStamp3 = sparseArray.get(0);
            eventStamp3.getClass();
            // A null metricsBuilder skips the timeline update. The DRM step below uses the same
            // guard.
            if (playbackMetricsState.metricsBuilder != null) {
                playbackMetricsState.updateMetrics(eventStamp3.timeline, eventStamp3.periodId);
            }
        }
        if (eventFlags.flags.get(2) && playbackMetricsState.metricsBuilder != null) {
            // DRM data of the first selected track that has any
            TrackGroupIterator listIterator = ((PlayerCore) playerRef).getCurrentTracks().groups.listIterator(0);
            DrmInitData drmInitData = null;
            search:
            while (listIterator.hasNext()) {
                TrackGroupInfo trackGroupInfo = (TrackGroupInfo) listIterator.next();
                // Only selected tracks are inspected. The labelled break leaves both loops at the
                // first selected format with non-null DrmInitData, so later groups are not looked
                // at.
                for (int track = 0; track < trackGroupInfo.length; track++) {
                    if (trackGroupInfo.selected[track]) {
                        drmInitData = trackGroupInfo.trackGroup.formats[track].r;
                        if (drmInitData != null) {
                            break search;
                        }
                    }
                }
            }
            if (drmInitData != null) {
                PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) playbackMetricsState.metricsBuilder;
                // drmType stays 1 when no scheme matches. Otherwise the first scheme data entry,
                // in order, that equals one of the three DrmUuids constants decides the value: 3,
                // 2 or 6, in the order the checks are written.
                int drmType = 1;
                for (int i5 = 0; i5 < drmInitData.schemeDataCount; i5++) {
                    UUID uuid = drmInitData.r[i5].uuid;
                    if (uuid.equals(DrmUuids.widevine)) {
                        drmType = 3;
                        break;
                    } else if (uuid.equals(DrmUuids.playReady)) {
                        drmType = 2;
                        break;
                    } else if (uuid.equals(DrmUuids.clearKey)) {
                        drmType = 6;
                        break;
                    }
                }
                MetricsBuilders.setDrmType(builder, drmType);
            }
        }
        // Adds one underrun per batch in which flag 1011 is set, however many underruns that batch
        // contained.
        if (eventFlags.flags.get(1011)) {
            playbackMetricsState.audioUnderruns++;
        }
        ExoPlaybackException exoPlaybackException = playbackMetricsState.pendingError;
        if (exoPlaybackException != null) {
            // When ioErrorType is 4, content-type and parser failures report code 10 instead of
            // 11.
            boolean manifestError = playbackMetricsState.ioErrorType == 4;
            int errorCode = exoPlaybackException.r;
            ErrorInfo errorInfo;
            // Code 1001 is mapped to ErrorInfo(20, 0) without looking at the cause at all.
            if (errorCode == 1001) {
                errorInfo = new ErrorInfo(20, 0);
            } else {
                boolean rendererError = exoPlaybackException.t == 1;
                int formatSupport = exoPlaybackException.x;
                // The cause must be non-null. getClass throws NullPointerException when it is
                // null.
                Throwable cause = exoPlaybackException.getCause();
                cause.getClass();
                // 27 is the fallback DRM code when mapDrmError returns something other than 6002
                // to 6005. The crypto branch below reuses the same variable.
                int drmErrorCode = 27;
                if (cause instanceof IOException) {
                    if (cause instanceof HttpDataSource$InvalidResponseCodeException) {
                        // The HTTP response code becomes the sub-code. For example, a response
                        // code of 404 yields ErrorInfo(5, 404).
                        errorInfo = new ErrorInfo(5, ((HttpDataSource$InvalidResponseCodeException) cause).u);
                    } else if ((cause instanceof HttpDataSource$InvalidContentTypeException) || (cause instanceof ParserException)) {
                        errorInfo = new ErrorInfo(manifestError ? 10 : 11, 0);
                    } else {
                        boolean httpError = cause instanceof HttpDataSource$HttpDataSourceException;
                        if (httpError || (cause instanceof UdpDataSource$UdpDataSourceException)) {
                            // When ConnectivityStatus reports type 1, code 3 is chosen before the
                            // nested cause is examined, for both HTTP and UDP failures.
                            if (ConnectivityStatus.getInstance(playbackMetricsState.context).getNetworkType() == 1) {
                                errorInfo = new ErrorInfo(3, 0);
                            } else {
                                // The nested cause is checked in order: unknown host gives 6,
                                // socket timeout gives 7, an HTTP exception whose t field is 1
                                // gives 4, and anything else gives 8. A UDP exception therefore
                                // gets 6, 7 or 8.
                                Throwable cause2 = cause.getCause();
                                if (cause2 instanceof UnknownHostException) {
                                    errorInfo = new ErrorInfo(6, 0);
                                } else if (cause2 instanceof SocketTimeoutException) {
                                    errorInfo = new ErrorInfo(7, 0);
                                } else if (httpError && ((HttpDataSource$HttpDataSourceException) cause).t == 1) {
                                    errorInfo = new ErrorInfo(4, 0);
                                } else {
                                    errorInfo = new ErrorInfo(8, 0);
                                }
                            }
                        } else if (errorCode == 1002) {
                            errorInfo = new ErrorInfo(21, 0);
                        } else if (cause instanceof DrmSession$DrmSessionException) {
                            Throwable cause3 = cause.getCause();
                            cause3.getClass();
                            // The diagnostic info string is parsed to an int and mapped. Example:
                            // a result of 6003 gives ErrorInfo(28, diagnosticCode). A result
                            // outside 6002 to 6005 keeps 27, so the outcome is ErrorInfo(27,
                            // diagnosticCode).
                            if (cause3 instanceof MediaDrm.MediaDrmStateException) {
                                int diagnosticCode = DrmErrorMapper.parseErrorCode(((MediaDrm.MediaDrmStateException) cause3).getDiagnosticInfo());
                                switch (DrmErrorMapper.mapDrmError(diagnosticCode)) {
                                    case 6002:
                                        drmErrorCode = 24;
                                        break;
                                    case 6003:
                                        drmErrorCode = 28;
                                        break;
                                    case 6004:
                                        drmErrorCode = 25;
                                        break;
                                    case 6005:
                                        drmErrorCode = 26;
                                        break;
                                    default:
                                        break;
                                }
                                errorInfo = new ErrorInfo(drmErrorCode, diagnosticCode);
                            } else if (cause3 instanceof MediaDrmResetException) {
                                errorInfo = new ErrorInfo(27, 0);
                            } else if (cause3 instanceof NotProvisionedException) {
                                errorInfo = new ErrorInfo(24, 0);
                            } else if (cause3 instanceof DeniedByServerException) {
                                errorInfo = new ErrorInfo(29, 0);
                            } else if (cause3 instanceof UnsupportedDrmException) {
                                errorInfo = new ErrorInfo(23, 0);
                            } else if (cause3 instanceof DefaultDrmSessionManager$MissingSchemeDataException) {
                                errorInfo = new ErrorInfo(28, 0);
                            } else {
                                errorInfo = new ErrorInfo(30, 0);
                            }
                        } else if ((cause instanceof FileDataSource$FileDataSourceException) && (cause.getCause() instanceof FileNotFoundException)) {
                            Throwable cause4 = cause.getCause();
                            cause4.getClass();
                            Throwable cause5 = cause4.getCause();
                            if ((cause5 instanceof ErrnoException) && ((ErrnoException) cause5).errno == OsConstants.EACCES) {
                                errorInfo = new ErrorInfo(32, 0);
                            } else {
                                errorInfo = new ErrorInfo(31, 0);
                            }
                        } else {
                            // Any other IOException gets 9.
                            errorInfo = new ErrorInfo(9, 0);
                        }
                    }
                } else if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
                    errorInfo = new ErrorInfo(35, 0);
                } else if (rendererError && formatSupport == 3) {
                    errorInfo = new ErrorInfo(15, 0);
                } else if (rendererError && formatSupport == 2) {
                    errorInfo = new ErrorInfo(23, 0);
                } else if (cause instanceof MediaCodecRenderer$DecoderInitializationException) {
                    // The field u of the decoder-initialization exception is parsed into the
                    // sub-code.
                    int diagnosticCode = DrmErrorMapper.parseErrorCode(((MediaCodecRenderer$DecoderInitializationException) cause).u);
                    errorInfo = new ErrorInfo(13, diagnosticCode);
                } else if (cause instanceof MediaCodecDecoderException) {
                    errorInfo = new ErrorInfo(14, ((MediaCodecDecoderException) cause).r);
                } else if (cause instanceof OutOfMemoryError) {
                    errorInfo = new ErrorInfo(14, 0);
                } else if (cause instanceof AudioSink$InitializationException) {
                    errorInfo = new ErrorInfo(17, ((AudioSink$InitializationException) cause).r);
                } else if (cause instanceof AudioSink$WriteException) {
                    errorInfo = new ErrorInfo(18, ((AudioSink$WriteException) cause).r);
                } else if (cause instanceof MediaCodec.CryptoException) {
                    // Uses the same mapping as the DRM state case, but the sub-code is the raw
                    // crypto error code. Example: a mapped value of 6005 gives ErrorInfo(26,
                    // cryptoErrorCode).
                    int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                    switch (DrmErrorMapper.mapDrmError(cryptoErrorCode)) {
                        case 6002:
                            drmErrorCode = 24;
                            break;
                        case 6003:
                            drmErrorCode = 28;
                            break;
                        case 6004:
                            drmErrorCode = 25;
                            break;
                        case 6005:
                            drmErrorCode = 26;
                            break;
                        default:
                            break;
                    }
                    errorInfo = new ErrorInfo(drmErrorCode, cryptoErrorCode);
                } else {
                    // Any cause not matched above gets 22.
                    errorInfo = new ErrorInfo(22, 0);
                }
            }
            // The time since creation is elapsedRealtime minus startTimeMs. A state started at
            // 10000 ms and reporting at 12500 ms gives 2500.
            PlaybackErrorEvent build = MetricsEvents.errorEvent().setTimeSinceCreatedMillis(elapsedRealtime - playbackMetricsState.startTimeMs).setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(exoPlaybackException).build();
            // SerialTask variant 28 sends the built error event on the state's executor, so this
            // method does not block on the report.
            SerialTask errorTask = new SerialTask(playbackMetricsState, 28, build);
            playbackMetricsState.executor.execute(errorTask);
            playbackMetricsState.hasChanges = true;
            // Cleared after queuing, so the next batch does not report the same error again.
            playbackMetricsState.pendingError = null;
        }
        // Runs only when at least one of video, audio or text is present. A batch with none of the
        // three types leaves the stored formats as they are.
        if (eventFlags.flags.get(2)) {
            PlaybackEvents tracks = ((PlayerCore) playerRef).getCurrentTracks();
            boolean hasVideo = tracks.containsType(2);
            boolean hasAudio = tracks.containsType(1);
            boolean hasText = tracks.containsType(3);
            if (hasVideo || hasAudio || hasText) {
                // A type that is now absent has its stored format cleared and a null change
                // reported. The first argument of reportTrackChange is 1 for video, 0 for audio
                // and 2 for text throughout this method.
                if (!hasVideo && !Objects.equals(playbackMetricsState.videoFormat, null)) {
                    int wasEmpty = playbackMetricsState.videoFormat == null ? 1 : 0;
                    playbackMetricsState.videoFormat = null;
                    playbackMetricsState.reportTrackChange(1, elapsedRealtime, null, wasEmpty);
                }
                if (!hasAudio && !Objects.equals(playbackMetricsState.audioFormat, null)) {
                    int wasEmpty = playbackMetricsState.audioFormat == null ? 1 : 0;
                    playbackMetricsState.audioFormat = null;
                    playbackMetricsState.reportTrackChange(0, elapsedRealtime, null, wasEmpty);
                }
                if (!hasText && !Objects.equals(playbackMetricsState.textFormat, null)) {
                    int wasEmpty = playbackMetricsState.textFormat == null ? 1 : 0;
                    playbackMetricsState.textFormat = null;
                    playbackMetricsState.reportTrackChange(2, elapsedRealtime, null, wasEmpty);
                }
            }
        }
        // Pending formats come from invoke. Video is also held back while its v field is -1:
        // pendingVideo is then kept for a later batch and is not cleared.
        if (playbackMetricsState.isReady(playbackMetricsState.pendingVideo)) {
            a_2 videoFormat = (a_2) playbackMetricsState.pendingVideo.first;
            if (videoFormat.v != -1) {
                // A change is reported only when the format differs from the stored one, but the
                // pending entry is cleared either way.
                if (!Objects.equals(playbackMetricsState.videoFormat, videoFormat)) {
                    int wasEmpty = playbackMetricsState.videoFormat == null ? 1 : 0;
                    playbackMetricsState.videoFormat = videoFormat;
                    playbackMetricsState.reportTrackChange(1, elapsedRealtime, videoFormat, wasEmpty);
                }
                playbackMetricsState.pendingVideo = null;
            }
        }
        // Audio and text are consumed as soon as isReady allows, with no extra check on the
        // format.
        if (playbackMetricsState.isReady(playbackMetricsState.pendingAudio)) {
            a_2 audioFormat = (a_2) playbackMetricsState.pendingAudio.first;
            if (!Objects.equals(playbackMetricsState.audioFormat, audioFormat)) {
                int wasEmpty = playbackMetricsState.audioFormat == null ? 1 : 0;
                playbackMetricsState.audioFormat = audioFormat;
                playbackMetricsState.reportTrackChange(0, elapsedRealtime, audioFormat, wasEmpty);
            }
            playbackMetricsState.pendingAudio = null;
        }
        if (playbackMetricsState.isReady(playbackMetricsState.pendingText)) {
            a_2 textFormat = (a_2) playbackMetricsState.pendingText.first;
            if (!Objects.equals(playbackMetricsState.textFormat, textFormat)) {
                int wasEmpty = playbackMetricsState.textFormat == null ? 1 : 0;
                playbackMetricsState.textFormat = textFormat;
                playbackMetricsState.reportTrackChange(2, elapsedRealtime, textFormat, wasEmpty);
            }
            playbackMetricsState.pendingText = null;
        }
        int networkType;
        // Maps the ConnectivityStatus type to the reported network type. For example, type 7
        // becomes 3 and type 10 becomes 7. Values 6 and 8, and any value not listed, become 1.
        switch (ConnectivityStatus.getInstance(playbackMetricsState.context).getNetworkType()) {
            case 0:
                networkType = 0;
                break;
            case 1:
                networkType = 9;
                break;
            case 2:
                networkType = 2;
                break;
            case 3:
                networkType = 4;
                break;
            case 4:
                networkType = 5;
                break;
            case 5:
                networkType = 6;
                break;
            case 7:
                networkType = 3;
                break;
            case 9:
                networkType = 8;
                break;
            case 10:
                networkType = 7;
                break;
            default:
                networkType = 1;
                break;
        }
        // A network event is queued only when the mapped type differs from the one stored.
        // Repeated batches on the same network queue nothing.
        if (networkType != playbackMetricsState.networkType) {
            playbackMetricsState.networkType = networkType;
            NetworkEvent build2 = MetricsBuilders.networkEvent().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - playbackMetricsState.startTimeMs).build();
            SerialTask networkTask = new SerialTask(playbackMetricsState, 27, build2);
            playbackMetricsState.executor.execute(networkTask);
        }
        PlayerCore playerCore = (PlayerCore) playerRef;
        // The seeking flag survives only while the player reports state 2.
        if (playerCore.getPlaybackState() != 2) {
            playbackMetricsState.seeking = false;
        }
        // The thread is verified before playbackInfo is read. The same call is made again before
        // each read of suppressionReason.
        playerCore.verifyApplicationThread();
        // hasFatalError is cleared whenever there is no error, and set only when an error exists
        // and flag 10 is in this batch. Otherwise it keeps its previous value.
        if (playerCore.playbackInfo.playbackError == null) {
            playbackMetricsState.hasFatalError = false;
        } else if (eventFlags.flags.get(10)) {
            playbackMetricsState.hasFatalError = true;
        }
        int playerState = playerCore.getPlaybackState();
        int newState;
        // Priority order: seeking gives 5, then a fatal error gives 13, then player state 4 gives
        // 11. Only after these is the player state examined in detail.
        if (playbackMetricsState.seeking) {
            newState = 5;
        } else if (playbackMetricsState.hasFatalError) {
            newState = 13;
        } else if (playerState == 4) {
            newState = 11;
        } else {
            // In player state 2, a previous state of 0, 2 or 12 gives 2. Otherwise not playing
            // when ready gives 7, and playing gives 10 or 6 depending on suppression. Example:
            // previous 3, playWhenReady true and suppressionReason 0 give 6.
            newState = 12;
            if (playerState == 2) {
                int previousState = playbackMetricsState.playbackState;
                if (previousState != 0 && previousState != 2 && previousState != 12) {
                    if (!playerCore.getPlayWhenReady()) {
                        newState = 7;
                    } else {
                        playerCore.verifyApplicationThread();
                        newState = playerCore.playbackInfo.suppressionReason != 0 ? 10 : 6;
                    }
                } else {
                    newState = 2;
                }
            } else if (playerState == 3) {
                // In player state 3, not playing when ready gives 4; playing gives 9 when
                // suppressed and 3 otherwise.
                if (!playerCore.getPlayWhenReady()) {
                    newState = 4;
                } else {
                    playerCore.verifyApplicationThread();
                    newState = playerCore.playbackInfo.suppressionReason != 0 ? 9 : 3;
                }
            } else if (playerState != 1 || playbackMetricsState.playbackState == 0) {
                newState = playbackMetricsState.playbackState;
            }
        }
        // A state event is queued only on a change, and the change also marks hasChanges.
        if (playbackMetricsState.playbackState != newState) {
            playbackMetricsState.playbackState = newState;
            playbackMetricsState.hasChanges = true;
            PlaybackStateEvent build3 = MetricsEvents.stateEvent().setState(playbackMetricsState.playbackState).setTimeSinceCreatedMillis(elapsedRealtime - playbackMetricsState.startTimeMs).build();
            // Sent through MetricsTask variant 0, unlike the error and network events, which use
            // SerialTask.
            MetricsTask stateTask = new MetricsTask(playbackMetricsState, 0, build3);
            playbackMetricsState.executor.execute(stateTask);
        }
        if (eventFlags.flags.get(1028)) {
            // player released: finish every remaining session
            SessionTracker sessionTracker = playbackMetricsState.sessionTracker;
            EventStamp eventStamp4 = sparseArray.get(1028);
            eventStamp4.getClass();
            synchronized (sessionTracker) {
                // The current session is cleared before the iteration, so it is no longer current
                // when its finish is reported below.
                String currentId = sessionTracker.currentSessionId;
                if (currentId != null) {
                    SessionEntry sessionEntry = (SessionEntry) sessionTracker.sessions.get(currentId);
                    // The current id must still be present in sessions; getClass throws
                    // NullPointerException otherwise.
                    sessionEntry.getClass();
                    sessionTracker.clearCurrent(sessionEntry);
                }
                Iterator it = sessionTracker.sessions.values().iterator();
                while (it.hasNext()) {
                    SessionEntry sessionEntry2 = (SessionEntry) it.next();
                    it.remove();
                    if (sessionEntry2.created) {
                        PlaybackMetricsState listener = sessionTracker.listener;
                        // This branch checks for a null listener, while the timeline and
                        // discontinuity branches dereference the listener through getClass.
                        if (listener != null) {
                            listener.onSessionFinished(eventStamp4, sessionEntry2.sessionId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores a newly loaded format as pending for its track type; onEvents reports it later, once
     * isReady allows. first is the EventStamp and second the LoadData. Nothing is stored when the
     * stamp has no period id.
     */
    @Override
    public void invoke(Object obj) {
        PlaybackMetricsState playbackMetricsState = (PlaybackMetricsState) obj;
        playbackMetricsState.getClass();
        EventStamp eventStamp = (EventStamp) this.first;
        SessionKey sessionKey = eventStamp.periodId;
        if (sessionKey != null) {
            LoadData loadData = (LoadData) this.second;
            a_2 format = loadData.format;
            format.getClass();
            sessionKey.getClass();
            TimelineSnapshot timeline = eventStamp.timeline;
            // The session id is resolved for this stamp's timeline and period, so the pending
            // format is tied to that session.
            String sessionId = playbackMetricsState.sessionTracker.sessionIdFor(timeline, sessionKey);
            // The format is wrapped with 22 and the session id. onEvents reads the wrapper's first
            // field back as the format.
            DecoderBufferProvider decoderBufferProvider = new DecoderBufferProvider(format, 22, sessionId);
            int trackType = loadData.trackType;
            // Track types 0 and 2 both end at pendingVideo, 1 sets pendingAudio and 3 sets
            // pendingText. Any other type stores nothing. Example: trackType 0 skips the outer if
            // and reaches pendingVideo.
            if (trackType != 0) {
                if (trackType == 1) {
                    playbackMetricsState.pendingAudio = decoderBufferProvider;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    playbackMetricsState.pendingText = decoderBufferProvider;
                    return;
                }
            }
            playbackMetricsState.pendingVideo = decoderBufferProvider;
        }
    }

    /**
     * A remote-config continuation. Tag 12 records the fetch outcome, tag 13 chains a fetch with
     * 0L as its interval argument, and the default handles one real-time connection attempt. Any
     * throwable, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public Object then(TaskResult task) {
        try {
            switch (tag) {
                case 12: {
                    RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.first;
                    Date date = (Date) this.second;
                    remoteConfigFetcher.getClass();
                    // Success writes status -1 together with the fetch time taken from second. A
                    // failure writes 2 when throttled and 1 otherwise. A failed task with a null
                    // exception writes nothing.
                    if (task.isSuccessful()) {
                        ConfigStorage configStorage = remoteConfigFetcher.storage;
                        // Each preference write happens under the storage lock, so writes from
                        // different continuations do not interleave.
                        synchronized (configStorage.lock) {
                            configStorage.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                                ConfigStorage configStorage2 = remoteConfigFetcher.storage;
                                synchronized (configStorage2.lock) {
                                    configStorage2.prefs.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                ConfigStorage configStorage3 = remoteConfigFetcher.storage;
                                synchronized (configStorage3.lock) {
                                    configStorage3.prefs.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    // The same task is returned, so later steps in the chain see the original
                    // result or failure.
                    return task;
                }
                case 13: {
                    HashMap customHeaders = (HashMap) this.second;
                    // Passes the preceding task and the custom headers from second into a new
                    // fetch and returns that fetch's task.
                    return ((RemoteConfigFetcher) this.first).fetch(task, 0L, customHeaders);
                }
                default: {
                    TaskResult connectionTask = (TaskResult) this.second;
                    RealtimeConnection realtimeConnection = (RealtimeConnection) this.first;
                    Clock clock = realtimeConnection.clock;
                    // Starts as true and is cleared in finally only when the connection is in the
                    // background or the response code is not retryable.
                    boolean retry = true;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        // A failed connection task is turned into an IOException, so it takes the
                        // same catch and finally path as a failed stream.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        realtimeConnection.httpConnection = (HttpURLConnection) connectionTask.getResult();
                        inputStream = realtimeConnection.httpConnection.getInputStream();
                        errorStream = realtimeConnection.httpConnection.getErrorStream();
                        responseCode = realtimeConnection.httpConnection.getResponseCode();
                        // On 200, the retry budget is reset to 8, the backoff is cleared, and a
                        // stream reader is created and told to listen.
                        if (responseCode == 200) {
                            synchronized (realtimeConnection) {
                                realtimeConnection.retriesRemaining = 8;
                            }
                            realtimeConnection.metadata.setBackoff(0, ConfigStorage.NO_BACKOFF_TIME);
                            realtimeConnection.streamReader = realtimeConnection.createStreamReader(realtimeConnection.httpConnection);
                            realtimeConnection.streamReader.listen();
                        }
                    } catch (IOException e) {
                        if (realtimeConnection.inBackground) {
                            synchronized (realtimeConnection) {
                                realtimeConnection.retriesRemaining = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    } finally {
                        // Whatever happened above, the streams are closed and isConnecting is
                        // cleared before the retry decision is made.
                        realtimeConnection.closeStreams(inputStream, errorStream);
                        synchronized (realtimeConnection) {
                            realtimeConnection.isConnecting = false;
                        }
                        // Example: a response code that isRetryable rejects turns retry off. A
                        // missing response code together with a foreground connection keeps retry
                        // on.
                        if (realtimeConnection.inBackground || responseCode != null && !RealtimeConnection.isRetryable(responseCode)) {
                            retry = false;
                        }
                        // Each retried attempt records its failure time from the current
                        // wall-clock time.
                        if (retry) {
                            clock.getClass();
                            realtimeConnection.recordFailure(new Date(System.currentTimeMillis()));
                        }
                        // An error is propagated only when not retrying and the code is not 200.
                        // Every other case, including a 200 after the stream ends, goes to
                        // retryLater.
                        if (!retry && responseCode.intValue() != 200) {
                            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            // A 403 takes its message from the connection's error stream; other
                            // codes use the formatted text that includes the code.
                            String message = responseCode.intValue() == 403 ? RealtimeConnection.readErrorMessage(realtimeConnection.httpConnection.getErrorStream()) : format;
                            new FirebaseRemoteConfigServerException(responseCode.intValue(), 0, message);
                            realtimeConnection.propagateError();
                        } else {
                            realtimeConnection.retryLater();
                        }
                    }
                    // Both fields are cleared after the attempt, so the next attempt starts
                    // without the previous connection. The task returned holds null.
                    realtimeConnection.httpConnection = null;
                    realtimeConnection.streamReader = null;
                    return TaskUtil.forValue(null);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tag 4 handles the folder menu dialog, with a FolderItem in second. Any other tag handles the
     * cluster screen's menu, with the ClusterActivity in first and the Cluster in second.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 4: {
                FolderMenuDialog folderMenuDialog = (FolderMenuDialog) first;
                FolderItem folderItem = (FolderItem) second;
                // Only create_folder is handled. Any other item returns without closing the
                // dialog.
                if (item.getItemId() == R.id.create_folder) {
                    FolderCallback callback = folderMenuDialog.callback;
                    if (callback != null) {
                        // The callback is optional, but the dialog is closed whether or not one is
                        // set.
                        callback.onFolderAction(folderItem.path, true);
                    }
                    folderMenuDialog.close();
                }
                return;
            }
            default: {
                ClusterActivity activity = (ClusterActivity) first;
                Cluster cluster = (Cluster) second;
                switch (item.getItemId()) {
                    case R.id.appearance: {
                        // The node string keys the appearance store. The dialog receives the
                        // current appearance and whether the store holds an entry for this node.
                        String node = cluster.node();
                        MediaAppearance appearance = activity.getAppearanceStore().getAppearance(node);
                        y0_2 fragmentManager = activity.getSupportFragmentManager();
                        AppearanceDialogs.show(fragmentManager, appearance, 0, "cluster", activity.getAppearanceStore().containFor(node));
                        break;
                    }
                    case R.id.clearHistory: {
                        PrefHistoryMediaCache historyMediaCache = activity.historyMediaCache;
                        // A null cache ends the handler by throwing, so nothing below runs without
                        // a cache.
                        if (historyMediaCache == null) {
                            NullChecks.throwUninitialized("historyMediaCache");
                            throw null;
                        }
                        historyMediaCache.clearAll();
                        // The cover view is emptied only when the cluster has no cover path. A set
                        // cover path leaves the image in place.
                        if (cluster.getCoverPath() == null) {
                            AppCompatImageView cover = ((ActivityFolderBinding) activity.getBinding()).cover;
                            cover.setImageDrawable(null);
                        }
                        // Sent after the history is cleared, so listeners see the cleared state.
                        AppEvents.send("update_all");
                        break;
                    }
                    case R.id.clusterCover: {
                        // Reads the activity's current cluster rather than the captured one, so
                        // the picker receives whatever cluster the activity holds now.
                        Cluster current = activity.getCluster();
                        Intent intent = new Intent(activity, CoverActivity.class);
                        intent.setAction("android.intent.action.PICK");
                        // The cluster travels as its toString form under the group_item extra,
                        // with the PICK action set on the intent.
                        intent.putExtra("group_item", current.toString());
                        activity.startActivity(intent);
                        break;
                    }
                    case R.id.delete: {
                        y0_2 fragmentManager = activity.getSupportFragmentManager();
                        DeleteCollectionDialog deleteDialog = new DeleteCollectionDialog();
                        // Each dialog gets the cluster string as its single argument, under the
                        // key "cluster", and is shown with its own fragment tag.
                        deleteDialog.h0(e5_2.d(new Pair<>("cluster", cluster.toString())));
                        deleteDialog.t0(fragmentManager, "delete_cluster");
                        break;
                    }
                    case R.id.edit: {
                        y0_2 fragmentManager = activity.getSupportFragmentManager();
                        AppEvents.log("edit_cluster");
                        CreateClusterDialog createDialog = new CreateClusterDialog();
                        // String.valueOf yields "null" for a null cluster, while the delete and
                        // rename cases call toString directly.
                        createDialog.h0(e5_2.d(new Pair<>("cluster", String.valueOf(cluster))));
                        createDialog.t0(fragmentManager, "create_cluster");
                        break;
                    }
                    case R.id.group: {
                        GroupLauncher launcher = GroupDialog.Companion;
                        y0_2 fragmentManager = activity.getSupportFragmentManager();
                        String node = cluster.node();
                        launcher.getClass();
                        // Opens the group dialog through the launcher's static show, with the
                        // cluster node as its argument.
                        GroupLauncher.show(fragmentManager, node);
                        break;
                    }
                    case R.id.rename: {
                        y0_2 fragmentManager = activity.getSupportFragmentManager();
                        SetNameDialog setNameDialog = new SetNameDialog();
                        setNameDialog.h0(e5_2.d(new Pair<>("cluster", cluster.toString())));
                        setNameDialog.t0(fragmentManager, "set_name");
                        break;
                    }
                    case R.id.selectAll:
                        // The three selection items send only a local broadcast; any handling
                        // happens wherever those intents are received.
                        LocalBroadcaster.getInstance(activity).sendBroadcast(new Intent("select_all"));
                        break;
                    case R.id.selectNewest:
                        LocalBroadcaster.getInstance(activity).sendBroadcast(new Intent("select_newest"));
                        break;
                    case R.id.selectOldest:
                        LocalBroadcaster.getInstance(activity).sendBroadcast(new Intent("select_oldest"));
                        break;
                    case R.id.selectableMode:
                        // Toggles the list's selection mode in place, with no broadcast.
                        activity.getListController().selection.toggle();
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Stores a completed task holding the settings as pendingTask under the holder's lock. It then
     * returns a second completed task with the same settings, so later steps do not need to read
     * the holder.
     */
    @Override
    public TaskResult onSuccess(Object obj) {
        RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.first;
        ConfigSettings configSettings = (ConfigSettings) this.second;
        synchronized (remoteConfigHolder) {
            remoteConfigHolder.pendingTask = TaskUtil.forValue(configSettings);
        }
        return TaskUtil.forValue(configSettings);
    }

    /**
     * The argument order (first, tag, second) differs from the field order, so the tag is the
     * middle argument.
     */
    public TaggedDispatcher(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged, checked or not.
        // The declared RuntimeException return type lets callers write throw rethrow(thrown), and
        // that return never actually happens.
        throw (T) thrown;
    }
}
