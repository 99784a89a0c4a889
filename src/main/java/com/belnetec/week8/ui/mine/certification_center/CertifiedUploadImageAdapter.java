/*
 * Backs a grid of exactly nine image cells, where each PreviewMedia entry is either a filled image
 * (TYPE_HEAD) or an empty add placeholder (TYPE_ADD). The constructor fills the list with an
 * optional first image and then placeholders, up to nine entries. getItemCount is fixed at nine,
 * and getItem and getItemViewType turn any position past the backing list into a placeholder.
 * convert loads filled cells with Glide and picks their tags from the position, pathType and the
 * item's status. myNotifyItemChanged, myNotifyDataSetChanged and remove each send getPics(true) to
 * the registered listener.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.widget.SlantedTextView;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.model.ProfileManager;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class CertifiedUploadImageAdapter extends BaseMultiItemQuickAdapter<PreviewMedia, CertifiedUploadImageAdapter.DragViewHolder> implements DraggableModule {


    /**
     * Adds nothing to BaseViewHolder; it only serves as the holder type argument of the adapter.
     */
    public class DragViewHolder extends BaseViewHolder {
        public DragViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used both as the number of cells getItemCount reports and as the target size of the list the
     * constructor builds.
     */
    public static final int DEFAULT_MAX_SELECT_PIC = 9;
    /**
     * Starting budget for getPreViewMaxSelect; nothing in this class changes it.
     */
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;
    public static final int TYPE_ADD = 0;
    public static final int TYPE_HEAD = 1;

    /**
     * Cells built by the constructor and handed once to addData.
     */
    private List<PreviewMedia> preData = new ArrayList<>();

    /**
     * Returns 1 when the constructor got a non-null head item, so the loop below adds 9 - 1 = 8
     * placeholders instead of 9.
     */
    public int getHeadCount() {
        return mHeadItem != null ? 1 : 0;
    }

    /**
     * Reused by every getPics call, which clears and refills it, so a list returned earlier
     * changes with each later call.
     */
    private List<PreviewMedia> pics;
    private PreviewMedia mHeadItem;
    /**
     * Compared with "EDIT_INFO" in convert to choose the tag colours and the rule for the
     * real-person badge at position 0.
     */
    private String pathType;

    public CertifiedUploadImageAdapter(PreviewMedia headItem, String type) {
        pathType = type;
        mHeadItem = headItem;
        // Taps on iv_delete reach the child-click listener rather than the item-click listener.
        addChildClickViewIds(R.id.iv_delete);
        addItemType(TYPE_ADD, R.layout.item_upload_image_add);
        addItemType(TYPE_HEAD, R.layout.item_upload_image);

        if (mHeadItem != null) {
            preData.add(mHeadItem);
        }

        for (int i = 0; i < DEFAULT_MAX_SELECT_PIC - getHeadCount(); i++) {
            PreviewMedia data = new PreviewMedia();
            data.setItemType(TYPE_ADD);
            preData.add(data);
        }

        addData(preData);
    }

    /**
     * Collects only filled cells, in list order; with includeHead false the scan starts at index
     * 1, skipping position 0 whatever its type.
     */
    public List<PreviewMedia> getPics(boolean includeHead) {
        if (pics == null) {
            pics = new ArrayList<>();
        } else {
            pics.clear();
        }
        for (int i = includeHead ? 0 : 1; i < getData().size(); i++) {
            PreviewMedia media = getData().get(i);
            if (media.getItemType() == TYPE_HEAD)
                pics.add(media);
        }
        return pics;
    }

    /**
     * Makes a fresh placeholder for positions past the list, because getItemCount still reports
     * nine after remove has shortened the data.
     */
    @Override
    public PreviewMedia getItem(int position) {
        if (position >= getData().size()) {
            PreviewMedia data = new PreviewMedia();
            data.setItemType(TYPE_ADD);
            return data;
        }
        return super.getItem(position);
    }

    /**
     * Redraws one cell and then reports all filled images, position 0 included, to the listener.
     */
    public void myNotifyItemChanged(int position) {
        notifyItemChanged(position);
        if (onSelectChangerListener != null) {
            onSelectChangerListener.onSelectChange(getPics(true));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void myNotifyDataSetChanged() {
        notifyDataSetChanged();
        if (onSelectChangerListener != null) {
            onSelectChangerListener.onSelectChange(getPics(true));
        }
    }

    /**
     * Matches getItem, so out-of-range positions inflate the add layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= getData().size()) {
            return TYPE_ADD;
        }
        return getData().get(position).getItemType();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(DragViewHolder holder, PreviewMedia item) {
        // Add cells are not bound; their layout is enough.
        if (holder.getItemViewType() == TYPE_HEAD) {
            RTextView tag = holder.getView(R.id.default_avatar);
            SlantedTextView selfTag = holder.getView(R.id.tag_real_person);
            // Position 0 holds the avatar, whether or not it was the head item.
            if (holder.getAbsoluteAdapterPosition() == 0) {//头像位置
                boolean isRealPerson;
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                // In EDIT_INFO mode the badge follows the logged-in account (user type 2);
                // otherwise it needs the item to be the user's own with real-person status 2.
                if (TextUtils.equals(pathType, "EDIT_INFO")) {//本人修改
                    isRealPerson = userModel != null && userModel.getUserType() == 2;
                    tag.setText("头像");
                    tag.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.color_focus));
                    tag.getHelper().setBackgroundColorPressed(ContextCompat.getColor(getContext(), R.color.color_focus));
                    tag.getHelper().setTextColorNormal(ContextCompat.getColor(getContext(), R.color.color_black));
                    tag.getHelper().setTextColorPressed(ContextCompat.getColor(getContext(), R.color.color_black));
                } else {
                    isRealPerson = item.isSelf() && item.getRealPersonStatus() == 2;
                    tag.setText("头像");
                    tag.getHelper().setBackgroundColorNormal(Color.parseColor("#80000000"));
                    tag.getHelper().setBackgroundColorPressed(Color.parseColor("#80000000"));
                    tag.getHelper().setTextColorNormal(Color.parseColor("#FFFFFFFF"));
                    tag.getHelper().setTextColorPressed(Color.parseColor("#FFFFFFFF"));
                }
                selfTag.setVisibility(isRealPerson ? View.VISIBLE : View.GONE);
            } else {//其他图片
                selfTag.setVisibility(View.GONE);
                tag.getHelper().setBackgroundColorNormal(Color.parseColor("#80000000"));
                tag.getHelper().setBackgroundColorPressed(Color.parseColor("#80000000"));
                tag.getHelper().setTextColorNormal(Color.parseColor("#FFFFFFFF"));
                tag.getHelper().setTextColorPressed(Color.parseColor("#FFFFFFFF"));
                // Own images show "本人" for status 2 and "审核中" for status 1; any other status or
                // another user's image hides the tag.
                if (item.isSelf()) {
                    if (item.getRealPersonStatus() == 2) {
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("本人");
                    } else if (item.getRealPersonStatus() == 1) {
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("审核中");
                    } else {
                        tag.setVisibility(View.GONE);
                    }
                } else {
                    tag.setVisibility(View.GONE);
                }
            }
            ImageView picView = (ImageView) holder.getView(R.id.iv_pic);
            // Images are center-cropped with 6 dp rounded corners.
            GlideApi.with(getContext()).load(item.getRealPath()).transform(new CenterCrop(),
                    new RoundedCorners(DensityUtil.dip2px(getContext(), 6))).into(picView);
        }
    }

    /**
     * Fixed at nine whatever the data size, which is why getItem and getItemViewType guard
     * out-of-range positions.
     */
    @Override
    public int getItemCount() {
        return DEFAULT_MAX_SELECT_PIC;
    }


    @Override
    public void remove(PreviewMedia item) {
        // The backing list shrinks by one, so the last cell falls back to a placeholder made by
        // getItem.
        super.remove(item);
        if (onSelectChangerListener != null) {
            onSelectChangerListener.onSelectChange(getPics(true));
        }
    }

    /**
     * Returns the index of the first filled cell whose real path equals path, or -1; placeholders
     * never match.
     */
    public int findPos(String path) {
        for (int i = 0; i < getData().size(); i++) {
            PreviewMedia idKey = getItem(i);
            if (idKey.getItemType() == TYPE_HEAD) {
                if (TextUtils.equals(idKey.getRealPath(), path)) {
                    return i;
                }
            }
        }
        return -1;
    }
    public int findPosById(String id) {
        for (int i = 0; i < getData().size(); i++) {
            PreviewMedia idKey = getItem(i);
            if (idKey.getItemType() == TYPE_HEAD) {
                // The id is turned into a string by concatenation, so it is compared as text
                // against the given string.
                if (TextUtils.equals(idKey.getId() + "", id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A filled cell allows 1 pick, to replace it. An add cell allows the remaining budget, for
     * example 9 - 3 filled = 6. Position 0 always gives 0.
     */
    public int getPreViewMaxSelect(int position) {
        int maxSelect = mMaxSelect;
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                maxSelect = 1;
                break;
            case TYPE_ADD:
                maxSelect = maxSelect - getPics(true).size();
                break;
            default:
                break;
        }
        return position == 0 ? 0 : maxSelect;
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new MyDraggableModule2(baseQuickAdapter);
    }

    /**
     * Receives the current filled images each time the adapter reports a change.
     */
    public interface OnSelectChangerListener {
        void onSelectChange(List<PreviewMedia> data);
    }

    private OnSelectChangerListener onSelectChangerListener;

    public void setOnSelectChangerListener(OnSelectChangerListener onSelectChangerListener) {
        this.onSelectChangerListener = onSelectChangerListener;
    }
}
