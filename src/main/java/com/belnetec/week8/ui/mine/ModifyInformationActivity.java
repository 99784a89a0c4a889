/*
 * Lets the signed-in user edit their own profile: sign, nickname, age, height and weight, resident
 * city, profession, display tags, and a photo grid whose position 0 holds the avatar. Clicks open
 * other screens, a tag dialog or FilterPicker dialogs. Each picker choice is written into the
 * cached appAccount, sent to Week8ViewModel as a partial UpdateUserInfo, redrawn by setUserInfo,
 * and then showPicker opens the picker for the next empty field. Server replies come back through
 * viewModel.dataWarpLiveData (branched on an API tag), updateAvatarData and LiveEventBus events,
 * and are applied to the label list and the photo adapter. The handlers and observers depend on
 * appAccount, filterPicker, flowCommonAdapter and uploadImageAdapter, which initMvvmData creates.
 */
package com.belnetec.week8.ui.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.db.callback.ITag;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Profession;
import com.belnetec.db.entity.UserResource;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityModifyInformationBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.PickerViewData;
import com.belnetec.week8.entity.UpdateUserInfo;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.im.message.EditRemarkActivity;
import com.belnetec.week8.listener.DragListener;
import com.belnetec.week8.ui.UserInfoPreviewActivity;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.ui.mine.certification_center.CertifiedUploadImageAdapter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.belnetec.week8.widget.FilterPicker;
import com.belnetec.week8.widget.FullyGridLayoutManager;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ModifyInformationActivity extends BaseWeek8Activity<ActivityModifyInformationBinding, Week8ViewModel> {

    /**
     * Shows only the tags from showLabels whose isSelect() is true. Its item count decides whether
     * the empty-tag prompt views (tag and arr6) are visible.
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Local copy of the user's own account, taken from viewModel.getSelfInfo(). Picker callbacks
     * change it first, and setUserInfo then redraws every text field from it.
     */
    private AppAccount appAccount;
    /**
     * Dialog helper for the age, city, height/weight and profession choices. It is built in
     * initMvvmData, and its profession view is rebuilt each time the profession list arrives.
     */
    private FilterPicker filterPicker;
    /**
     * Full tag list, including unselected tags, so the tag dialog can offer every choice. The
     * dialog's result replaces it.
     */
    private List<ITag> showLabels;
    /**
     * Profession list load state: 0 before any reply, 1 after a successful load with no click
     * waiting, -1 after a failed load. While it is -1, a click on the profession row requests the
     * list again and the reply handler opens the picker.
     */
    private int professionalState = 0;
    /**
     * Adapter position where the current drag began. It is -1 until the first drag and is compared
     * with the end position to decide whether a new order must be sent.
     */
    private int mDragPosition = -1;
    /**
     * Set to true on long press and cleared on the first drawn frame of a drag, so the enlarge
     * animation in onChildDraw runs once per drag.
     */
    private boolean needScaleBig = true;
    /**
     * Set to true by long press and by getAnimationDuration and cleared with needScaleBig.
     * onChildDraw runs its second scale animation only while it is set.
     */
    private boolean needScaleSmall = true;
    /**
     * Set in getAnimationDuration and cleared in resetState; nothing in this class reads it.
     */
    private boolean isUpward;
    /**
     * Created and attached to the photo grid only inside setDragListener.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Receives dragState and deleteState calls from the touch callback. Each call site checks it
     * for null first, except inside onChildDraw, which returns early when it is null.
     */
    private DragListener mDragListener;
    /**
     * Photo grid adapter. Position 0 holds the avatar. Item view type 0 is an empty slot: it
     * offers only "add", and a deleted photo becomes type 0. Any other type holds a photo.
     */
    private CertifiedUploadImageAdapter uploadImageAdapter;
    /**
     * Grid position of the cell the user last acted on. It is set before each avatar, replace or
     * delete request, so the reply handlers know which cell to update or swap.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding. Every binding.* reference in this class reads
        // the views created here.
        setContentViewDataBinding(R.layout.activity_modify_information);
    }

    @Override
    public void initBindView() {
        // The base class wiring runs first; the handlers below only attach listeners to the bound
        // views.
        super.initBindView();

        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // cannot open two screens. Every click stream below uses the same window.
        RxView.clicks(binding.rlAboutMe)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        // The current sign text is passed so the next screen can prefill it. The
                        // edited value returns through the "sign_change" event observed in
                        // initViewObservable.
                        bundle.putString("sign", binding.tvSign.getText().toString());
                        startActivity(AboutMeActivity.class, bundle);
                    }
                });

        // textChanges emits the current text as soon as it is subscribed and then emits on every
        // change. The sign prompt button and arrow show only while the sign is empty, so the
        // prompts are correct from the first frame.
        RxTextView.textChanges(binding.tvSign)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (charSequence.length() == 0) {
                            binding.btSign.setVisibility(View.VISIBLE);
                            binding.arrSign.setVisibility(View.VISIBLE);
                        } else {
                            binding.btSign.setVisibility(View.GONE);
                            binding.arrSign.setVisibility(View.GONE);
                        }
                    }
                });

        RxView.clicks(binding.tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        // The whole serializable account is passed with TYPE 1. The new nickname
                        // comes back through the "edit_nickname" event.
                        bundle.putSerializable(EditRemarkActivity.DATA, appAccount);
                        bundle.putInt(EditRemarkActivity.TYPE, 1);
                        startActivity(EditRemarkActivity.class, bundle);
                    }
                });

        RxView.clicks(binding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(UserInfoPreviewActivity.class);
                    }
                });

        RxView.clicks(binding.tvHeightWeight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // arr3 is written by setUserInfo as "<h>cm/<w>kg", so "175cm/60kg" splits
                        // into "175cm" and "60kg", units included, and these preselect the picker.
                        // Empty text splits into a single empty element, and any text without
                        // exactly one slash takes the null, null branch, so the picker opens with
                        // no preselection.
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
                        // The displayed age text is passed as the picker's current value.
                        filterPicker.showAge(binding.age.getText().toString());
                    }
                });


        RxView.clicks(binding.tvResidentCity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Only the city name is shown on screen, so the province is passed empty
                        // and only the city can be preselected.
                        filterPicker.showCity("", binding.arr4.getText().toString());
                    }
                });

        RxView.clicks(binding.tvProfession)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // After a failed load the list is requested again instead of opening an
                        // empty picker. The "api/getProfessionalList" reply handler opens the
                        // picker once the list arrives.
                        if (professionalState == -1) {
                            viewModel.getProfessionalList();
                        } else {
                            filterPicker.showProfession(binding.arr5.getText().toString());
                        }
                    }
                });

        RxView.clicks(binding.tvEditTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A new dialog is built on each click and given the full tag list, not
                        // only the selected tags.
                        SelfLabelBottomDialogFragment dialogFragment = new SelfLabelBottomDialogFragment();
                        dialogFragment.setShowLabels(showLabels);
                        dialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                            @Override
                            public void onMsg(DialogInterface dialogInterface, List<ITag> iTags) {
                                // The dialog's list replaces showLabels, so the next dialog opens
                                // with these choices. Only the selected entries are copied into
                                // the chip list.
                                showLabels = iTags;
                                List<ITag> list = new ArrayList<>();
                                for (ITag iTag : showLabels) {
                                    if (iTag.isSelect()) {
                                        list.add(iTag);
                                    }
                                }
                                flowCommonAdapter.setList(list);
                                // The prompt views are visible only when no tag is selected. For
                                // example, three selected tags hide both views, and zero selected
                                // tags show both.
                                binding.tag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                                binding.arr6.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                            }
                        });
                        dialogFragment.show(getSupportFragmentManager(), "selfLabelBottomDialogFragment");
                    }
                });


        // The tag row opens the same dialog as the edit-tag button, and its result updates
        // showLabels and the chip list in the same way.
        RxView.clicks(binding.rlMyTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SelfLabelBottomDialogFragment dialogFragment = new SelfLabelBottomDialogFragment();
                        dialogFragment.setShowLabels(showLabels);
                        dialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                            @Override
                            public void onMsg(DialogInterface dialogInterface, List<ITag> iTags) {
                                // The dialog result replaces the stored tag list, and only the
                                // selected tags are put into the adapter.
                                showLabels = iTags;
                                List<ITag> list = new ArrayList<>();
                                for (ITag iTag : showLabels) {
                                    if (iTag.isSelect()) {
                                        list.add(iTag);
                                    }
                                }
                                flowCommonAdapter.setList(list);
                                if (!TextUtils.isEmpty(binding.gender.getText()) &&
                                        !TextUtils.isEmpty(binding.age.getText()) &&
                                        !TextUtils.isEmpty(binding.arr3.getText()) &&
                                        !TextUtils.isEmpty(binding.arr4.getText()) && TextUtils.isEmpty(binding.arr5.getText())) {

                                }
                                // The prompt views follow the adapter's item count: they show only
                                // when it is zero.
                                binding.tag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                                binding.arr6.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                            }
                        });
                        dialogFragment.show(getSupportFragmentManager(), "selfLabelBottomDialogFragment");
                    }
                });

    }

    @Override
    public void initMvvmData() {
        // Runs the base setup before any field below is created.
        super.initMvvmData();
        // Taken before the picker listeners are attached, because every picker callback writes
        // into this object.
        appAccount = viewModel.getSelfInfo();
        // Builds the photo grid with the avatar in position 0 before any resource list reply can
        // fill the other cells.
        initAvatarRecycler();
        // The picker is configured with a maximum age of 55 and with the age, city, height/weight
        // and profession choices turned on.
        filterPicker = new FilterPicker.Builder().maxAge(55).showAge(true).showCity(true, true).showHeightWeight(true).showProfession(true).build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int age1, int option1, List<PickerViewData> options) {
                // Stores the option index option1 as the age string, for example 25 becomes "25";
                // age1 is not used.
                appAccount.setAge(option1 + "");
                // Only the changed field is set, so the request carries a single value. Its result
                // is handled under "api/updateUserInfo".
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setAge(appAccount.getAge());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                // setUserInfo redraws the labels first, and then showPicker opens the picker for
                // the next empty field. This walks the user through every unfilled item one picker
                // after another.
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int proincePostion, String provincename, int cityPosition, String city) {
                // Only the city name is kept; the province name and both positions are not used.
                appAccount.setRsdCity(city);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setRsdCity(appAccount.getRsdCity());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                showPicker();
            }
        });

        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int heightpos, int weightpos, String height, String weight) {
                // Drops the last two characters to remove the unit: "175cm" becomes "175" and
                // "60kg" becomes "60". Each string must be at least two characters long, or
                // substring throws.
                appAccount.setHeight(height.substring(0, height.length() - 2));
                appAccount.setWeight(weight.substring(0, weight.length() - 2));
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
            public void onProfessionSelect(int pos, String profession, List<IPickerViewData> options) {
                // The chosen profession label is stored as is and sent alone in the update.
                appAccount.setProfessional(profession);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setProfessional(appAccount.getProfessional());
                viewModel.updateUserInfo(updateUserInfo, false);
                setUserInfo();
                showPicker();
            }
        });
        // Draws the cached account at once, before any network reply arrives.
        setUserInfo();

        // Result arrives on dataWarpLiveData under "api/getProfessionalList" and decides
        // professionalState.
        viewModel.getProfessionalList();

        // Result arrives under "api/getShowLabelList" and fills showLabels and the chip list.
        viewModel.getShowLabelList();

        // Result arrives under "api/getUserResourceList" and fills the photo grid after the head
        // cells.
        viewModel.getUserResource(false);

        // Flexbox laid out in rows with wrapping, so tag chips flow left to right and continue on
        // the next line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recycler.setLayoutManager(flexboxLayoutManager);

        // Chip styling: text size, paddings, normal and selected colors, and border widths
        // converted from dp to pixels. Delete icons are hidden and chips can be selected.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(4, 4, 5, 5)
                .contentPadding(19, 19, 5, 5)
                .textNormalColor(Color.parseColor("#ffaaaab7"))
                .textSelectColor(Color.parseColor("#ff31363e"))
                .normalColor(ContextCompat.getColor(this, R.color.white))
                .selectColor(Color.parseColor("#9DE7F8"))
                .bordNormalColor(Color.parseColor("#AAAAB7"))
                .bordNormalWidth(DensityUtil.dip2px(this, 0.5f))
                .bordSelectWidth(DensityUtil.dip2px(this, 0))
                .deleteVisibility(false)
                .selectAble(true).build();
        binding.recycler.setAdapter(flowCommonAdapter);
    }


    /**
     * Builds the photo grid adapter from the avatar, a three-column layout, drag handling and the
     * click menu. uploadImageAdapter is ready when this returns.
     */
    private void initAvatarRecycler(){
        // Reads the avatar from viewModel.getSelfInfo() directly, not from appAccount.
        String avatar = viewModel.getSelfInfo().getAvatar();
        PreviewMedia frontPreviewMedia = new PreviewMedia();
        // The head cell gets the same flags (self true, status 2, type 1) that the reply handlers
        // give a photo promoted to avatar. The menu uses these flags to choose its options.
        frontPreviewMedia.setSelf(true);
        frontPreviewMedia.setRealPersonStatus(2);
        frontPreviewMedia.setItemType(1);
        frontPreviewMedia.setRealPath(avatar);
        // The adapter starts with the avatar cell and receives the mode string "EDIT_INFO".
        uploadImageAdapter = new CertifiedUploadImageAdapter(frontPreviewMedia, "EDIT_INFO");
        // Three columns laid out vertically.
        FullyGridLayoutManager photoLayoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);

        binding.uploadPhotosRecycler.setLayoutManager(photoLayoutManager);
        // Records where a drag starts. When it ends at a different position, it sends the new
        // order of the photo ids to the server.
        OnItemDragListener mOnItemDragListener = new OnItemDragListener() {

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                // Saved so onItemDragEnd can tell whether the item actually moved.
                mDragPosition = position;
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.rgb(245, 245, 245);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder viewHolder1, int position) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int endColor = Color.rgb(245, 245, 245);
                // Dropping an item where it started sends nothing.
                if (mDragPosition != position) {
                    // The loop starts at 1 and stops before the last element, so the first and
                    // last entries of pics are not sent. For example, five pics give keys 1, 2 and
                    // 3 mapped to their ids.
                    List<PreviewMedia> pics = uploadImageAdapter.getPics(false);
                    Map<Integer, Integer> sortRecord = new HashMap<>();
                    for (int i = 1; i < pics.size() - 1; i++) {
                        PreviewMedia previewMedia = pics.get(i);
                        sortRecord.put(i, previewMedia.getId());
                    }
                    // The map goes from grid position to resource id.
                    viewModel.sortUserResource(sortRecord);
                }
            }
        };

        // Builds a bottom menu whose ids depend on the tapped cell. Empty cells (type 0) get 8.
        // The head cell at position 0 gets 4 and 9. Other photos get 4, 5 and 6 when they are self
        // with status 2, and 4, 10 and 6 otherwise. Each id is handled by the matching case in the
        // switch below.
        uploadImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
            // The view type tells an empty slot from a filled photo, and the position tells the
            // head cell from the rest.
            int itemViewType = uploadImageAdapter.getItemViewType(position);
            PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
            if (itemViewType == 0) {
                builder.addMenuIds(8);
            } else {
                if (position == 0) {
                    builder.addMenuIds(4, 9);
                } else {
                    if (previewMedia.isSelf() && previewMedia.getRealPersonStatus() == 2) {
                        builder.addMenuIds(4, 5, 6);
                    } else {
                        builder.addMenuIds(4, 10, 6);
                    }
                }
            }
            builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem item, int menuId) {
                            // The menu is closed first, so the gallery or preview opens over the
                            // screen and not over the dialog.
                            dialog.dismiss();
                            // The branch follows the chosen item's own id, cast to int.
                            switch ((int) item.getId()) {
                                case 4:
                                    // 查看图片
                                    List<LocalMedia> localMediaList = new ArrayList<>();
                                    LocalMedia localMedia = new LocalMedia();
                                    // The photo's path is wrapped in a one-item LocalMedia list
                                    // with a JPEG mime type so PictureSelector's external preview
                                    // can display it, starting at index 0.
                                    localMedia.setPath(previewMedia.getRealPath());
                                    localMedia.setMimeType("image/jpeg");
                                    localMediaList.add(localMedia);
                                    PictureSelector.create(ModifyInformationActivity.this)
                                            .themeStyle(R.style.picture_default_style)
                                            .isNotPreviewDownload(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, localMediaList);
                                    break;
                                case 8:
                                    // 添加图片
                                    PictureSelector.create(ModifyInformationActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)
                                            .maxSelectNum(uploadImageAdapter.getPreViewMaxSelect(position))
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // Only the first selected image is uploaded, using
                                                    // its compressed path. The empty id marks it as a
                                                    // new resource, so the reply fills this slot or the
                                                    // first empty one.
                                                    mPosition = position;
                                                    viewModel.addUserResource("", true, result.get(0).getCompressPath(), "", "photo", "normal");
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                    break;
                                case 9:
                                    // 更换头像
                                    PictureSelector.create(ModifyInformationActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)
                                            .maxSelectNum(1)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // The position is recorded before the result check.
                                                    // The compressed path goes to updateUserAvatar, and
                                                    // its reply on updateAvatarData refreshes the head
                                                    // cell.
                                                    mPosition = position;
                                                    if (result != null && result.size() > 0) {
                                                        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                                        LocalMedia media = result.get(0);
                                                        updateUserInfo.setAvatar(media.getCompressPath());
                                                        viewModel.updateUserAvatar(media.getCompressPath(), true);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                    break;
                                case 5:
                                    // 设为头像
                                    mPosition = position;
                                    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                    updateUserInfo.setAvatar(previewMedia.getRealPath());
                                    viewModel.updateUserAvatar(previewMedia.getRealPath(), true);
                                    break;
                                case 10:
                                    // 替换图片
                                    PictureSelector.create(ModifyInformationActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)
                                            .maxSelectNum(1)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    mPosition = position;
                                                    // The existing id is sent with the new image. The
                                                    // "api/addUserResource" handler looks cells up by id
                                                    // when the reply pair's second value is non-empty,
                                                    // and by path otherwise.
                                                    viewModel.addUserResource(previewMedia.getId() + "", true, result.get(0).getCompressPath(), "", "photo", "normal");
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                    break;
                                case 6:
                                    // 删除图片
                                    mPosition = position;
                                    // The delete reply returns this id, and that cell becomes an
                                    // empty type-0 slot in place, so the grid keeps its size.
                                    viewModel.delUserResource(previewMedia.getId() + "");
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager(), "BottomTipDialog");
        });

        // A long press starts a drag. It sets both scale flags again so onChildDraw plays the
        // enlarge step, and returns true to consume the press.
        uploadImageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                needScaleBig = true;
                needScaleSmall = true;
                return true;
            }
        });

        uploadImageAdapter.setOnSelectChangerListener(new CertifiedUploadImageAdapter.OnSelectChangerListener() {
            @Override
            public void onSelectChange(List<PreviewMedia> items) {
            }
        });

        // Swipe is turned off and drag is turned on, so cells can only be moved, never swiped
        // away.
        uploadImageAdapter.getDraggableModule().setSwipeEnabled(false);
        uploadImageAdapter.getDraggableModule().setDragEnabled(true);
        uploadImageAdapter.getDraggableModule().setOnItemDragListener(mOnItemDragListener);
        // Passes START and END as swipe move flags to the module's callback.
        uploadImageAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        // The adapter is attached last, after all listeners and the drag module are set up.
        binding.uploadPhotosRecycler.setAdapter(uploadImageAdapter);
    }

    @Override
    public void initViewObservable() {
        // Runs the base observers before adding the ones below.
        super.initViewObservable();
        // Sets only the nickname label from the event value; appAccount is not changed here.
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.nickname.setText(s);
            }
        });

        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The new sign is stored in appAccount first, so setUserInfo redraws the sign from
                // it.
                appAccount.setSign(s);
                setUserInfo();
            }
        });


        // combineLatest waits until each of the six text streams has emitted (textChanges emits at
        // once on subscribe) and then runs again on every change to any of them.
        Observable.combineLatest(RxTextView.textChanges(binding.tvSign), RxTextView.textChanges(binding.gender)
                , RxTextView.textChanges(binding.age), RxTextView.textChanges(binding.arr3), RxTextView.textChanges(binding.arr4), RxTextView.textChanges(binding.arr5), new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, CharSequence charSequence5, CharSequence charSequence6) throws Exception {
                // Shows the sign prompt button and arrow while the sign is empty and hides them
                // otherwise, the same rule as the tvSign text watcher.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.arrSign.setVisibility(View.VISIBLE);
                    binding.btSign.setVisibility(View.VISIBLE);
                } else {
                    binding.arrSign.setVisibility(View.GONE);
                    binding.btSign.setVisibility(View.GONE);
                }
                // Returns true only when the sign, gender, age, height/weight, city and profession
                // texts are all non-empty.
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) && !TextUtils.isEmpty(charSequence3) && !TextUtils.isEmpty(charSequence4) && !TextUtils.isEmpty(charSequence5) && !TextUtils.isEmpty(charSequence6)) {
                    return true;
                } else {
                    return false;
                }
            }
        }).subscribe(new HttpRxObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }
        });

        // Applies the result of updateUserAvatar. The extra data is the path that was sent.
        viewModel.updateAvatarData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> avatarDataWrap) {
                if (avatarDataWrap.isSuccess()) {
                    String exData = (String) avatarDataWrap.getExaData();
                    AppAccount appAccount = avatarDataWrap.getData();
                    // A match above 0 means the new avatar is an existing grid photo. That photo
                    // is marked self with status 2, the old head is marked non-self with status 1,
                    // and the two cells swap places. Any other result, including a match at 0,
                    // takes the else branch.
                    if (uploadImageAdapter.findPos(exData) > 0) {
                        PreviewMedia pos = uploadImageAdapter.getItem(mPosition);
                        pos.setSelf(true);
                        pos.setRealPersonStatus(2);
                        PreviewMedia head = uploadImageAdapter.getItem(0);
                        head.setSelf(false);
                        head.setRealPersonStatus(1);
                        // The swap depends on mPosition still holding the cell picked in the menu.
                        // It is set before each avatar request.
                        Collections.swap(uploadImageAdapter.getData(), 0, mPosition);
                        uploadImageAdapter.notifyItemChanged(0);
                        uploadImageAdapter.notifyItemChanged(mPosition);
                    } else {
                        // For a newly picked image, the head cell keeps its place and takes the
                        // server's avatar path from the returned account.
                        PreviewMedia head = uploadImageAdapter.getItem(0);
                        head.setSelf(true);
                        head.setRealPath(appAccount.getAvatar());
                        head.setRealPersonStatus(2);
                        uploadImageAdapter.notifyItemChanged(0);
                    }
                }
            }
        });

        // A single LiveData carries the results of many API calls; the tag string picks the branch
        // that handles each one.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap data) {
                if ("api/getProfessionalList".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        // Each profession is wrapped with its list index as the picker id, and the
                        // profession picker is rebuilt from the full list.
                        List<Profession> normalLabels = (List<Profession>) data.getData();
                        List<IPickerViewData> professions = new ArrayList<>();
                        for (int i = 0; i < normalLabels.size(); i++) {
                            professions.add(new PickerViewData(i, normalLabels.get(i).getProfessional()));
                        }
                        filterPicker.createProfessionPickerView(ModifyInformationActivity.this, professions);
                        // A click that arrived while the state was -1 is answered now by opening
                        // the picker with the current profession text.
                        if (professionalState == -1) {
                            filterPicker.showProfession(binding.arr5.getText().toString());
                        } else {
                            professionalState = 1;
                        }
                    } else {
                        // Marks the failure so the next click on the profession row requests the
                        // list again.
                        professionalState = -1;
                    }
                } else if ("api/getShowLabelList".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        // The full list is kept for the tag dialog, and only the selected entries
                        // are shown as chips.
                        showLabels = (List<ITag>) data.getData();
                        List<ITag> list = new ArrayList<>();
                        for (ITag iTag : showLabels) {
                            if (iTag.isSelect()) {
                                list.add(iTag);
                            }
                        }
                        flowCommonAdapter.setList(list);
                        // The empty-tag prompt views show only when no chip is selected.
                        binding.tag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        binding.arr6.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                    }
                } else if ("api/updateUserInfo".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        // The request object sent earlier is returned as extra data, so only
                        // updates that carried an avatar affect the grid.
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo)data.getExaData();
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            // Same swap rule as the avatar observer: a grid photo found above
                            // position 0 changes places with the head cell, and any other path is
                            // written into the head cell.
                            if (uploadImageAdapter.findPos(updateUserInfo.getAvatar()) > 0) {
                                PreviewMedia pos = uploadImageAdapter.getItem(mPosition);
                                pos.setSelf(true);
                                pos.setRealPersonStatus(2);
                                PreviewMedia head = uploadImageAdapter.getItem(0);
                                head.setSelf(false);
                                head.setRealPersonStatus(1);
                                Collections.swap(uploadImageAdapter.getData(), 0, mPosition);
                                uploadImageAdapter.notifyItemChanged(0);
                                uploadImageAdapter.notifyItemChanged(mPosition);
                            } else {
                                PreviewMedia head = uploadImageAdapter.getItem(0);
                                head.setSelf(true);
                                head.setRealPath(updateUserInfo.getAvatar());
                                head.setRealPersonStatus(2);
                            }
                        }
                    }
                } else if ("api/delUserResource".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        // The removed resource's id comes back as extra data. Only positions above
                        // 0 are changed, so the head cell is never emptied here.
                        String resourceId = (String)data.getExaData();
                        int pos = uploadImageAdapter.findPosById(resourceId);
                        if (pos > 0) {
                            // The cell becomes type 0 and stays in place, so it now offers the
                            // "add" menu.
                            uploadImageAdapter.getItem(pos).setItemType(0);
                            uploadImageAdapter.notifyItemChanged(pos);
                        }
                    }
                } else if ("api/uploads".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        // After a raw file upload, the returned URL is registered as a new photo
                        // resource with an empty id.
                        String fileUrl = ((UploadResult)data.getData()).getUrl();
                        Pair<String, String> fileParameter = (Pair<String, String>)data.getExaData();
                        viewModel.addUserResource("", false, fileUrl, "", "photo", "normal");
                    }
                } else if ("api/addUserResource".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        UserResource userResource = (UserResource)data.getData();
                        // The pair's second value holds a resource id when a photo was replaced,
                        // and its first value holds a path otherwise. The matching cell is looked
                        // up accordingly.
                        Pair<String, String> utempId = (Pair<String, String>)data.getExaData();
                        int pos = -1;
                        if (!TextUtils.isEmpty(utempId.second)) {
                            pos = uploadImageAdapter.findPosById(utempId.second);
                        } else {
                            pos = uploadImageAdapter.findPos(utempId.first);
                        }
                        // A match above 0 updates that cell with the server URL and id. With no
                        // match, the photo goes into the first empty (type 0) slot. For example,
                        // in [avatar, photo, empty, empty] it lands at index 2. If there is no
                        // empty slot, nothing changes.
                        if (pos > 0) {
                            PreviewMedia previewMedia = uploadImageAdapter.getItem(pos);
                            previewMedia.setRealPath(userResource.getImgUrl());
                            previewMedia.setId(userResource.getId());
                            previewMedia.setItemType(1);
                            uploadImageAdapter.myNotifyItemChanged(pos);
                        } else {
                            for (int i = 0; i < uploadImageAdapter.getData().size(); i++) {
                                PreviewMedia previewMedia = uploadImageAdapter.getData().get(i);
                                if (previewMedia.getItemType() == 0) {
                                    previewMedia.setRealPath(userResource.getImgUrl());
                                    previewMedia.setId(userResource.getId());
                                    previewMedia.setItemType(1);
                                    uploadImageAdapter.myNotifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                } else if ("api/getUserResourceList".equals(data.getTag())) {
                    // Up to the first nine resources are copied in, each at getHeadCount() + i, so
                    // the head cells are not overwritten. For example, with one head cell,
                    // resources 0 to 8 go to positions 1 to 9. Later entries are skipped.
                    List<UserResource> userResourceList = (List<UserResource>) data.getData();
                    if (userResourceList != null&&userResourceList.size()>0) {
                        for (int i = 0; i < userResourceList.size(); i++) {
                            if(i<9){
                                UserResource userResource = userResourceList.get(i);
                                PreviewMedia previewMedia = new PreviewMedia();
                                // A selfStatus of 1 marks the photo as self. The audit status is
                                // copied into realPersonStatus, which the click menu checks
                                // against 2.
                                if(userResource.getSelfStatus() == 1){
                                    previewMedia.setSelf(true);
                                }else{
                                    previewMedia.setSelf(false);
                                }
                                previewMedia.setRealPersonStatus(userResource.getAuditStatus());
                                previewMedia.setId(userResource.getId());
                                previewMedia.setItemType(1);
                                previewMedia.setRealPath(userResource.getImgUrl());
                                uploadImageAdapter.setData(uploadImageAdapter.getHeadCount()+i,previewMedia);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Redraws every profile label from appAccount. Fields that are empty show their prompt view,
     * and fields that have values hide the prompt.
     */
    private void setUserInfo() {

        // A null or empty sign is drawn as an empty string, which the text watchers then treat as
        // missing.
        binding.tvSign.setText(TextUtils.isEmpty(appAccount.getSign()) ? "" : appAccount.getSign());
        binding.nickname.setText(appAccount.getNickName());
        // A gender code of 2 shows the first label, and every other value shows the second.
        binding.gender.setText(appAccount.getGender() == 2 ? "女" : "男");
        binding.age.setText(appAccount.getAge());
        if (TextUtils.isEmpty(appAccount.getHeight())) {
            binding.heightWeight.setVisibility(View.VISIBLE);
        } else {
            binding.heightWeight.setVisibility(View.GONE);
            // Height and weight are joined with their units: "175" and "60" give "175cm/60kg",
            // which the height/weight click handler splits back apart. Only height is checked for
            // emptiness.
            binding.arr3.setText(String.format("%scm/%skg", appAccount.getHeight(), appAccount.getWeight()));
        }

        // When the city is empty, only the prompt is shown and arr4 keeps its previous text. The
        // profession field below follows the same rule.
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
     * Opens the picker for the first empty field in a fixed order: height/weight, then city, then
     * profession. It does nothing when all three are filled. For example, with height set and city
     * empty, only the city picker opens. Age is not part of this chain.
     */
    private void showPicker() {
        if (TextUtils.isEmpty(binding.arr3.getText().toString())) {
            filterPicker.showHeightWeight(null, null);
        } else if (TextUtils.isEmpty(binding.arr4.getText().toString())) {
            filterPicker.showCity("", binding.arr4.getText().toString());
        } else if (TextUtils.isEmpty(binding.arr5.getText().toString())) {
            filterPicker.showProfession(binding.arr5.getText().toString());
        }
    }

    /**
     * Builds a custom ItemTouchHelper callback for the photo grid, with a DragListener to receive
     * its drag and delete states, and attaches it to the grid.
     */
    private void setDragListener() {
        //拖动监听
        mDragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {

            }

            @Override
            public void dragState(boolean isStart) {

            }
        };


        ItemTouchHelper.Callback mCallback = new ItemTouchHelper.Callback() {
            //拖拽照片
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition(); //得到目标ViewHolder的position
                    if (target.getItemViewType() != 0) {
                        if (fromPosition < toPosition) {
                            //分别把中间所有的item的位置重新交换
                            //把从fromPosition位置到toPosition位置的所有item位置对换
                            // 就是从fromPosition往toPosition移动
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(uploadImageAdapter.getData(), i, i + 1);
                            }

                        } else {
                            //相反
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(uploadImageAdapter.getData(), i, i - 1);
                            }
                        }
                        // The data list is reordered before the adapter is notified, so the moved
                        // view and the data stay in line.
                        uploadImageAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    // Any exception from a move is printed and swallowed, and the callback still
                    // returns true.
                    e.printStackTrace();
                }
                return true;
            }


            // 支持上下左右的移动
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖动时透明度变为0.7
                if (viewHolder.getItemViewType() != 0) {
                    viewHolder.itemView.setAlpha(.7f);
                }
                // The value is passed as the first argument of makeMovementFlags, which sets the
                // drag directions; swipe flags are 0, so photos move in all four directions but
                // can't be swiped.
                final int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(swipeFlags, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // Empty slots are neither scaled nor drawn moving, because super.onChildDraw runs
                // only for photo cells.
                if (viewHolder.getItemViewType() != 0) {
                    if (mDragListener == null) {
                        return;
                    }

                    // The first frame of a drag adds 0.1 to the scale, for example 1.0 becomes
                    // 1.1. It clears both flags so this step does not repeat until a long press or
                    // getAnimationDuration sets them again.
                    if (needScaleBig) {
                        viewHolder.itemView.animate().scaleXBy(0.1F).scaleYBy(0.1F).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    // An invisible dragged view reports that dragging stopped.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }

                    if (needScaleSmall) {
                        viewHolder.itemView.animate().scaleXBy(1.0F).scaleYBy(1.0F).setDuration(100);
                    }

                    mDragListener.deleteState(false);

                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // During the idle state the view holder is null, so the type stays 0, and neither
                // the listener nor super runs.
                int type = 0;
                if (viewHolder != null) {
                    type = viewHolder.getItemViewType();
                }
                if (type != 0) {
                    // Only the drag action reports a start; other action states only reach super.
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (mDragListener != null) {
                            mDragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // ItemTouchHelper asks for this duration when it animates a release, so both flags
                // are set just before the item settles.
                needScaleSmall = true;
                //是否向上拖动标志位
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖动完成后执行逻辑
                if (viewHolder.getItemViewType() != 0) {
                    // The full opacity set in getMovementFlags is restored, and the whole grid is
                    // redrawn so every cell shows its final position.
                    viewHolder.itemView.setAlpha(1f);
                    super.clearView(recyclerView, viewHolder);
                    uploadImageAdapter.notifyDataSetChanged();
                    resetState();
                }
            }


        };

        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(binding.uploadPhotosRecycler);
    }

    /**
     * Tells the listener that drag and delete states have ended, then clears the upward flag for
     * the next drag.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }
}
