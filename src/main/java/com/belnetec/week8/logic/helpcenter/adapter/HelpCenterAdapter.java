/*
 * Renders one level of the help center as an expandable list of nodes. The view-type listener
 * sends HelpFirstNode to type 1 (a title and a rotating arrow), HelpSecondNode to type 2 (a title
 * only) and any other node to type 0 (a spacer layout). A full bind of a type-1 row sets the arrow
 * angle without animation. A partial rebind that carries EXPAND_COLLAPSE_PAYLOAD animates the
 * arrow to its new angle. A type -1 holder wraps a new, empty RecyclerView.
 */
package com.belnetec.week8.logic.helpcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.baselibrary.entity.help.HelpSecondNode;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.BaseNodeAdapter;
import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.SpaceProvider;
import com.belnetec.week8.databinding.ItemHelpFirstBinding;
import com.belnetec.week8.databinding.ItemHelpSecondBinding;

import java.util.List;

public class HelpCenterAdapter extends BaseNodeAdapter<MyDataBindingHolder<BaseNode, ? extends ViewDataBinding>> {
    /**
     * Payload for partial rebinds that means only a first-level row's arrow needs refreshing.
     * HelpCenterRecyclerAdapter passes it to expandOrCollapse.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    public HelpCenterAdapter() {

        addItemType(-1, new MultiItemAdapterListener<BaseNode, HelpCenterHolder>() {
            @Override
            public HelpCenterHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // The holder's view is a fresh RecyclerView with no adapter or layout manager, and
                // onBind adds nothing beyond the default.
                RecyclerView helpAdapterRecyclerView = new RecyclerView(context);
                return new HelpCenterHolder(helpAdapterRecyclerView);
            }

            @Override
            public void onBind(@NonNull HelpCenterHolder holder, int position, BaseNode item) {
                super.onBind(holder, position, item);

            }
        });

        addItemType(0, new MultiItemAdapterListener<BaseNode, SpaceProvider>() {

            @NonNull
            @Override
            public SpaceProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Type 0 rows only inflate the spacer layout and need no binding.
                return new SpaceProvider<BaseNode>(R.layout.item_space, parent);
            }
        });

        addItemType(1, new MultiItemAdapterListener<BaseNode, FirstViewHolder>() {

            @NonNull
            @Override
            public FirstViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new FirstViewHolder(R.layout.item_help_first, parent);
            }

            @Override
            public void onBind(@NonNull FirstViewHolder holder, int position, BaseNode item) {
                super.onBind(holder, position, item);
                // Both instanceof checks guard the casts. A binding from another layout, or a node
                // of another class, leaves the title untouched, but the arrow is still set.
                if (holder.getDataBinding() instanceof ItemHelpFirstBinding) {
                    ItemHelpFirstBinding itemHelpFirstBinding = (ItemHelpFirstBinding) holder.getDataBinding();
                    if (item instanceof HelpFirstNode) {
                        HelpFirstNode helpFirstNode = (HelpFirstNode) item;
                        itemHelpFirstBinding.tvHelpTitle.setText(helpFirstNode.getTitle());
                    }
                }
                // On a full bind the arrow snaps to its final angle, so a recycled row takes the
                // angle of its own node.
                setArrowSpin(holder, item, false);
            }

            @Override
            public void onBind(@NonNull FirstViewHolder holder, int position, @NonNull BaseNode item, @NonNull List<?> payloads) {
                super.onBind(holder, position, item, payloads);
                // Only an Integer payload equal to EXPAND_COLLAPSE_PAYLOAD starts the animated
                // turn; other payloads are ignored here. A duplicate payload in the list starts
                // the animation again on the same view.
                for (Object payload : payloads){
                    if(payload instanceof Integer){
                        Integer integer = (Integer) payload;
                        if(integer == EXPAND_COLLAPSE_PAYLOAD){
                            //刷新箭头
                            setArrowSpin(holder, item, true);
                        }
                    }
                }
            }
        });

        addItemType(2, new MultiItemAdapterListener<BaseNode, SecondViewHolder>() {

            @NonNull
            @Override
            public SecondViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new SecondViewHolder(R.layout.item_help_second, parent);
            }

            @Override
            public void onBind(@NonNull SecondViewHolder holder, int position, BaseNode item) {
                super.onBind(holder, position, item);
                if (holder.getDataBinding() instanceof ItemHelpSecondBinding) {
                    ItemHelpSecondBinding itemHelpSecondBinding = (ItemHelpSecondBinding) holder.getDataBinding();
                    if (item instanceof HelpSecondNode) {
                        HelpSecondNode helpSecondNode = (HelpSecondNode) item;
                        itemHelpSecondBinding.tvHelpTitle.setText(helpSecondNode.getTitle());
                    }
                }
            }
        });

        //实现数据根据类型显示不同的item布局
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseNode>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseNode> list) {
                // Example: a list of [HelpFirstNode, HelpSecondNode, some other node] gives types
                // 1, 2 and 0.
                BaseNode baseNode = list.get(position);
                int itemType = 0;
                if (baseNode instanceof HelpFirstNode) {
                    itemType = 1;
                } else if (baseNode instanceof HelpSecondNode) {
                    itemType = 2;
                }
                return itemType;
            }
        });

    }

    /**
     * Sets the arrow by expand state: 0 degrees when expanded and 90 when collapsed. The turn is
     * animated over 200 ms with deceleration, or set directly when isAnimate is false. It returns
     * early when the layout has no arr view. data must be a BaseExpandNode; type-1 rows pass their
     * HelpFirstNode here.
     */
    private void setArrowSpin(MyQuickViewHolder holder, BaseNode data, boolean isAnimate) {
        Object imageView = holder.getView(R.id.arr);
        if(imageView == null){
            return;
        }
        ImageView arrowView = (ImageView) imageView;
        BaseExpandNode baseExpandNode = (BaseExpandNode) data;
        if (baseExpandNode.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(arrowView)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0f)
                    .start();
            } else {
                arrowView.setRotation(0);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(arrowView)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(90f)
                    .start();
            } else {
                arrowView.setRotation(90);
            }
        }
    }




    /**
     * Minimal holder around any view, used for type -1 rows.
     */
    private static class HelpCenterHolder extends MyDataBindingHolder<BaseNode, ViewDataBinding> {
        public HelpCenterHolder(@NonNull View view) {
            super(view);
        }
    }
}
