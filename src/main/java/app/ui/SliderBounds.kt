package app.ui

/** Upper bound for a slider value given as a whole number (margin and corner sizes in dp). */
fun Float.coerceAtMost(maximumValue: Int): Float = coerceAtMost(maximumValue.toFloat())

/** The views the list page maps to the viewer's shared element on return. */
val rotation.RotationState.sharedViews: java.util.ArrayList<android.view.View>
    get() = sharedElements
