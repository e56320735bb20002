/*
 * Drawing modes the draw screen can select; DrawToolSwitchMap keys switch cases on their ordinals.
 */
package app.edit;

public enum DrawTool {
    Arrow,
    Pen,
    Pencil,
    Marker,
    Eraser;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
