/*
 * Stand-in for DragDropSwipeRecyclerView (com.ernestoyaquello.dragdropswiperecyclerview:
 * drag-drop-swipe-recyclerview), which no registry here serves. The folder and collection pages
 * inflate it from a layout and use it as a RecyclerView, setting its list orientation and whether
 * a long press starts a drag. This one is a plain RecyclerView that keeps both settings; the
 * library's own drag-and-swipe adapter is not stood in for, as no caller uses it (the project's
 * copy of the library's touch callback is list.dragdrop.DragDropCallback).
 */
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DragDropSwipeRecyclerView extends RecyclerView {

    /** How the list is laid out and in which directions its items may be dragged or swiped. */
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING,
        VERTICAL_LIST_WITH_UNCONSTRAINED_DRAGGING,
        HORIZONTAL_LIST_WITH_HORIZONTAL_DRAGGING,
        HORIZONTAL_LIST_WITH_UNCONSTRAINED_DRAGGING,
        GRID_LIST_WITH_HORIZONTAL_SWIPING,
        GRID_LIST_WITH_VERTICAL_SWIPING
    }

    private ListOrientation orientation;
    private boolean longPressToStartDragging;

    public DragDropSwipeRecyclerView(Context context) {
        this(context, null);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean getLongPressToStartDragging() {
        return longPressToStartDragging;
    }

    public void setLongPressToStartDragging(boolean value) {
        longPressToStartDragging = value;
    }

    private com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener<?> dragListener;

    /** The listener told of item drags; this stand-in starts no drag itself. */
    public com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener<?> getDragListener() {
        return dragListener;
    }

    public void setDragListener(com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener<?> listener) {
        dragListener = listener;
    }
}
