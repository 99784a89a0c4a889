/*
 * Issues the three voting requests through UserApi and publishes their results to the UI through
 * three SmartLiveData fields. For each request, a map step on the BaseResponse<JsonElement> turns
 * an unsuccessful response into a ServerException, so server failures and network failures both
 * reach HttpRxObserver.onError. Each subscription is tied to the view model's lifecycle through
 * RxHelper.lifecycle(getLifecycleModel()). Pending-list and vote results are wrapped in DataWrap
 * with a fixed tag, while the record list uses ServerListDataResult with its own success flag.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import android.app.Application;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.UserApi;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我选择区域
 */
public class SelectVotingViewModel extends Week8ViewModel {

    /**
     * Carries a DataWrap whose tag and extra data are both "api/getWaiteChoseVoteList", on success
     * and on failure alike.
     */
    public SmartLiveData<DataWrap<PageData<PendingVotes>>>  pendingVotesLiveData;
    /**
     * Tagged "api/voteChose" with the voted choseId as extra data, so an observer can tell which
     * entry a result or error belongs to.
     */
    public SmartLiveData<DataWrap<SelectVotingData>> selectVotingDataLiveData;
    /**
     * On failure this holds a result with success false and the exception, and no list.
     */
    public SmartLiveData<ServerListDataResult<VotingRecord>> votingRecordDataLiveData;

    /**
     * The live data objects are created here so observers can attach before any request is made.
     */
    public SelectVotingViewModel(Application application) {
        super(application);
        pendingVotesLiveData = new SmartLiveData<>();
        selectVotingDataLiveData = new SmartLiveData<>();
        votingRecordDataLiveData = new SmartLiveData<>();
    }

    /**
     * Takes no paging arguments and asks for one page of pending entries.
     */
    public void getPendingVotesList() {
        RetrofitClient.get(new ResponseConverter<PageData<PendingVotes>>() {
        })
                .transformation(RetrofitClient.create(UserApi.class).getPendingVotesList()
                        .map((Function<BaseResponse<JsonElement>, PageData<PendingVotes>>) response -> {
                            // Throwing inside map sends a non-success response down the error path
                            // instead of into the parsing below.
                            if (!response.isSuccessful()) {
                                throw new ServerException(response);
                            }
                            JsonElement data = response.getData();
                            // Paging fields come from PageData.covertData; when it returns null,
                            // list parsing is skipped entirely and that null is what map returns.
                            PageData<PendingVotes> pageData = PageData.covertData(data);
                            if (pageData != null) {
                                JsonArray asJsonArray = JsonUtil.getAsJsonArray(data, "list");
                                // The list is rebuilt by hand from the "list" array so nested
                                // photos and user info get custom conversion; it replaces whatever
                                // covertData put in the page.
                                List<PendingVotes> list = new ArrayList<>();
                                if (asJsonArray != null) {
                                    for (JsonElement element : asJsonArray) {
                                        PendingVotes votes = new PendingVotes();
                                        votes.setId(JsonUtil.getAsString(element, "id"));
                                        votes.setUserId(JsonUtil.getAsString(element, "user_id"));

                                        JsonElement jsonElement = JsonUtil.getJsonElement(element, "photos_list");
                                        List<UserResource> photosList = new ArrayList<>();
                                        // The instanceof test covers a missing, JSON-null or
                                        // non-array "photos_list", each of which leaves the entry
                                        // with an empty photo list.
                                        if (jsonElement instanceof JsonArray) {
                                            for (JsonElement photoElement : (JsonArray)jsonElement) {
                                                // A resource without "resource_type" is treated as
                                                // type 1.
                                                Integer resourceType = JsonUtil.getAsInt(photoElement, "resource_type", 1);
                                                String url = JsonUtil.getAsString(photoElement, "img_url");
                                                // Only type 2 reads a separate "video_url"; any
                                                // other type reuses the image URL. For example,
                                                // {resource_type:2, img_url:"a", video_url:"b"}
                                                // gives UserResource(2,"a","b"), and {img_url:"a"}
                                                // gives UserResource(1,"a","a").
                                                String videoUrl = url;
                                                if (Objects.equals(resourceType, 2)) {
                                                    videoUrl = JsonUtil.getAsString(photoElement, "video_url");
                                                }
                                                UserResource resource = new UserResource(resourceType, url, videoUrl);
                                                resource.setMatchScore(JsonUtil.getAsString(photoElement, "match_score"));
                                                resource.setSelfStatus(JsonUtil.getAsInt(photoElement, "self_status"));
                                                photosList.add(resource);
                                            }

                                        }
                                        votes.setPhotosList(photosList);
                                        // Owner details are converted from the nested "userInfo"
                                        // object by DbCovertUtil.parsingToUser.
                                        votes.setUserInfo(DbCovertUtil.parsingToUser(JsonUtil.getJsonElement(element, "userInfo")));
                                        list.add(votes);
                                    }

                                }
                                // Set only when the page is non-null, so any non-null page
                                // delivered to observers holds this hand-built list.
                                pageData.setList(list);
                            }
                            return pageData;
                        }),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<PageData<PendingVotes>>() {
                    @Override
                    public void onSuccess(PageData<PendingVotes> data) {
                        pendingVotesLiveData.setValue(DataWrap.create(true, data).setTag("api/getWaiteChoseVoteList").setExaData("api/getWaiteChoseVoteList"));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // The base handler runs first, then the failure is posted so the screen
                        // can react.
                        super.onError(exception);
                        pendingVotesLiveData.setValue(DataWrap.<PageData<PendingVotes>>create(exception).setTag("api/getWaiteChoseVoteList").setExaData("api/getWaiteChoseVoteList"));
                    }
                });
    }

    /**
     * 获取用户的选择投票记录
     */
    public void getUserChoseVoteList(int page, int limit) {
        RetrofitClient.get(new ResponseConverter<ServerListDataResult<VotingRecord>>() {})
                .transformation(RetrofitClient.create(UserApi.class).getUserChoseVoteList(page, limit)
                        .map((Function<BaseResponse<JsonElement>, ServerListDataResult<VotingRecord>>) baseResponse -> {
                            if (!baseResponse.isSuccessful()) {
                                throw new ServerException(baseResponse);
                            }
                            JsonElement data = baseResponse.getData();
                            // Each of pageNum, limit and count falls back to -1 when absent, which
                            // observers can treat as unknown.
                            Integer pageNum = JsonUtil.getAsInt(data, "pageNum", -1);
                            Integer pageLimit = JsonUtil.getAsInt(data, "limit", -1);
                            Integer pageCount = JsonUtil.getAsInt(data, "count", -1);

                            JsonArray list = JsonUtil.getAsJsonArray(data, "list");
                            List<VotingRecord> votingRecords = new ArrayList<>();
                            if (list != null) {
                                for (JsonElement element : list) {
                                    VotingRecord record = new VotingRecord();
                                    record.setId(JsonUtil.getAsString(element, "id"));
                                    record.setUserId(JsonUtil.getAsString(element, "user_id"));
                                    record.setChoseId(JsonUtil.getAsString(element, "chose_id"));
                                    record.setToUserId(JsonUtil.getAsString(element, "to_user_id"));
                                    record.setVoteStatus(JsonUtil.getAsString(element, "vote_status"));
                                    record.setTime(JsonUtil.getAsString(element, "time"));

                                    // "toUserInfo" is read as an AppAccount and then converted
                                    // together with this record's user id and target user id.
                                    JsonElement jsonElement = JsonUtil.getJsonElement(element, "toUserInfo");
                                    record.setUserInfo(DbCovertUtil.covertUserInfoData(record.getUserId(), record.getToUserId(), GsonUtils.gsonToBean(jsonElement, AppAccount.class)));
                                    votingRecords.add(record);
                                }
                            }

                            // Success is reported even when the list is empty, for example when
                            // "list" is absent.
                            return new ServerListDataResult.Builder<VotingRecord>()
                                    .success(true)
                                    .list(votingRecords)
                                    .page(pageNum)
                                    .limit(pageLimit)
                                    .pageCount(pageCount)
                                    .build();
                        }),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<ServerListDataResult<VotingRecord>>() {
                    @Override
                    public void onSuccess(ServerListDataResult<VotingRecord> data) {
                        votingRecordDataLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        ServerListDataResult<VotingRecord> result = new ServerListDataResult.Builder<VotingRecord>().success(false).error(exception).build();
                        votingRecordDataLiveData.setValue(result);
                    }
                });
    }

    /**
     * 选择投票
     */
    public void selectVoting(String choseId, boolean good) {
        // The boolean is sent as text: true becomes "1" and false becomes "0".
        RetrofitClient.get(new ResponseConverter<SelectVotingData>() {})
                .transformation(RetrofitClient.create(UserApi.class).selectVoting(choseId, good ? "1" : "0")
                        .map((Function<BaseResponse<JsonElement>, SelectVotingData>) response -> {
                            if (!response.isSuccessful()) {
                                throw new ServerException(response);
                            }
                            JsonElement data = response.getData();
                            // Response data is mapped directly by Gson; a null result is raised as
                            // a ServerException (12345, "数据为空") so empty data reaches onError
                            // rather than onSuccess.
                            SelectVotingData votingData = GsonUtils.gsonToBean(data, SelectVotingData.class);
                            if (votingData == null) {
                                throw new ServerException(12345, "数据为空");
                            }
                            return votingData;
                        }),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<SelectVotingData>() {
                    @Override
                    public void onSuccess(SelectVotingData data) {
                        // choseId is captured from the method argument, so each posted result
                        // names the entry that was voted on.
                        selectVotingDataLiveData.setValue(DataWrap.create(true, data).setTag("api/voteChose").setExaData(choseId));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        selectVotingDataLiveData.setValue(DataWrap.<SelectVotingData>create(exception).setTag("api/voteChose").setExaData(choseId));
                    }
                });
    }

}
