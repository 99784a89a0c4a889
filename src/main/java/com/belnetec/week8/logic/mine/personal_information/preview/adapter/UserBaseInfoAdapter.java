/*
 * Turns one other user's account into a short list of info rows (distance, city, gender with age,
 * profession, height/weight), each shown as one text item. setAppAccount stores the account and
 * builds a list of integer type codes in display order. onBindViewHolder later reads that same
 * stored account to fill each row by its code. Because binding reads the field rather than a
 * per-row copy, the account must be set through setAppAccount before rows bind, and each call
 * rebuilds the list.
 */
package com.belnetec.week8.logic.mine.personal_information.preview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemBaseUserInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 个人基本信息
 *
 */
public class UserBaseInfoAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<Integer, ItemBaseUserInfoBinding>> {

    /**
     * Account currently shown; while it is null every bind case skips its row.
     */
    private OtherUserInfo appAccount;

    /**
     * Row type codes used as the list items themselves; their numeric values do not set the
     * display order, which setAppAccount decides.
     */
    public static final  int INFO_TYPE_AGE = 0;         //年龄
    public static final  int INFO_TYPE_LOCATION = 1;    //位置
    public static final  int INFO_TYPE_DISTANCE = 2;    //距离
    public static final  int INFO_TYPE_PROFESSION = 3;  //职业
    public static final  int INFO_TYPE_WH = 4;          //身高体重

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations on the host RecyclerView are switched off once this adapter is
        // attached to it.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * Builds the rows in the order distance, location, age, profession, height/weight, keeping
     * only rows whose data exists; location and age are added for every non-null account.
     */
    public void setAppAccount(OtherUserInfo appAccount) {
        this.appAccount = appAccount;
        if(appAccount == null){
            // A null account builds no rows; null is passed to setList instead of an empty list.
            setList(null);
        }else {
            List<Integer> infoList = new ArrayList<>();
            // The distance row is kept only when the formatted distance text contains an "m", and
            // that same formatter output is what the row later displays.
            if(UserUtil.getDistance(appAccount.getDistance()).contains("m")){
                infoList.add(INFO_TYPE_DISTANCE);
            }
            infoList.add(INFO_TYPE_LOCATION);
            infoList.add(INFO_TYPE_AGE);

            // getUser() is read without a check, so a non-null account must carry a user object.
            if(!TextUtils.isEmpty(appAccount.getUser().getProfessional())) {
                infoList.add(INFO_TYPE_PROFESSION);
            }
            // The height/weight row depends on weight alone; height is formatted whatever its
            // value when the row binds.
            if(!TextUtils.isEmpty(appAccount.getUser().getWeight())) {
                infoList.add(INFO_TYPE_WH);
            }
            submitList(infoList);
        }
    }

    @Override
    protected MyDataBindingHolder<Integer, ItemBaseUserInfoBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<Integer, ItemBaseUserInfoBinding>(R.layout.item_base_user_info, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Integer, ItemBaseUserInfoBinding> holder, int position, @Nullable Integer item) {
        ItemBaseUserInfoBinding binding = holder.getDataBinding();
        // The Integer item is unboxed here, so every list entry must be non-null; a code outside
        // the five constants matches no case and leaves the recycled view unchanged.
        switch (item) {
            case INFO_TYPE_AGE:
                if(appAccount != null){
                    binding.ivIcon.setVisibility(View.GONE);

                    int appSex = appAccount.getGender();
                    // Gender code 2 gives the female character and any other code the male one,
                    // joined to the age with a middle dot, e.g. code 1 and an age text of 25 give
                    // 男·25.
                    String genderAndAge = String.format("%1$s·%2$s", appSex == 2 ? "女" : "男", UserUtil.getAge(appAccount.getUser().getAge()));
                    binding.tvInfo.setText(genderAndAge);
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#6D6D6D"));
                }
                break;
            case INFO_TYPE_LOCATION:
                if(appAccount != null){
                    binding.ivIcon.setVisibility(View.GONE);

                    binding.tvInfo.setText(UserUtil.getCity(appAccount.getUser().getCurrentCity()));

                    UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                    if(userDetailInfo != null && TextUtils.equals(userDetailInfo.getCurrentCity(), appAccount.getUser().getCurrentCity())){
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#6D6D6D"));
                    }else {
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#6D6D6D"));
                    }
                }
                break;
            case INFO_TYPE_DISTANCE:
                if(appAccount != null){
                    binding.ivIcon.setVisibility(View.GONE);

                    binding.tvInfo.setText(UserUtil.getDistance(appAccount.getDistance()));
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#F49408"));
                }
                break;
            case INFO_TYPE_PROFESSION:
                if(appAccount != null){
                    binding.ivIcon.setVisibility(View.GONE);

                    binding.tvInfo.setText(appAccount.getUser().getProfessional());
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#6D6D6D"));
                }
                break;
            case INFO_TYPE_WH:
                if(appAccount != null){
                    binding.ivIcon.setVisibility(View.GONE);

                    // Formatted height and weight are joined with a slash, height first.
                    binding.tvInfo.setText(String.format("%1$s/%2$s", UserUtil.getHeight(appAccount.getUser().getHeight()), UserUtil.getWeight(appAccount.getUser().getWeight())));
                    binding.tvInfo.setTextColor(ResourceWrap.getColor("#6D6D6D"));
                }
                break;
        }
    }

}
