/*
 * A bottom dialog lets the user pick a visibility state from a seven-entry vertical picker and
 * save it. initMvvmData fills the picker and sets the starting row from the user's stored distance
 * and invisibility state. The picker's selection callback keeps selectPosition current, and the
 * confirm button turns that index into a UserSettingRequest for the view model. The dialog closes
 * when the view model reports a successful "api/updateUserSetting" result, or when the close icon
 * is tapped. initMvvmData must run before confirm is usable, because it sets the initial
 * selectPosition.
 */
package com.belnetec.week8.logic.user.userstate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentSetUserstateBinding;
import com.belnetec.week8.logic.user.userstate.adapter.PickAdapter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SetUserStateBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentSetUserstateBinding, Week8ViewModel> {

    /**
     * Copy of stateLabels that backs the adapter and supplies the list size used in the picker's
     * modulo arithmetic.
     */
    private List<String> stateLabelList;
    /**
     * Index into stateLabels of the row currently chosen; read by the confirm handler.
     */
    private int selectPosition;

    /**
     * Order matters: index 0 is invisible, 1 is online, and 2–6 hide the user within 2, 5, 8, 10
     * and 20 km. The confirm handler and initMvvmData both rely on these indexes.
     */
    public final static String[] stateLabels = {"隐身", "在线", "附近 2KM不可见", "附近 5KM不可见", "附近 8KM不可见", "附近 10KM不可见", "附近 20KM不可见"};

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_set_userstate);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst lets only the first tap in each 1000 ms window through, so repeated taps
        // cannot dismiss twice.
        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        //点击确定按钮
        RxView.clicks(mBinding.btnConfirm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        UserSettingRequest userSettingRequest = new UserSettingRequest();
                        // Index 0 sets invisible with distance "0", and 1 sets visible with "0".
                        // Indexes 2–6 set visible with the distance in metres; for example, index
                        // 3 sends "5000". Any index outside 0–6 sends the request with neither
                        // field set.
                        if (selectPosition == 0) {
                            userSettingRequest.setInsbStatus(true);
                            userSettingRequest.setOutDistance("0");
                        } else if (selectPosition == 1) {
                            userSettingRequest.setInsbStatus(false);
                            userSettingRequest.setOutDistance("0");
                        } else if (selectPosition == 2) {
                            userSettingRequest.setInsbStatus(false);
                            userSettingRequest.setOutDistance("2000");
                        } else if (selectPosition == 3) {
                            userSettingRequest.setInsbStatus(false);
                            userSettingRequest.setOutDistance("5000");
                        } else if (selectPosition == 4) {
                            userSettingRequest.setInsbStatus(false);
                            userSettingRequest.setOutDistance("8000");
                        } else if (selectPosition == 5) {
                            userSettingRequest.setInsbStatus(false);
                            userSettingRequest.setOutDistance("10000");
                        } else if (selectPosition == 6) {
                            userSettingRequest.setInsbStatus(false);
                            userSettingRequest.setOutDistance("20000");
                        }

                        // The dialog is not closed here; it closes only when the result arrives
                        // through dataWarpLiveData in initViewObservable.
                        mViewModel.updateUserSetting(userSettingRequest, null, true);

                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        stateLabelList = new ArrayList<>();
        stateLabelList.addAll(Arrays.asList(stateLabels));
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), mBinding.picRecycler, RecyclerView.VERTICAL, false, 5, 1f, true, 3);
        pickerLayoutManager.setCycle(false);
        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position, int onCycle) {
                // The modulo folds a position back into a label index; for example, position 9
                // with 7 labels gives 2.
                selectPosition = position % stateLabelList.size();
                // If the position falls outside the block for the current cycle, for example 7–13
                // when onCycle is 1, the picker is asked to scroll back into that block.
                if (position < onCycle * stateLabelList.size() || position >= (onCycle + 1) * stateLabelList.size()) {
                    pickerLayoutManager.scrollToPositionForCycle(position, stateLabelList.size(), onCycle);
                }
            }

            @Override
            public void onScrollMidView(View view, boolean isMidView) {
                // The row in the middle is shown in black text and all other rows in grey.
                if (isMidView) {
                    ((TextView) view.findViewById(R.id.tv_user_state)).setTextColor(ResourceWrap.getColor(getContext(), R.color.text_color_black));
                } else {
                    ((TextView) view.findViewById(R.id.tv_user_state)).setTextColor(ResourceWrap.getColor("#A3A3A3"));
                }
            }
        });
        // The bg view becomes the centre band, which PickRecycleView.onDraw places over the middle
        // row.
        mBinding.picRecycler.setCenterView(mBinding.bg);
        PickAdapter pickAdapter = new PickAdapter(stateLabelList);
        pickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                // A tap only scrolls the list; selectPosition changes only through the
                // selected-view callback.
                pickerLayoutManager.scrollToPosition(position);
            }
        });
        mBinding.picRecycler.setAdapter(pickAdapter);

        UserDetailInfo userInfo = mViewModel.getSelfInfo();
        int selecPosition = 0;
        // The stored distance is treated as metres.
        int distance = NumberUtil.parseInt(userInfo.getOutDistance());
        if (distance > 0) {
            // Integer division maps metres to km, so 2500 becomes 2 and selects row 2. A value
            // such as 3000 gives 3, matches no branch, and leaves the row at 0.
            int dis = distance / 1000;
            if (dis == 2) {
                // 附近 2KM不可见
                selecPosition = 2;
            } else if (dis == 5) {
                // 附近 5KM不可见
                selecPosition = 3;
            } else if (dis == 8) {
                // 附近 8KM不可见
                selecPosition = 4;
            } else if (dis == 10) {
                // 附近 10KM不可见
                selecPosition = 5;
            } else if (dis == 20) {
                // 附近 20KM不可见
                selecPosition = 6;
            }
        } else {
            // With no positive distance, invisibility state 1 selects the invisible row and any
            // other value selects online.
            if (userInfo.getInvisibilityState() == 1) {
                //隐身
                selecPosition = 0;
            } else {
                //在线
                selecPosition = 1;

            }
        }
        // The field is set directly so that confirming without scrolling sends the current state
        // back.
        this.selectPosition = selecPosition;
        pickerLayoutManager.scrollToPosition(selecPosition);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results from other requests on the shared LiveData are ignored.
                if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                    UserSettingRequest settingRequest = (UserSettingRequest) dataWrap.getExaData();
                    // On failure the dialog stays open, so the user can try again.
                    if (dataWrap.isSuccess()) {
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

}
