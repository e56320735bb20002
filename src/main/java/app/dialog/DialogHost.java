package app.dialog;

/**
 * The activity that hosts the app.dialog confirmation dialogs (MediaBaseActivity). A dialog keeps
 * its attached context under this type and casts it to MediaBaseActivity to reload the media.
 */
public interface DialogHost {
}
