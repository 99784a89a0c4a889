/*
 * Turns a tree of nodes into the flat row list of a multi-type adapter and keeps the two in step
 * when a node opens or closes. expandOrCollapse takes the node at a row and flattens its visible
 * subtree with flatten. It then inserts or removes exactly that many rows right below the node, so
 * the open flags of nested nodes must not change between an open and the close that follows.
 */
package com.belnetec.recyclerhelper.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A multi-type adapter over a tree of nodes: an expanded {@link BaseExpandNode} has its children
 * as the rows right below it.
 */
public abstract class BaseNodeAdapter<VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<BaseNode, VH> {

    /**
     * Opens a closed node (its children, and theirs where open, come in below it) or closes an open
     * one (those rows go). Other rows are left alone.
     *
     * @param animate       rows come and go one by one; otherwise the whole list is redrawn
     * @param notify        the node's own row is refreshed, with parentPayload
     * @param parentPayload payload of that refresh
     */
    public void expandOrCollapse(int position, boolean animate, boolean notify, Object parentPayload) {
        BaseNode node = getItemFormPosition(position);
        if (!(node instanceof BaseExpandNode)) {
            return;
        }
        BaseExpandNode expandNode = (BaseExpandNode) node;
        // This is computed before the flag flips: flatten reads only the children's own flags, so
        // one count serves both for removing on close and for inserting on open.
        List<BaseNode> rows = flatten(expandNode.getChildNode());
        if (expandNode.isExpanded()) {
            expandNode.setExpanded(false);
            for (int i = 0; i < rows.size(); i++) {
                // Removing at position + 1 each time works through the rows below the node,
                // because each removal moves the next row up. If an open child has two children,
                // rows holds three entries and three rows are removed.
                removeAt(position + 1);
            }
        } else {
            expandNode.setExpanded(true);
            // A node with no children only has its flag flipped.
            if (!rows.isEmpty()) {
                addAll(position + 1, rows);
            }
        }
        if (!animate) {
            notifyDataSetChanged();
        }
        if (notify) {
            notifyItemChanged(position, parentPayload);
        }
    }

    /**
     * The rows the nodes stand for: each node, then the rows of its children while it is open.
     */
    private static List<BaseNode> flatten(List<BaseNode> nodes) {
        List<BaseNode> rows = new ArrayList<>();
        if (nodes == null) {
            return rows;
        }
        for (BaseNode node : nodes) {
            rows.add(node);
            // Plain nodes always show their children, but an expandable node shows them only while
            // open. So a closed grandchild adds its own row and none of its descendants.
            if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
                rows.addAll(flatten(node.getChildNode()));
            }
        }
        return rows;
    }
}
