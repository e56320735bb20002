/*
 * Stand-in for RasmView's RasmState (com.raedapps:rasmview, relocated under renmero.drawing;
 * JitPack only): the undo / redo history of a drawing. Each change of the drawing (a stroke, a
 * clear, a new background colour) first saves what it replaces; undo brings that back and redo
 * goes forward again. The drawing's context fills in how a state is saved and restored.
 */
package renmero.drawing.state;

import java.util.ArrayList;

public abstract class RasmState {
    private static final int MAX_STEPS = 30;

    private final ArrayList<Object> undoStack = new ArrayList<>();
    private final ArrayList<Object> redoStack = new ArrayList<>();

    /** A copy of the drawing as it is now. */
    protected abstract Object takeSnapshot();

    /** Puts a copy made by takeSnapshot() back. */
    protected abstract void restoreSnapshot(Object snapshot);

    /** To be called just before a change: saves the current drawing for undo. */
    protected final void recordChange() {
        undoStack.add(takeSnapshot());
        if (undoStack.size() > MAX_STEPS) {
            undoStack.remove(0);
        }
        redoStack.clear();
    }

    /** Forgets the history (a new drawing). */
    protected final void resetHistory() {
        undoStack.clear();
        redoStack.clear();
    }

    public boolean canCallUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canCallRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        if (undoStack.isEmpty()) {
            throw new IllegalStateException("Can't undo. Call rasmState.canCallUndo() before calling this method.");
        }
        redoStack.add(takeSnapshot());
        restoreSnapshot(undoStack.remove(undoStack.size() - 1));
    }

    public void redo() {
        if (redoStack.isEmpty()) {
            throw new IllegalStateException("Can't redo. Call rasmState.canCallRedo() before calling this method.");
        }
        undoStack.add(takeSnapshot());
        restoreSnapshot(redoStack.remove(redoStack.size() - 1));
    }
}
