/*
 * Holds one organization in the picker tree, with a fixed parent link, a child list filled in once
 * the level loads, and a checked mark set by the picker.
 */
package com.ys7.enterprise.linking.ui.widget.tree;

import com.ys7.enterprise.http.response.app.OrganizationBean;

import java.util.List;

/** An organization in the picker's tree: its children are null until loaded. */
public class TreeNode {
    private final OrganizationBean data;
    /**
     * Null for the top node.
     */
    private final TreeNode parent;
    /**
     * An empty list means the level was loaded and has no children.
     */
    private List<TreeNode> children;
    private boolean checked;

    public TreeNode(OrganizationBean data, TreeNode parent) {
        this.data = data;
        this.parent = parent;
    }

    public OrganizationBean getData() {
        return data;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
