/*
 * Refreshes app configuration and related server data as a WorkManager job, at most once per 60
 * seconds, using a timestamp kept in shared preferences. createWork merges five sources: app
 * config, the bind-status call, a local emoji table rebuild, payment config and the recommended
 * user list. It succeeds and records the time once all of them complete. getEmojiObservable is
 * public static and DbService uses it too, so changing it affects both schedulers.
 */
package com.belnetec.week8.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.imlib.util.ChatMessageParser;
import com.belnetec.week8.logic.im.ImManagerUtils;
import com.belnetec.week8.logic.im.chatinput.ChatInput2View;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.EmojiProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ConfigWork extends RxWorker {

    private static final long INTERVAL_TIME = 60 * 1000;
    private static final String TAG = "ConfigWork";
    /**
     * Preferences key holding the local time of the last run in which every source completed.
     */
    private static final String SAVE_TIME = "ConfigWork_save_time";

    public ConfigWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        LogUtil.e(TAG, "doWork");
        // Reads 0 when no time has been saved, so the first run fetches.
        long lastSaveTime = SpUtils.getPreferences().getLong(SAVE_TIME, 0);
        long curTime = DateTimeManager.getInstance().getLocalTime();
        // Example: saved at 100000 and now 150000 gives 50000, which is not above 60000, so
        // nothing is requested; at 160001 the fetch runs.
        if (curTime - lastSaveTime > INTERVAL_TIME) {
            //大于一定的间隔时间去请求数据
            return Observable.mergeArrayDelayError(
                    ConfigManager.getAppConfigFormNet().map(new Function<AppConfigContainer, AppConfigContainer>() {
                        @Override
                        public AppConfigContainer apply(AppConfigContainer appConfigContainer) throws Throwable {
                            // The voice toggle is on only when the config value equals the string
                            // 1; a missing item or any other value turns it off. The flag is
                            // written to both the parser and the input view statics before the
                            // container passes on.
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
                    getEmojiObservable(),
                    PaymentManager.getPaymentConfig(),
                    ApiManager.getRecommendLikeUserList(ImManagerUtils.getInstance().isConnectWebSocket())
            ).toList().map(new Function<List<Object>, Result>() {
                @Override
                public Result apply(List<Object> objects) throws Throwable {
                    SpUtils.getPreferences().putLong(SAVE_TIME, DateTimeManager.getInstance().getLocalTime());
                    return Result.success();
                }
            });
        }
        // On the throttled path an empty Observable still yields one empty list from toList, and
        // that list maps to success.
        return Observable.empty().toList().map(new Function<Object, Result>() {
            @Override
            public Result apply(Object o) throws Throwable {
                return Result.success();
            }
        });
    }

    /**
     * Each subscription rebuilds the emoji table on the subscribing thread, since no scheduler is
     * set here. Every path becomes an EmojiInfo with alias and name set to the path, group 1 and
     * its index as id, so the third path gets id 2. Groups are cleared and one group of type 1 is
     * inserted before the emoji rows. The list is then emitted once inside BaseResponse.success.
     */
    public static Observable<BaseResponse<List<EmojiInfo>>> getEmojiObservable() {
      return Observable.create(new ObservableOnSubscribe<List<EmojiInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EmojiInfo>> emitter) throws Exception {
                ArrayList<String> list = EmojiProvider.getEmojiList();
                List<EmojiInfo> emojiList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i);
                    EmojiInfo emojiInfo = new EmojiInfo();
                    emojiInfo.setAlias(path);
                    emojiInfo.setName(path);
                    emojiInfo.setGroupId(1);
                    emojiInfo.setId(i);
                    emojiList.add(emojiInfo);
                }
                MyRoomDatabase.getInstance(null).getEmojiGroupDao().deleteAll();
                EmojiGroup emojiGroup = new EmojiGroup();
                emojiGroup.setTypeId(1);
                long groupRowId = MyRoomDatabase.getInstance(null).getEmojiGroupDao().insert(emojiGroup);
                List<Long> emojiRowIds = MyRoomDatabase.getInstance(null).getEmojiDao().insert(emojiList);
                LogUtil.e(TAG, "a=" + emojiRowIds + ",b=" + groupRowId);
                emitter.onNext(emojiList);
                emitter.onComplete();
            }
        }).map(new Function<List<EmojiInfo>, BaseResponse<List<EmojiInfo>>>() {
            @Override
            public BaseResponse<List<EmojiInfo>> apply(List<EmojiInfo> emojiInfos) throws Throwable {
                return BaseResponse.success(emojiInfos, null);
            }
        });
    }
}
