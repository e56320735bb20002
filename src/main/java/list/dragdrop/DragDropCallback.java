/*
 * ItemTouchHelper callback for a DragDropSwipeRecyclerView. getMovementFlags builds each holder's
 * allowed drag and swipe directions from its two predicates and the orientation's values.
 * getSwipeThreshold scales one half by the item's size relative to the list. onChildDraw raises
 * the touched item above its siblings, moves it, and calls drawBehindItem to paint the area a
 * swipe uncovers. clearView undoes the elevation and translation and reports finished drags and
 * swipes, reading and clearing the two was- flags. The orientation must be set before movement
 * flags or a swipe threshold are asked for, or a NullPointerException is thrown.
 */
package list.dragdrop;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import renmero.items.Folder;

import app.page.FolderListFragment;
import app.page.LoadPinnedListTask;
import app.sqlite.bridge.DelegatingHolder;

import renmero.viewtree.g0_2;
import renmero.viewtree.o0_2;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import fi.c0_2;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import gallery.ui.list.b_2;
import gallery.ui.list.d_2;
import gallery.ui.list.h;
import gallery.ui.list.j_2;
import gallery.ui.list.k_2;

// 드래그 및 스와이프 이벤트를 처리하는 콜백
public final class DragDropCallback extends ItemTouchHelper.Callback {
    /**
     * clearView takes the adapter from this listener to find the item under a finished drag.
     */
    public final d_2 dragState;
    /**
     * drawBehindItem takes the adapter, its item list and its recycler view from this listener.
     */
    public final d_2 drawState;

    /**
     * Receives DRAG_FINISHED and SWIPE_FINISHED from clearView, one call per finished interaction.
     */
    public final d_2 eventListener;
    /**
     * Must be set before getMovementFlags or getSwipeThreshold runs with a live predicate or a
     * measured list, or they throw a NullPointerException.
     */
    public k_2 orientation;
    /**
     * May be null; getSwipeThreshold then cannot measure the list and falls back to 0.5.
     */
    public DragDropSwipeRecyclerView recyclerView;
    public final d_2 swipeState;
    /**
     * Read and cleared only in clearView, so each drag is reported once.
     */
    public boolean wasDragging;
    public boolean wasSwiping;

    /**
     * XORed with the orientation's b() value: a bit set in both is removed from the drag flags,
     * and a bit set only here is added.
     */
    public int dragFlags = 0;
    public int swipeFlags = 0;

    public DragDropCallback(d_2 dragState, d_2 swipeState, d_2 eventListener, d_2 drawState, DragDropSwipeRecyclerView recyclerView) {
        this.dragState = dragState;
        this.swipeState = swipeState;
        this.eventListener = eventListener;
        this.drawState = drawState;
        this.recyclerView = recyclerView;
    }

    public final void clearView(RecyclerView recyclerView2, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Same tag key that onChildDraw uses to store the item's elevation from before it was
        // raised.
        int item_touch_helper_previous_elevation = t4.c_2.item_touch_helper_previous_elevation;
        View view = viewHolder.itemView;
        Object tag = view.getTag(item_touch_helper_previous_elevation);
        // The tag holds a Float only if onChildDraw raised this item, so elevation is restored
        // only then. The tag is then cleared so the next interaction records a fresh value.
        if (tag instanceof Float) {
            WeakHashMap weakHashMap = o0_2.a;
            g0_2.l(view, ((Number) tag).floatValue());
        }
        view.setTag(item_touch_helper_previous_elevation, null);
        // Resets the finger offset so the recycled view is not drawn displaced.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (this.wasDragging) {
            // -1 means the holder is no longer bound to a position; the item lookup is skipped,
            // but DRAG_FINISHED is still sent below.
            int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
            this.wasDragging = false;
            d_2 dragStateListener = this.dragState;
            if (bindingAdapterPosition != -1) {
                h adapter = dragStateListener.a;
                Object item = adapter.e.get(bindingAdapterPosition);
                wa.a_2 dragListener = adapter.g;
                if (dragListener != null) {
                    DelegatingHolder holder = (DelegatingHolder) dragListener;
                    // The item is cast to Folder and the delegate to FolderListFragment, so any
                    // other type throws ClassCastException before the LoadPinnedListTask is
                    // started.
                    Intrinsics.checkNotNullParameter((Folder) item, "item");
                    FolderListFragment fragment = (FolderListFragment) holder.delegate;
                    c0_2.t(y0_2.f(fragment), null, null, new LoadPinnedListTask(null, fragment), 3);
                }
            }
            this.eventListener.a(DragSwipeEvent.DRAG_FINISHED, viewHolder);
        }
        // Checked separately from the drag flag, so one clearView can report both events, drag
        // first.
        if (this.wasSwiping) {
            this.wasSwiping = false;
            this.eventListener.a(DragSwipeEvent.SWIPE_FINISHED, viewHolder);
        }
    }

    public final int getMovementFlags(RecyclerView recyclerView2, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int swipe = 0;
        // Holders of any other type get 0, meaning they can be neither dragged nor swiped.
        if (!(viewHolder instanceof b_2)) {
            return 0;
        }
        b_2 holder = (b_2) viewHolder;
        Function0 function0 = holder.u;
        int drag = 0;
        // A null or false u predicate leaves drag at 0; the orientation is only consulted when the
        // predicate allows dragging.
        if (function0 != null && ((Boolean) function0.invoke()).booleanValue()) {
            k_2 listLayout = this.orientation;
            if (listLayout != null) {
                drag = listLayout.b() ^ this.dragFlags;
            } else {
                throw new NullPointerException("The orientation of the DragDropSwipeRecyclerView is not defined.");
            }
        }

        Function0 function02 = holder.w;
        // The w predicate gates swiping the same way, using the orientation's d() value XORed with
        // swipeFlags.
        if (function02 != null && ((Boolean) function02.invoke()).booleanValue()) {
            k_2 listLayout2 = this.orientation;
            if (listLayout2 != null) {
                swipe = this.swipeFlags ^ listLayout2.d();
            } else {
                throw new NullPointerException("The orientation of the DragDropSwipeRecyclerView is not defined.");
            }
        }
        // Same layout as makeMovementFlags(drag, swipe)
        return drag << 16 | (swipe | drag | swipe << 8);
    }

    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        float ratio;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        DragDropSwipeRecyclerView dragDropSwipeRecyclerView = this.recyclerView;
        // Both sizes are null only when recyclerView is null, which is the case that returns 0.5.
        Integer listWidth = dragDropSwipeRecyclerView != null ? dragDropSwipeRecyclerView.getMeasuredWidth() : null;
        DragDropSwipeRecyclerView dragDropSwipeRecyclerView2 = this.recyclerView;
        Integer listHeight = dragDropSwipeRecyclerView2 != null ? dragDropSwipeRecyclerView2.getMeasuredHeight() : null;
        int measuredWidth = viewHolder.itemView.getMeasuredWidth();
        int measuredHeight = viewHolder.itemView.getMeasuredHeight();
        if (listWidth == null || listHeight == null) {
            return 0.5f;
        }

        k_2 listLayout = this.orientation;
        if (listLayout == null) {
            throw new NullPointerException("The orientation of the DragDropSwipeRecyclerView is not defined.");
        }
        // The test needs every bit of RIGHT's value present in d(); if neither RIGHT nor LEFT
        // matches, swiping is treated as vertical and heights are used.
        if ((listLayout.d() & j_2.RIGHT.a()) == j_2.RIGHT.a()) {
            float itemWidth = measuredWidth;
            ratio = itemWidth / listWidth.intValue();
        } else {
            k_2 listLayout2 = this.orientation;
            if (listLayout2 == null) {
                throw new NullPointerException("The orientation of the DragDropSwipeRecyclerView is not defined.");
            }
            if ((listLayout2.d() & j_2.LEFT.a()) == j_2.LEFT.a()) {
                float itemWidth = measuredWidth;
                ratio = itemWidth / listWidth.intValue();
            } else {
                float itemHeight = measuredHeight;
                ratio = itemHeight / listHeight.intValue();
            }
        }
        // Half the item-to-list size ratio: a 540-wide item in a 1080-wide list with horizontal
        // swiping gives 0.5 × 0.5 = 0.25.
        return 0.5f * ratio;
    }

    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView2, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // Elevation is raised only while the finger is down; once released, the item keeps
        // whatever elevation it has until clearView.
        if (isCurrentlyActive) {
            int item_touch_helper_previous_elevation = t4.c_2.item_touch_helper_previous_elevation;
            // A null tag means this interaction has not raised the item yet. The original
            // elevation is therefore saved once, not overwritten on later frames by the raised
            // value.
            if (view.getTag(item_touch_helper_previous_elevation) == null) {
                // Raise the active item above all other children, remembering its old elevation
                WeakHashMap weakHashMap = o0_2.a;
                float elevation = g0_2.e(view);
                int childCount = recyclerView2.getChildCount();
                float maxElevation = 0.0f;
                // Takes the highest elevation among the other children, starting from 0. With
                // siblings at 0, 2 and 4, the item is set to 5.
                for (int index = 0; index < childCount; index++) {
                    View childAt = recyclerView2.getChildAt(index);
                    if (childAt != view) {
                        WeakHashMap weakHashMap2 = o0_2.a;
                        float elevation2 = g0_2.e(childAt);
                        if (elevation2 > maxElevation) {
                            maxElevation = elevation2;
                        }
                    }
                }
                g0_2.l(view, maxElevation + 1.0f);
                view.setTag(item_touch_helper_previous_elevation, Float.valueOf(elevation));
            }
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        // overCanvas is null here, so only the canvas branch of drawBehindItem can paint; dragging
        // paints nothing from this call.
        drawBehindItem(canvas, (Canvas) null, viewHolder, dX, dY, actionState);
    }

    public final void drawBehindItem(Canvas canvas, Canvas overCanvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState) {
        // 1 when the swipe goes right (horizontal lists) or up (vertical lists)
        int secondary = 1;
        // Action state 1 maps to SWIPING and 2 to DRAGGING, matching ItemTouchHelper's swipe and
        // drag states; any other state draws nothing.
        InteractionMode interactionMode = actionState != 1 ? actionState != 2 ? null : InteractionMode.DRAGGING : InteractionMode.SWIPING;
        if (interactionMode != null) {
            int dx = (int) dX;
            int dy = (int) dY;
            boolean horizontal = true;
            d_2 drawStateListener = this.drawState;
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            // The holder is cast unchecked, so a holder that is not a b_2 throws
            // ClassCastException.
            b_2 holder = (b_2) viewHolder;
            h adapter = drawStateListener.a;
            if (interactionMode != InteractionMode.SWIPING) {
                if (interactionMode != InteractionMode.DRAGGING) {
                    return;
                }
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    adapter.e.get(bindingAdapterPosition);
                }
                DragDropSwipeRecyclerView draggingRecyclerView = adapter.d;
                // Drag painting happens only when an over-canvas is supplied and the adapter has a
                // recycler view.
                if (draggingRecyclerView != null && overCanvas != null) {
                    h.y(adapter, draggingRecyclerView, overCanvas, holder, null, null, null, null, 248);
                }
                return;
            }
            int bindingAdapterPosition2 = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition2 != -1) {
                adapter.e.get(bindingAdapterPosition2);
            }

            DragDropSwipeRecyclerView dragDropSwipeRecyclerView = adapter.d;
            if (dragDropSwipeRecyclerView != null) {
                // The swipe counts as horizontal when the adapter orientation's d() value contains
                // all bits of RIGHT, or all bits of LEFT.
                if (!((adapter.z().d() & j_2.RIGHT.a()) == j_2.RIGHT.a()
                        || (adapter.z().d() & j_2.LEFT.a()) == j_2.LEFT.a())) {
                    horizontal = false;
                }
                // The primary direction is kept when the swipe is horizontal with dx ≤ 0, or
                // vertical with dy ≥ 0; a vertical dy of 0 therefore counts as primary.
                if ((!horizontal || dx <= 0) && (horizontal || dy >= 0)) {
                    secondary = 0;
                }
                View view = holder.itemView;
                // Bounds of the item where it is now drawn, including the finger offset.
                int left = view.getLeft() + ((int) view.getTranslationX());
                int top = view.getTop() + ((int) view.getTranslationY());
                int right = view.getRight() + ((int) view.getTranslationX());
                int bottom = view.getBottom() + ((int) view.getTranslationY());
                // Along the swipe axis the clip uses the untranslated bounds, which is the slot
                // the item leaves. Across that axis it follows the moved item: a horizontal swipe
                // clips from the view's own left to right, but between the translated top and
                // bottom.
                int clipLeft = horizontal ? view.getLeft() : left;
                int clipRight = horizontal ? view.getRight() : right;
                int clipTop = horizontal ? top : view.getTop();
                int clipBottom = horizontal ? bottom : view.getBottom();
                float alpha = 1.0f;
                if (dragDropSwipeRecyclerView.getReduceItemAlphaOnSwiping()) {
                    // Fades linearly with distance and is clamped to the range 0.1 to 1. Across a
                    // 1000-wide slot, dx 300 gives 0.8, dx 50 gives 1.05 and is clamped to 1, and
                    // dx 1000 gives exactly 0.1.
                    alpha = horizontal ? 1.1f - (((float) Math.abs(dx)) / ((float) (clipRight - clipLeft))) : 1.1f - (((float) Math.abs(dy)) / ((float) (clipBottom - clipTop)));
                    if (alpha < 0.1f) {
                        alpha = 0.1f;
                    }
                    if (alpha > 1.0f) {
                        alpha = 1.0f;
                    }
                    view.setAlpha(alpha);
                }
                // A real canvas gets the content drawn behind the item; otherwise the over-canvas
                // path below draws on top.
                if (canvas != null) {
                    canvas.save();
                    canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom);
                    View behindLayout = dragDropSwipeRecyclerView.getBehindSwipedItemLayout$drag_drop_swipe_recyclerview_release();
                    View behindSecondaryLayout = dragDropSwipeRecyclerView.getBehindSwipedItemSecondaryLayout$drag_drop_swipe_recyclerview_release();
                    // The secondary layout is used only for a secondary-direction swipe and only
                    // if it exists; otherwise the primary layout is used, which may itself be
                    // null.
                    View behindView = (secondary == 0 || behindSecondaryLayout == null) ? behindLayout : behindSecondaryLayout;
                    if (behindView != null) {
                        int width = clipRight - clipLeft;
                        int height = clipBottom - clipTop;
                        if (behindView.getMeasuredWidth() != width || behindView.getMeasuredHeight() != height) {
                            // 1073741824 is MeasureSpec.EXACTLY. The view is remeasured only when
                            // the clip size changed, then laid out over the clip rect.
                            behindView.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
                        }
                        behindView.layout(clipLeft, clipTop, clipRight, clipBottom);
                        canvas.save();
                        canvas.translate((float) clipLeft, (float) clipTop);
                        behindView.draw(canvas);
                    } else {
                        Integer backgroundColor;
                        // A secondary-direction swipe uses the secondary color when it is non-null
                        // and non-zero; a zero secondary color falls back to the primary color.
                        if (secondary != 0 && dragDropSwipeRecyclerView.getBehindSwipedItemBackgroundSecondaryColor() != null) {
                            Integer secondaryColor = dragDropSwipeRecyclerView.getBehindSwipedItemBackgroundSecondaryColor();
                            if (secondaryColor == null || secondaryColor.intValue() != 0) {
                                backgroundColor = dragDropSwipeRecyclerView.getBehindSwipedItemBackgroundSecondaryColor();
                            } else {
                                backgroundColor = dragDropSwipeRecyclerView.getBehindSwipedItemBackgroundColor();
                            }
                        } else {
                            backgroundColor = dragDropSwipeRecyclerView.getBehindSwipedItemBackgroundColor();
                        }
                        // A null or zero color paints no background, leaving only the icon if
                        // there is one.
                        if (backgroundColor != null && backgroundColor.intValue() != 0) {
                            canvas.drawColor(backgroundColor.intValue());
                        }
                        Drawable iconDrawable = (secondary == 0 || dragDropSwipeRecyclerView.getBehindSwipedItemIconSecondaryDrawable$drag_drop_swipe_recyclerview_release() == null) ? dragDropSwipeRecyclerView.getBehindSwipedItemIconDrawable$drag_drop_swipe_recyclerview_release() : dragDropSwipeRecyclerView.getBehindSwipedItemIconSecondaryDrawable$drag_drop_swipe_recyclerview_release();
                        if (iconDrawable != null) {
                            int intrinsicWidth = iconDrawable.getIntrinsicWidth();
                            int intrinsicHeight = iconDrawable.getIntrinsicHeight();
                            // By default the icon is centred in the uncovered rect; integer
                            // division rounds odd sizes down.
                            int centerX = ((clipRight - clipLeft) / 2) + clipLeft;
                            int centerY = ((clipBottom - clipTop) / 2) + clipTop;
                            int halfWidth = intrinsicWidth / 2;
                            int halfHeight = intrinsicHeight / 2;
                            // When not centred, the icon sits one margin in from an edge. A
                            // horizontal secondary swipe puts it near the left, a horizontal
                            // primary swipe near the right, a vertical secondary swipe near the
                            // bottom, and a vertical primary swipe near the top. With clipLeft 0,
                            // margin 16 and a 48-wide icon, centerX is 40, so the icon spans 16 to
                            // 64.
                            if (!dragDropSwipeRecyclerView.getBehindSwipedItemCenterIcon()) {
                                int behindSwipedItemIconMargin = (int) dragDropSwipeRecyclerView.getBehindSwipedItemIconMargin();
                                if (horizontal && secondary != 0) {
                                    centerX = clipLeft + behindSwipedItemIconMargin + halfWidth;
                                } else if (horizontal && secondary == 0) {
                                    centerX = (clipRight - behindSwipedItemIconMargin) - halfWidth;
                                } else if (!horizontal && secondary != 0) {
                                    centerY = (clipBottom - behindSwipedItemIconMargin) - halfHeight;
                                } else if (!horizontal && secondary == 0) {
                                    centerY = clipTop + behindSwipedItemIconMargin + halfHeight;
                                }
                            }
                            int iconLeft = centerX - halfWidth;
                            int iconTop = centerY - halfHeight;
                            iconDrawable.setBounds(iconLeft, iconTop, intrinsicWidth + iconLeft, intrinsicHeight + iconTop);
                            iconDrawable.draw(canvas);
                        }
                    }
                    canvas.restore();
                } else if (overCanvas != null) {
                    // On the over-canvas path the adapter draws over the item's translated bounds
                    // with the computed alpha. Grid orientations skip the second draw over the
                    // clip rect.
                    adapter.x(dragDropSwipeRecyclerView, overCanvas, holder, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), alpha);
                    if (adapter.z() != k_2.GRID_LIST_WITH_HORIZONTAL_SWIPING && adapter.z() != k_2.GRID_LIST_WITH_VERTICAL_SWIPING) {
                        h.y(adapter, dragDropSwipeRecyclerView, overCanvas, holder, Integer.valueOf(clipLeft), Integer.valueOf(clipTop), Integer.valueOf(clipRight), Integer.valueOf(clipBottom), 128);
                    }
                }
            }
        }
    }
}
