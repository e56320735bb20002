/*
 * Adds nothing to Api30InsetsHelper; InsetsHelperProvider picks it from SDK 31 up.
 */
package app.media2;

public final class Api31InsetsHelper extends Api30InsetsHelper {
}
