/*
 * Holds the suspended state of PrefsImporter.importPrefs across suspensions: its iterators,
 * editors, index and last result.
 */
package app.backup;

import android.content.SharedPreferences;

import java.util.Iterator;

import app.gallery.ui4.MediaBaseActivity;

public final class PrefsMigrationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediaBaseActivity activity;
    public Iterator iterator;
    public Iterator secondIterator;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor secondEditor;
    public int index;
    public Object result;
    public int label;

    public PrefsMigrationContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before importPrefs is re-entered with null arguments and
        // this object, so that this call can be told apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return PrefsImporter.importPrefs(null, null, this);
    }
}
