package androidx.appcompat.widget;

/**
 * A folder deletion request, filled in by DeleteFolderDialog: {@link #a} whether the folder is
 * hidden, {@link #b} whether to delete permanently, {@link #c} the MediaBaseActivity and {@link #d}
 * the folder path.
 */
public final class v2_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;
}
