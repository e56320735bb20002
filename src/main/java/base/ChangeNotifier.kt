package base

/**
 * Something that is told when the thing it shows has changed (DispatchLambda kind 20: after the
 * saved edit's file check, the file info refreshes).
 */
interface ChangeNotifier {
    fun notifyChanged()
}
