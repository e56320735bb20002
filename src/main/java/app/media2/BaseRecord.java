/*
 * Base for records with a settable dateValue and a kind fixed at construction.
 */
package app.media2;

public abstract class BaseRecord {
    public long dateValue;
    public final int kind;

    public BaseRecord(int kind) {
        this.kind = kind;
    }
}
