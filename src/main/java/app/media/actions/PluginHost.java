package app.media.actions;

/**
 * The activity that the selection plugins (SelectionMenuPresenter, ActionModeHost,
 * SearchBarController) are attached to.
 */
public interface PluginHost {
    /**
     * The number of items on the current page; the selection subtitle shows it as "count / total"
     * when it is positive.
     */
    int getDefaultTab();
}
