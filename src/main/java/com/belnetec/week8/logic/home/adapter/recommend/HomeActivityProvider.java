/*
 * Binds one recommend-feed activity card. It unwraps the HomepageActivities payload from the
 * adapter entity, then sets up the card's custom view with rounded corners, a display size and a
 * network source. The static lookup is shared with the adapter's tap handler, so rendering and
 * navigation read the same payload.
 */
package com.belnetec.week8.logic.home.adapter.recommend;

import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.databinding.ItemHomeRecommendActivityNewBinding;

public class HomeActivityProvider extends MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendActivityNewBinding> {

    public HomeActivityProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    public void convert(BaseAdapterEntity<?> adapterEntity, int position) {
        Object object = adapterEntity.getRealEntity();
        if (object instanceof HomeRecommend) {
            HomeRecommend homeRecommend = (HomeRecommend) object;
            homeRecommend.getData();

            HomepageActivities homepageActivities = getHomePageActivities(adapterEntity);
            ItemHomeRecommendActivityNewBinding binding = getDataBinding();

            // The corner radius is 10 dp, converted to pixels for the current screen density.
            binding.pagCustomView.setRound(DensityUtil.dip2px(getContext(), 10));
            // Each size string is parsed with NumberUtil.parseInt and scaled by 1000, so the ratio
            // is kept. For example, showWidth "3" and showHeight "2" become 3000 by 2000.
            binding.pagCustomView.setShowWidthAndHeight(NumberUtil.parseInt(homepageActivities.getShowWidth()) * 1000, NumberUtil.parseInt(homepageActivities.getShowHeight()) * 1000);
            binding.pagCustomView.playNet(homepageActivities.getImgUrl(), null);
        }
    }

    /**
     * Never returns null. If the entity does not wrap a HomeRecommend, or unwrapping yields null,
     * a fresh empty HomepageActivities is returned, so callers can read fields without a null
     * check.
     */
    public static HomepageActivities getHomePageActivities(BaseAdapterEntity<?> item) {
        HomepageActivities homePageActivities = null;
        Object realEntity = item.getRealEntity();
        if (realEntity instanceof HomeRecommend) {
            HomeRecommend homeRecommend = (HomeRecommend) realEntity;
            homePageActivities = (HomepageActivities) HomeRecommend.getRealEntity(homeRecommend);
        }
        if (homePageActivities == null) {
            return new HomepageActivities();
        }
        return homePageActivities;
    }
}
