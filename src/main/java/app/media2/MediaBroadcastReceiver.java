/*
 * A broadcast receiver with two behaviours, chosen by the constructor that built it. Mode 0
 * handles an intent whose action is in a given list: it unregisters the receiver held by the
 * target from LocalBroadcastManager, then passes the intent to the callback. Mode 1 reacts only to
 * the audio-becoming-noisy broadcast, handing the target a new task that wraps this receiver.
 */
package app.media2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.p_2;

import app.editor.l_2;
import core.AppContext;
import app.playback.DispatchLambda;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.collections.ArraysKt;
import l2.u_2;
import n4.e_2;
import p2.v_2;

public final class MediaBroadcastReceiver extends BroadcastReceiver {

    public final int mode;

    public final Object actions;

    public final Object target;

    public final Object callback;

    public MediaBroadcastReceiver(String[] actions, p_2 target, DispatchLambda callback) {
        this.mode = 0;
        this.actions = actions;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Fields are filled crosswise here: callback holds the first argument and actions the third.
     * Mode 1 reads only target.
     */
    public MediaBroadcastReceiver(l_2 actions, u_2 target, v_2 callback) {
        this.mode = 1;
        this.callback = actions;
        this.target = target;
        this.actions = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                // A null intent, or an action not in the list (indexOf returns -1), is ignored.
                if (intent != null && ArraysKt.indexOf((String[])actions, intent.getAction()) >= 0) {
                    final p_2 holder = (p_2) target;
                    // Unregisters the receiver stored in the target's t field before dispatching,
                    // so it gets no further broadcasts.
                    LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver((MediaBroadcastReceiver)holder.t);
                    ((DispatchLambda) callback).invoke(intent);
                }
                break;
            default:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    final e_2 task = new e_2(5, this);
                    ((u_2) target).d(task);
                }
        }
    }

}
