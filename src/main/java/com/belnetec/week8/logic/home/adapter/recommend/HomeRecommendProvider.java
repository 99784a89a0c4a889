/*
 * Binds one home-recommendation row whose content is a looping banner of a user's photos, with the
 * user's avatar added as the first page. convert takes the user out of the row entity, then either
 * reuses or sets up the banner's nested adapter and gives it two callbacks. Child clicks go to
 * onChildClick. Side-touch events tilt the row and step the banner one page back or forward. The
 * nested adapter binds each page, drawing badges, the distance line, action buttons and a blurred
 * or plain photo, and turns taps on its overlays into those callbacks; a tap in the middle of a
 * page opens the user's information dialog through onClick.
 */
package com.belnetec.week8.logic.home.adapter.recommend;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ItemHomeRecommendBannerBinding;
import com.belnetec.week8.databinding.ItemHomeRecommendBinding;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.widget.FourSidesConstraintLayout;
import com.belnetec.week8.widget.Rotate3dAnimation;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

/**
 * Holder for the banner row layout; getDataBinding, getContext and itemView used below come from
 * the base holder, not from this class.
 */
public class HomeRecommendProvider extends MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendBannerBinding> {

    private FourSidesConstraintLayout.OnSideClickListener onSideClickListener;
    public OnChildClickListener onChildClickListener;

    public HomeRecommendProvider(ViewGroup parent) {
        super(R.layout.item_home_recommend_banner, parent);
    }

    /**
     * Does nothing unless the row's real entity is a HomeRecommend. It runs on every bind, so it
     * must cope with a recycled holder whose banner already has an adapter and whose callbacks
     * still point at the previous row.
     */
    public void convert(BaseAdapterEntity<?> item, int position) {
        Object realEntity = item.getRealEntity();
        if (realEntity instanceof HomeRecommend) {
            OtherUserInfo userInfo = getUser(item);
            ItemHomeRecommendBannerBinding binding = getDataBinding();

            // The outer layout's name, buttons, badges and info line are hidden because each page
            // of the nested layout draws its own copies of them.
            binding.tvName.setVisibility(View.GONE);
            binding.btFocus.setVisibility(View.GONE);
            binding.btPrivateChat.setVisibility(View.GONE);
            binding.ivNewcomer.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.GONE);
            binding.tvUserInfo.setVisibility(View.GONE);
            binding.frame.setVisibility(View.GONE);

            HomeRecommendBannerAdapter homeRecommendBannerAdapter;
            Banner banner = binding.homeRecommendBanner;
            // A recycled holder keeps its banner adapter, so the banner is configured only the
            // first time. Later binds just swap the user and the data below.
            BannerAdapter<?, ?> adapter = binding.homeRecommendBanner.getAdapter();
            if (adapter instanceof HomeRecommendBannerAdapter) {
                homeRecommendBannerAdapter = (HomeRecommendBannerAdapter) adapter;
            } else {
                homeRecommendBannerAdapter = new HomeRecommendBannerAdapter(userInfo);
                // Pages auto-advance every 5000 ms. Indicator dots are 6 dp wide with 8 dp spacing
                // and a 10 dp margin, pages get a 14 dp margin decoration, and the banner has 13
                // dp rounded corners.
                banner.setAdapter(homeRecommendBannerAdapter)
                        .setIndicator(binding.indicatorView, false)
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER) // 指示器居中对齐
                        .setIndicatorNormalColor(ResourceWrap.getColor("#80ffffff"))
                        .setIndicatorSelectedColor(ResourceWrap.getColor(getContext(), R.color.white))
                        .setIndicatorSpace(BannerUtils.dp2px(8))
                        .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                        .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                        .setLoopTime(5000)
                        .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                        .setIntercept(false)
                        .setBannerRound(BannerUtils.dp2px(13))
                        .setOnBannerListener(new OnBannerListener<VipPrivilege>() {
                            // Whole-page taps are handled by the side-click callback's
                            // onItemClick, so this banner listener does nothing.
                            @Override
                            public void OnBannerClick(VipPrivilege data, int position) {
                            }
                        })
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
            }
            // Runs on every bind, including reuse, so the nested adapter always renders the user
            // of the row now shown.
            homeRecommendBannerAdapter.setUser(userInfo);
            List<UserResource> userResourceList = userInfo.getUser().getUserResourceList();
            List<PreviewMedia> previewMedia = PreviewMediaUtil.getLocalMedias(userInfo.getUserId(), -1, userResourceList);
            // The avatar entry goes in at index 0 with item type 0, which onBindView treats as the
            // head page. For example, if getLocalMedias returns three entries, the banner gets
            // four pages with the avatar first.
            PreviewMedia headMedia = new PreviewMedia();
            headMedia.setPath(userInfo.getAvatar());
            headMedia.setItemType(0);
            PreviewMedia.ExtraInfo extraInfo = new PreviewMedia.ExtraInfo();
            extraInfo.setUserId(userInfo.getUserId());
            headMedia.setExtraInfo(extraInfo);
            previewMedia.add(0, headMedia);
            // setDatas replaces the banner's data as a whole, so no page from the previous row is
            // left.
            banner.setDatas(previewMedia);

            // A new listener is set on each bind so it captures this row's item.
            // Burn-after-reading taps are dropped here; every other child tap goes to onChildClick
            // with the banner page position.
            homeRecommendBannerAdapter.setOnChildClickListener(new OnChildClickListener() {
                @Override
                public void onBannerChildClick(View child, int bannerPosition) {
                    if (child.getId() != R.id.cb_burn_after_reading) {
                        onChildClick(child, item, bannerPosition);
                    }
                }
            });

            // Side-touch callbacks. clickPosition is 0 for the top-left zone, 1 for the top-right
            // zone and 2 for anywhere else, as set by the touch listener in onBindView.
            homeRecommendBannerAdapter.setOnSideClickListener(new FourSidesConstraintLayout.OnSideClickListener() {
                @Override
                public void onTouchDown(View itemView, MotionEvent event, int clickPosition) {
                    // A middle press starts no tilt. For a side press the outer rlRoot animates
                    // from 0 to -10 (left) or 10 (right) over 100 ms and, because of fillAfter,
                    // holds that pose until onTouchUp animates it back.
                    if (clickPosition != 2) {
                        View lastItemView = binding.rlRoot;
                        float startPivotAngle = clickPosition == 0 ? -10 : 10;
                        Rotate3dAnimation tiltAnimation = new Rotate3dAnimation(0, startPivotAngle, lastItemView.getWidth() / 2, 0, 1, true);
                        tiltAnimation.setDuration(100);
                        tiltAnimation.setFillAfter(true);
                        tiltAnimation.setInterpolator(new AccelerateInterpolator());
                        // tiltBackAnimation only holds the page-change logic. Nothing in this
                        // method starts it.
                        Rotate3dAnimation tiltBackAnimation = new Rotate3dAnimation(startPivotAngle, 0, lastItemView.getWidth() / 2, 0, 1, true);
                        tiltBackAnimation.setDuration(100);
                        tiltBackAnimation.setFillAfter(true);
                        tiltBackAnimation.setInterpolator(new AccelerateInterpolator());
                        tiltAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        tiltBackAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                lastItemView.clearAnimation();

                                if (clickPosition == 1 || clickPosition == 4) {
                                    binding.homeRecommendBanner.setCurrentItem(binding.homeRecommendBanner.getCurrentItem() + 1, false);
                                } else {
                                    binding.homeRecommendBanner.setCurrentItem(binding.homeRecommendBanner.getCurrentItem() - 1, false);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // Only the forward tilt runs on press; the page does not change until
                        // release.
                        lastItemView.startAnimation(tiltAnimation);
                    }
                }

                // Called on both ACTION_UP and ACTION_CANCEL. A middle gesture returns at once
                // because it never tilted anything.
                @Override
                public void onTouchUp(View itemView, MotionEvent event, int clickPosition) {
                    if (clickPosition != 0 && clickPosition != 1) {
                        return;
                    }
                    float startPivotAngle = clickPosition == 0 ? -10 : 10;
                    // The reset goes from the same ±10 back to 0. Its width argument is taken from
                    // the view passed in (the page's itemRoot), while the animation itself runs on
                    // rlRoot.
                    Rotate3dAnimation rotate3dAnimationReset = new Rotate3dAnimation(startPivotAngle, 0, itemView.getWidth() / 2, 0, 1, true);
                    rotate3dAnimationReset.setDuration(100);
                    rotate3dAnimationReset.setFillAfter(true);
                    rotate3dAnimationReset.setInterpolator(new AccelerateInterpolator());

                    rotate3dAnimationReset.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Steps the banner once the row is level again: top-right (1) moves to
                            // the next item and top-left (0) to the previous one, with no smooth
                            // scroll. For example, current item 2 becomes 3 after a right-side
                            // tap.
                            if (clickPosition == 1) {
                                binding.homeRecommendBanner.setCurrentItem(binding.homeRecommendBanner.getCurrentItem() + 1, false);
                            } else {
                                binding.homeRecommendBanner.setCurrentItem(binding.homeRecommendBanner.getCurrentItem() - 1, false);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    binding.rlRoot.startAnimation(rotate3dAnimationReset);
                }

                // Whole-page tap: opens the information dialog through onClick, with this holder's
                // itemView and the position captured at bind time.
                @Override
                public void onItemClick(View itemView, MotionEvent event, int clickPosition) {
                    onClick(HomeRecommendProvider.this.itemView, item, position);
                }

            });
        }
    }


    /**
     * Shows the personal information dialog for the row's user. getUser guarantees a non-null
     * argument even when the entity is not a HomeRecommend.
     */
    public void onClick(View itemView, BaseAdapterEntity<?> item, int position) {
        ItemHomeRecommendBannerBinding dataBinding = getDataBinding();
        OtherUserInfo userInfo = getUser(item);
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfo, false);
    }

    /**
     * Dispatches on the clicked view's id; an id that matches none of the four branches does
     * nothing.
     */
    public void onChildClick(View view, BaseAdapterEntity<?> item, int position) {
        int id = view.getId();
        if (id == R.id.bt_focus) {
            OtherUserInfo userInfo = getUser(item);
            // On top of the 500 ms throttle on the button's click stream, only a click that
            // DoubleClickUtils accepts for a 500 ms window posts the user on the "focus"
            // LiveEventBus channel for its subscribers.
            if (DoubleClickUtils.isValidClick(view, 500L)) {
                LiveEventBus.get("focus", OtherUserInfo.class).post(userInfo);
            }
        } else if (id == R.id.bt_private_chat) {
            OtherUserInfo userInfo = getUser(item);
            // The chat request marks the user as selected only when their select-vote status is 1,
            // and asks for VIP type 1 when UserUtil.isMaleNewComerVague is true and 0 otherwise.
            // It does not require unlocking and shows loading.
            UnlockParam unlockParam = new UnlockParam.Builder(userInfo.getUserId())
                    .excTa(false).type(1).gender(userInfo.getGender()).userType(userInfo.getUserType()).selectedUser(userInfo.getUser().getSelectVoteStatus() == 1 ? true : false)
                    .needVipType(UserUtil.isMaleNewComerVague(userInfo) ? 1 : 0)
                    .needUnlock(false)
                    .showLoading(true)
                    .bundle(null)
                    .build();
            UnlockUserHelp.startToChat(getContext(), unlockParam, null);
        } else if (id == R.id.iv_real_person) {
            // Certification needs the hosting BaseWeek8Activity; if the context does not resolve
            // to one, the click is ignored.
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> baseWeek8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if(baseWeek8Activity != null){
                baseWeek8Activity.showCertificationFragment();
            }
        } else if (id == R.id.cb_encrypted_album) {
            OtherUserInfo userInfo = getUser(item);
            ActivityRouter.showPersonalInformationDialog(getContext(), userInfo, false);
        }
    }

    /**
     * Unwraps the user from a HomeRecommend. Any other entity, or a null conversion, yields a new
     * OtherUserInfo built from two empty strings, so callers can use the result without a null
     * check.
     */
    private OtherUserInfo getUser(BaseAdapterEntity<?> item) {
        Object realEntity = item.getRealEntity();
        OtherUserInfo otherUserInfo = null;
        if (realEntity instanceof HomeRecommend) {
            HomeRecommend entity = (HomeRecommend) realEntity;
            otherUserInfo = HomeRecommend.getRealEntity(entity);
        }
        if (otherUserInfo == null) {
            otherUserInfo = new OtherUserInfo("", "");
        }
        return otherUserInfo;
    }

    /**
     * Parses the entity's data string as JSON into HomepageActivities with Gson. A
     * non-HomeRecommend entity or a null parse result gives a fresh empty instance instead.
     */
    private HomepageActivities getHomePageActivities(BaseAdapterEntity<?> item) {
        Object realEntity = item.getRealEntity();
        HomepageActivities homepageActivities = null;
        if (realEntity instanceof HomeRecommend) {
            HomeRecommend entity = (HomeRecommend) realEntity;
            homepageActivities = GsonUtils.gsonToBean(entity.getData(), new TypeToken<HomepageActivities>() {
            }.getType());
        }
        if (homepageActivities == null) {
            homepageActivities = new HomepageActivities();
        }
        return homepageActivities;
    }

    /**
     * Nested banner adapter with one page per PreviewMedia, each built from item_home_recommend.
     * It holds the row's user and the two callbacks that convert sets, and reads the child-click
     * callback field only when a click arrives.
     */
    private static final class HomeRecommendBannerAdapter extends BannerAdapter<PreviewMedia, MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendBinding>> {

        /**
         * Captured on attach. getSharedElement dereferences it, so that method needs the adapter
         * to be attached first.
         */
        private RecyclerView recyclerView;
        FourSidesConstraintLayout.OnSideClickListener onSideClickListener;
        OnChildClickListener onChildClickListener;

        /**
         * Replaced through setUser on every bind. onBindView reads this field directly for most of
         * the page's text, buttons and overlays.
         */
        public OtherUserInfo user;

        public HomeRecommendBannerAdapter(OtherUserInfo user) {
            // Starts with no data; convert supplies the pages later through Banner.setDatas.
            super(null);
            this.user = user;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        public void setOnSideClickListener(FourSidesConstraintLayout.OnSideClickListener listener) {
            this.onSideClickListener = listener;
        }

        public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
            this.onChildClickListener = onChildClickListener;
        }

        /**
         * Substitutes an empty OtherUserInfo for null; onBindView uses it for the goddess check.
         */
        public OtherUserInfo getUser() {
            if (user == null) {
                return new OtherUserInfo("", "");
            }
            return user;
        }

        public void setUser(OtherUserInfo user) {
            this.user = user;
        }

        /**
         * Collects one shared-element view per data entry; an entry whose page holder is not
         * currently laid out stays null.
         */
        public View[] getSharedElements() {
            View[] sharedElements = new View[getItemCount()];
            for (int i = 0; i < this.mDatas.size(); i++) {
                sharedElements[i] = getSharedElement(i);
            }
            return sharedElements;
        }

        /**
         * Finds the live holder at that adapter position and returns its iv_image, first giving it
         * the media path as transition name if it has none. It returns null when no holder is
         * bound there.
         */
        public View getSharedElement(int position) {
            View transitionView = null;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                transitionView = holder.itemView.findViewById(R.id.iv_image);
                if (TextUtils.isEmpty(transitionView.getTransitionName())) {
                    ViewCompat.setTransitionName(transitionView, mDatas.get(position).getPath());
                }
            }

            return transitionView;
        }

        @Override
        public MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendBinding> onCreateHolder(ViewGroup parent, int viewType) {
            //该方法可以直接new,也可以按照viewType通过不同的布局获取
            return new MyDataBindingHolder<>(R.layout.item_home_recommend, parent);
        }

        /**
         * Binds one page. Each visibility is set on every branch because holders are recycled
         * across pages and users.
         */
        @Override
        public void onBindView(MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendBinding> holder, PreviewMedia data, int position, int size) {
            ItemHomeRecommendBinding binding = DataBindingUtil.bind(holder.itemView);
            boolean isGoddess = UserUtil.isGoddessCertified(getUser());
            boolean isHeadMedia = data.getItemType() == 0;
            boolean isSelf = data.getExtraInfo().isSelf();

            // Badge precedence: a goddess-certified user shows the animated badge on every page
            // and hides the other two. Otherwise the head page shows the real-person icon, a page
            // flagged as self shows the self label, and any other page shows neither.
            if (isGoddess) {
                binding.pagCustomView.setVisibility(View.VISIBLE);
                binding.pagCustomView.loadImage(R.drawable.same_city_goddess, -1);
                binding.ivRealPerson.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(View.GONE);
            } else {
                if (isHeadMedia) {
                    binding.pagCustomView.setVisibility(View.GONE);
                    binding.ivRealPerson.setVisibility(View.VISIBLE);
                    binding.tvMyself.setVisibility(View.GONE);
                } else if (isSelf) {
                    binding.pagCustomView.setVisibility(View.GONE);
                    binding.ivRealPerson.setVisibility(View.GONE);
                    binding.tvMyself.setVisibility(View.VISIBLE);
                } else {
                    binding.pagCustomView.setVisibility(View.GONE);
                    binding.ivRealPerson.setVisibility(View.GONE);
                    binding.tvMyself.setVisibility(View.GONE);
                }
            }

            binding.tvName.setText(user.getNickName());

            // The newcomer badge shows only when the user's new-user status is exactly 1.
            binding.ivNewcomer.setVisibility(user.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
            binding.tvName.setText(user.getNickName());
            VipImageHelper.setVipIcon(binding.ivVip, user);


            // 用户信息
            String distance;
            // lightLength is how many leading characters get highlighted. It stays -1 when the
            // distance is missing, negative or not a number, and that turns both spans off.
            int lightLength = -1;
            try {
                if (!TextUtils.isEmpty(user.getDistance())) {
                    // The distance is in whole meters. Above 1000 it is shown in km with one
                    // decimal: 2500 gives "2.5 km" and lightLength 3. From 0 to 1000 inclusive it
                    // stays in meters: 1000 gives "1000 m" and lightLength 4. A negative value
                    // shows the fixed fallback text.
                    int distanceMeter = Integer.parseInt(user.getDistance());
                    if (distanceMeter > 1000) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.0");
                        String kilometer = decimalFormat.format((float) distanceMeter * 1.0f / 1000);
                        distance = String.format("%s km", kilometer);
                        lightLength = kilometer.length();
                    } else if (distanceMeter >= 0) {//0到1000米之间
                        distance = String.format("%s m", distanceMeter);
                        lightLength = String.valueOf(distanceMeter).length();
                    } else {
                        distance = "未知";
                    }
                } else {
                    distance = "未知";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                distance = user.getDistance();
            }
            // Joins distance, age and city into one line. With 2500 m the line begins "2.5 km | ",
            // and only "2.5" gets the spans.
            String userInfoText = String.format("%s | %s岁 | %s市", distance, user.getUser().getAge(), user.getUser().getCurrentCity());

            SpannableString spannableString = new SpannableString(userInfoText);
            // Both spans cover characters 0 to lightLength, which is the number only, so the unit
            // keeps the normal style. The size span is 11 in dip units.
            if(lightLength > 0){
                ForegroundColorSpan highlightedSpan = new ForegroundColorSpan(Color.parseColor("#FEBB36"));
                spannableString.setSpan(
                        highlightedSpan,
                        0,
                        lightLength,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );

                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(11, true);
                spannableString.setSpan(
                        textSizeSpan,
                        0,
                        lightLength,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }
            binding.tvUserInfo.setText(spannableString);

            // Users whose type is above 2 get neither button, and neither do users for whom
            // UserUtil.isHomosexual returns true.
            if (user.getUserType() > 2) {
                binding.btPrivateChat.setVisibility(View.GONE);
                binding.btFocus.setVisibility(View.GONE);
            } else {
                if (UserUtil.isHomosexual(null, user, false)) {
                    binding.btPrivateChat.setVisibility(View.GONE);
                    binding.btFocus.setVisibility(View.GONE);
                } else {

                    // When the viewer's gender is 2, only private chat shows. When it is 1, like
                    // status 0 shows the focus button and any other value shows private chat. Any
                    // other viewer gender leaves both buttons as the recycled view had them.
                    if (UserUtil.getSelfAccount().getGender() == 2) {
                        binding.btPrivateChat.setVisibility(View.VISIBLE);
                        binding.btFocus.setVisibility(View.GONE);
                    } else if (UserUtil.getSelfAccount().getGender() == 1) {
                        binding.btFocus.setVisibility(user.getLikeStatus() == 0 ? View.VISIBLE : View.GONE);
                        binding.btPrivateChat.setVisibility(user.getLikeStatus() == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }

            // Transformations apply in list order: an optional blur (radius 25, sampling 1), then
            // center crop, then 8 dp rounded corners, so the blur works on the bitmap before
            // cropping.
            List<Transformation<Bitmap>> bitmapTransformationList = new ArrayList<>();
            // The avatar page never gets an overlay or blur.
            if(isHeadMedia){
                binding.cbBurnAfterReading.setVisibility(View.GONE);
                binding.cbEncryptedAlbum.setVisibility(View.GONE);
            } else {
                if(user == null){
                    binding.cbBurnAfterReading.setVisibility(View.GONE);
                    binding.cbEncryptedAlbum.setVisibility(View.GONE);
                } else {
                    // An encrypted album takes precedence over burn-after-reading, which
                    // MyResourceUtil decides from a fixed string and the media's own flag. Either
                    // case blurs the photo and shows the matching overlay.
                    if (UserUtil.isPhotoEncrypt(user)) {
                        binding.cbBurnAfterReading.setVisibility(View.GONE);
                        binding.cbEncryptedAlbum.setVisibility(View.VISIBLE);
                        bitmapTransformationList.add(new BlurTransformation(25, 1));
                    } else if (MyResourceUtil.isBurnAfterReading("vivo", data.getExtraInfo().isBurnAfterReading())) {
                        binding.cbBurnAfterReading.setVisibility(View.VISIBLE);
                        binding.cbEncryptedAlbum.setVisibility(View.GONE);
                        bitmapTransformationList.add(new BlurTransformation(25, 1));
                    } else {
                        binding.cbBurnAfterReading.setVisibility(View.GONE);
                        binding.cbEncryptedAlbum.setVisibility(View.GONE);
                    }
                }
            }
            bitmapTransformationList.add(new CenterCrop());
            RoundedCorners roundedCorners = new RoundedCorners(DensityUtil.dip2px(AppUtils.getApp(), 8));
            bitmapTransformationList.add(roundedCorners);
            GlideApi.with(binding.ivImage)
                    .load(data.getPath())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(bitmapTransformationList.toArray(new Transformation[bitmapTransformationList.size()]))
                    .into(binding.ivImage);

            // The page root gets the side-click callback as it stands at bind time, unlike the
            // click streams below, which read their callback field when a click arrives.
            binding.itemRoot.setOnSideClickListener(onSideClickListener);

            // Each click stream lets through at most one click per 500 ms and reports the
            // bind-time page position to the child-click callback.
            RxView.clicks(binding.btPrivateChat).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if (onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(binding.btPrivateChat, position);
                    }
                }
            });

            RxView.clicks(binding.btFocus).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if (onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(binding.btFocus, position);
                    }
                }
            });

            // One listener instance serves both overlays on this page. clickPosition is a field so
            // that the zone chosen on ACTION_DOWN is still known on ACTION_UP or ACTION_CANCEL.
            View.OnTouchListener touchListener = new View.OnTouchListener() {

                private int clickPosition = 2;
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();
                    boolean consume = false;
                    // Zones are the left or right half of the view within 35 dp of the top. With
                    // width 300 px and 35 dp = 105 px, a press at (100, 50) gives 0, at (250, 50)
                    // gives 1 and at (100, 200) gives 2. At x exactly 150 the left test matches
                    // first.
                    int boundaryX = view.getWidth() / 2;
                    int boundaryY = DensityUtil.dip2px(view.getContext(), 35);

                    float xInView = event.getX();
                    float yInView = event.getY();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            if (xInView > 0 && xInView <= boundaryX && yInView > 0 && yInView <= boundaryY) {//左侧顶部
                                clickPosition = 0;
                            } else if (xInView >= (view.getWidth() - boundaryX) && xInView < view.getWidth() && yInView > 0 && yInView < boundaryY) {//右侧顶部
                                clickPosition = 1;
                            } else {//中间
                                clickPosition = 2;
                            }

                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchDown(binding.itemRoot, event, clickPosition);
                            }
                            // Returning true for a side press claims the DOWN event, so the
                            // overlay's own click handling never sees the press and its click
                            // stream does not fire. A middle press returns false and falls through
                            // to that handling.
                            consume = clickPosition != 2;
                            break;
                        // Moves are ignored: the zone is fixed at press time, however far the
                        // finger travels.
                        case MotionEvent.ACTION_MOVE:

                            break;
                        // A cancelled gesture still untilts the row and steps the page through
                        // onTouchUp, but it never opens the item.
                        case MotionEvent.ACTION_CANCEL:
                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchUp(binding.itemRoot, event, clickPosition);
                            }

                            break;
                        case MotionEvent.ACTION_UP:

                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchUp(binding.itemRoot, event, clickPosition);
                                // Only a gesture that started in the middle opens the item. Side
                                // gestures turn pages instead. The encrypted-album overlay opens it
                                // through its own click stream.
                                if (clickPosition == 2 && view != binding.cbEncryptedAlbum) {
                                    onSideClickListener.onItemClick(binding.itemRoot, event, clickPosition);
                                }
                            }

                            break;
                        default:
                            break;
                    }
                    return consume;
                }
            };
            // Only the two overlays get this touch listener; the page root receives side events
            // through setOnSideClickListener above.
            binding.cbBurnAfterReading.setOnTouchListener(touchListener);
            binding.cbEncryptedAlbum.setOnTouchListener(touchListener);


            // Burn-after-reading clicks reach the callback, but the listener that convert sets
            // discards them.
            RxView.clicks(binding.cbBurnAfterReading).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if (onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(binding.cbBurnAfterReading, position);
                    }
                }
            });

            // Encrypted-album clicks reach onChildClick, which opens the information dialog.
            RxView.clicks(binding.cbEncryptedAlbum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if (onChildClickListener != null) {
                        onChildClickListener.onBannerChildClick(binding.cbEncryptedAlbum, position);
                    }
                }
            });

            // The real-person icon opens certification directly here, without going through
            // onChildClick.
            RxView.clicks(binding.ivRealPerson).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> baseWeek8Activity = BaseWeek8Activity.getWeek8Activity(holder.itemView.getContext());
                    if(baseWeek8Activity != null){
                        baseWeek8Activity.showCertificationFragment();
                    }
                }
            });

        }
    }

    /**
     * Reports a tap on a page's child view, together with the page position from the bind that set
     * up that click stream.
     */
    public interface OnChildClickListener {
        void onBannerChildClick(View view, int position);
    }

}
