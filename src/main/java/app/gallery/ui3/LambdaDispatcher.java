/*
 * Several unrelated callbacks share one class. Each constructor fills state, target and extra with
 * captured objects, and kind picks the branch when one interface method serves more than one role.
 * The menu callback either deletes a tag chip or sets a crop ratio. apply stores one event in
 * SQLite, reads events back, or builds dropped-event metrics, and k chains Remote Config tasks.
 * The remaining methods start a coroutine for a completer, store and schedule an event, publish
 * rollouts, apply window insets, and cancel a print.
 */
package app.gallery.ui3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import com.google.android.material.chip.Chip;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import editor.EditCropFragment;
import print.PrintCancelState;
import ui.PrintActivity;
import ui.PrintActivityDefaults;
import util.InsetsApplier;
import util.ScreenUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared implementation of several unrelated callbacks; {@link #kind} selects which behaviour runs.
 */
public final class LambdaDispatcher implements androidx.appcompat.widget.k2_2, kb.a_2, FragmentResultListener,
        jb.g_2, rc.a_2, rc.e_2, d0.j_2, OnApplyWindowInsetsListener, y2.l_2 {

    /**
     * Read by onMenuItemClick, apply and k. 0 is the tag chip menu, 4 and 5 are the event write
     * and read, 8 and 9 are task chains, and any other value takes each method's default branch.
     * Constructors also set 12 and 14.
     */
    public final int kind;
    /**
     * The three captured objects change type with kind. Each method casts them, so a mismatched
     * kind fails with ClassCastException.
     */
    public final Object state;
    public final Object target;
    public final Object extra;

    /**
     * Kind 12, used by c: the context goes in state, the value passed to fi.c0_2.t goes in target,
     * and the block goes in extra.
     */
    public LambdaDispatcher(hh.i context, fi.a0_2 start, sh.p_2 block) {
        this.kind = 12;
        this.state = context;
        this.target = start;
        this.extra = (jh.i) block;
    }

    /**
     * Kind 14, used by a. id is stored in extra and parentId in target, the reverse of the
     * argument order, and a reads them back the same way.
     */
    public LambdaDispatcher(y2.i state, String id, String parentId) {
        this.kind = 14;
        this.state = state;
        this.extra = id;
        this.target = parentId;
    }

    public LambdaDispatcher(Object state, Object target, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public td.x0_2 a(int rendererIndex, i2.k0_2 trackGroup, int[] formatSupport) {
        td.d0_2 builder = td.g0_2.h();
        for (int i = 0; i < trackGroup.a; i++) {
            int support = formatSupport[i];
            String id = (String) this.extra;
            String parentId = (String) this.target;
            y2.i selectionState = (y2.i) this.state;
            builder.a(new y2.k_2(rendererIndex, trackGroup, i, selectionState, support, id, parentId));
        }
        return builder.h();
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        switch (kind) {
            // Kind 0 acts only on the delete item. The chip fades to transparent, and the end
            // action then runs with the dialog, chip and tag once the fade ends.
            case 0: {
                TagPickDialogCompanion companion = TagPickDialog.COMPANION;
                Chip chip = (Chip) state;
                TagPickDialog tagPickDialog = (TagPickDialog) target;
                String tag = (String) extra;
                if (item.getItemId() == R.id.delete) {
                    chip.animate().alpha(0f).setInterpolator(new DecelerateInterpolator())
                            .withEndAction(new androidx.fragment.app.c_2(tagPickDialog, chip, tag, 2)).start();
                }
            }
            return;
            // Every other kind is the crop menu. Each choice sets the fixed-ratio flag, passes a
            // ratio to h, and picks the icon for the crop-mode button.
            default: {
                CropImageView imageBox = (CropImageView) state;
                EditCropFragment fragment = (EditCropFragment) target;
                FragmentEditImgCropBinding this_useVB = (FragmentEditImgCropBinding) extra;
                int id = item.getItemId();
                // The 3:4 icon is the default, so crop_3x4 and crop_screen keep it because neither
                // assigns ico.
                int ico = R.drawable.ic_crop_3x4;
                if (id == R.id.crop_16x9) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.h(16, 9);
                    ico = R.drawable.ic_crop_16x9;
                } else if (id == R.id.crop_1x1) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.h(1, 1);
                    ico = R.drawable.ic_crop_1x1;
                } else if (id == R.id.crop_3x2) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.h(3, 2);
                    ico = R.drawable.ic_crop_3x2;
                } else if (id == R.id.crop_3x4) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.h(3, 4);
                } else if (id == R.id.crop_as_image) {
                    // Uses the image's own width and height as the ratio. With no rect, the ratio
                    // and fixed flag stay as before, but the icon still changes.
                    Rect rect = imageBox.getWholeImageRect();
                    if (rect != null) {
                        imageBox.h(rect.width(), rect.height());
                        imageBox.setFixedAspectRatio(true);
                    }
                    ico = R.drawable.ic_crop_as_image;
                } else if (id == R.id.crop_screen) {
                    imageBox.setFixedAspectRatio(true);
                    androidx.fragment.app.h0_2 activity = fragment.c0();
                    // The long side becomes the width in landscape. For example, a 1080 by 2400
                    // screen gives 2400:1080 in landscape and 1080:2400 in portrait.
                    imageBox.h((int) (ScreenUtils.isLandscape(activity) ? ScreenUtils.screenLongSide() : ScreenUtils.screenShortSide()),
                            (int) (ScreenUtils.isLandscape(activity) ? ScreenUtils.screenShortSide() : ScreenUtils.screenLongSide()));
                } else if (id == R.id.crop_free) {
                    imageBox.setFixedAspectRatio(false);
                    ico = R.drawable.ic_crop_free;
                } else {
                    imageBox.setFixedAspectRatio(false);
                    ico = R.drawable.ic_crop_free;
                }
                this_useVB.cropMode.setImageResource(ico);
            }
            return;
        }
    }

    @Override
    public Object apply(Object o) {
        Object extra = this.extra;
        Object target = this.target;
        Object state = this.state;
        switch (kind) {
            // Kind 4 writes one event into the given database. It returns -1 when the store is
            // full, otherwise the new events row id.
            case 4: {
                SQLiteDatabase db = (SQLiteDatabase) o;
                jb.i store = (jb.i) state;
                // Size is page_count times page_size. For example, 1000 pages of 4096 bytes is
                // 4,096,000 bytes, and the event is refused once that reaches config.a.
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                jb.a_2 config = store.u;
                cb.i eventInternal = (cb.i) target;
                String transportName = eventInternal.a;
                long size;
                if (dbSize >= config.a) {
                    // Calls store.r with count 1, CACHE_FULL and the transport name, and inserts
                    // nothing.
                    store.r(1L, fb.c_2.CACHE_FULL, transportName);
                    size = -1;
                } else {
                    cb.j_2 transportContext = (cb.j_2) extra;
                    // Reuses the transport_contexts row for this context or inserts one with
                    // next_request_ms 0. Until the event insert, size holds that context id.
                    Long contextId = jb.i.f(db, transportContext);
                    if (contextId == null) {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.a);
                        values.put("priority", mb.a_2.a(transportContext.c));
                        values.put("next_request_ms", 0);
                        byte[] extras = transportContext.b;
                        if (extras != null) {
                            // Extras are saved as Base64 text; null extras leave the column unset.
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        size = db.insert("transport_contexts", null, values);
                    } else {
                        size = contextId;
                    }
                    cb.l_2 payload = eventInternal.c;
                    byte[] bytes = payload.b;
                    int chunkSize = config.e;
                    // Payloads larger than one row are stored in chunks in event_payloads
                    boolean inline = bytes.length <= chunkSize;
                    ContentValues values2 = new ContentValues();
                    values2.put("context_id", Long.valueOf(size));
                    values2.put("transport_name", transportName);
                    values2.put("timestamp_ms", Long.valueOf(eventInternal.d));
                    values2.put("uptime_ms", Long.valueOf(eventInternal.e));
                    values2.put("payload_encoding", payload.a.a);
                    values2.put("code", eventInternal.b);
                    values2.put("num_attempts", 0);
                    values2.put("inline", Boolean.valueOf(inline));
                    // Chunked events store an empty payload here, and their bytes go to
                    // event_payloads below.
                    values2.put("payload", inline ? bytes : new byte[0]);
                    values2.put("product_id", eventInternal.g);
                    values2.put("pseudonymous_id", eventInternal.h);
                    values2.put("experiment_ids_clear_blob", eventInternal.i);
                    values2.put("experiment_ids_encrypted_blob", eventInternal.j);
                    long eventId = db.insert("events", null, values2);
                    if (!inline) {
                        // Chunks are numbered from 1. For example, 2500 bytes with chunkSize 1000
                        // gives 3 chunks covering bytes 0–999, 1000–1999 and 2000–2499.
                        int chunkCount = (int) Math.ceil(((double) bytes.length) / ((double) chunkSize));
                        for (int i = 1; i <= chunkCount; i++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * chunkSize, Math.min(i * chunkSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", i);
                            chunkValues.put("bytes", chunk);
                            db.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata pair becomes its own event_metadata row keyed by the new event
                    // id.
                    for (Object item : Collections.unmodifiableMap(eventInternal.f).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        ContentValues metaValues = new ContentValues();
                        metaValues.put("event_id", Long.valueOf(eventId));
                        metaValues.put("name", (String) entry.getKey());
                        metaValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, metaValues);
                    }
                    // The value returned is the event id, not a size.
                    size = eventId;
                }
                return size;
            }
            // Kind 5 turns each cursor row into a jb.b_2 appended to the target list and returns
            // null. Columns: 0 id, 1 transport name, 2 and 3 times, 4 encoding, 5 inline payload,
            // 6 code, 7 inline flag, 8 to 11 optional fields.
            case 5: {
                Cursor cursor = (Cursor) o;
                jb.i store = (jb.i) state;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    cb.h eventBuilder = new cb.h();
                    eventBuilder.f = new HashMap<>();
                    String transport = cursor.getString(1);
                    // A null transport name stops the whole read with NullPointerException; rows
                    // already added stay in the list.
                    if (transport == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.a = transport;
                    eventBuilder.d = cursor.getLong(2);
                    eventBuilder.e = cursor.getLong(3);
                    if (inline) {
                        String encoding = cursor.getString(4);
                        // A null encoding column falls back to jb.i.w.
                        eventBuilder.c = new cb.l_2(encoding == null ? jb.i.w : new za.b_2(encoding), cursor.getBlob(5));
                    } else {
                        String encoding = cursor.getString(4);
                        za.b_2 payloadEncoding = encoding == null ? jb.i.w : new za.b_2(encoding);
                        // Ordering by sequence_num rejoins chunks in the order they were written.
                        Cursor payloadCursor = store.a()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // Works in two passes: the first sums the chunk lengths, the second
                            // copies each chunk at a running offset. For example, chunks of 1000,
                            // 1000 and 500 bytes fill a 2500-byte array at offsets 0, 1000 and
                            // 2000.
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = chunks.get(i);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closing in finally releases the payload cursor even when a read
                            // throws.
                            payloadCursor.close();
                        }
                        eventBuilder.c = new cb.l_2(payloadEncoding, payloadBytes);
                    }
                    // Nullable columns are copied only when present, so absent ones keep the
                    // builder's defaults.
                    if (!cursor.isNull(6)) eventBuilder.b = cursor.getInt(6);
                    if (!cursor.isNull(8)) eventBuilder.g = cursor.getInt(8);
                    if (!cursor.isNull(9)) eventBuilder.h = cursor.getString(9);
                    if (!cursor.isNull(10)) eventBuilder.i = cursor.getBlob(10);
                    if (!cursor.isNull(11)) eventBuilder.j = cursor.getBlob(11);
                    cb.i event = eventBuilder.b();
                    cb.j_2 transportContext = (cb.j_2) extra;
                    jb.b_2 transportEvent = new jb.b_2(id, transportContext, event);
                    ((ArrayList) target).add(transportEvent);
                }
                return null;
            }
            // Every other kind builds metrics. Cursor rows give the backend, reason code and
            // count, which are grouped per backend in the target map, then combined with a time
            // window, storage figures and store.v's value.
            default: {
                Cursor cursor = (Cursor) o;
                jb.i store = (jb.i) state;
                HashMap<String, List<fb.d_2>> eventsById = (HashMap<String, List<fb.d_2>>) target;
                while (cursor.moveToNext()) {
                    String backend = cursor.getString(0);
                    int codeNum = cursor.getInt(1);
                    fb.c_2 reason = fb.c_2.REASON_UNKNOWN;
                    // Compares the code with each known reason in turn. A code that matches none
                    // is logged and counted as REASON_UNKNOWN.
                    if (codeNum != reason.a()) {
                        fb.c_2 reason2 = fb.c_2.MESSAGE_TOO_OLD;
                        if (codeNum != reason2.a()) {
                            reason2 = fb.c_2.CACHE_FULL;
                            if (codeNum != reason2.a()) {
                                reason2 = fb.c_2.PAYLOAD_TOO_BIG;
                                if (codeNum != reason2.a()) {
                                    reason2 = fb.c_2.MAX_RETRIES_REACHED;
                                    if (codeNum != reason2.a()) {
                                        reason2 = fb.c_2.INVALID_PAYLOD;
                                        if (codeNum != reason2.a()) {
                                            reason2 = fb.c_2.SERVER_ERROR;
                                            if (codeNum != reason2.a()) {
                                                com.bumptech.glide.e_2.j("SQLiteEventStore",
                                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                        codeNum);
                                                reason2 = reason;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        reason = reason2;
                    }
                    long events = cursor.getLong(2);
                    // The first row for a backend creates its list, so repeated backends share one
                    // list in cursor order.
                    if (!eventsById.containsKey(backend)) {
                        eventsById.put(backend, new ArrayList<>());
                    }
                    eventsById.get(backend).add(new fb.d_2(events, reason));
                }
                androidx.fragment.app.g1_2 metricsBuilder = (androidx.fragment.app.g1_2) extra;
                // Appends one fb.e_2 per backend to the builder's list, in HashMap iteration
                // order.
                for (Map.Entry<String, List<fb.d_2>> entry : eventsById.entrySet()) {
                    int c = fb.e_2.c;
                    new ArrayList<>();
                    String backend = entry.getKey();
                    List events = Collections.unmodifiableList(entry.getValue());
                    fb.e_2 counts = new fb.e_2(backend, events);
                    ((ArrayList) metricsBuilder.s).add(counts);
                }
                long k = store.s.k();
                SQLiteDatabase db = store.a();
                // The upload-time query commits only if jb.i.y returns normally; endTransaction in
                // finally closes the transaction either way.
                db.beginTransaction();
                fb.g_2 timeWindow;
                try {
                    timeWindow = (fb.g_2) jb.i.y(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new jb.f(k));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                metricsBuilder.t = timeWindow;
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Pairs the measured database size with the limit taken from jb.a_2.f.a.
                long maxSize = jb.a_2.f.a;
                fb.f input = new fb.f(dbSize, maxSize);
                metricsBuilder.u = new fb.b_2(input);
                metricsBuilder.v = (String) store.v.get();
                // Builds the result from the fields just stored on metricsBuilder, with the
                // per-backend list made unmodifiable.
                return new fb.a_2((fb.g_2) metricsBuilder.t, Collections.unmodifiableList((ArrayList) metricsBuilder.s),
                        (fb.b_2) metricsBuilder.u, (String) metricsBuilder.v);
            }
        }
    }

    @Override
    public Object c(d0.i completer) {
        fi.w_2 jobKey = fi.w_2.s;
        hh.i context = (hh.i) state;
        fi.d1_2 job = (fi.d1_2) context.s(jobKey);
        n4.e_2 cancelJob = new n4.e_2(11, job);
        r5.l_2 executor = r5.l_2.INSTANCE;
        d0.h future = completer.c;
        // A completer without a future gets no listener, and the coroutine is still started.
        if (future != null) {
            future.a(cancelJob, executor);
        }
        ki.c_2 scope = fi.c0_2.a(context);
        r5.q_2 block = new r5.q_2((sh.p_2) extra, completer, null);
        return fi.c0_2.t(scope, null, (fi.a0_2) target, block, 1);
    }

    @Override
    public Object d() {
        hb.b_2 scheduler = (hb.b_2) state;
        jb.i store = (jb.i) scheduler.d;
        cb.j_2 transportContext = (cb.j_2) target;
        cb.i event = (cb.i) extra;
        String tag = com.bumptech.glide.e_2.v("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + transportContext.c + ", name=" + event.a
                    + " for destination " + transportContext.a);
        }
        // Argument order matters: store, event and context fill state, target and extra, which is
        // what the kind-4 branch of apply casts them to.
        store.j(new LambdaDispatcher(store, event, transportContext, 4));
        scheduler.a.a(transportContext, 1, false);
        return null;
    }

    @Override
    public Object k(rc.m_2 task) {
        switch (kind) {
            // Kind 8 resolves FALSE unless the rollouts task succeeded with a non-null result. It
            // also resolves FALSE without calling e.c when the second task succeeded with configs
            // whose c equals the rollouts' c.
            case 8: {
                lf.c_2 retryingConfigUpdateListener = (lf.c_2) state;
                rc.m_2 rolloutsTask = (rc.m_2) target;
                rc.m_2 result;
                if (rolloutsTask.i() && rolloutsTask.g() != null) {
                    mf.g_2 cachedRollouts = (mf.g_2) rolloutsTask.g();
                    rc.m_2 task2 = (rc.m_2) extra;
                    if (task2.i()) {
                        mf.g_2 cachedAllActiveConfigs = (mf.g_2) task2.g();
                        if (cachedAllActiveConfigs != null && cachedRollouts.c.equals(cachedAllActiveConfigs.c)) {
                            return r5.f0_2.v(Boolean.FALSE);
                        }
                    }
                    rc.m_2 config = retryingConfigUpdateListener.e.c(cachedRollouts);
                    lf.b_2 task3 = new lf.b_2(retryingConfigUpdateListener);
                    // Otherwise the rollouts go to e.c, and lf.b_2 is chained on that task using
                    // executor c.
                    result = config.d(retryingConfigUpdateListener.c, task3);
                } else {
                    result = r5.f0_2.v(Boolean.FALSE);
                }
                return result;
            }
            // Kind 9 passes a success value or an exception on to the completion source. With
            // neither, n(null) runs on extra's nested task only if the flag was already set, and
            // getAndSet sets it either way. The returned task completes with null.
            case 9: {
                boolean succeeded = task.i();
                rc.g_2 taskCompletionSource = (rc.g_2) state;
                if (succeeded) {
                    taskCompletionSource.b(task.g());
                } else if (task.f() != null) {
                    taskCompletionSource.a(task.f());
                } else if (((AtomicBoolean) this.target).getAndSet(true)) {
                    ((rc.m_2) ((nd.h0_2) ((nd.h0_2) this.extra).s).s).n(null);
                }
                return r5.f0_2.v(null);
            }
            // Every other kind opens the update connection. A failed token task or installation id
            // task each yields a failed task carrying its cause.
            default: {
                mf.n_2 configFetchHttpClient = (mf.n_2) state;
                rc.m_2 authTokenTask = (rc.m_2) target;
                rc.m_2 result;
                if (!authTokenTask.i()) {
                    result = r5.f0_2.u(new FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            authTokenTask.f()));
                } else {
                    rc.m_2 installationIdTask = (rc.m_2) extra;
                    if (!installationIdTask.i()) {
                        result = r5.f0_2.u(new FirebaseRemoteConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                installationIdTask.f()));
                    } else {
                        HttpURLConnection connection;
                        try {
                            URL url;
                            try {
                                url = new URL(configFetchHttpClient.c(configFetchHttpClient.n));
                            } catch (MalformedURLException ex) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                                url = null;
                            }
                            // Opens a connection to the URL that c builds from n, then passes it
                            // to configFetchHttpClient.i with the installation id and token.
                            connection = (HttpURLConnection) url.openConnection();
                            String authToken = ((ff.a_2) authTokenTask.g()).a;
                            configFetchHttpClient.i(connection, (String) installationIdTask.g(), authToken);
                        } catch (IOException ex) {
                            return r5.f0_2.u(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                                    ex));
                        }
                        result = r5.f0_2.v(connection);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        PrintActivity activity = (PrintActivity) state;
        th.s_2 originalLeft = (th.s_2) target;
        InsetsApplier setInsetsTemp = (InsetsApplier) extra;
        Insets innerBarInsets = insets.getInsets(519);
        Insets imeInsets = insets.getInsets(8);
        int top = innerBarInsets.top > 0 ? innerBarInsets.top : ScreenUtils.statusBarHeight(activity);
        int baseBottom = Math.max(imeInsets.bottom,
                innerBarInsets.bottom > 0 ? innerBarInsets.bottom : ScreenUtils.navigationBarHeight(activity));
        // Applies the insets when the bottom is positive, or when the top is positive and
        // originalLeft.r is set. The insets are returned as received.
        if ((originalLeft.r && top > 0) || baseBottom > 0) {
            Rect rect = new Rect(innerBarInsets.left, top, innerBarInsets.right, baseBottom);
            int insetsMode = PrintActivityDefaults.insetsMode;
            setInsetsTemp.invoke(view, rect);
        }
        return insets;
    }

    @Override
    public void e(Object it) {
        rc.m_2 clientRolloutsTask = (rc.m_2) target;
        ie.b_2 rolloutsStateSubscriber = (ie.b_2) extra;
        androidx.fragment.app.g1_2 handler = (androidx.fragment.app.g1_2) state;
        try {
            mf.g_2 cachedRollouts = (mf.g_2) clientRolloutsTask.g();
            if (cachedRollouts != null) {
                pf.d_2 liveRolloutsForClients = ((g7.b_2) handler.t).p(cachedRollouts);
                Executor executor = (Executor) handler.u;
                Runnable runnable = new nf.a_2(rolloutsStateSubscriber, liveRolloutsForClients, 1);
                executor.execute(runnable);
            }
        } catch (FirebaseRemoteConfigException ex) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", ex);
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        PrintCancelState isCanceledByUser = (PrintCancelState) state;
        fi.j1_2 imagePrintedSuccess = (fi.q1_2) target;
        androidx.fragment.app.h0_2 activity = (PrintActivity) extra;
        isCanceledByUser.canceled = true;
        fi.j1_2 printIdListener = (fi.q1_2) ((android.support.v4.media.session.p_2) isCanceledByUser.jobHolder).t;
        if (printIdListener != null) {
            printIdListener.f(null);
        }
        imagePrintedSuccess.f(null);
        activity.r().e("cancel_images_print");
    }
}
