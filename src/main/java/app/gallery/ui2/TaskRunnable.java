/*
 * Carries an int kind and an Object target. On run, it performs the one small action that kind
 * selects, casting target to the type that action needs, so a kind paired with the wrong target
 * fails with ClassCastException. Kinds 0 to 28 cover carousel, fragment, lifecycle, widget,
 * surface, network-state and activity-recreation work, and any other kind calls d(false). run
 * keeps no state of its own, so running the same instance again repeats the action against the
 * target's current state.
 */
package app.gallery.ui2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.i1_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q1_2;
import androidx.fragment.app.t1_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.n0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import renmero.subscaleview.SubsamplingScaleImageView;

import app.dispatch.DispatchTask;

import app.gallery.media2.LayerSet;

import app.gallery.ui3.AudioDialogInitializer;
import app.gallery.ui3.AudioPlayerDialog;
import app.gallery.ui3.DialogBindingFactory;

import app.gallery.ui4.MediaActivity;

import app.gallery2.ImageActivityHost;
import app.gallery2.MediaViewerFragment;

import app.media2.FastScroller;

import app.telemetry.TaskDispatcher;
import app.telemetry.TaskHolder;

import b3.t_2;

import c.j_2;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.i;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import l2.y_2;

import app.collections.l_2;
import app.collections.v_2;

/**
 * Runs one of several small tasks on {@code target}, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; selects the branch in run, and values outside 0 to 28 reach the
     * default.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Used only in case 28, as the value 1 that invokeLegacy takes on API 26 and 27.
        int one = 1;
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) target).s0();
                return;
            case 1:
                {
                    v_2 ref = (v_2) target;
                    l_2.f(ref, "$seekCancelLambda");
                    // The stored r callback is optional; a null r makes this case do nothing.
                    sh.a_2 callback = (sh.a_2) ref.r;
                    if (callback != null) {
                        callback.a();
                    }
                    return;
                }
            case 2:
                i1_2.c(4, (ArrayList) target);
                return;
            case 3:
                {
                    o_2 manager = (o_2) target;
                    l_2.f(manager, "this$0");
                    // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is
                    // enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Transition for all operations has completed");
                    }
                    // Every operation in c has its r notified with the manager, in list order.
                    for (p_2 operation : (ArrayList<p_2>) manager.c) {
                        ((t1_2) operation.r).c(manager);
                    }
                    return;
                }
            case 4:
                {
                    c0_2 fragment = (c0_2) target;
                    q1_2 host = fragment.i0;
                    // The saved bundle u is handed to the host's w and then cleared, so a second
                    // run of this case passes null instead of reapplying the old state.
                    Bundle savedState = fragment.u;
                    host.w.u(savedState);
                    fragment.u = null;
                    return;
                }
            case 5:
                {
                    Iterator iterator = ((y0_2) target).o.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.c_2.A(iterator.next());
                        throw null;
                    }
                    return;
                }
            case 6:
                {
                    n0_2 owner = (n0_2) target;
                    // Pause is decided before stop because the stop check reads t. With s = 0 and
                    // r = 0, one run dispatches ON_PAUSE, then ON_STOP, and sets u. With s = 1 and
                    // t still false, neither event is sent.
                    int count = owner.s;
                    a0_2 registry = owner.w;
                    if (count == 0) {
                        owner.t = true;
                        registry.d(androidx.lifecycle.p_2.ON_PAUSE);
                    }
                    if (owner.r == 0 && owner.t) {
                        registry.d(androidx.lifecycle.p_2.ON_STOP);
                        owner.u = true;
                    }
                    return;
                }
            case 7:
                {
                    int[] colors = SwipeRefreshLayout.e0;
                    ((SwipeRefreshLayout) target).l();
                    return;
                }
            case 8:
                ((b3.d_2) target).g.d();
                return;
            case 9:
                ((t_2) target).k--;
                return;
            case 10:
                {
                    DialogBindingFactory factory = AudioPlayerDialog.factory;
                    AudioPlayerDialog dialog = (AudioPlayerDialog) target;
                    dialog.getClass();
                    dialog.withBinding(new AudioDialogInitializer(dialog, 1));
                    return;
                }
            case 11:
                ((h0_2) target).invalidateOptionsMenu();
                return;
            case 12:
                {
                    // The pending runnable s runs at most once: it is cleared after running, so a
                    // later run finds null and does nothing. If run throws, s is left set.
                    c.h holder = (c.h) target;
                    Runnable pending = holder.s;
                    if (pending != null) {
                        pending.run();
                        holder.s = null;
                    }
                    return;
                }
            case 13:
                j_2.b((j_2) target);
                return;
            case 14:
                {
                    c3.l_2 holder = (c3.l_2) target;
                    Surface surface = holder.y;
                    // While a surface exists, each listener's r gets l0(null) before the surface
                    // is released below. CopyOnWriteArrayList iterates a snapshot, so listeners
                    // added meanwhile are not visited.
                    if (surface != null) {
                        for (p2.v_2 listener : (CopyOnWriteArrayList<p2.v_2>) holder.r) {
                            listener.r.l0(null);
                        }
                    }
                    // The texture and surface are released independently and then both nulled, so
                    // a repeated run finds nothing to release.
                    SurfaceTexture texture = holder.x;
                    if (texture != null) {
                        texture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    holder.x = null;
                    holder.y = null;
                    return;
                }
            case 15:
                MaterialButton.a((MaterialButton) target);
                return;
            case 16:
                {
                    LayerSet layerSet = (LayerSet) target;
                    // LayerSet's first slot holds the callback, and its second and third slots
                    // hold the arguments; the call is made, with true, only when first is
                    // non-null.
                    hd.c_2 callback = (hd.c_2) layerSet.first;
                    if (callback != null) {
                        callback.b((hd.b_2) layerSet.second, (View) layerSet.third, true);
                    }
                    return;
                }
            case 17:
                {
                    com.google.android.material.slider.g_2 slider = (com.google.android.material.slider.g_2) target;
                    // Index -1 clears the active thumb, and invalidate asks the slider to redraw
                    // without it.
                    slider.setActiveThumbIndex(-1);
                    slider.invalidate();
                    return;
                }
            case 18:
                ((com.google.android.material.textfield.c_2) target).t(true);
                return;
            case 19:
                {
                    i textField = (i) target;
                    // The popup state is read once so that t and the stored m receive the same
                    // value.
                    boolean popupShowing = textField.h.isPopupShowing();
                    textField.t(popupShowing);
                    textField.m = popupShowing;
                    return;
                }
            case 20:
                ((TextInputLayout) target).v.requestLayout();
                return;
            case 21:
                {
                    FastScroller scroller = (FastScroller) target;
                    l_2.f(scroller, "this$0");
                    scroller.setHandleVisible(false);
                    return;
                }
            case 22:
                {
                    ((SubsamplingScaleImageView) target).unscale();
                    return;
                }
            case 23:
                {
                    MediaViewerFragment viewer = (MediaViewerFragment) target;
                    l_2.f(viewer, "this$0");
                    // The host may be null, in which case nothing is finished; otherwise it must
                    // be a MediaActivity.
                    ImageActivityHost host = viewer.activityHost;
                    if (host != null) {
                        ((MediaActivity) host).finishMedia();
                    }
                    return;
                }
            case 24:
                com.bumptech.glide.d_2.c((AppCompatImageView) target);
                return;
            case 25:
                {
                    GLSurfaceView targetImage = ((FragmentEditImgFilterBinding) target).targetImage;
                    l_2.e(targetImage, "targetImage");
                    com.bumptech.glide.d_2.e(targetImage);
                    return;
                }
            case 26:
                {
                    TaskHolder holder = (TaskHolder) target;
                    holder.getClass();
                    // Wraps the holder in a kind-3 TaskDispatcher and hands it to the holder's
                    // scheduler, cast to jb.i, through s.
                    TaskDispatcher dispatcher = new TaskDispatcher(3, holder);
                    ((jb.i) holder.scheduler).s(dispatcher);
                    return;
                }
            case 27:
                {
                    l2.o_2 holder = (l2.o_2) target;
                    // When a.get() returns null there is no owner, and the case ends without
                    // touching the group.
                    z2.f owner = (z2.f) holder.a.get();
                    if (owner != null) {
                        int state = holder.c.b();
                        z2.g_2 group = owner.a;
                        // All reads and writes of the group's fields below happen while holding
                        // its monitor.
                        synchronized (group) {
                            int current = group.n;
                            // An update happens only when n is 0 or e is set, and the state is new
                            // or o is still unset. For example, n = 2 with e false and state 5
                            // changes nothing.
                            if ((current == 0 || group.e) && (current != state || group.o == null)) {
                                group.n = state;
                                // States 0, 1 and 8 are stored in n but skip the country lookup,
                                // the b report and every reset below.
                                if (state != 1 && state != 0 && state != 8) {
                                    // The country code is looked up once per group, since o is
                                    // filled only while it is null.
                                    if (group.o == null) {
                                        Context context = group.a;
                                        String tag = y_2.a;
                                        String countryCode;
                                        TelephonyManager systemService;
                                        String networkCountryIso;
                                        // Prefer the network country, else the default locale's country
                                        if (context != null
                                                && (systemService = (TelephonyManager) context.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = systemService.getNetworkCountryIso())) {
                                            countryCode = e.b_2.y(networkCountryIso);
                                        } else {
                                            countryCode = e.b_2.y(Locale.getDefault().getCountry());
                                        }
                                        group.o = countryCode;
                                    }
                                    // l is recomputed from the new state before it is reported.
                                    group.l = group.a(state);
                                    group.d.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // The elapsed time is measured only when g is positive, and is
                                    // narrowed to int. For example, h = 10000 and a current time
                                    // of 12500 give 2500; with g = 0 the report gets 0.
                                    group.b(group.g > 0 ? (int) (elapsedRealtime - group.h) : 0, group.i, group.l);
                                    group.h = elapsedRealtime;
                                    // After the report the timestamp moves to now, and the
                                    // counters i, k and j restart from 0.
                                    group.i = 0L;
                                    group.k = 0L;
                                    group.j = 0L;
                                    // The store is emptied, and its c, d and e are reset to -1, 0
                                    // and 0.
                                    z2.l_2 store = group.f;
                                    store.a.clear();
                                    store.c = -1;
                                    store.d = 0;
                                    store.e = 0;
                                }
                            }
                        }
                    }
                    return;
                }
            case 28:
                {
                    // Recreates the activity; on API 26 and 27 through the reflected relaunch method,
                    // falling back to recreate() when it cannot be used.
                    Activity activity = (Activity) target;
                    // A finishing activity is left alone.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        // From API 28, a plain recreate() is used with no reflection.
                        if (sdk >= 28) {
                            Class type = n0.c_2.a;
                            activity.recreate();
                        } else {
                            Class type = n0.c_2.a;
                            // legacy is 1 only on API 26 and 27, where the reflected method f must
                            // be present.
                            int legacy = sdk != 26 && sdk != 27 ? 0 : 1;
                            Method method = n0.c_2.f;
                            l1: {
                                // Reflection proceeds only if f exists when needed and at least
                                // one of e or d is set; otherwise control drops to the plain
                                // recreate() at the end.
                                if ((legacy == 0 || method != null) && (n0.c_2.e != null || n0.c_2.d != null)) {
                                    l2: {
                                        Throwable e1;
                                        Object token;
                                        Object receiver;
                                        n0.b_2 callbacks;
                                        Application application;
                                        try {
                                            // The token and receiver are read reflectively from
                                            // the activity through fields c and b; a null for
                                            // either abandons reflection in favour of plain
                                            // recreate().
                                            token = n0.c_2.c.get(activity);
                                            if (token == null) {
                                                break l1;
                                            }
                                            receiver = n0.c_2.b.get(activity);
                                            if (receiver == null) {
                                                break l1;
                                            }
                                            application = activity.getApplication();
                                            // The callbacks wrapping the activity are registered
                                            // before the kind-12 task carrying the token is posted
                                            // to handler g.
                                            callbacks = new n0.b_2(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l2;
                                        }
                                        Handler handler = n0.c_2.g;
                                        int invokeLegacy;
                                        try {
                                            handler.post(new DispatchTask(callbacks, 12, token));
                                            invokeLegacy = sdk != 26 && sdk != 27 ? 0 : one;
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l2;
                                        }
                                        l3: {
                                            Throwable e2;
                                            l4: {
                                                // On API 26 and 27 the reflected method runs on the
                                                // receiver with the token and fixed 0 and false
                                                // arguments; on other versions below 28, recreate()
                                                // is called instead.
                                                if (invokeLegacy != 0) {
                                                    Integer zero;
                                                    Boolean falseValue;
                                                    Boolean falseCopy;
                                                    try {
                                                        zero = 0;
                                                        falseValue = Boolean.FALSE;
                                                        falseCopy = falseValue;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                        break l4;
                                                    }
                                                    try {
                                                        method.invoke(receiver, token, null, null, zero, falseValue, null, null, falseCopy, falseValue);
                                                        break l3;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                    }
                                                } else {
                                                    try {
                                                        activity.recreate();
                                                        break l3;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                    }
                                                }
                                            }
                                            // If that call failed, a kind-13 task with the
                                            // application and callbacks is posted before the
                                            // failure is rethrown. The rethrow is caught and leads
                                            // to the plain recreate() below.
                                            try {
                                                handler.post(new DispatchTask(application, 13, callbacks));
                                                throw e2;
                                            } catch (Throwable e3) {
                                                e1 = e3;
                                                break l2;
                                            }
                                        }
                                        try {
                                            // On success the same kind-13 task is posted, and the
                                            // case returns without a second recreate.
                                            handler.post(new DispatchTask(application, 13, callbacks));
                                            return;
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                        }
                                    }
                                }
                            }
                            // Reached when reflection is unavailable or any step above threw, so a
                            // recreate() that threw in the branch above runs once more here.
                            activity.recreate();
                        }
                    }
                    return;
                }
            default:
                ((n4.d_2) target).d(false);
                return;
        }
    }
}
