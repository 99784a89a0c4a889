/*
 * Outer list of the help center. A first-level node is shown as a full-size nested RecyclerView
 * that lists the node's children through a HelpCenterAdapter. Each inner view gets its nested
 * adapter once and keeps reusing it, and every bind replaces that adapter's list through
 * submitList. A tap in the nested list either toggles a first-level node, sending the arrow
 * payload, or opens a help detail web page for a second-level node.
 */
package com.belnetec.week8.logic.helpcenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.baselibrary.entity.help.HelpSecondNode;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.logic.helpcenter.ui.HelpWebActivity;

public class HelpCenterRecyclerAdapter extends MyBaseQuickAdapter<BaseNode, MyQuickViewHolder> {


    @Override
    protected MyQuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type gets the same plain RecyclerView that fills its parent, with over-scroll
        // effects turned off. The inner adapter is attached later, when the row is bound.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyQuickViewHolder(recyclerView);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyQuickViewHolder holder, int position, @Nullable BaseNode baseNode) {
        // Nodes of other classes are skipped without touching the holder's view.
        if(baseNode instanceof HelpFirstNode){
            HelpFirstNode helpFirstNode = (HelpFirstNode) baseNode;
            RecyclerView recyclerView = (RecyclerView) holder.itemView;
            HelpCenterAdapter helpCenterAdapter = getHelpCenterAdapter(recyclerView);
            helpCenterAdapter.submitList(helpFirstNode.getChildNode());
        }
    }

    /**
     * Reuses the adapter already on this inner RecyclerView. The click listener and layout manager
     * are therefore installed once per view, even when the holder is rebound to a different node.
     */
    private HelpCenterAdapter getHelpCenterAdapter(RecyclerView recyclerView) {
        final HelpCenterAdapter helpCenterAdapter;
        if(recyclerView.getAdapter() instanceof HelpCenterAdapter){
            helpCenterAdapter = (HelpCenterAdapter) recyclerView.getAdapter();
        }else {
            helpCenterAdapter = new HelpCenterAdapter();

            helpCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseNode>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<BaseNode, ?> baseQuickAdapter, @NonNull View view, int position) {
                    BaseNode item = helpCenterAdapter.getItemFormPosition(position);
                    if(item instanceof HelpFirstNode){
                        // Toggles with EXPAND_COLLAPSE_PAYLOAD, so the row is rebound partially
                        // and its arrow animates instead of snapping.
                        helpCenterAdapter.expandOrCollapse(position, true, true, HelpCenterAdapter.EXPAND_COLLAPSE_PAYLOAD);
                    }else if(item instanceof HelpSecondNode){
                        HelpSecondNode helpSecondNode = (HelpSecondNode) item;
                        Bundle bundle = new Bundle();
                        // The node id goes in the bundle under the helpId key. The page URL is
                        // resolved from the getHelpDetail key.
                        bundle.putInt("helpId", helpSecondNode.getId());
                        MyWebViewActivity.startH5Activity(getContext(), HelpWebActivity.class, UrlUtil.getWholeUrl("getHelpDetail"), "帮助中心", null, bundle);
                    }
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(helpCenterAdapter);
        }
        return helpCenterAdapter;
    }
}
