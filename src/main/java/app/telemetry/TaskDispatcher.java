/*
 * Implements many single-method callback interfaces in one class. In every method, kind picks the
 * action and target holds the object acted on, cast to whatever that branch expects. The branches
 * cover several areas: scoring a codec for a media format, and processing cursor rows or encoding
 * session events. Others create a database open helper, feed caption data, notify player and stats
 * listeners, and handle a crop activity result. The rest run event-store maintenance, react to an
 * available component or a fragment result, and continue pending tasks. An instance built with a
 * kind for one role but passed as another fails at the casts with ClassCastException.
 */
package app.telemetry;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.y0_2;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.recyclerview.widget.x2_2;

import analytics.EventInfo;
import analytics.PlaybackStatsCollector;
import analytics.StatsListener;

import renmero.items.MediaAppearance;

import app.gallery.ui3.LambdaDispatcher;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import app.gallery.media2.MediaSelection;

import captionparse.CaptionParser;

import captions.CaptionGroup;

import codecs.CodecDetails;
import codecs.CodecLookup;
import codecs.ScoreFunction;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.RolloutsSnapshot;

import coroutines.CoroutineLauncher;

import crash.CrashLogger;
import crash.NativeComponentProxy;
import crash.RolloutsSubscriber;

import delivery.DeliveryContext;

import extractors.SeiConsumer;

import inject.ComponentProvider;
import inject.DeferredCallback;

import interop.ConfigInterop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import lists.FixedList;

import mediautil.DurationCoroutine;
import mediautil.ListenerEvent;

import metrics.DropReason;
import metrics.MetricsReport;

import playback.FrameCounters;
import playback.PlayerEventRelay;

import player.MetadataInfo;
import player.PlaybackParams;
import player.PlayerListener;
import player.TrackInfo;

import queries.ContextQuery;

import readers.TimedReader;

import refs.ObjectRef;

import remoteconfig.ConfigHost;

import reports.QueuedReport;
import reports.ReportCall;

import results.ResultCallback;

import sessions.SessionEvent;
import sessions.SessionEventCodec;
import sessions.SessionEventLogger;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import sqliteimpl.FrameworkOpenHelper;

import storage.CursorFunction;
import storage.EventRepository;
import storage.MetricsStore;
import storage.SqlEventStore;

import sync.CriticalWork;

import taskutil.ViewBindings;

import tasks.PendingResult;
import tasks.SuccessStep;
import tasks.TaskContinuation;

import text.DefaultCharsets;

import transport.PayloadTransformer;

import app.backup.MediaDeleter;

import app.collections.NullChecks;

import app.gallery.ui4.BaseFolderActivity;
import app.gallery.ui4.SaveMediaAppearanceTask;

public final class TaskDispatcher implements CriticalWork, DeferredCallback, CursorFunction, TimedReader, TaskContinuation, SuccessStep, ListenerEvent, PayloadTransformer, ResultCallback, OpenHelperFactory, ScoreFunction, c1_2 {
    /**
     * Kind numbers are shared across the interfaces. For example, 6 means counting dropped rows in
     * apply but rescheduling work in execute.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns 1 only when three checks pass: the codec's MIME type equals the format's own or its
     * alternative type, the codec supports the format, and it supports adaptation to it. Any
     * failed check gives 0.
     */
    @Override
    public final int score(Object obj) {
        CodecDetails codec = (CodecDetails) obj;
        // getClass serves as a null check on the codec before its fields are read.
        codec.getClass();
        androidx.media3.common.a_2 format = (androidx.media3.common.a_2) this.target;
        String str = codec.mimeType;
        return !(str.equals(format.n) || str.equals(CodecLookup.alternativeMimeType(format))) || !codec.supportsFormat(format, false) || !codec.supportsAdaptation(format) ? 0 : 1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 6 is the cursor function that execute case 1 passes to the query of old events.
            case 6:
                Cursor cursor = (Cursor) obj;
                SqlEventStore store = (SqlEventStore) this.target;
                store.getClass();
                // Each row holds a count and a transport name, as selected in execute case 1. Each
                // one is recorded as a MESSAGE_TOO_OLD drop, for example 5 stale events on one
                // transport give a single record of 5.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            // Every kind other than 6 encodes a session event into bytes in the default charset
            // and logs its type first. checkResult rejects a null string or byte array.
            default:
                SessionEvent event = (SessionEvent) obj;
                ((SessionEventLogger) this.target).getClass();
                String s = SessionEventCodec.ENCODER.encode(event);
                NullChecks.checkResult(s, "encode(...)");
                Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name());
                byte[] bytes = s.getBytes(DefaultCharsets.DEFAULT);
                NullChecks.checkResult(bytes, "getBytes(...)");
                return bytes;
        }
    }

    /**
     * Builds a framework open helper from the target Context and from the config's callback and
     * name. The callback must be non-null, and the name must be non-empty, because the exception
     * text ties the name to a configuration that uses the no backup directory.
     */
    @Override
    public final OpenHelper create(com.google.android.material.internal.a_2 config) {
        Context context = (Context) this.target;
        x2_2 callback = (x2_2) config.e;
        NullChecks.checkParameter(callback, "callback");
        String name = (String) config.d;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, name, callback, true, true);
    }

    /**
     * Kind 7 passes the buffer to CaptionParser.consume, and every other kind uses consumeSingle.
     * Both write into the SEI consumer's outputs at the given time.
     */
    @Override
    public final void consume(long time, DurationCoroutine buffer) {
        switch (this.kind) {
            case 7:
                CaptionParser.consume(time, buffer, ((SeiConsumer) this.target).outputs);
                return;
            default:
                CaptionParser.consumeSingle(time, buffer, ((SeiConsumer) this.target).outputs);
                return;
        }
    }

    /**
     * Kinds 14 to 19 forward the target to the matching PlayerListener callback. Kind 21 stores a
     * playback error on the stats collector. Kind 20 and any unlisted kind go to the default
     * branch, which treats the target as frame counters.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 14:
                ((PlayerListener) obj).onMetadataChanged((MetadataInfo) this.target);
                return;
            case 15:
                ((PlayerListener) obj).onTracksChanged((TrackInfo) this.target);
                return;
            case 16:
                ((PlayerListener) obj).onCaptionsChanged((CaptionGroup) this.target);
                return;
            case 17:
                ((PlayerListener) obj).onMetadataChanged(((PlayerEventRelay) this.target).player.metadata);
                return;
            case 18:
                ((PlayerListener) obj).onParametersChanged((PlaybackParams) this.target);
                return;
            case 19:
                ((PlayerListener) obj).onItemsChanged((FixedList) this.target);
                return;
            case 21:
                ((PlaybackStatsCollector) (StatsListener) obj).playbackError = (ExoPlaybackException) this.target;
                return;
            default:
                PlaybackStatsCollector collector = (PlaybackStatsCollector) (StatsListener) obj;
                int dropped = collector.droppedFrames;
                FrameCounters counters = (FrameCounters) this.target;
                // The counters are added to the collector's totals, so repeated events accumulate.
                // For example, 5 dropped frames plus a new 3 gives 8.
                collector.droppedFrames = dropped + counters.droppedFrameCount;
                collector.skippedFrames += counters.skippedFrameCount;
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        MediaSelection selection = (MediaSelection) this.target;
        NullChecks.checkParameter(selection, "this$0");
        // -1 is Activity.RESULT_OK. Any other result code skips to activity.x().
        boolean resultOk = result.r == -1;
        CropImageActivity activity = (CropImageActivity) ((ObjectRef) selection.source).value;
        if (resultOk) {
            Intent result_intent = result.s;
            Uri data = result_intent != null ? result_intent.getData() : null;
            // The URI returned in the result intent takes priority. If there is none, the
            // selection's own target URI is used, and if both are null the activity's x() runs.
            Uri final_uri = data == null ? (Uri) selection.target : data;
            if (final_uri == null) {
                activity.x();
                return;
            }
            // The URI is stored on the activity before it is loaded. If the crop view does not
            // exist yet, the URI is only stored.
            activity.Q = final_uri;
            CropImageView cropImageView = activity.S;
            if (cropImageView != null) {
                cropImageView.setImageUriAsync(final_uri);
                return;
            }
            return;
        }
        activity.x();
    }

    /**
     * The container argument is not used. The task completes at once with the snapshot held in
     * target.
     */
    @Override
    public final PendingResult toTask(Object obj) {
        ConfigContainer container = (ConfigContainer) obj;
        return ViewBindings.completedTask((RolloutsSnapshot) this.target);
    }

    /**
     * Kind 0 builds a metrics report, kind 1 deletes events that are too old, kind 2 clears the
     * dropped-event counts, and every other kind reschedules pending deliveries.
     */
    @Override
    public final Object execute() {
        Object source = this.target;
        switch (this.kind) {
            case 0:
                SqlEventStore store = (SqlEventStore) ((MetricsStore) source);
                store.getClass();
                int initial = MetricsReport.INITIAL_VALUE;
                g1_2 builder = new g1_2(9, false);
                builder.t = null;
                builder.s = new ArrayList();
                builder.u = null;
                builder.v = "";
                // The map and builder are passed, together with the store, to the cursor callback
                // that reads every row of log_event_dropped. The report it returns becomes the
                // result.
                HashMap droppedCounts = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                // In each branch endTransaction sits in a finally block, so an exception before
                // setTransactionSuccessful rolls back the branch's changes.
                database.beginTransaction();
                try {
                    MetricsReport report = (MetricsReport) SqlEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new LambdaDispatcher(store, droppedCounts, builder, 6));
                    database.setTransactionSuccessful();
                    return report;
                } finally {
                    database.endTransaction();
                }
            case 1:
                SqlEventStore eventStore = (SqlEventStore) ((EventRepository) source);
                // Example: clock at 1,000,000 and maxEventAge 600,000 give a cutoff of 400,000, so
                // only events stamped earlier than 400,000 are affected.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxEventAge;
                SQLiteDatabase eventsDatabase = eventStore.getDatabase();
                eventsDatabase.beginTransaction();
                try {
                    String[] whereArgs = {String.valueOf(cutoff)};
                    // The old events are counted per transport before they are deleted, inside the
                    // same transaction, so the drop records and the deletion commit together.
                    SqlEventStore.withCursor(eventsDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", whereArgs), new TaskDispatcher(6, eventStore));
                    int delete = eventsDatabase.delete("events", "timestamp_ms < ?", whereArgs);
                    eventsDatabase.setTransactionSuccessful();
                    // Returns the number of deleted rows, which can be 0.
                    return Integer.valueOf(delete);
                } finally {
                    eventsDatabase.endTransaction();
                }
            case 2:
                SqlEventStore healthStore = (SqlEventStore) ((ProgressReporter) source).metricsStore;
                SQLiteDatabase healthDatabase = healthStore.getDatabase();
                healthDatabase.beginTransaction();
                try {
                    // The counts are cleared and the upload time is stamped in one transaction, so
                    // either both are saved or neither is.
                    healthDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    healthDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + healthStore.clock.getTime()).execute();
                    healthDatabase.setTransactionSuccessful();
                    return null;
                } finally {
                    healthDatabase.endTransaction();
                }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            default:
                PendingWorkRescheduler rescheduler = (PendingWorkRescheduler) source;
                // Each context returned by the store's query is scheduled again as attempt 1.
                Iterator it = ((Iterable) ((SqlEventStore) rescheduler.eventStore).inTransaction(new ContextQuery(1))).iterator();
                while (it.hasNext()) {
                    rescheduler.workScheduler.schedule((DeliveryContext) it.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * Kind 4 hands the now-available native component to the proxy's reference. Every other kind
     * registers the target as a rollouts subscriber with the remote-config host.
     */
    @Override
    public final void onAvailable(ComponentProvider provider) {
        switch (this.kind) {
            case 4:
                NativeComponentProxy proxy = (NativeComponentProxy) this.target;
                proxy.getClass();
                // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled
                // for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                proxy.componentRef.set(((NativeComponentProxy) provider.get()));
                return;
            default:
                g1_2 handler = ((ConfigHost) ((ConfigInterop) provider.get())).getInstance().subscriptionHandler;
                Set set = (Set) handler.v;
                RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
                // The subscriber is added to the handler's set before the listener is attached to
                // the active config task on the handler's executor.
                set.add(subscriber);
                PendingResult task = ((ConfigCache) handler.s).getActive();
                LambdaDispatcher listener = new LambdaDispatcher(handler, task, subscriber, 11);
                task.addListener((Executor) handler.u, listener);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 28 only marks the deleter as done. Every other kind reads the appearance choice from
     * the result bundle and saves it in a coroutine started for the folder activity.
     */
    @Override
    public final void h(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 28:
                MediaDeleter deleter = (MediaDeleter) this.target;
                NullChecks.checkParameter(deleter, "this$0");
                NullChecks.checkParameter(requestKey, "<unused var>");
                deleter.done = true;
                return;
            default:
                BaseFolderActivity baseFolderActivity = (BaseFolderActivity) this.target;
                NullChecks.checkParameter(baseFolderActivity, "this$0");
                NullChecks.checkParameter(requestKey, "<unused var>");
                String titleText = baseFolderActivity.getTitleText();
                // A missing is_save_for_group key counts as false.
                boolean saveForGroup = bundle.getBoolean("is_save_for_group", false);
                MediaAppearance.Companion companion = MediaAppearance.Companion;
                String string = bundle.getString("appearance");
                // The appearance JSON is required, and a missing value throws before any parsing.
                NullChecks.checkNotNull(string);
                MediaAppearance fromJson = companion.fromJson(string);
                // The title is captured before launch, so the task uses the title shown when the
                // result arrived.
                CoroutineLauncher.launch(y0_2.f(baseFolderActivity), null, null, new SaveMediaAppearanceTask(saveForGroup, baseFolderActivity, titleText, fromJson, null), 3);
                return;
        }
    }

    /**
     * Kind 9 reports a report-enqueue result as a Boolean, kind 10 releases a latch, kind 11
     * chains to another task, and every other kind runs a Runnable and then completes with null.
     */
    @Override
    public final Object onTaskComplete(PendingResult task) throws Exception {
        switch (this.kind) {
            case 9:
                ((androidx.appcompat.widget.j3_2) this.target).getClass();
                boolean enqueued;
                if (task.isSuccessful()) {
                    QueuedReport report = (QueuedReport) task.getResult();
                    CrashLogger logger = CrashLogger.DEFAULT;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
                    File reportFile = report.reportFile;
                    // A file that cannot be deleted only logs a warning. The report still counts
                    // as enqueued.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            case 10:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 11:
                return (PendingResult) ((ReportCall) this.target).call();
            default:
                ((Runnable) this.target).run();
                return ViewBindings.completedTask(null);
        }
    }

    /**
     * The EventInfo argument is not stored; only kind and target are kept.
     */
    public TaskDispatcher(EventInfo eventInfo, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
