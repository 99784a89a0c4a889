/*
 * A tree node for the help list: the constructor sets its children and title. The id is set
 * afterwards with setId and reads 0 until then.
 */
package com.belnetec.baselibrary.entity.help;

import com.belnetec.recyclerhelper.entity.BaseNode;
import java.util.List;

/**
 * A question of the help centre; its answer is a page found by id.
 */
public class HelpSecondNode extends BaseNode {
    private List<BaseNode> childNode;
    private String title;
    private int id;

    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HelpSecondNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }
}
