/*
 * Item provider for view type 1 of a multi-type adapter that draws the signed-in user's VIP card.
 * The card's icon, headline, gradient colours, button text and subtitle all come from the user
 * model's VIP status: 1 is active, 0 is not joined, and any other value is treated as expired.
 * Tapping the resume button checks permission through the activity's view model and then opens the
 * VIP dialog. Tapping the card opens MemberCentreActivity.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.entity.GroupItem;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.week8.ui.mine.MemberCentreActivity;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class VipProvider extends BaseItemProvider<GroupItem> {

    public VipProvider() {
        super();
        addChildClickViewIds(R.id.rl_resume_vip);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupItem data) {
        // Assumes a signed-in user model exists, since its VIP status is read without a null
        // check.
        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
        int vipStatus = appAccount.getVipStatus();
        // Only status -1 gets the expired icon; every other value, including 0, shows the big VIP
        // icon.
        holder.setImageResource(R.id.iv_vip, vipStatus == -1? R.drawable.ic_vip_expired : R.drawable.ic_big_vip);
        holder.setText(R.id.tv_vip_expired, vipStatus == 1 ? "你是尊贵的VIP会员":vipStatus==0? "现在加入会员": "会员已过期");
        TextView textView = holder.getView(R.id.tv_vip_expired);
        // Active users get a two-colour gradient, while the other two states use one colour at
        // both ends.
        String front = vipStatus == 1 ? "#FEE6C8":vipStatus==0? "#FFDDBA": "#EEEEEE";
        String end = vipStatus == 1 ? "#FAC591":vipStatus==0? "#FFDDBA": "#EEEEEE";
        MyTextUtils.setGradientText(textView, front, end);

        holder.setText(R.id.tv_resume_vip, vipStatus == 1 ? "立即续费":vipStatus==0?"立即开通":"恢复特权");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // The expiry time is held in seconds. Multiplying by 1000L turns it into the milliseconds
        // SimpleDateFormat expects and keeps the product in long arithmetic.
        String expireTime = sdf.format(appAccount.getVipExpireTime() * 1000L);

        // The expiry date appears only for active members; everyone else sees the join prompt.
        holder.setText(R.id.tv_light_up_members, vipStatus == 1 ? String.format("%s到期", expireTime) : "点亮会员标志，享受尊贵特权！");
        // Status -1 dims the subtitle to white at 0x99 alpha, about 60% opacity.
        holder.setTextColor(R.id.tv_light_up_members,Color.parseColor(vipStatus == -1 ? "#99ffffff":"#ffffffff"));
    }


    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, GroupItem data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.rl_resume_vip) {
            Activity activity = ContextUtil.getActivity(context);
            if(activity instanceof BaseWeek8Activity){
                // The dialog is skipped when checkPermission(false) fails; contexts that are not a
                // BaseWeek8Activity skip the check entirely.
                if(!((BaseWeek8Activity<?, Week8ViewModel>)activity).getViewModel().checkPermission(false)){
                    return;
                }
            }
            int vipStatus = ProfileManager.getInstance().getUserModel().getVipStatus();
            if (vipStatus == 1) {
                // getContext() is cast to AppCompatActivity, so the provider must be hosted by one
                // for the dialog to open.
                VipPromptActivateDialogFragment.showVipDialog(0,((AppCompatActivity)getContext()).getSupportFragmentManager());
            }else {
                VipPromptActivateDialogFragment.showVipDialog(0,((AppCompatActivity)getContext()).getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, GroupItem data, int position) {
        super.onClick(helper, view, data, position);
        // A tap anywhere on the card itself, outside the child button, opens the member centre.
        Intent intent = new Intent(context, MemberCentreActivity.class);
        ActivityCompat.startActivity(getContext(), intent, null);
    }


    @Override
    public int getItemViewType() {
        // This type number links GroupItem rows to this provider and must differ from those of the
        // other providers in the same adapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip;
    }

}
