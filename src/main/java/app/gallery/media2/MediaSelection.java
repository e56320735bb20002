/*
 * One class serves unrelated jobs, chosen by its constructor: timed cues built from a g4 tree,
 * lazy ViewModel lookup, event scheduling, popup menus, brush drawing, camera and gallery intents,
 * keyed state updates and moving media to the trash. The five untyped fields hold different
 * objects for each constructor. Each method casts them back to the types its matching constructor
 * stored. A method called on an instance built by a different constructor fails with a
 * ClassCastException or a null error. getValue is the only method that writes a field after
 * construction, caching into handler.
 */
package app.gallery.media2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.j2_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.y0_2;

import app.gallery.callbacks.TrashResultCallback;
import app.gallery.media.MediaDeleter;
import app.gallery.picker.FileResultCallback;
import app.gallery.picker.LaunchRequestRunnable;
import app.gallery.picker.PickerLauncher;
import app.gallery.storage.MediaStoreRequests;
import app.gallery.tasks.LegacyTrashTask;
import app.gallery.tasks.StorageManagerTrashTask;
import app.gallery.ui3.CallbackDispatcher;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.EventHandler;
import app.media2.GalleryUtils;
import app.telemetry.TaskDispatcher;
import renmero.items.Media;
import renmero.repo.room.MediaCacheDB_Impl;

import brush.BrushStroke;

import com.canhub.cropper.CropImageActivity;
import com.easy.apps.easygallery.activity.CoverActivity;
import com.google.android.gms.internal.measurement.a4_2;

import detector.MultiTouchDetector;

import gesture.GestureListener;

import handlers.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuCallback;

import paints.BrushPaints;

import tags.TagParser;

import touch.TouchPoints;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class MediaSelection implements dh.e_2, a4.e_2 {
    /**
     * Only source is final; handler must stay writable because getValue stores the ViewModel it
     * creates there.
     */
    public Object values;
    public Object target;
    public Object extra;
    public final Object source;
    public Object handler;

    /**
     * Reads the sorted event-time array from the g4 constructor; an index outside 0..l()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public long e(int i) {
        return ((long[]) values)[i];
    }

    /**
     * Any index the helper returns at or past the array length becomes -1, so callers never get an
     * out-of-range index.
     */
    @Override
    public int a(long timeUs) {
        long[] eventTimes = (long[]) values;
        int index = l2.y_2.a(eventTimes, timeUs, false);
        if (index >= eventTimes.length) return -1;
        return index;
    }

    @Override
    public int l() {
        return ((long[]) values).length;
    }

    /**
     * Asks the g4 root to fill a list of image line pairs and a TreeMap of text cue builders for
     * timeUs, then lets root.h resolve them against the style map (extra) and the region map
     * (target). The result lists all image cues first, then the text cues in TreeMap key order.
     */
    @Override
    public List j(long timeUs) {
        g4.c_2 root = (g4.c_2) source;
        ArrayList textTimingLineIds = new ArrayList<>();
        root.g(timeUs, root.h, textTimingLineIds);
        TreeMap textTimingWordMap = new TreeMap<>();
        root.i(timeUs, false, root.h, textTimingWordMap);
        HashMap regionMap = (HashMap) target;
        root.h(timeUs, (Map) extra, regionMap, root.h, textTimingWordMap);
        ArrayList lineTimingToPlayItems = new ArrayList<>();

        // Each pair's second value is the key into the encoded-image map (handler) and its first
        // is the region id; a pair whose image is missing is skipped without error.
        for (Pair imageRegion : (ArrayList<Pair>) textTimingLineIds) {
            String encodedImage = (String) ((HashMap) handler).get(imageRegion.second);
            if (encodedImage == null) {
                continue;
            }
            // Flag 0 is Base64.DEFAULT. BitmapFactory returns null for bytes it cannot decode, and
            // the cue is then built with a null bitmap.
            byte[] imageBytes = Base64.decode(encodedImage, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // A region id missing from the map gives null here, and reading region.c then throws a
            // NullPointerException.
            g4.e_2 region = (g4.e_2) regionMap.get(imageRegion.first);
            lineTimingToPlayItems.add(new k2.b_2(null, null, null, bitmap, region.c, 0, region.e, region.b, 0,
                    Integer.MIN_VALUE, -3.4028235E38F, region.f, region.g, false, -16777216, region.j, 0.0F, 0));
        }

        // TreeMap iteration runs in ascending key order, so text cues come out sorted by key.
        for (Map.Entry entry : (Set<Map.Entry>) textTimingWordMap.entrySet()) {
            g4.e_2 region = (g4.e_2) regionMap.get(entry.getKey());
            // Fail before touching the text when the region is missing.
            region.getClass();
            k2.a_2 cueBuilder = (k2.a_2) entry.getValue();
            SpannableStringBuilder builder = (SpannableStringBuilder) cueBuilder.a;
            // Removes the text under every g4.a_2 span before any whitespace cleanup, so spaces
            // left around the removed text get collapsed too.
            for (g4.a_2 span : builder.getSpans(0, builder.length(), g4.a_2.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces and trim spaces around line breaks.
            for (int index = 0; index < builder.length(); index++) {
                if (builder.charAt(index) == ' ') {
                    int end = index + 1;
                    while (end < builder.length() && builder.charAt(end) == ' ') {
                        end++;
                    }
                    // Example: in "a   b" the space at index 1 has end 4, so spaceCount is 2 and
                    // delete(1, 3) leaves "a b".
                    int spaceCount = end - (index + 1);
                    if (spaceCount > 0) {
                        builder.delete(index, spaceCount + index);
                    }
                }
            }
            // Runs are already collapsed, so at most one leading space is left and one delete
            // removes it.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            // Stopping at length-1 keeps charAt(next) in range. Example: "x\n y" becomes "x\ny".
            for (int index = 0; index < builder.length() - 1; index++) {
                if (builder.charAt(index) == '\n') {
                    int next = index + 1;
                    if (builder.charAt(next) == ' ') {
                        builder.delete(next, index + 2);
                    }
                }
            }
            // Drops the single trailing space that collapsing can leave.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Removes a space just before a newline, e.g. "x \ny" becomes "x\ny". After the
            // delete, index points at the newline, so the loop moves on without skipping text.
            for (int index = 0; index < builder.length() - 1; index++) {
                if (builder.charAt(index) == ' ' && builder.charAt(index + 1) == '\n') {
                    builder.delete(index, index + 1);
                }
            }
            // Only one trailing newline is removed, so "x\n\n" ends as "x\n".
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }

            // The region's values are copied into the builder before a() builds the cue, so each
            // text cue carries the values of the region its key names.
            cueBuilder.e = region.c;
            cueBuilder.f = region.d;
            cueBuilder.g = region.e;
            cueBuilder.h = region.b;
            cueBuilder.l = region.f;
            cueBuilder.k = region.i;
            cueBuilder.j = region.h;
            cueBuilder.p = region.j;
            lineTimingToPlayItems.add(cueBuilder.a());
        }

        return lineTimingToPlayItems;
    }

    /**
     * Built lazily: the first call gets the store, factory and extras from the three producers
     * stored by the ViewModel constructor and creates the ViewModel. It caches the result in
     * handler, so later calls return the cached object without calling the producers again.
     */
    @Override
    public Object getValue() {
        e1_2 viewModel = (e1_2) handler;
        if (viewModel == null) {
            androidx.lifecycle.j1_2 viewModelImplMap = (androidx.lifecycle.j1_2) ((sh.a_2) values).a();
            g1_2 viewModelImplMapcache = (g1_2) ((sh.a_2) extra).a();
            b2.b_2 viewModelImplMappos = (b2.b_2) ((sh.a_2) target).a();
            androidx.fragment.app.g1_2 viewModelProvider =
                    new androidx.fragment.app.g1_2(viewModelImplMap, viewModelImplMapcache, viewModelImplMappos);
            th.e_2 viewModelImplkt = (th.e_2) source;
            String className = viewModelImplkt.b();
            // A class with no name, such as a local or anonymous class, cannot form a key, so
            // creation is refused.
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // Example: a class named "com.x.Foo" is requested under the key
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo".
            viewModel = viewModelProvider.v("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), viewModelImplkt);
            handler = viewModel;
        }

        return viewModel;
    }

    /**
     * Builds one event from the stored name, the format and the payload that the transformer turns
     * into bytes. Fields d and e are filled from runtime.a and runtime.b, and the destination is
     * taken from event.b. The event is wrapped with the callback in a task that goes to the
     * scheduler's executor.
     */
    public void schedule(za.a_2 event, za.f callback) {
        cb.j_2 destination = (cb.j_2) source;
        String name = (String) values;
        za.d_2 transformer = (za.d_2) target;
        // Checked before the destination, runtime or event are used, so a null transformer fails
        // before any event is built.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        za.b_2 format = (za.b_2) extra;
        cb.r_2 runtime = (cb.r_2) handler;
        cb.j_2 eventDestination = destination.b(event.b);
        cb.h eventBuilder = new cb.h();
        eventBuilder.f = new HashMap<>();
        eventBuilder.d = runtime.a.k();
        eventBuilder.e = runtime.b.k();
        eventBuilder.a = name;
        eventBuilder.c = new cb.l_2(format, (byte[]) transformer.apply(event.a));
        eventBuilder.b = null;
        cb.i builtEvent = eventBuilder.b();
        hb.b_2 scheduler = (hb.b_2) runtime.c;
        hb.a_2 task = new hb.a_2(scheduler, eventDestination, callback, builtEvent, 0);
        // The callback travels inside the task; schedule itself returns nothing and does not
        // report the outcome.
        scheduler.b.execute(task);
    }

    /**
     * The flag is always kept on the helper. It is pushed to the popup only when one already
     * exists; otherwise only the stored flag remains.
     */
    public void setForceShowIcon() {
        m.t_2 group = (m.t_2) extra;
        group.g_3 = true;
        m.s_2 popup = group.i;
        if (popup != null) {
            popup.q(true);
        }
    }

    /**
     * In replace mode only the stroke bitmap is copied into rect. Otherwise the base bitmap is
     * drawn first and the stroke over it with the handler paint. That paint is null when the brush
     * opacity was 0, and Canvas.drawBitmap accepts a null paint.
     */
    public void drawStroke(Rect rect) {
        boolean replaceMode = ((BrushStroke) source).replaceMode;
        Bitmap strokeBitmap = (Bitmap) extra;
        Canvas canvas = (Canvas) target;
        if (replaceMode) {
            canvas.drawBitmap(strokeBitmap, rect, rect, BrushPaints.DEFAULT);
        } else {
            Paint defaultPaint = BrushPaints.DEFAULT;
            canvas.drawBitmap((Bitmap) values, rect, rect, defaultPaint);
            canvas.drawBitmap(strokeBitmap, rect, rect, (Paint) handler);
        }
    }

    /**
     * Does nothing when group.b() is true. Otherwise it needs an anchor (group.e) and throws
     * without one.
     */
    public void show() {
        m.t_2 group = (m.t_2) extra;
        if (!group.b()) {
            if (group.e != null) {
                group.d(0, 0, false, false);
            } else {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        }
    }

    /**
     * With no target file the intent is never sent. Any exception is printed and swallowed, so the
     * caller sees no failure.
     */
    public void launchCamera() {
        try {
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            File imageFile = (File) extra;
            if (imageFile != null) {
                // The file's uri goes in the "output" extra so the captured image is written to
                // that file.
                captureIntent.putExtra("output", GalleryUtils.fileToUri(imageFile));
                ((e.b_2) target).j(captureIntent, null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Stores the value in the state map first, then pushes it to any flow registered under the
     * same key in either flow map. Keys with no flow only update the map.
     */
    public void set(Object obj, String key) {
        ((LinkedHashMap) source).put(key, obj);

        ii.k0_2 stateFlow = (ii.k0_2) ((LinkedHashMap) extra).get(key);
        if (stateFlow != null) ((ii.w0_2) stateFlow).i(obj);

        ii.k0_2 stateFlow2 = (ii.k0_2) ((LinkedHashMap) target).get(key);
        if (stateFlow2 != null) ((ii.w0_2) stateFlow2).i(obj);
    }

    /**
     * Returns one explicit intent per activity that can handle an image request, with the
     * activities of the preferred packages first.
     */
    public ArrayList getGalleryIntents(PackageManager packageManager, String action) {
        ArrayList intents = new ArrayList<>();
        Intent galleryIntent;
        // GET_CONTENT uses a plain action; any other action targets the external images content
        // uri.
        if (action.equals("android.intent.action.GET_CONTENT")) {
            galleryIntent = new Intent(action);
        } else {
            galleryIntent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        galleryIntent.setType("image/*");
        List<ResolveInfo> resolveInfos;
        // Android 33 and later use the ResolveInfoFlags overload; older versions take int flags.
        if (Build.VERSION.SDK_INT >= 33) {
            resolveInfos = packageManager.queryIntentActivities(galleryIntent, PackageManager.ResolveInfoFlags.of(0));
        } else {
            resolveInfos = packageManager.queryIntentActivities(galleryIntent, 0);
        }
        for (ResolveInfo info : resolveInfos) {
            Intent intent = new Intent(galleryIntent);
            ActivityInfo activityInfo = info.activityInfo;
            intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }
        // Move intents of the preferred gallery apps to the front, in list order.
        ArrayList priorityIntents = new ArrayList<>();
        // extra holds preferred package names in priority order. Only the first intent per package
        // moves. Example: resolved [A, P2, P1] with preferences [P1, P2] gives [P1, P2, A].
        for (String packageName : (List<String>) extra) {
            Intent match = null;
            for (Object candidate : intents) {
                if (Intrinsics.areEqual(((Intent) candidate).getPackage(), packageName)) {
                    match = (Intent) candidate;
                    break;
                }
            }
            if (match != null) {
                intents.remove(match);
                priorityIntents.add(match);
            }
        }
        intents.addAll(0, priorityIntents);
        return intents;
    }

    /**
     * Three paths, each given done: Android 30+ with all-files access runs StorageManagerTrashTask
     * in the activity's lifecycle scope. Android 30+ without that access sends a MediaStore trash
     * request through the PickerLauncher. Older versions run LegacyTrashTask.
     */
    public void moveToTrash(sh.l_2 done) {
        int sdkInt = Build.VERSION.SDK_INT;
        MediaBaseActivity activity = (MediaBaseActivity) source;
        if (sdkInt >= 30) {
            if (sdkInt >= 30 && Environment.isExternalStorageManager()) {
                androidx.lifecycle.t_2 scope = y0_2.f(activity);
                fi.c0_2.t(scope, mi.e_2.t, null, new StorageManagerTrashTask(null, this, done), 2);
            } else {
                List mediaList = (List) values;
                ArrayList uris = new ArrayList<>(eh.n_2.R(mediaList, 10));
                // The trash request needs content uris, so each Media is turned into its content
                // uri.
                for (Media media : (Iterable<Media>) mediaList) {
                    uris.add(media.getUriOfMediaContent());
                }
                TrashResultCallback resultCallback = new TrashResultCallback(this, 19, done);
                PickerLauncher launcher = (PickerLauncher) target;
                // The result callback is set before the request is launched, so the result of this
                // request reaches this callback.
                launcher.onResult = resultCallback;
                androidx.appcompat.app.i launcherActivity = launcher.activity;
                PendingIntent trashRequest = MediaStoreRequests.createTrashRequest(launcherActivity.getContentResolver(), uris);
                // The trash request is launched from the UI thread through runOnUiThread.
                launcherActivity.runOnUiThread(new LaunchRequestRunnable(launcher, trashRequest, 1));
            }
        } else {
            androidx.lifecycle.t_2 scope = y0_2.f(activity);
            fi.c0_2.t(scope, mi.e_2.t, null, new LegacyTrashTask(null, this, done), 2);
        }
    }

    /**
     * source holds the keyed state that set writes. extra and target start empty and hold the
     * per-key flows that set looks up. values starts as an empty map.
     */
    public MediaSelection(Map initialState) {
        Map state = eh.x_2.U(initialState);
        this.source = state;
        this.values = new LinkedHashMap();
        this.extra = new LinkedHashMap();
        this.target = new LinkedHashMap();
        this.handler = new androidx.fragment.app.d0_2(3, this);
    }

    /**
     * The adapters get this instance, so they can reach the database through source.
     */
    public MediaSelection(MediaCacheDB_Impl mediaCacheDB_Impl) {
        extra = new TagParser(19);
        source = mediaCacheDB_Impl;
        values = new TagMediaInsertAdapter(this);
        target = new EntityDeleteAdapter(2);
        handler = new TagMediaUpdateAdapter(this);
    }

    /**
     * Event times are gathered into a TreeSet, so the array is sorted ascending with no
     * duplicates. Example: times 0, 500, 500 and 1000 give [0, 500, 1000]. The style map is
     * wrapped read-only before cues are built.
     */
    public MediaSelection(g4.c_2 root, HashMap styleMap, HashMap regionMap, HashMap imageMap) {
        this.source = root;
        this.target = regionMap;
        this.handler = imageMap;
        this.extra = Collections.unmodifiableMap(styleMap);
        TreeSet eventTimeSet = new TreeSet();
        root.d(eventTimeSet, false);
        long[] eventTimes = new long[eventTimeSet.size()];
        Iterator iterator = eventTimeSet.iterator();
        int index;
        for (index = 0; iterator.hasNext(); ++index) {
            eventTimes[index] = (Long) iterator.next();
        }
        this.values = eventTimes;
    }

    /**
     * Both activity properties must be set first. A missing mediaQueryLauncher or trashSource
     * throws UninitializedPropertyAccessException naming that property.
     */
    public MediaSelection(MediaBaseActivity mediaBaseActivity, List mediaImageList) {
        this.source = mediaBaseActivity;
        this.values = mediaImageList;
        this.extra = mediaBaseActivity.getResultLauncher();
        PickerLauncher launcher = mediaBaseActivity.mediaQueryLauncher;
        if (launcher != null) {
            this.target = launcher;
            MediaDeleter deleter = mediaBaseActivity.trashSource;
            if (deleter != null) {
                this.handler = deleter;
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("trashSource");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaQueryLauncher");
            throw null;
        }
    }

    /**
     * extra gets the preferred package list that getGalleryIntents uses for ordering; values holds
     * the chooser title.
     */
    public MediaSelection(CropImageActivity cropImageActivity, nd.h0_2 callback) {
        this.source = callback;
        String title = cropImageActivity.getString(r9.m0_2.pick_image_chooser_title);
        this.values = title;
        String[] packageNames = new String[]{"com.google.android.apps.photos", "com.google.android.apps.photosgo", "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"};
        this.extra = eh.m_2.N(packageNames);
        this.handler = cropImageActivity.p(new t0_2(4), new TaskDispatcher(25, this));
    }

    /**
     * Zero opacity leaves the paint null. Otherwise alpha comes from opacity*255; for example, 0.5
     * gives 127.5 before a4_2.n turns it into the int alpha.
     */
    public MediaSelection(ControllerState brushToolBitmaps, BrushStroke brushConfig) {
        this.source = brushConfig;
        this.values = (Bitmap) brushToolBitmaps.baseBitmap;
        this.extra = (Bitmap) brushToolBitmaps.strokeBitmap;
        this.target = new Canvas((Bitmap) brushToolBitmaps.canvasBitmap);
        Paint paint;
        if (brushConfig.opacity == 0.0F) {
            paint = null;
        } else {
            paint = new Paint();
            paint.setAlpha(a4_2.n(brushConfig.opacity * 255));
        }
        this.handler = paint;
    }

    /**
     * Two results are registered with the activity, one handled by FileResultCallback mode 0 and
     * one by mode 1.
     */
    public MediaSelection(CoverActivity coverActivity, CallbackDispatcher dispatcher) {
        this.source = coverActivity;
        this.values = dispatcher;
        this.target = coverActivity.p(new t0_2(4), new FileResultCallback(this, 0));
        this.handler = coverActivity.p(new t0_2(3), new FileResultCallback(this, 1));
    }

    /**
     * TouchPoints gets two 2x2 float arrays. GestureListener mode 0 feeds TouchPoints, and mode 1
     * feeds the multi-touch detector.
     */
    public MediaSelection(Matrix transformationMatrix) {
        this.source = transformationMatrix;
        this.values = new PointF();
        GestureListener firstListener = new GestureListener(this, 0);
        TouchPoints touchPoints = new TouchPoints();
        touchPoints.listener = firstListener;
        float[][] firstPoints = new float[2][];
        for (int index = 0; index < 2; index++) {
            firstPoints[index] = new float[2];
        }
        touchPoints.firstPoints = firstPoints;
        float[][] secondPoints = new float[2][];
        for (int index = 0; index < 2; index++) {
            secondPoints[index] = new float[2];
        }
        touchPoints.secondPoints = secondPoints;
        this.extra = touchPoints;
        GestureListener secondListener = new GestureListener(this, 1);
        this.target = new MultiTouchDetector(secondListener);
        EventHandler eventHandler = new EventHandler(3, this);
        this.handler = new EventDispatcher(eventHandler);
    }

    /**
     * Each tracker is given the application context rather than the caller's context, together
     * with the same task executor.
     */
    public MediaSelection(Context context, androidx.fragment.app.g1_2 taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        x5.a_2 firstTracker = new x5.a_2(applicationContext, taskExecutor, 0);
        Context applicationContext1 = context.getApplicationContext();
        x5.a_2 secondTracker = new x5.a_2(applicationContext1, taskExecutor, 1);
        Context applicationContext2 = context.getApplicationContext();
        x5.g_2 stateTracker = new x5.g_2(applicationContext2, taskExecutor);
        Context applicationContext3 = context.getApplicationContext();
        x5.a_2 thirdTracker = new x5.a_2(applicationContext3, taskExecutor, 2);
        this.source = context;
        this.values = firstTracker;
        this.extra = secondTracker;
        this.target = stateTracker;
        this.handler = thirdTracker;
    }

    /**
     * Field order matches the casts in schedule: values is the name, extra the format, target the
     * transformer and handler the runtime.
     */
    public MediaSelection(cb.j_2 destination, String name, za.b_2 format, za.d_2 transformer, cb.r_2 runtime) {
        this.source = destination;
        this.values = name;
        this.extra = format;
        this.target = transformer;
        this.handler = runtime;
    }

    /**
     * handler is left null here, which makes the first getValue call create and cache the
     * ViewModel.
     */
    public MediaSelection(th.e_2 viewModelClass, sh.a_2 storeProducer, sh.a_2 factoryProducer, sh.a_2 extrasProducer) {
        this.source = viewModelClass;
        this.values = storeProducer;
        this.extra = factoryProducer;
        this.target = extrasProducer;
    }

    /**
     * source holds the menu, with a MenuCallback bound to this instance. extra holds the popup
     * helper, anchored to the view and using the given gravity. values keeps the anchor view.
     */
    public MediaSelection(Context context, View anchor, int gravity) {
        int popupMenuStyle = g.a_2.popupMenuStyle;
        this.values = anchor;
        this.source = new m.k_2(context);
        ((m.k_2) source).v = new MenuCallback(8, this);
        m.t_2 popupHelper = new m.t_2(popupMenuStyle, context, anchor, (m.k_2) source, false);
        this.extra = popupHelper;
        popupHelper.f = gravity;
        popupHelper.j = new j2_2(0, this);
    }
}
