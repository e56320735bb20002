package app.media2

/** A screen that runs an action after a pause of its own length ([delayMillis] ms). */
interface MediaFragment {
    val delayMillis: Long
}
