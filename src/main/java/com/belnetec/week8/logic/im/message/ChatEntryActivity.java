/*
 * Routes an intent that carries a data Uri to the chat screen, depending on the current user's
 * state. entry() builds the ChatActivity arguments from the intent extras, then loads the current
 * user asynchronously; onCreate and onNewIntent both run it, the latter after replacing the stored
 * intent. A user who passes the match check goes to LaunchEntryActivity, and a missing target id
 * leads to MainActivity. Otherwise the IM session is logged in if needed, and then
 * startChatActivity opens the chat on a suitable back stack. The activity finishes itself once it
 * has routed or has found nothing to route.
 */
package com.belnetec.week8.logic.im.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.impush.entity.CachePushConfig;
import com.belnetec.week8.logic.main.MainActivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天入口，根据登录状态跳转至聊天页面
 */
public class ChatEntryActivity extends BaseLiveActivity<ViewDataBinding, Week8ViewModel> {

    /**
     * Chat partner id taken from the launch extras. It is a field because the asynchronous user
     * callbacks below read it after entry() has returned; an empty value sends the user to
     * MainActivity instead of the chat.
     */
    private String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setup calls come before entry(), whose callbacks use mViewModel.
        initMvvmView(null);
        initMvvmData();
        initViewObservable();
        entry();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because getIntent() otherwise keeps returning the intent that first
        // created the activity, and entry() would route the old extras again.
        setIntent(intent);
        entry();
    }


    private void entry() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        Bundle arguments = new Bundle();
        // A data Uri is required; an intent without one closes the activity at once.
        if (uri != null) {
            List<String> pathSegments = uri.getPathSegments();
            String host = uri.getHost();
            String authority = uri.getAuthority();
            String scheme = uri.getScheme();
            String path = uri.getPath();
            String query = uri.getQuery();
            int port = uri.getPort();
            String queryParameter = "";
            if (!TextUtils.isEmpty(queryParameter)) {
                Type mapType = new TypeToken<Map<String,Object>>(){}.getType();
                Map<String, Object> params = GsonUtils.gsonToBean(queryParameter, mapType);
                if (params == null) {
                    finish();
                    return;
                }
                if (params.containsKey("userId")) {
                    targetId = String.valueOf(params.get("userId"));
                } else {
                    finish();
                    return;
                }
                UserDetailInfo userDetailInfo = new UserDetailInfo(targetId);
                arguments.putString("targetId", targetId);
            } else {
                // Extras path: without a bundle there is nothing to route. conversation_type
                // defaults to 1 when the extra is absent, and targetId and nikeName are copied
                // under the same keys into the arguments later handed to ChatActivity.
                if (bundle == null) {
                    finish();
                    return;
                }
                UserDetailInfo userDetailInfo = (UserDetailInfo) bundle.getSerializable("data");
                targetId = bundle.getString("targetId");
                arguments.putString("targetId", targetId);
                arguments.putInt("conversation_type", bundle.getInt("conversation_type", 1));
                arguments.putString("nikeName", bundle.getString("nikeName"));
            }
            // The current user is loaded on an IO thread and delivered on the main thread, bound
            // to the activity lifecycle. Every outcome below starts another screen and finishes
            // this one: LaunchEntryActivity when the match check passes or the lookup fails,
            // MainActivity when targetId is empty, otherwise the chat.
            UserManager.getInstance().getCurrentUser()
                    .compose(RxHelper.flowableIO2Main())
                    .compose(RxHelper.lifecycle(getLifecycleModel()))
                    .subscribe(new HttpRxObserver<UserDetailInfo>() {
                        @Override
                        public void onSuccess(UserDetailInfo week8User) {
                            if (UserUtil.isStartMatchActivity(week8User)) {
                                //进入匹配界面
                                int size = AppManager.getInstance().getActivityStack().size();
                                LaunchManager.startActivity(ChatEntryActivity.this, LaunchEntryActivity.class);
                                finish();
                            } else {
                                if (TextUtils.isEmpty(targetId)) {
                                    LaunchManager.startActivity(ChatEntryActivity.this, MainActivity.class);
                                    finish();
                                    return;
                                }
                                // Any IM login status other than 1 triggers a login with the IM
                                // user id and token from the view model's self info. Only a
                                // successful login leads on to the chat; a failed one falls back
                                // to LaunchEntryActivity.
                                if (IMManager.getInstance().getLoginStatus() != 1) {
                                    UserManager.loginIm(mViewModel.getSelfInfo().getImUserId(),
                                            mViewModel.getSelfInfo().getImToken(),
                                            RxHelper.lifecycle(getLifecycleModel()),
                                            new HttpRxObserver<String>() {
                                                @Override
                                                public void onSuccess(String s) {
                                                    if (mViewModel != null) {
                                                        CachePushConfig cachePushConfig = CachePushConfig.getCachePushConfig();
                                                        //上报推送id
                                                        if (cachePushConfig != null && !TextUtils.isEmpty(cachePushConfig.getToken())) {
                                                            mViewModel.reportPushToken(cachePushConfig.getToken(),false);
                                                        }
                                                    }
                                                    startChatActivity(week8User, arguments);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                    LaunchManager.startActivity(ChatEntryActivity.this, LaunchEntryActivity.class);
                                                    finish();
                                                }
                                            });
                                } else {
                                    startChatActivity(week8User, arguments);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            int size = AppManager.getInstance().getActivityStack().size();
                            LaunchManager.startActivity(ChatEntryActivity.this, LaunchEntryActivity.class);
                            finish();
                        }
                    });
        } else {
            // No data Uri means nothing to route, so the activity closes.
            finish();
        }
    }

    /**
     * Picks the launch route by whether AppManager still tracks a MainActivity. Without one,
     * TaskStackBuilder starts ChatActivity on top of its declared parent stack, so Back leads to a
     * parent screen rather than out of the app. With one, ChatActivity is started normally through
     * LaunchManager with the same arguments. The route depends only on that lookup.
     */
    private void startChatActivity(UserDetailInfo week8User, Bundle arguments) {
        Activity mainActivity = AppManager.getInstance().findActivity(MainActivity.class, false);
        if (week8User != null) {
            Intent detailIntent = new Intent(this, ChatActivity.class);
            detailIntent.putExtras(arguments);
            List<Intent> intents = new ArrayList<>();
            if (mainActivity == null) {
                Intent homeIntent = new Intent(this, MainActivity.class);
                intents.add(homeIntent);
                intents.add(detailIntent);
                TaskStackBuilder.create(this).addParentStack(ChatActivity.class).addNextIntent(detailIntent).startActivities();
            } else {
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
                LaunchManager.startActivity(this, ChatActivity.class, arguments);
            }
        } else {
            Intent detailIntent = new Intent(this, ChatActivity.class);
            detailIntent.putExtras(arguments);
            List<Intent> intents = new ArrayList<>();
            if (mainActivity == null) {
                Intent homeIntent = new Intent(this, MainActivity.class);
                intents.add(homeIntent);
                intents.add(detailIntent);
                TaskStackBuilder.create(this).addParentStack(ChatActivity.class).addNextIntent(detailIntent).startActivities();
            } else {
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
                LaunchManager.startActivity(this, ChatActivity.class, arguments);
            }
        }
    }
}
