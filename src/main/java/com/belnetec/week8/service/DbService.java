/*
 * Runs the same batch of refreshes as ConfigWork, but as a periodic JobScheduler job with no time
 * throttle. enqueueWork registers the job through JobSchedulerManager. onStartJob merges five
 * sources and passes them through RetrofitClient's transformation. It then tells the system the
 * job is done once the stream finishes.
 */
package com.belnetec.week8.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.util.ChatMessageParser;
import com.belnetec.week8.logic.im.chatinput.ChatInput2View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class DbService extends JobService {

    static final int JOB_ID = 10111;
    private static final String TAG = "DbService";

    public static void enqueueWork(Context context) {
        // Schedules a 15-minute periodic job under JOB_ID. If a job with that id is already
        // pending, the call does nothing.
        JobSchedulerManager.getJobSchedulerInstance(context).startJobScheduler(JOB_ID,new ComponentName(context, DbService.class));
    }

    @Override
    public boolean onStartJob(JobParameters params) {

        //执行需要在后台执行的任务
        LogUtil.e(TAG, "onStartJob: ");
        final JobParameters parameters = params;

        // These are the same sources as ConfigWork.createWork, except that the recommended-user
        // request gets the login state rather than the socket connection state.
        Observable<Object> apiCombineObservable = Observable.mergeArrayDelayError(
                ConfigManager.getAppConfigFormNet().map(new Function<AppConfigContainer, AppConfigContainer>() {
                    @Override
                    public AppConfigContainer apply(AppConfigContainer appConfigContainer) throws Throwable {
                        AppConfigItem chatVoiceOpenStatus = appConfigContainer.getAppConfig().getMessage().getChatVoiceOpenStatus();
                        boolean isShowVoice = false;
                        if (chatVoiceOpenStatus != null && TextUtils.equals("1",chatVoiceOpenStatus.getValue())) {
                            isShowVoice = true;
                        }
                        ChatMessageParser.setShowVoice(isShowVoice);
                        ChatInput2View.SHOW_VOICE = isShowVoice;
                        return appConfigContainer;
                    }
                }),
                ApiManager.getBindWechat(),
                ConfigWork.getEmojiObservable(),
                PaymentManager.getPaymentConfig(),
                ApiManager.getRecommendLikeUserList(UserManager.getInstance().isLogin()));

        RetrofitClient.get(new ResponseConverter<Object>() {}).transformation(apiCombineObservable, null).subscribe(new HttpRxObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                // jobFinished sits in onFinish so it runs after both success and failure. Passing
                // false asks for no reschedule of this run; the periodic schedule itself stays.
                jobFinished(parameters, false);
            }

            @Override
            public void onError(ApiException apiException) {

            }
        });

        // Returning true tells JobScheduler the work goes on asynchronously, and the job stays
        // active until jobFinished is called.
        return true;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        //系统必要条件不满足,停止任务
        return false;
    }
}
