package renmero.simplemobiles;

/**
 * Reported to crash reporting when hiding or unhiding a file or folder goes wrong (the folder is
 * already hidden, the SAF write fails); it carries only the message.
 */
public final class HideFileException extends Exception {
    public HideFileException(String message) {
        super(message);
    }
}
