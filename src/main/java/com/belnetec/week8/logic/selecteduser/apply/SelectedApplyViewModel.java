/*
 * Loads the user's selected-user data and submits the chosen album photos through `UserApi`,
 * publishing each outcome to its own `SmartLiveData` as a `DataWrap`. `getUserSelectedData` maps
 * the raw JSON response by hand into `UserSelectedData`, throwing `ServerException` when the
 * response is not successful. `addSelectedAlbums` builds the JSON request body from `PreviewMedia`
 * items. Both requests are bound to the lifecycle model through `RxHelper.lifecycle`. Success and
 * error wraps are tagged with the endpoint name, so observers can tell which request produced a
 * value.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.UserApi;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectedApplyViewModel extends Week8ViewModel {

    /**
     * Holds the latest result of `getUserSelectedData`, either a success wrap with the parsed data
     * or an error wrap; the guide fragment reads its current value.
     */
    public SmartLiveData<DataWrap<UserSelectedData>> userSelectedDataLiveData = new SmartLiveData<>();

    /**
     * Holds the latest result of `addSelectedAlbums`, wrapping the raw response on success.
     */
    public SmartLiveData<DataWrap<BaseResponse<JsonElement>>> addSelectedAlbumsLiveData = new SmartLiveData<>();

    public SelectedApplyViewModel(Application application) {
        super(application);
    }

    /**
     * 获取用户精选数据
     */
    public void getUserSelectedData() {
        // Parsing runs inside `map`, so the `ServerException` thrown for an unsuccessful response
        // ends the stream as an error and reaches the observer's error path instead of
        // `onSuccess`.
        Observable<UserSelectedData> observable = RetrofitClient.create(UserApi.class)
                .getUserSelectedData()
                .map(new Function<BaseResponse<JsonElement>, UserSelectedData>() {
                    @Override
                    public UserSelectedData apply(BaseResponse<JsonElement> response) throws Throwable {
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        JsonElement data = response.getData();
                        UserSelectedData userSelectedData = new UserSelectedData();
                        // A missing `chose_data_type` defaults to 1, the value the model documents
                        // as allowed to apply.
                        userSelectedData.setChoseDataType(JsonUtil.getAsInt(data, "chose_data_type", 1));
                        userSelectedData.setNextChoseTime(JsonUtil.getAsString(data, "next_chose_time"));

                        JsonElement choseDataElement = JsonUtil.getJsonElement(data, "chose_data");
                        UserSelectedData.ChoseData choseData = null;
                        // `chose_data` is parsed only when it is a JSON object; otherwise
                        // `choseData` stays null, so readers of `getChoseData` must check for
                        // null.
                        if (choseDataElement instanceof JsonObject) {
                            choseData = new UserSelectedData.ChoseData();
                            choseData.setId(JsonUtil.getAsString(choseDataElement, "id"));
                            choseData.setUserId(JsonUtil.getAsString(choseDataElement, "user_id"));
                            JsonElement photosListElement = JsonUtil.getJsonElement(choseDataElement, "photos_list");
                            List<UserResource> photosList = new ArrayList<>();
                            // When `photos_list` is absent or not an array, the record gets an
                            // empty list rather than null.
                            if (photosListElement instanceof JsonArray) {
                                for (JsonElement jsonElement : (JsonArray) photosListElement) {
                                    // The type defaults to 1; with type 2 the path comes from
                                    // `video_url` and the thumbnail from `img_url`, while any
                                    // other type uses `img_url` for both.
                                    Integer itemType = JsonUtil.getAsInt(jsonElement, "resource_type", 1);
                                    String thumbnailUrl = JsonUtil.getAsString(jsonElement, "img_url");
                                    // resource type 2 is a video
                                    String path = Objects.equals(itemType, 2) ? JsonUtil.getAsString(jsonElement, "video_url") : thumbnailUrl;
                                    UserResource userResource =  new UserResource(itemType, thumbnailUrl, path);
                                    userResource.setMatchScore(JsonUtil.getAsString(jsonElement, "match_score"));
                                    userResource.setSelfStatus(JsonUtil.getAsInt(jsonElement, "self_status"));
                                    photosList.add(userResource);
                                }
                            }
                            choseData.setPhotosList(photosList);
                            choseData.setSetPhotoStatus(JsonUtil.getAsInt(choseDataElement, "set_photo_status"));
                            choseData.setAuditStatus(JsonUtil.getAsInt(choseDataElement, "audit_status"));
                            choseData.setAuditTime(JsonUtil.getAsLong(choseDataElement, "audit_time"));
                            choseData.setRemark(JsonUtil.getAsString(choseDataElement, "remark"));
                            choseData.setSystemUserId(JsonUtil.getAsString(choseDataElement, "system_user_id"));
                            choseData.setChoseVoteStatus(JsonUtil.getAsInt(choseDataElement, "chose_vote_status"));
                            choseData.setVoteEndTime(JsonUtil.getAsLong(choseDataElement, "vote_end_time"));
                            choseData.setTime(JsonUtil.getAsLong(choseDataElement, "time"));
                        }
                        userSelectedData.setChoseData(choseData);

                        // `voteData` is always created, so `getVoteData` is never null here; when
                        // `vote_data` is absent its two percentages stay null.
                        UserSelectedData.VoteData voteData = new UserSelectedData.VoteData();
                        JsonElement voteDataElement = JsonUtil.getJsonElement(data, "vote_data");
                        if (voteDataElement != null) {
                            voteData.setGoodPercent(JsonUtil.getAsString(voteDataElement, "good_percent"));
                            voteData.setBadPercent(JsonUtil.getAsString(voteDataElement, "bad_percent"));
                        }
                        userSelectedData.setVoteData(voteData);
                        return userSelectedData;
                    }
                });
        // The converter is an anonymous subclass so its generic type argument is kept in the class
        // signature at runtime.
        RetrofitClient.get(new ResponseConverter<UserSelectedData>(){}).transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSelectedData>() {
                    @Override
                    public void onSuccess(UserSelectedData userSelectedData) {
                            // The tag and extra data carry the endpoint name so observers can
                            // distinguish this result.
                            userSelectedDataLiveData.setValue(DataWrap.create(true, userSelectedData)
                            .setTag("api/getUserChoseData").setExaData("api/getUserChoseData"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors are also published as a wrap, so observers get a value whether
                        // the call succeeds or fails.
                        userSelectedDataLiveData.setValue(DataWrap.<UserSelectedData>create(e).setTag("api/getUserChoseData")
                                .setExaData("api/getUserChoseData"));
                    }
                });
    }

    /**
     * 添加精选相册
     */
    public void addSelectedAlbums(boolean checkAgreement, List<PreviewMedia> previewMediaList) {
        JsonObject jsonObject = new JsonObject();
        // The agreement flag is sent as the string "1" or "0", not as a boolean.
        jsonObject.addProperty("set_photo_status", checkAgreement ? "1" : "0");
        JsonArray photoList = new JsonArray(1);
        // A null media list sends an empty `photos_list` array, never a missing key.
        if (Objects.nonNull(previewMediaList)) {
            photoList = new JsonArray(previewMediaList.size());
            for (PreviewMedia previewMedia : previewMediaList) {
                JsonObject resourceJsonObject = new JsonObject();
                // Each entry mirrors the shape that `getUserSelectedData` parses: `resource_type`
                // and `img_url`, plus `video_url` only for type 2.
                resourceJsonObject.addProperty("resource_type", previewMedia.getItemType());
                resourceJsonObject.addProperty("img_url", previewMedia.getThumbnailUrl());
                // item type 2 is a video
                if (previewMedia.getItemType() == 2) {
                    resourceJsonObject.addProperty("video_url", previewMedia.getPath());
                }
                photoList.add(resourceJsonObject);
            }
        } else {
            photoList = new JsonArray(0);
        }
        jsonObject.add("photos_list", photoList);

        Observable<BaseResponse<JsonElement>> observable = RetrofitClient.create(UserApi.class)
                .addSelectedAlbums(jsonObject);
        // Same lifecycle binding and converter pattern as the fetch, here typed to the raw
        // response.
        RetrofitClient.get(new ResponseConverter<BaseResponse<JsonElement>>(){}).transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> response) {
                        // The whole `BaseResponse` is passed through, so observers read its fields
                        // themselves.
                        addSelectedAlbumsLiveData.setValue(DataWrap.create(true, response).setTag("api/chosePhotos")
                                .setExaData("api/chosePhotos"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Tagged with the same endpoint name as the success case.
                        addSelectedAlbumsLiveData.setValue(DataWrap.<BaseResponse<JsonElement>>create(e).setTag("api/chosePhotos")
                                .setExaData("api/chosePhotos"));
                    }
                });
    }
}
