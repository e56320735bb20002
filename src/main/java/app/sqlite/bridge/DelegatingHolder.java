/*
 * Packs many unrelated callback roles into one class. Each constructor sets kind and target, and
 * most methods cast target to the one type their role needs, so calling a method on an instance
 * built for another role fails at the cast. The methods that serve several roles (clearMode,
 * inflateMenu, onActionItemClicked, setupSearchView, handleSettings) switch on kind; the rest
 * assume a single target type. The roles cover crash breadcrumbs and report sending, analytics
 * forwarding and listener registration, caption descriptor parsing, cascading menu hover timing,
 * action mode search and sorting, filter capture, window insets, image transitions and opening a
 * SQLite connection. target is shared mutable state that setEventReceiver and build may replace
 * after construction.
 */
package app.sqlite.bridge;

import app.actionmode.ModeCallback;
import app.actionmode.ModeController;
import app.analytics.AnalyticsEventListener;
import app.analytics.BreadcrumbSourceHook;
import app.analytics.connector.EventConnector;
import app.analytics.connector.EventConnectorImpl;
import app.analytics.origin.OriginEventListener;
import app.audio.AudioAttributesSupport;
import app.bytes.ByteConstants;
import app.bytes.ByteReader;
import app.collect.TrackList;
import app.common.ValueHolder;
import app.coordinator.ChildLayoutParams;
import app.crash.CrashContext;
import app.crashlytics.BreadcrumbSink;
import app.crashlytics.CrashController;
import app.crashlytics.CrashTask;
import app.crashlytics.DurationCoroutine;
import app.crashlytics.SessionData;
import app.crashlytics.TaskAwaiter;
import app.edit.BindingInflater;
import app.edit.FilterFragment;
import app.filter.FilterMode;
import app.fragments.FragmentHosts;
import app.functions.ResultCallback;
import app.gallery2.SearchTextWatcher;
import app.glfilter.FilterCallback;
import app.glfilter.GlFilterView;
import app.handles.Handle;
import app.insets.InsetsCompat;
import app.insets.ViewHolderCallback;
import app.insets.ViewSupport;
import app.insets.WindowInsets;
import app.loading.DataOrigin;
import app.measurement.EventRules;
import app.measurement.MeasurementListener;
import app.media.actions.ActionModeHost;
import app.media.actions.SearchBarController;
import app.mediaformat.AudioSettings;
import app.mediaformat.FormatBuilder;
import app.mediaformat.MimeTypeUtil;
import app.menu.BrightnessVolumeListener;
import app.menu.CascadingPopup;
import app.menu.HoverRunnable;
import app.menu.MenuBuilder;
import app.menu.MenuInfo;
import app.options.OptionFlag;
import app.scheduling.SchedulerConfig;
import app.sqlite.DatabaseProvider;
import app.sqlite.DbConnection;
import app.sqlite.support.DatabaseOpenHelper;
import app.taskutil.ViewBindings;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.telemetry.TaskDispatcher;
import app.transition.EmptyTransition;
import app.transition.ImageTransition;
import app.transition.TransitionProvider;
import app.transition.ViewTransition;
import app.ui.ClickListenerAction;
import app.ui.ConstantProvider;
import app.support.ViewUtils;
import app.workers.SerialWorker;

import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.l0_2;
import androidx.appcompat.widget.e2_2;
import androidx.appcompat.widget.z_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.text.StringUtils;

import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallerypro.R;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.h1;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.collections.l_2;

// kind selects which of the implemented callbacks this instance serves; target holds its state.
public final class DelegatingHolder implements DatabaseProvider, FilterCallback, AnalyticsEventListener, OriginEventListener, BreadcrumbSourceHook, OptionFlag, ViewHolderCallback, TaskContinuation, Handle, e2_2, ModeCallback, TransitionProvider {
	public final int kind;
	/**
	 * Not final because setEventReceiver and build replace it after construction; the constructor
	 * taking (int, boolean) leaves it null.
	 */
	public Object target;

	public DelegatingHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Stores the sink in target, where onEvent reads it back; while target is still null, onEvent
	 * drops events. The debug message is written only when the tag is loggable at level 3, which
	 * is Log.DEBUG.
	 */
	@Override
	public void setEventReceiver(BreadcrumbSink sink) {
		target = sink;
		if(!Log.isLoggable("FirebaseCrashlytics", 3)) {
			return;
		}
		Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
	}

	/**
	 * Builds a JSON object holding the event name and one parameters entry per bundle key, each
	 * value taken as stored. For name "x" and a bundle holding a=1 the result is
	 * {"name":"x","parameters":{"a":1}}. An empty bundle yields an empty parameters object, and a
	 * JSONException from put propagates to the caller.
	 */
	public static String toJsonEvent(String name, Bundle bundle) throws JSONException {
		JSONObject event = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : bundle.keySet()) {
			parameters.put(key, bundle.get(key));
		}
		event.put("name", name);
		event.put("parameters", parameters);
		return event.toString();
	}

	/**
	 * Memory cache hits get the shared EmptyTransition. Any other origin lazily creates one
	 * ViewTransition in target and returns that same instance on every later call, so target must
	 * be null or a ViewTransition here.
	 */
	@Override
	public ImageTransition build(DataOrigin dataOrigin) {
		ImageTransition transition;
		if (dataOrigin == DataOrigin.MEMORY_CACHE) {
			transition = EmptyTransition.INSTANCE;
		} else {
			if (target == null) {
				target = new ViewTransition();
			}
			transition = (ViewTransition) target;
		}
		return transition;
	}

	/**
	 * The breadcrumb is stamped with the milliseconds elapsed since the session's startTime and
	 * written on the common serial worker, so it is queued behind earlier work rather than
	 * recorded on the calling thread. A serialization failure is logged and the event is dropped.
	 */
	@Override
	public void onEvent(String name, Bundle bundle) {
		BreadcrumbSink sink = (BreadcrumbSink) target;
		if (sink != null) {
			try {
				// Analytics events are recorded as breadcrumbs with this prefix.
				String breadcrumb = "$A$:" + toJsonEvent(name, bundle);
				SessionData sessionData = sink.core;
				long elapsed = System.currentTimeMillis() - sessionData.startTime;
				sessionData.workers.common.submit(new DurationCoroutine(sessionData, elapsed, breadcrumb, 0));
			} catch (JSONException e) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	/**
	 * Forwards only when "clx" is not a blocked origin and EventRules accepts event "_ae" for this
	 * bundle and origin. In that case the bundle is changed in place to carry "_r"=1, then handed
	 * with origin "clx" to the measurement object held by the connector's sdk.
	 */
	@Override
	public void onAnalyticsEvent(Bundle bundle) {
		EventConnectorImpl connector = (EventConnectorImpl) ((EventConnector) target);
		if(!EventRules.blockedOrigins.contains("clx") && EventRules.isAllowedEvent("_ae", bundle) && EventRules.isAllowedForOrigin("clx", "_ae", bundle)) {
			bundle.putLong("_r", 1L);
			k1_2 measurement = (k1_2) connector.sdk.target;
			measurement.c(new e1_2(measurement, "clx", "_ae", bundle, true));
		}
	}

	/**
	 * Walks the tag-length descriptors in source.u. The result starts as the TrackList in target
	 * and is replaced by a new list for each tag 134 descriptor, so when several appear only the
	 * last one's services are returned. With none, the target list comes back unchanged.
	 */
	public List parseCaptionTracks(z_2 source) {
		ByteReader reader = new ByteReader((byte[]) source.u);
		List trackList = (TrackList) target;
		while (reader.bytesLeft() > 0) {
			int tag = reader.readUnsignedByte();
			int length = reader.readUnsignedByte();
			// end is fixed before the body is read so that setPosition can jump past whatever the
			// descriptor holds. This keeps the reader aligned on unknown tags and on any bytes a
			// 134 descriptor leaves unread.
			int end = reader.position + length;
			// Descriptor 134 lists the closed caption services.
			if (tag == 134) {
				ArrayList arrayList = new ArrayList();
				trackList = arrayList;
				// The low five bits hold the service count, so there are at most 31 entries. Each
				// entry consumes six bytes: three of language, a flags byte, an extra byte and one
				// skipped byte.
				int count = reader.readUnsignedByte() & 0x1f;
				for (int i = 0; i < count; i++) {
					String language = reader.readString(3, StandardCharsets.UTF_8);
					int flags = reader.readUnsignedByte();
					// Bit 0x80 picks CEA-708 with its channel in the low six bits; otherwise
					// CEA-608 on channel 1. Flags 0xC5 give digital channel 5, and flags 0x05 give
					// CEA-608 channel 1.
					boolean isDigital = (flags & 0x80) != 0;
					int channel;
					String mimeType;
					if (isDigital) {
						channel = flags & 0x3f;
						mimeType = "application/cea-708";
					} else {
						mimeType = "application/cea-608";
						channel = 1;
					}
					byte extra = (byte) reader.readUnsignedByte();
					reader.skipBytes(1);
					List initData;
					if (isDigital) {
						// For CEA-708 services, bit 0x40 of the extra byte becomes a one-byte init
						// data entry: {1} when set, {0} otherwise. CEA-608 formats carry no init
						// data.
						boolean wideAspect = (extra & 0x40) != 0;
						byte[] emptyBytes = ByteConstants.EMPTY;
						initData = Collections.singletonList(wideAspect ? new byte[]{1} : new byte[]{0});
					} else {
						initData = null;
					}
					FormatBuilder builder = new FormatBuilder();
					builder.mimeType = MimeTypeUtil.normalize(mimeType);
					builder.language = language;
					builder.channel = channel;
					builder.initData = initData;
					arrayList.add(new androidx.media3.common.a_2(builder));
				}
			}
			reader.setPosition(end);
		}
		return trackList;
	}

	/**
	 * Reports the option as on regardless of any state.
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Clears every pending message on the popup handler first, then looks up menuBuilder among
	 * showingMenus. A menu that is not shown leaves nothing scheduled.
	 */
	@Override
	public void scheduleCallback(MenuBuilder menuBuilder, BrightnessVolumeListener itemListener) {
		CascadingPopup popup = (CascadingPopup) target;
		popup.handler.removeCallbacksAndMessages(null);
		ArrayList arrayList = popup.showingMenus;
		int size = arrayList.size();
		int i = 0;
		while (true) {
			if (i >= size) {
				i = -1;
				break;
			} else if (menuBuilder == ((MenuInfo) arrayList.get(i)).menu) {
				break;
			} else {
				i++;
			}
		}
		if(i == -1) {
			return;
		}
		// This is the menu after the hovered one, or null when it is last. With showingMenus [A,
		// B], hovering A passes B to the HoverRunnable and hovering B passes null.
		int next = i + 1;
		MenuInfo nextInfo = next < arrayList.size() ? (MenuInfo) arrayList.get(next) : null;

		HoverRunnable hoverRunnable = new HoverRunnable(this, nextInfo, itemListener, menuBuilder, 0);
		// menuBuilder is the token, which is what lets cancelPendingCallbacks remove this
		// runnable; it runs 200 ms after the current uptime.
		popup.handler.postAtTime(hoverRunnable, menuBuilder, SystemClock.uptimeMillis() + 200);
	}

	/**
	 * Removes only messages posted with menuBuilder as token, leaving those of other menus queued.
	 */
	@Override
	public void cancelPendingCallbacks(MenuBuilder menuBuilder, BrightnessVolumeListener itemListener) {
		((CascadingPopup) target).handler.removeCallbacksAndMessages(menuBuilder);
	}

	/**
	 * Kind 24 tells the host's callback FALSE before clearing it, so a result not already
	 * delivered by the confirm action is reported as a cancel. Other kinds drop the search
	 * controller's mode and field and reset its filter to NONE.
	 */
	@Override
	public void clearMode(ModeController mode) {
		switch (kind) {
			default:
				l_2.f(mode, "mode");
				SearchBarController controller = (SearchBarController) target;
				controller.actionMode = null;
				controller.searchField = null;
				controller.applyMode(FilterMode.NONE);
				return;
			case 24:
				l_2.f(mode, "mode");
				ActionModeHost actionModeHost = (ActionModeHost) target;
				ResultCallback callback = actionModeHost.resultCallback;
				if(callback != null) {
					callback.invoke(Boolean.FALSE);
				}
				actionModeHost.mode = null;
				actionModeHost.resultCallback = null;
				return;
		}
	}

	/**
	 * Kind 24 titles the mode for manual sorting and inflates the cluster sort menu; other kinds
	 * inflate the search menu. Both return true.
	 */
	@Override
	public boolean inflateMenu(ModeController mode, MenuBuilder menuBuilder) {
		switch (kind) {
			default:
				l_2.f(menuBuilder, "menu");
				mode.getMenuInflater().inflate(R.menu.search_menu, menuBuilder);
				return true;
			case 24:
				l_2.f(menuBuilder, "menu");
				mode.setTitle(R.string.manual_sorting);
				mode.getMenuInflater().inflate(R.menu.cluster_sort_menu, menuBuilder);
				return true;
		}
	}

	/**
	 * Only kind 24 handles clicks, and only the confirm item acts, though every click is reported
	 * handled for that kind.
	 */
	@Override
	public boolean onActionItemClicked(ModeController mode, MenuItem menuItem) {
		switch (kind) {
			default:
				l_2.f(menuItem, "item");
				return false;
			case 24:
				l_2.f(menuItem, "item");
				if(menuItem.getItemId() == R.id.confirm) {
					ActionModeHost actionModeHost = (ActionModeHost) target;
					ResultCallback callback = actionModeHost.resultCallback;
					if(callback != null) {
						callback.invoke(Boolean.TRUE);
					}
					// The callback is cleared before finish so that, if finishing leads to
					// clearMode, the host does not also report FALSE after TRUE.
					actionModeHost.resultCallback = null;
					ModeController activeMode = actionModeHost.mode;
					if(activeMode != null) {
						activeMode.finish();
					}
				}
				return true;
		}
	}

	/**
	 * Wires the search field only when the search item, its action view and the edit text all
	 * exist. The controller keeps the field so that clearMode can drop it. Both kinds return
	 * false.
	 */
	@Override
	public boolean setupSearchView(ModeController mode, MenuBuilder menuBuilder) {
		switch (kind) {
			default:
				l_2.f(menuBuilder, "menu");
				MenuItem findItem = menuBuilder.findItem(R.id.search);
				if(findItem != null) {
					View actionView = findItem.getActionView();
					if(actionView != null) {
						EditText editText = (EditText) actionView.findViewById(R.id.searchEditText);
						if (editText != null) {
							SearchBarController controller = (SearchBarController) target;
							controller.searchField = editText;
							editText.setHint(controller.itemRes);
							ImageView imageView = (ImageView) actionView.findViewById(R.id.tags);
							if(imageView != null) {
								imageView.setOnClickListener(new ClickListenerAction(controller, 10, editText));
							}
							editText.addTextChangedListener(new SearchTextWatcher(1, controller));
							editText.requestFocus();
							// The runnable is posted only if requestFocus actually gave the field
							// focus, and it runs after the current message.
							if(editText.isFocused()) {
								editText.post(new com.google.android.material.datepicker.h(editText, 1));
							}
						}
					}
				}
				return false;
			case 24:
				l_2.f(menuBuilder, "menu");
				return false;
		}
	}

	/**
	 * Acts once per capture request: pendingCapture is cleared first, so a second bitmap delivered
	 * before the next request is ignored.
	 */
	@Override
	public void onBitmapReady(Bitmap bitmap) {
		FilterFragment fragment = (FilterFragment) target;
		if(fragment.pendingCapture) {
			fragment.pendingCapture = false;
			GlFilterView glFilterView = fragment.targetImageFilter;
			if (glFilterView == null) {
				l_2.n("targetImageFilter");
				throw null;
			} else {
				// The view's filter goes back to BindingInflater.DEFAULT before the captured
				// bitmap is handed to the edit activity to save.
				glFilterView.filter = BindingInflater.DEFAULT;
				FragmentHosts.editActivity(fragment).saveBitmap(bitmap, true, new ConstantProvider(12));
			}
		}
	}

	/**
	 * Picks the target from kind alone. Kind 6 holds an l0_2 built with 2, kind 10 wraps a nested
	 * kind 9 holder around SchedulerConfig.DEFAULT, and every other kind starts an AtomicInteger
	 * at zero.
	 */
	public DelegatingHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			default:
				this.target = new AtomicInteger(0);
				return;
			case 6:
				this.target = new l0_2(2);
				return;
			case 10:
				SchedulerConfig config = SchedulerConfig.DEFAULT;
				this.target = new DelegatingHolder(9, config);
				return;
		}
	}

	/**
	 * Kind 0 is the role openDatabase uses; the helper is stored as target.
	 */
	public DelegatingHolder(DatabaseOpenHelper openHelper) {
		this.kind = 0;
		l_2.f(openHelper, "openHelper");
		this.target = openHelper;
	}

	public DelegatingHolder(int kind, boolean z) {
		this.kind = kind;
	}

	/**
	 * Always kind 23, holding the flag in an AtomicBoolean.
	 */
	public DelegatingHolder(boolean z) {
		this.kind = 23;
		this.target = new AtomicBoolean(z);
	}

	/**
	 * Kind 5 holds prebuilt AudioAttributes with content type 0 (unknown), no flags and usage 1
	 * (media). Extra builder settings are applied on API 29 and above, and more on API 32 and
	 * above, before build.
	 */
	public DelegatingHolder(AudioSettings audioSettings) {
		this.kind = 5;
		AudioAttributes.Builder builder = new AudioAttributes.Builder();
		AudioAttributes.Builder configured = builder.setContentType(0).setFlags(0).setUsage(1);
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 29) {
			com.google.android.material.textfield.v_2.k(configured);
		}
		if (sdk >= 32) {
			AudioAttributesSupport.applySpatialBehavior(configured);
			AudioAttributesSupport.applyContentSpatialized(configured);
		}
		this.target = configured.build();
	}

	/**
	 * Kind 18 selects the crash-time branch of handleSettings, with the task as target.
	 */
	public DelegatingHolder(CrashTask crashTask, String str) {
		this.kind = 18;
		this.target = crashTask;
	}

	/**
	 * Registration happens at most once per listener. Under the lock on measurement.c, a listener
	 * equal to one already paired is logged and ignored; otherwise it is paired with a new h1
	 * wrapper.
	 */
	public void addEventListener(MeasurementListener listener) {
		k1_2 measurement = (k1_2) target;
		h1 wrapper;
		synchronized (measurement.c) {
			for (int i = 0; i < measurement.c.size(); i++) {
				if(listener.equals(((Pair) measurement.c.get(i)).first)) {
					Log.w("FA", "OnEventListener already registered.");
					return;
				}
			}
			wrapper = new h1(listener);
			measurement.c.add(new Pair(listener, wrapper));
		}
		// Direct registration happens outside the lock. When f is null, or any listed exception is
		// thrown, registration is handed over instead through an x0_2 built from the same wrapper,
		// so the pair added above stays recorded either way.
		if (measurement.f != null) {
			try {
				measurement.f.registerOnMeasurementEventListener(wrapper);
				return;
			} catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
				Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
			}
		}
		measurement.c(new x0_2(measurement, wrapper));
	}

	/**
	 * A helper with no name accepts only ":memory:". A named helper accepts its exact name or any
	 * path with the same final segment, so a helper named "/data/db/app.db" accepts "app.db" but
	 * rejects "other.db". Mismatches throw IllegalArgumentException before any database is opened.
	 */
	@Override
	public DbConnection openDatabase(String fileName) {
		l_2.f(fileName, "fileName");
		DatabaseOpenHelper openHelper = (DatabaseOpenHelper) target;
		String databaseName = openHelper.getDatabaseName();
		if(databaseName == null) {
			if(!fileName.equals(":memory:")) {
				throw new IllegalArgumentException(android.support.v4.media.c_2.m("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested.").toString());
			}
		} else if (!databaseName.equals(fileName)) {
			if(!StringUtils.substringAfterLast(databaseName, '/', databaseName).equals(StringUtils.substringAfterLast(fileName, '/', fileName))) {
				throw new IllegalArgumentException(("This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '" + fileName + "' was requested.").toString());
			}
		}
		// Each call wraps the helper's writable database in a new SupportConnection.
		return new SupportConnection(openHelper.getWritableDatabase());
	}

	/**
	 * Work is done only when the insets differ from the stored ones; the insets are returned
	 * unchanged either way.
	 */
	@Override
	public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
		if(!Objects.equals(coordinatorLayout.E, windowInsets)) {
			coordinatorLayout.E = windowInsets;
			coordinatorLayout.F = windowInsets.getTopInset() > 0;
			// The layout must draw when a top inset exists or a background is set, so willNotDraw
			// is true only when neither holds.
			coordinatorLayout.setWillNotDraw(!coordinatorLayout.F && coordinatorLayout.getBackground() == null);
			InsetsCompat insetsCompat = windowInsets.impl;
			if(!insetsCompat.isConsumed()) {
				int childCount = coordinatorLayout.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View childAt = coordinatorLayout.getChildAt(i);
					WeakHashMap weakHashMap = ViewSupport.animatorMap;
					if(childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsCompat.isConsumed()) {
						break;
					}
				}
			}
			// Layout is requested on every change, so children are measured again against the new
			// insets.
			coordinatorLayout.requestLayout();
		}
		return windowInsets;
	}

	/**
	 * Null settings give an already completed task after a warning. Kind 18, used at crash time,
	 * returns a task that completes once both pending submission and report sending finish. Other
	 * kinds start both, complete unsentReports and return a completed task without waiting.
	 */
	@Override
	public PendingTask handleSettings(Object settings) {
		PendingTask task;
		switch (kind) {
			case 18:
				if(settings == null) {
					Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
					task = ViewBindings.forResult(null);
				} else {
					CrashTask crashTask = (CrashTask) target;
					task = ViewBindings.whenAll(Arrays.asList(CrashController.submitPending(crashTask.controller), crashTask.controller.reportManager.sendReports(crashTask.controller.workers.common, null)));
				}
				break;
			default:
				if (settings == null) {
					Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
					task = ViewBindings.forResult(null);
				} else {
					ValueHolder holder = (ValueHolder) target;
					CrashController.submitPending((CrashController) holder.value);
					CrashController controller = (CrashController) holder.value;
					controller.reportManager.sendReports(controller.workers.common, null);
					controller.unsentReports.complete(null);
					task = ViewBindings.forResult(null);
				}
				break;
		}
		return task;
	}

	/**
	 * Locks the controller so that concurrent uncaught exceptions are handled one at a time, and
	 * blocks the crashing thread until the crash task finishes. Failures while waiting, timeouts
	 * included, are logged and not rethrown.
	 */
	public void handleUncaughtException(CrashContext crashContext, Thread thread, Throwable th) {
		CrashController controller = (CrashController) target;
		synchronized (controller) {
			String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
			if(Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", str, null);
			}
			ViewUtils.verifyThread();
			long currentTimeMillis = System.currentTimeMillis();
			SerialWorker worker = controller.workers.common;
			CrashTask crashTask = new CrashTask(controller, currentTimeMillis, th, thread, crashContext);
			PendingTask task;
			synchronized (worker.lock) {
				// The crash task is chained onto the worker's tail under its lock and becomes the
				// new tail. It therefore runs after all work already queued, and later submissions
				// wait for it.
				task = worker.tail = worker.tail.continueWithTask(worker.executor, new TaskDispatcher(11, crashTask));
			}
			try {
				TaskAwaiter.await(task);
			} catch (TimeoutException unused) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
			}
		}
	}

	/**
	 * Only a true value forwards the id; false changes nothing.
	 */
	public void setChecked(int id, boolean z) {
		if (z) {
			((l0_2) target).c(id);
		}
	}
}
