/*
 * Stand-in for the drag listener of DragDropSwipeRecyclerView (com.ernestoyaquello.dragdropswiperecyclerview,
 * see DragDropSwipeRecyclerView.java here): told when a dragged item moves from one position to
 * another and when it is dropped.
 */
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemDragListener<T> {
    void onItemDragged(int previousPosition, int newPosition, T item);

    void onItemDropped(int initialPosition, int finalPosition, T item);
}
