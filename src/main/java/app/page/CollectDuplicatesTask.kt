/*
 * Collects the duplicate store's running flag, passing each boolean to an emitter built around the
 * fragment.
 */
package app.page

internal suspend fun collectDuplicatesTask(viewModel: ClusterPageFragment) {
    viewModel.duplicateStore.isRunningState.collect(BooleanEventEmitter(viewModel))
}
