/*
 * Full-screen preview adapter for LocalMedia items: each item is bound by a video holder when it
 * is a PreviewMedia of item type 2, and by an image holder otherwise. The constructor registers
 * both view types and then reads the first AppConfigContainer row from Room, replacing the
 * similarity tip and the burn reset hours before refreshing every item. The page being shown
 * (getCurrentItem) is used to pass small-preview visibility on to its video holder and to build
 * the shared-element transition. setCurrentPosition must be called on each page change so
 * GSYVideoManager playback follows the page, and countDown finds a holder by media id.
 */
package com.belnetec.picture.lib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.componentization.ServiceFactory;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewViewHolder;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewAdapter extends MyBaseMultiItemAdapter<LocalMedia, MyDataBindingHolder<LocalMedia, ? extends ViewDataBinding>> {


    /**
     * Compared with GSYVideoManager's play tag in setCurrentPosition, so only playback started
     * under this tag is started or paused here.
     */
    public static final String TAG = "VideoPreviewProvider";
    //是否展开进入
    public boolean enterTransition = true;

    public boolean endTransition = false;

    private GSYSampleCallBack gsySampleCallBack;

    //共享元素view
    private View shareElement;

    protected OnPreviewEventListener mPreviewEventListener;

    private OnEnterTransitionListener onEnterTransitionListener;

    /**
     * Last visibility reported by the small preview listener; it is applied again in every video
     * bind, so newly bound or recycled video holders match the strip's state.
     */
    private boolean smallPreviewShow = false;

    /**
     * 阅后即焚重置小时单位
     */
    public String photoBurnResetHours = "24";

    /**
     * 相似度提示
     */
    public String similarityText = "相似度是指这张照片与ta本人的相似度，最高100%。相似度由AI自动识别，仅供参考。";

    public final int mStartPosition;
    /**
     * Stores the visibility and forwards it only to the holder of the current page, and only when
     * that holder is a video holder; other video holders pick it up from smallPreviewShow when
     * they are next bound.
     */
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener = new OnSmallPreViewChangeListener() {
        @Override
        public void onVisibilityChange(boolean isShow) {
            smallPreviewShow = isShow;
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(getCurrentItem());
            if (viewHolder instanceof VideoPreviewViewHolder) {
                ((VideoPreviewViewHolder) viewHolder).onVisibilityChange(isShow);
            }
        }
    };

    public PicturePreviewAdapter(int mStartPosition) {
        this.mStartPosition = mStartPosition;
        addItemType(1, new MultiItemAdapterListener<LocalMedia, ImagePreviewViewHolder>() {
            @Override
            public ImagePreviewViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImagePreviewViewHolder(R.layout.item_picture_preview, parent);
            }

            @Override
            public void onBind(ImagePreviewViewHolder holder, int position, LocalMedia item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }

        }).addItemType(2, new MultiItemAdapterListener<LocalMedia, VideoPreviewViewHolder>() {
            @Override
            public VideoPreviewViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new VideoPreviewViewHolder(R.layout.list_video_item_normal, parent);
            }

            @Override
            public void onBind(VideoPreviewViewHolder holder, int position, LocalMedia item) {
                super.onBind(holder, position, item);
                // Holder data is bound first, and the stored small-preview visibility is applied
                // afterwards so that binding does not overwrite it.
                holder.onBind(position, item);
                holder.onVisibilityChange(smallPreviewShow);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<LocalMedia>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends LocalMedia> list) {
                // Only PreviewMedia item type 2 gives the video view type; type 1, any other type,
                // and plain LocalMedia all give 1. For example, a PreviewMedia with type 3 is
                // shown as an image.
                LocalMedia media = list.get(position);
                if (media instanceof PreviewMedia) {
                    int itemType = ((PreviewMedia) media).getItemType();
                    if (itemType == 2) {
                        return 2;
                    } else if (itemType == 1) {
                        return 1;
                    }
                }
                return 1;
            }
        });

        // Loads the config once per adapter and emits either the first container or the marker 1
        // when the table is empty, so onSuccess always runs but changes nothing for the marker.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Throwable {
                MyRoomDatabase myRoomDatabase = MyRoomDatabase.getInstance(null);
                List<AppConfigContainer> list = myRoomDatabase.getAppConfigContainerDao().findAll();
                if (!list.isEmpty()) {
                    e.onNext(list.get(0));
                } else {
                    e.onNext(1);
                }
                e.onComplete();
            }
        }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {
                if (o instanceof AppConfigContainer) {
                    AppConfigContainer appConfigContainer = (AppConfigContainer) o;
                    // Without this rule the built-in similarity text stays as it is.
                    RuleTxt ruleTxt = appConfigContainer.getRuleTxt("photo_match_score_tips");
                    if (ruleTxt != null) {
                        similarityText = ruleTxt.getRuleDescribe();
                    }

                    AppConfigItem photoBurnResetHour = appConfigContainer.getAppConfig().getResource().getPhotoBurnResetHour();
                    // A null or empty config value keeps the default "24".
                    if (photoBurnResetHour != null && !TextUtils.isEmpty(photoBurnResetHour.getValue())) {
                        photoBurnResetHours = photoBurnResetHour.getValue();
                    }
                    // Rebinds every item so visible pages pick up the new tip and reset hours.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Change animations are turned off through RecyclerViewHelper for the RecyclerView this
        // adapter is attached to.
        super.onAttachedToRecyclerView(recyclerView);
        //这个 recyclerView 是代表 adapter 对应的 RecyclerView
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * 小图预览显示状态变化监听
     *
     * @return
     */
    public OnSmallPreViewChangeListener getOnSmallPreViewChangeListener() {
        return onSmallPreViewChangeListener;
    }

    /**
     * 获取位置
     *
     * @param id
     * @return
     */
    public int findPosition(String id) {
        // Linear scan that compares the given id with the string form of each item's numeric id.
        // The first match wins, and -1 means there is none: for example "42" matches an item whose
        // getId() is 42, while null matches no item.
        int position = -1;
        for (int i = 0; i < getItemCount(); i++) {
            LocalMedia localMedia = getItem(i);
            String pictureId = "" + localMedia.getId();
            if (TextUtils.equals(id, pictureId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 倒计时
     *
     * @param id
     */
    public void countDown(String id) {
        // Only acts when the item's holder is currently bound; items whose views are not laid out
        // are skipped.
        int position = findPosition(id);
        if (position >= 0) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof BasePreviewViewHolder) {
                BasePreviewViewHolder basePreviewViewHolder = (BasePreviewViewHolder) viewHolder;
                UserDetailInfo userDetailInfo = ServiceFactory.getInstance().getAccountUserService().getUser();
                // Without a logged-in user, a UserDetailInfo built from an empty string is used,
                // so the status checks below never dereference null.
                if (userDetailInfo == null) {
                    userDetailInfo = new UserDetailInfo("");
                }
                // A VIP or super-VIP status of 1 passes 10 and anything else passes 3. For
                // example, vip 0 with supVip 1 passes 10, and both 0 passes 3.
                basePreviewViewHolder.countDown(basePreviewViewHolder, getItem(position), userDetailInfo.getVipStatus() == 1 || userDetailInfo.getSupVipStatus() == 1 ? 10 : 3);
            }
        }
    }

    public void setCurrentPosition(int position) {
        // Acts only when the manager reports a non-negative play position and its tag equals TAG.
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        if(playPosition>=0){
            // On a video page, the page's player is started when the recorded position is another
            // page or playback has stopped. For example, with play position 2, swiping to video
            // page 3 starts page 3, and returning to a paused page 2 restarts it.
            if (getItemViewType(position) == 2) {
                if (GSYVideoManager.instance().getPlayTag().equals(TAG) && (position != playPosition || !GSYVideoManager.instance().isPlaying())) {
                    RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
                    if (viewHolder instanceof VideoPreviewViewHolder) {
                        VideoPreviewViewHolder holder = (VideoPreviewViewHolder) viewHolder;
                        holder.getPlayer().startPlayLogic();
                    }

                }
            } else {
                // On an image page, playback recorded at another position is paused.
                if (GSYVideoManager.instance().getPlayTag().equals(TAG) && (position != playPosition)) {
                    GSYVideoManager.onPause();
                }
            }
        }

    }

    public ShareElementInfo[] getShareElements() {

        int currentPosition = getCurrentItem();

        // If this holder is not a MyQuickViewHolder, the view found by an earlier call is used
        // again.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(currentPosition);
        if (viewHolder instanceof MyQuickViewHolder) {
            shareElement = ((MyQuickViewHolder) viewHolder).getViewOrNull(R.id.preview_image);
        }

        if (shareElement != null) {
            LocalMedia media = getItemFormPosition(currentPosition);
            List<LocalMedia> list = new ArrayList<>();
            list.add(media);
            ShareTransitionConfig shareTransitionConfig = new ShareTransitionConfig(currentPosition, -1, -1);
            PicturePreview picturePreview = new PicturePreview(list, shareTransitionConfig, shareElement);
            return picturePreview.getShareElements();
        }
        // With no view to share, an empty array is returned.
        return new ShareElementInfo[0];
    }

    public GSYSampleCallBack getGsySampleCallBack() {
        return gsySampleCallBack;
    }

    public void setGsySampleCallBack(GSYSampleCallBack gsySampleCallBack) {
        this.gsySampleCallBack = gsySampleCallBack;
    }

    public void setOnPreviewEventListener(OnPreviewEventListener previewEventListener) {
        this.mPreviewEventListener = previewEventListener;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        return mPreviewEventListener;
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener onEnterTransitionListener) {
        this.onEnterTransitionListener = onEnterTransitionListener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }
}
