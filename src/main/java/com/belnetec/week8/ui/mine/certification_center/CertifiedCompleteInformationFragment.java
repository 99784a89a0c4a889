/*
 * Runs the certification step where the user fills in the rest of their own profile: signature,
 * nickname, age, height and weight, resident city, profession and self-chosen tags. The fragment
 * keeps the account returned by the view model in memory. Each picker choice or event-bus message
 * edits that object, sends only the changed field through updateUserInfo, and then repaints the
 * screen from the object with setUserInfo. Two paths decide whether the next-step button is
 * enabled: a combined stream over six text views, and checkAnble, which runs when the tag list
 * changes. A successful audit result moves the flow on with stepNext.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.callback.ITag;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Profession;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.FragmentCertifiedCompleteInformationBinding;
import com.belnetec.week8.entity.PickerViewData;
import com.belnetec.week8.entity.UpdateUserInfo;
import com.belnetec.week8.im.message.EditRemarkActivity;
import com.belnetec.week8.ui.mine.AboutMeActivity;
import com.belnetec.week8.ui.mine.SelfLabelBottomDialogFragment;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.belnetec.week8.widget.FilterPicker;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertifiedCompleteInformationFragment extends BaseCertificationFragment<FragmentCertifiedCompleteInformationBinding, CertificationViewModel> {
    /**
     * The user's own account, edited in place by picker callbacks and event-bus observers;
     * setUserInfo always renders from this object, so a field must be set here first or a later
     * repaint loses it.
     */
    private AppAccount appAccount;
    //1、成功，-1、失败，0初始化
    private int professionalState = 0;
    /**
     * Full label list with selection flags, as loaded from the server or returned by the label
     * dialog; it is passed back into the dialog on each open.
     */
    private List<ITag> showLabels;
    /**
     * Shows only the selected labels; its item count is what the enable checks treat as "has
     * tags".
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Built in initMvvmData; the click handlers below read it only when a click arrives, so it
     * must exist by then.
     */
    private FilterPicker filterPicker;

    /**
     * The step is assigned straight to the inherited field instead of through a fragment arguments
     * bundle.
     */
    public static CertifiedCompleteInformationFragment newInstance(int step) {
        CertifiedCompleteInformationFragment fragment = new CertifiedCompleteInformationFragment();
        fragment.step = step;
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one screen, not two; every clickable row below uses the same guard.
        RxView.clicks(binding.rlAboutMe)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putString("sign", binding.tvSign.getText().toString());
                        startActivity(AboutMeActivity.class, bundle);
                    }
                });
        // Shows the placeholder button and arrow only while the signature is empty, and hides them
        // once text is present.
        RxTextView.textChanges(binding.tvSign).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence sequence) throws Exception {
                if (sequence.length() == 0) {
                    binding.btSign.setVisibility(View.VISIBLE);
                    binding.arrSign.setVisibility(View.VISIBLE);
                } else {
                    binding.btSign.setVisibility(View.GONE);
                    binding.arrSign.setVisibility(View.GONE);
                }
            }
        });
        // Enabling of this button is controlled elsewhere; a click only asks for the audit, and
        // the step advances in the dataWarpLiveData observer when the result succeeds.
        RxView.clicks(binding.btLastStep)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.auditUserInfo();
                    }
                });
        // Sends the whole account plus type 1 to the edit screen; the new name comes back through
        // the edit_nickname event.
        RxView.clicks(binding.tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(EditRemarkActivity.DATA, appAccount);
                        bundle.putInt(EditRemarkActivity.TYPE, 1);
                        startActivity(EditRemarkActivity.class, bundle);
                    }
                });
        // Reuses the displayed "HEIGHTcm/WEIGHTkg" text to preselect the picker.
        RxView.clicks(binding.tvHeightWeight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // For example, "170cm/60kg" splits into "170cm" and "60kg"; any text that
                        // does not give exactly two parts, including empty text, passes nulls
                        // instead.
                        String[] split = binding.arr3.getText().toString().split("/");
                        if (split.length == 2) {
                            String height = split[0];
                            String weight = split[1];
                            filterPicker.showHeightWeight(height, weight);
                        } else {
                            filterPicker.showHeightWeight(null, null);
                        }
                    }
                });
        RxView.clicks(binding.tvAge)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        filterPicker.showAge(binding.age.getText().toString());
                    }
                });
        RxView.clicks(binding.tvResidentCity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        filterPicker.showCity("", binding.arr4.getText().toString());
                    }
                });
        // If the earlier profession fetch failed, a click refetches, and the success branch of the
        // observer then opens the picker itself.
        RxView.clicks(binding.tvProfession)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (professionalState == -1) {
                            viewModel.getProfessionalList();
                        } else {
                            filterPicker.showProfession(binding.arr5.getText().toString());
                        }
                    }
                });
        // Opens the label sheet with the current full list; the result replaces showLabels rather
        // than merging into it.
        RxView.clicks(binding.rlMyTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SelfLabelBottomDialogFragment selfLabelBottomDialogFragment = new SelfLabelBottomDialogFragment();
                        selfLabelBottomDialogFragment.setShowLabels(showLabels);
                        selfLabelBottomDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                            @Override
                            public void onMsg(DialogInterface dialog, List<ITag> msg) {
                                showLabels = msg;
                                List<ITag> selects = new ArrayList<>();
                                for (ITag iTag : showLabels) {
                                    if (iTag.isSelect()) {
                                        selects.add(iTag);
                                    }
                                }
                                flowCommonAdapter.setList(selects);
                                // Label changes are not one of the combined text streams, so the
                                // button state and tag placeholders must be refreshed here by
                                // hand.
                                checkAnble();
                            }
                        });
                        selfLabelBottomDialogFragment.show(getParentFragmentManager(), "selfLabelBottomDialogFragment");
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Must run before anything that reads appAccount, since the picker callbacks and
        // setUserInfo use it without null checks.
        appAccount = viewModel.getSelfInfo();
        // For gender 1 the button reads "submit" instead of its layout text.
        if (appAccount.getGender() == 1) {
            binding.btLastStep.setText("提交");
        }
        // One picker object serves all four fields; ages go up to 55, and the city picker is
        // configured with two flags whose meaning lives in FilterPicker.
        filterPicker = new FilterPicker.Builder()
                .maxAge(55)
                .showAge(true)
                .showCity(true, true)
                .showHeightWeight(true)
                .showProfession(true)
                .build(getContext());
        // Each callback below repeats the same sequence: update the account, send a one-field
        // update without waiting for its result, repaint, then open the next empty picker.
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int r_options1, int r_options2, List<PickerViewData> data) {
                // The second-column index is stored as the age text, so an index of 28 becomes
                // "28".
                appAccount.setAge("" + r_options2);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setAge(appAccount.getAge());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int r_options1, String r_options1Item, int r_options2, String r_options2Item) {
                // Only the second-level city name is kept; the first level is ignored.
                appAccount.setRsdCity(r_options2Item);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setRsdCity(appAccount.getRsdCity());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                showPicker();
            }
        });
        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int r_options2, int r_options3, String r_options2Item, String r_options3Item) {
                // The last two characters, the unit, are cut off, so "170cm" becomes "170" and
                // "60kg" becomes "60"; setUserInfo adds the units back when displaying.
                appAccount.setHeight(r_options2Item.substring(0, r_options2Item.length() - 2));
                appAccount.setWeight(r_options3Item.substring(0, r_options3Item.length() - 2));
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setHeight(appAccount.getHeight());
                updateUserInfo.setWeight(appAccount.getWeight());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                showPicker();
            }
        });
        filterPicker.setOnProfessionSelectListener(new FilterPicker.OnProfessionSelectListener() {
            @Override
            public void onProfessionSelect(int page, String choseItem, List<IPickerViewData> professionResults) {
                appAccount.setProfessional(choseItem);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setProfessional(appAccount.getProfessional());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                showPicker();
            }
        });
        // Fills the views before any server data arrives, which also gives the combined text
        // streams their first values.
        setUserInfo();
        // Both loads answer through dataWarpLiveData, told apart by tag.
        viewModel.getProfessionalList();
        viewModel.getShowLabelList();
        // Rows wrap, so tags flow onto new lines instead of scrolling sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recycler.setLayoutManager(flexboxLayoutManager);
        // Selected chips get a zero border width, while normal chips get 0.5dp converted to
        // pixels.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(4, 4, 5, 5)
                .contentPadding(19, 19, 5, 5)
                .textNormalColor(Color.parseColor("#ffaaaab7"))
                .textSelectColor(Color.parseColor("#ff31363e"))
                .normalColor(ContextCompat.getColor(getContext(), R.color.white))
                .selectColor(Color.parseColor("#9DE7F8"))
                .bordNormalColor(Color.parseColor("#AAAAB7"))
                .bordNormalWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .bordSelectWidth(DensityUtil.dip2px(getContext(), 0f))
                .deleteVisibility(false)
                .selectAble(true)
                .build();
        binding.recycler.setAdapter(flowCommonAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both event-bus observers are tied to this fragment's lifecycle and receive values posted
        // by the edit screens.
        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                appAccount.setSign(s);
                setUserInfo();
            }
        });
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The account is updated as well, so a later setUserInfo call keeps the new name.
                appAccount.setNickName(s);
                binding.nickname.setText(s);
            }
        });
        // combineLatest emits only after every one of the six sources has emitted once, then again
        // on each later change. RxTextView emits the current text on subscription, so a first
        // result arrives right away. The nickname is not among the six fields.
        Observable.combineLatest(RxTextView.textChanges(binding.tvSign),
                RxTextView.textChanges(binding.gender),
                RxTextView.textChanges(binding.age),
                RxTextView.textChanges(binding.arr3),
                RxTextView.textChanges(binding.arr4),
                RxTextView.textChanges(binding.arr5), new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence name, CharSequence sex, CharSequence age, CharSequence heightWeightText, CharSequence cityText, CharSequence professionText) throws Exception {
                        boolean sign = !TextUtils.isEmpty(name);
                        boolean gender = !TextUtils.isEmpty(sex);
                        boolean ageBool = !TextUtils.isEmpty(age);
                        boolean heightWeight = !TextUtils.isEmpty(heightWeightText);
                        boolean city = !TextUtils.isEmpty(cityText);
                        boolean profession = !TextUtils.isEmpty(professionText);
                        boolean tag;
                        // The tag count is read from the adapter when an emission happens; it does
                        // not trigger one.
                        if (flowCommonAdapter.getData().size() == 0) {
                            tag = false;
                        } else {
                            tag = true;
                        }
                        return sign && gender && ageBool && heightWeight && city && profession && tag;
                    }
                })
                .subscribe(new HttpRxObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        binding.btLastStep.setEnabled(result);
                    }
                });

        // A single LiveData carries the results of several requests, each marked with its API path
        // as a tag.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap datawrap) {
                // Sets professionalState to -1 on failure. On success it builds the picker, and if
                // a click had been waiting on a retry it opens the picker straight away; otherwise
                // it marks the state as loaded.
                if ("api/getProfessionalList".equals(datawrap.getTag())) {
                    if (datawrap.isSuccess()) {
                        List<Profession> professions = (List<Profession>) datawrap.getData();
                        List<IPickerViewData> professionResults = new ArrayList<>();
                        for (int index = 0; index < professions.size(); index++) {
                            // The list index becomes the picker item id and the profession name
                            // its label, so the item order follows the server list.
                            PickerViewData data = new PickerViewData(index, professions.get(index).getProfessional());
                            professionResults.add(data);
                        }
                        // Must run before any showProfession call, because the profession picker
                        // view is created only here.
                        filterPicker.createProfessionPickerView(getContext(), professionResults);
                        if (professionalState == -1) {
                            filterPicker.showProfession(binding.arr5.getText().toString());
                        } else {
                            professionalState = 1;
                        }
                    } else {
                        professionalState = -1;
                    }
                } else if ("api/getShowLabelList".equals(datawrap.getTag())) {
                    if (datawrap.isSuccess()) {
                        // The unchecked cast assumes the view model sends a list of ITag for this
                        // tag.
                        showLabels = (List<ITag>) datawrap.getData();
                        List<ITag> selects = new ArrayList<>();
                        for (ITag iTag : showLabels) {
                            if (iTag.isSelect()) {
                                selects.add(iTag);
                            }
                        }
                        flowCommonAdapter.setList(selects);
                        checkAnble();
                    }
                } else if ("api/updateUserInfo".equals(datawrap.getTag())) {
                    // nothing to do after a user info update
                } else if ("api/auditUserInfo".equals(datawrap.getTag())) {
                    // A failed audit leaves the user on this step with no change to the screen.
                    if (datawrap.isSuccess()) {
                        stepNext();
                    }
                }
            }
        });
    }

    /**
     * Renders appAccount into the views. For height, city and profession, an empty value shows
     * that field's placeholder. A non-empty value hides the placeholder and writes the text that
     * the enable checks and showPicker read back.
     */
    private void setUserInfo() {
        // A null or empty signature is shown as an empty string, so the placeholder logic in the
        // text-change handler applies.
        binding.tvSign.setText(TextUtils.isEmpty(appAccount.getSign()) ? "" : appAccount.getSign());
        binding.nickname.setText(appAccount.getNickName());
        // Any gender value other than 2, including 0, is shown as male.
        binding.gender.setText(appAccount.getGender() == 2 ? "女" : "男");
        binding.age.setText(appAccount.getAge());
        // Only height decides whether the height-weight placeholder shows; weight is formatted
        // next to it with no check of its own.
        if (TextUtils.isEmpty(appAccount.getHeight())) {
            binding.heightWeight.setVisibility(View.VISIBLE);
        } else {
            binding.heightWeight.setVisibility(View.GONE);
            binding.arr3.setText(String.format("%scm/%skg", appAccount.getHeight(), appAccount.getWeight()));
        }
        if (TextUtils.isEmpty(appAccount.getRsdCity())) {
            binding.residentCity.setVisibility(View.VISIBLE);
        } else {
            binding.residentCity.setVisibility(View.GONE);
            binding.arr4.setText(appAccount.getRsdCity());
        }
        if (TextUtils.isEmpty(appAccount.getProfessional())) {
            binding.profession.setVisibility(View.VISIBLE);
        } else {
            binding.profession.setVisibility(View.GONE);
            binding.arr5.setText(appAccount.getProfessional());
        }
    }

    /**
     * Enables the next-step button only when signature, gender, age, height-weight, city and
     * profession texts are all non-empty and at least one tag is selected. It returns the same
     * result and toggles the tag placeholders.
     */
    private boolean checkAnble() {
        boolean allInput = true;
        boolean tagFlag = true;
        // An empty adapter counts as missing input, just like an empty text field.
        if (flowCommonAdapter.getData().size() == 0) {
            tagFlag = false;
        }
        if (TextUtils.isEmpty(binding.tvSign.getText()) || TextUtils.isEmpty(binding.gender.getText()) || TextUtils.isEmpty(binding.age.getText())
                || TextUtils.isEmpty(binding.arr3.getText()) || TextUtils.isEmpty(binding.arr5.getText()) || TextUtils.isEmpty(binding.arr4.getText())
                || !tagFlag) {
            allInput = false;
            binding.btLastStep.setEnabled(false);
        } else {
            binding.btLastStep.setEnabled(true);
        }
        // The tag hint and its arrow appear only while no tag is selected.
        binding.tag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        binding.arr6.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        return allInput;
    }

    /**
     * Opens the next unfilled picker after a choice, in the fixed order height-weight, then city,
     * then profession; when all three are filled nothing opens.
     */
    private void showPicker() {
        // For example, after an age is picked while height-weight is still empty, the
        // height-weight picker opens; once that is set, the following choice leads on to the city
        // picker.
        if (TextUtils.isEmpty(binding.arr3.getText().toString())) {
            filterPicker.showHeightWeight(null, null);
        } else if (TextUtils.isEmpty(binding.arr4.getText().toString())) {
            filterPicker.showCity("", binding.arr4.getText().toString());
        } else if (TextUtils.isEmpty(binding.arr5.getText().toString())) {
            filterPicker.showProfession(binding.arr5.getText().toString());
        }
    }

    /**
     * Supplies the layout that the base class inflates into the data-binding object used
     * throughout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certified_complete_information;
    }
}
