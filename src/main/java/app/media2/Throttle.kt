package app.media2

/** Lets an action run at most once per [intervalMs]; the caller stores when it last ran. */
class Throttle(@JvmField val intervalMs: Long) {
    @JvmField var lastRunMs: Long = 0L
}
