/*
 * Holds an int and two objects and serves as either a unit of work or a player listener event. The
 * constructor used decides the role. The ProgressReporter/DeliveryContext form re-schedules a
 * delivery, and the PositionInfo pair form reports a position change to a listener.
 */
package app.telemetry;

import delivery.DeliveryContext;

import mediautil.ListenerEvent;

import player.PlayerListener;
import player.PositionInfo;

import sync.CriticalWork;

public final class ActionTask implements CriticalWork, ListenerEvent {
    public final int index;
    public final Object owner;
    public final Object event;

    public ActionTask(int i, PositionInfo previous, PositionInfo current) {
        this.index = i;
        this.owner = previous;
        this.event = current;
    }

    /**
     * Valid only after the ProgressReporter constructor. It schedules the same delivery context
     * again with the attempt number one above the stored index, for example index 2 becomes
     * attempt 3.
     */
    @Override
    public final Object execute() {
        int i = this.index;
        ((ProgressReporter) this.owner).workScheduler.schedule((DeliveryContext) this.event, i + 1, false);
        return null;
    }

    /**
     * Valid only after the PositionInfo constructor, where owner holds the previous position and
     * event holds the current one.
     */
    @Override
    public final void invoke(Object object) {
        ((PlayerListener) object).onPositionChanged(this.index, (PositionInfo) this.owner, (PositionInfo) this.event);
    }

    public ActionTask(ProgressReporter owner, DeliveryContext mTaskBean, int recordId) {
        this.owner = owner;
        this.event = mTaskBean;
        this.index = recordId;
    }
}
