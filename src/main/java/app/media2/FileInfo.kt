package app.media2

import base.ChangeNotifier

/**
 * What shows a saved file's details; told to refresh once the file behind it has been checked on
 * storage (SwitchedLambda kind 10 hands it to DispatchLambda kind 20).
 */
fun interface FileInfo : ChangeNotifier
