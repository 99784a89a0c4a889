/*
 * Supplies the rows of a wheel-style picker of user states, each showing a label and an icon
 * picked by matching the label against SetUserStateBottomDialogFragment.stateLabels. When the
 * attached RecyclerView uses a PickerLayoutManager with cycling on, the reported count is the list
 * plus mCycleNum further copies of it. Binding maps every adapter position back into the list with
 * a modulo, so the same labels repeat down the wheel. Change animations are switched off when the
 * adapter is attached.
 */
package com.belnetec.week8.logic.user.userstate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUserstateWheelBinding;
import com.belnetec.week8.logic.user.userstate.PickerLayoutManager;
import com.belnetec.week8.logic.user.userstate.SetUserStateBottomDialogFragment;

import java.util.List;

public class PickAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemUserstateWheelBinding>> {

    // Number of extra copies of the list used when the picker cycles
    private int mCycleNum = 8;

    public PickAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected int getItemCount(List<? extends String> items) {
        if (items.isEmpty()) {
            return 0;
        }
        // The count depends on the layout manager, so getRecyclerView() must already be set when
        // this runs. For example, 3 labels with cycling on and mCycleNum 8 give 3 + 3 * 8 = 27
        // rows. With cycling off, or with any other layout manager, the count is 3.
        if (getRecyclerView().getLayoutManager() instanceof PickerLayoutManager) {
            if (((PickerLayoutManager) getRecyclerView().getLayoutManager()).getCycle()) {
                return items.size() + items.size() * mCycleNum;
            } else {
                return items.size();
            }
        }
        return items.size();
    }

    @Override
    protected MyDataBindingHolder<String, ItemUserstateWheelBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_userstate_wheel, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<String, ItemUserstateWheelBinding> holder, int position, String s) {
        List<String> data = getData();
        if (data.isEmpty()) {
            return;
        }
        // Positions beyond the list wrap around. With 3 labels, position 10 gives 10 % 3 = 1, the
        // second label.
        String item =data.get(position % data.size());
        ItemUserstateWheelBinding dataBinding = holder.getDataBinding();
        // The first state label gets the offline icon and the second the online icon. Any other
        // non-empty label gets the invisible icon.
        if (TextUtils.equals(SetUserStateBottomDialogFragment.stateLabels[0], item)){
            dataBinding.ivUserState.setImageResource(R.drawable.mine_userstate_offline);
        }else if (TextUtils.equals(SetUserStateBottomDialogFragment.stateLabels[1], item)){
            dataBinding.ivUserState.setImageResource(R.drawable.mine_userstate_online);
        }else if (!TextUtils.isEmpty(item)){
            dataBinding.ivUserState.setImageResource(R.drawable.mine_userstate_invisible);
        }
        dataBinding.tvUserState.setText(item);
    }


    public void setCycleNum(int cycleNum) {
        // Odd values are raised to the next even number, so 5 becomes 6 and 8 stays 8.
        if (cycleNum % 2 != 0) {
            cycleNum++;
        }
        this.mCycleNum = cycleNum;
    }

    public int getCycleNum(){
        return mCycleNum;
    }
}
