/*
 * Pairs a TreeItem with its id, a list of parent ids, a level and the expanded and selected flags
 * for the shown tree. copy builds a new instance with the same field values. equals and hashCode
 * cover all six fields, so changing isExpanded, nodeLevel or isSelected changes both.
 */
package treeview;

import android.support.v4.media.c_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


/**
 * A tree item together with its place and state in the shown tree.
 */
public final class NodeView {
    /** The corresponding tree node. */
    public final TreeItem data;
    public final String nodeId;
    public final List parentNodeIds;
    /** Whether this node is expanded. */
    public boolean isExpanded;
    /** The level of this node within the tree. */
    public int nodeLevel;
    /** Whether this node is selected. */
    public boolean isSelected;

    public NodeView(TreeItem data, String nodeId, List parentNodeIds, boolean isExpanded, int nodeLevel, boolean isSelected) {
        this.data = data;
        this.nodeId = nodeId;
        this.parentNodeIds = parentNodeIds;
        this.isExpanded = isExpanded;
        this.nodeLevel = nodeLevel;
        this.isSelected = isSelected;
    }

    /**
     * A shallow copy: data and the parentNodeIds list object are shared, so changes to that list
     * show in both views, while the three mutable fields can change independently.
     */
    public static NodeView copy(NodeView nodeView) {
        return new NodeView(nodeView.data, nodeView.nodeId, nodeView.parentNodeIds, nodeView.isExpanded, nodeView.nodeLevel, nodeView.isSelected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeView)) {
            return false;
        }

        NodeView nodeView = (NodeView) other;
        // Intrinsics.areEqual is null-safe, so a null field equals a null field in the other view.
        if(!Intrinsics.areEqual(this.data, nodeView.data)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nodeId, nodeView.nodeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.parentNodeIds, nodeView.parentNodeIds)) {
            return false;
        }
        if(this.isExpanded != nodeView.isExpanded) {
            return false;
        }
        if(this.nodeLevel != nodeView.nodeLevel) {
            return false;
        }
        return this.isSelected == nodeView.isSelected;
    }

    /**
     * The hash reads mutable fields, so toggling a flag on a view already held in a hash-based set
     * or map changes its bucket.
     */
    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in the order equals tests them. data and
        // parentNodeIds must be non-null here because their hashCode is called directly.
        return Boolean.hashCode(this.isSelected) + (((Boolean.hashCode(this.isExpanded) + ((this.parentNodeIds.hashCode() + c_2.c(this.data.hashCode() * 31, 31, this.nodeId)) * 31)) * 31 + Integer.hashCode(this.nodeLevel)) * 31);
    }

    @Override
    public String toString() {
        return "NodeView(data=" + data + ", nodeId=" + nodeId + ", parentNodeIds=" + parentNodeIds + ", isExpanded=" + isExpanded + ", nodeLevel=" + nodeLevel + ", isSelected=" + isSelected + ")";
    }
}
