/*
 * Loads a VIP or SVIP privilege list from a JSON raw resource, chosen by membership type and user
 * gender, and adapts it to the user and the app config. Each public read method only chooses the
 * resource and then ends in the raw-resource overload. That overload reads the file when
 * subscribed, parses it in getVipPrivileges once the app config is fetched, and delivers a
 * VipPrivilegeContainer to the caller's observer under the given lifecycle. getVipPrivileges drops
 * entries hidden by channel or flavor checks and fills each quick description's placeholder with
 * an unlock count or a fixed number. Other static helpers map privilege types to banner layouts
 * and tell SVIP types by range.
 */
package com.belnetec.week8.logic.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Holds no state; every member is a static method.
 */
public class VipPrivilegeUtil {

    /**
     * Chooses the file by gender first. Gender 2 always gets the female VIP file, even when
     * vipType is 2. Any other gender gets the SVIP file for vipType 2 and the male VIP file
     * otherwise. A null user counts as gender 1, so a null user with vipType 2 reads
     * svip_privilege_male.
     */
    public static void readPreVipPrivileges(Context content, int vipType, int selectPrivilege, boolean checkWXLogic, UserDetailInfo user, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        int gender = 1;
        if (user != null) {
            gender = user.getGender();
        }
        int res;
        if (gender != 2) {
            if (vipType == 2) {
                res = R.raw.svip_privilege_male;
            } else {
                res = R.raw.vip_privilege_male_2;
            }

        } else {
            res = R.raw.vip_privilege_female_2;
        }
        readVipPrivileges(content, res, selectPrivilege, checkWXLogic, user, lifecycleModel, observer);
    }


    /**
     * Chooses by gender only: gender 2 reads the female file, and any other gender or a null user
     * reads the male file.
     */
    public static void readVipPrivileges(Context content, int selectPrivilege, boolean checkWXLogic, UserDetailInfo user, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        int res = R.raw.vip_privilege_male_2;
        if (user != null) {
            res = user.getGender() == 2 ? R.raw.vip_privilege_female_2 : R.raw.vip_privilege_male_2;
        }
        readVipPrivileges(content, res, selectPrivilege, checkWXLogic, user, lifecycleModel, observer);
    }

    /**
     * Reads the SVIP file for every user, whatever the gender.
     */
    public static void readSVipPrivileges(Context content, int selectPrivilege, boolean checkWXLogic, UserDetailInfo user, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        int res = R.raw.svip_privilege_male;
        readVipPrivileges(content, res, selectPrivilege, checkWXLogic, user, lifecycleModel, observer);
    }

    public static void readVipPrivileges(Context content, boolean isSvip, int selectPrivilege, boolean checkWXLogic, UserDetailInfo user, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        if (isSvip) {
            readSVipPrivileges(content, selectPrivilege, checkWXLogic, user, lifecycleModel, observer);
        } else {
            readVipPrivileges(content, selectPrivilege, checkWXLogic, user, lifecycleModel, observer);
        }
    }

    /**
     * Reads the whole raw resource into one string, then parses and adapts it in getVipPrivileges.
     * The lifecycle and thread transformers are applied before subscribing. A null observer is
     * replaced by one that ignores the success value, so the read still runs.
     */
    public static void readVipPrivileges(Context content, @RawRes int res, int selectPrivilege, boolean checkWXLogic, UserDetailInfo user, LifecycleModel<?> lifecycleModel, Observer<VipPrivilegeContainer> observer) {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        InputStream is = null;
                        BufferedReader in = null;
                        StringBuilder result = null;
                        try {
                            Resources resources = ResourceWrap.getResources(content);
                            is = resources.openRawResource(res);
                            String str;
                            in = new BufferedReader(new InputStreamReader(is));
                            result = new StringBuilder();
                            // readLine strips line endings, so the lines are joined with no
                            // separator between them.
                            while ((str = in.readLine()) != null) {
                                result.append(str);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            IOUtils.closeQuietly(in);
                            IOUtils.closeQuietly(is);
                        }
                        // result is null only when the failure happened before the builder was
                        // created, for example when opening the resource fails. A failure partway
                        // through reading still emits the partial text.
                        if (result != null) {
                            e.onNext(result.toString());
                            e.onComplete();
                        } else {
                            e.onError(new ApiException(12345, "解析本地资源错误"));
                        }
                    }
                }).flatMap(new Function<String, ObservableSource<VipPrivilegeContainer>>() {
                    @Override
                    public ObservableSource<VipPrivilegeContainer> apply(@NonNull String s) throws Throwable {
                        // Each emitted string becomes the config-dependent Observable, so the
                        // container is emitted only after the app config arrives.
                        return getVipPrivileges(s, selectPrivilege, checkWXLogic, user);
                    }
                }).compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer != null ? observer : new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {

                    }
                });
    }

    /**
     * Fetches the app config and then parses str as an ArrayList of VipPrivilege. The container
     * always carries selectPrivilege as its select type. Its select position stays -1 when parsing
     * yields null or when no kept entry has that type.
     */
    public static Observable<VipPrivilegeContainer> getVipPrivileges(final String str, int selectPrivilege, boolean checkWXLogic, UserDetailInfo userInfo) {
        return ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .map(new Function<AppConfigContainer, VipPrivilegeContainer>() {
                    @Override
                    public VipPrivilegeContainer apply(AppConfigContainer appConfigContainer) throws Throwable {
                        Type listType = new TypeToken<ArrayList<VipPrivilege>>() {
                        }.getType();
                        ArrayList<VipPrivilege> vipPrivilegeList = GsonUtils.gsonToBean(str, listType);
                        int selectPosition = -1;
                        if (vipPrivilegeList != null) {
                            int i = 0;
                            UserDetailInfo user = userInfo;
                            // Without a passed user, the profile manager's user supplies the
                            // gender and membership state.
                            if (user == null) {
                                user = ProfileManager.getInstance().getUserModel();
                            }
                            int gender = user.getGender();
                            int size = vipPrivilegeList.size();
                            // size is tracked by hand. Removing an entry shifts the later ones
                            // left, so the loop decrements size and continues without advancing i.
                            // Example: with three entries and the first removed, i stays 0, size
                            // becomes 2, and the former second entry is checked next.
                            while (i < size) {
                                VipPrivilege vipPrivilege = vipPrivilegeList.get(i);
                                vipPrivilege.setGender(gender);
                                int type = vipPrivilege.getType();
                                switch (type) {
                                    case 1:
                                    case 101:
                                        // When the channel check fails the entry is dropped.
                                        // Otherwise control falls through into the unlock-count
                                        // handling that types 2 and 102 also use.
                                        if (!ChannelSwitchUtils.isShowWechat(user, true)) {
                                            vipPrivilegeList.remove(vipPrivilege);
                                            size--;
                                            continue;
                                        }
                                        //VIP|SVIP特权每日解锁次数处理
                                    case 2:
                                    case 102:
                                        AppConfig.UnlockDTO unlock = appConfigContainer.getAppConfig().getUnlock();
                                        setUnlockPrivilegeTimes(type, checkWXLogic, vipPrivilege, unlock, user);
                                        break;
                                    case 10:
                                    case 111:
                                        // The flavor check is called with a fixed string argument,
                                        // and when it returns true, types 10 and 111 are dropped
                                        // from the list.
                                        boolean isXiaomiOpen = FlavorUtil.isXiaomiOpen("vivo");
                                        if (isXiaomiOpen) {
                                            vipPrivilegeList.remove(vipPrivilege);
                                            size--;
                                            continue;
                                        } else {
                                            String quickDescription = vipPrivilege.getQuickDescription();
                                            try {
                                                // The single placeholder is filled with the string
                                                // "10". A null description, or one whose placeholder
                                                // does not match, throws; the exception is logged
                                                // and the text is kept unchanged.
                                                quickDescription = String.format(quickDescription, "10");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            vipPrivilege.setQuickDescription(quickDescription);
                                        }
                                        break;
                                }
                                // i here counts only the entries kept so far, so the recorded
                                // position is valid in the returned list. When several entries
                                // share the type, the last one wins.
                                if (selectPrivilege == type) {
                                    selectPosition = i;
                                }
                                i++;
                            }
                        }
                        VipPrivilegeContainer container = new VipPrivilegeContainer(vipPrivilegeList);
                        container.setSelectPosition(selectPosition);
                        container.setSelectType(selectPrivilege);
                        return container;
                    }
                });
    }

    /**
     * Picks an unlock config entry. Types 1 and 2 use the woman or man entry by gender, switching
     * to the VIP variant when checkWXLogic is set or the user is VIP. Types 101 and 102 use the
     * man SVIP entry only for gender 1 with checkWXLogic set or an SVIP user. In every other case
     * item stays null and a single space fills the placeholder. Example: gender 2, type 1,
     * checkWXLogic false and a non-VIP user give getWomanUnlock's value.
     */
    private static void setUnlockPrivilegeTimes(int type, boolean checkWXLogic, VipPrivilege vipPrivilege, AppConfig.UnlockDTO unlock, UserDetailInfo userInfo) {
        AppConfigItem item = null;

        String quickDescription = vipPrivilege.getQuickDescription();
        int gender = userInfo.getGender();
        switch (type) {
            case 1:
            case 2:
                if (gender == 2) {
                    if (checkWXLogic || UserUtil.isVip(userInfo, false)) {
                        item = unlock.getWomanVipUnlock();
                    } else {
                        item = unlock.getWomanUnlock();
                    }
                } else {
                    if (checkWXLogic || UserUtil.isVip(userInfo, false)) {
                        item = unlock.getManVipUnlock();
                    } else {
                        item = unlock.getManUnlock();
                    }
                }
                break;
            case 101:
            case 102:
                if (gender == 1) {
                    if (checkWXLogic || UserUtil.isSVip(userInfo, false)) {
                        item = unlock.getManSvipUnlock();
                    }
                }
                break;
            default:
                break;
        }
        // A null description stays null. A format failure is logged and the unformatted text is
        // kept.
        if (quickDescription != null) {
            try {
                quickDescription = String.format(quickDescription, item != null ? item.getValue() : " ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        vipPrivilege.setQuickDescription(quickDescription);
    }

    /**
     * Only types 4, 7 and 8 depend on gender, and gender 2 picks the female variant for them.
     * Types 107 and 108 reuse the VIP common image layout, and 111 reuses type 10's layout. Any
     * unlisted type, such as 11 or anything above 112, returns item_space.
     */
    public static int getVipActivateBannerLayoutId(int gender, int type) {
        switch (type) {
            case 1:
                return R.layout.item_vip_activate_banner_unlock_wx;
            case 2:
            case 3:
            case 5:
            case 6:
                return R.layout.item_vip_activate_banner_common_image;
            case 4:
                return gender == 2 ? R.layout.item_vip_activate_banner_f_recommend : R.layout.item_vip_activate_banner_m_recommend;
            case 7:
                return gender == 2 ? R.layout.item_vip_activate_banner_f_more_dynamic : R.layout.item_vip_activate_banner_m_more_dynamic;
            case 8:
                return gender == 2 ? R.layout.item_vip_activate_banner_f_who_see_me : R.layout.item_vip_activate_banner_m_who_see_me;
            case 9:
                return R.layout.item_vip_activate_banner_invisibility;
            case 10:
                return R.layout.item_vip_activate_banner_m_burn_after_read;
            //------------------------------------SVip特权-----------------------------------------------

            case 101:
            case 102:
            case 103:
            case 109:
            case 112:
                return R.layout.item_svip_activate_banner_common_image;
            case 104:
                return R.layout.item_svip_activate_banner_m_recommend;
            case 105:
                return R.layout.item_svip_activate_banner_m_more_dynamic;
            case 106:
                return R.layout.item_svip_activate_banner_m_who_see_me;
            case 107:
            case 108:
                return R.layout.item_vip_activate_banner_common_image;
            case 110:
                return R.layout.item_svip_activate_banner_invisibility;
            case 111:
                return R.layout.item_vip_activate_banner_m_burn_after_read;
            default:
                return R.layout.item_space;
        }
    }

    /**
     * The range includes both ends, so every SVIP type mapped in getVipActivateBannerLayoutId
     * counts, while 100 and 113 do not.
     */
    public static boolean isSVipPrivilege(int type) {
        //以101开头
        return type >= 101 && type <= 112;
    }
}
