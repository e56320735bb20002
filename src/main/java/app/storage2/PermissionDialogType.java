package app.storage2;

/**
 * Which write-permission dialog to show before asking for a document tree: an SD card (SAF) or
 * a USB drive (OTG).
 */
public enum PermissionDialogType {
    SAF,
    OTG
}
