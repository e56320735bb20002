package treeview;

import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * Orders the directories of one tree level by name, ignoring case.
 */
public final class FileNodeNameComparator implements Comparator<FileNode> {
    @Override
    public int compare(FileNode first, FileNode second) {
        return StringsKt.compareTo(first.name, second.name, true);
    }
}
