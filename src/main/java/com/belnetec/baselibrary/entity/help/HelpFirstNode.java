/*
 * A top-level, expandable entry of a help list that holds a title, an icon, an optional help type
 * and its child nodes, and starts collapsed.
 */
package com.belnetec.baselibrary.entity.help;

import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;

import java.util.List;

public class HelpFirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private String title;

    private String helpType;

    private String icon;

    public HelpFirstNode(List<BaseNode> childNode, String title, String icon) {
        // The child list is kept by reference, so later changes the caller makes to it show
        // through getChildNode().
        this.childNode = childNode;
        this.title = title;
        this.icon = icon;
        setExpanded(false);
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Null until setHelpType is called, because the constructor does not set it.
     */
    public String getHelpType() {
        return helpType;
    }

    public void setHelpType(String helpType) {
        this.helpType = helpType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
