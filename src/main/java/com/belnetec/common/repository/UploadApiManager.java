/*
 * Uploads local image and video files to an Alibaba Cloud OSS bucket and turns the backend's
 * callback reply for each upload into a BaseResponse carrying an UploadResult. uploadPic checks
 * the input, then getAliOssObservable fetches STS credentials and storage parameters once, builds
 * one OSS client and fans out to getUploadObservable for each path. Each per-file stream first
 * classifies the file by MIME type, compressing videos and rejecting small images, then puts it
 * under a content-derived name with a callback body that the storage service forwards to
 * callbackUrl. getUploadRequestBody instead builds a multipart form for a direct HTTP upload, and
 * getMimeType serves both paths.
 */
package com.belnetec.common.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.belnetec.baselibrary.entity.request.UploadImageRequest;
import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.utils.MediaFileTool;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.Md5Util;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.httputil.model.Progress;
import com.belnetec.picture.lib.util.FileUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadApiManager {
    private static final String TAG = "UploadManager";
    /**
     * 通过阿里云oss上传图片
     */
    private static final boolean UPLOAD_BY_ALI_OSS = true;


    /**
     * oss 上传图片
     */
    @SuppressLint("CheckResult")
    public static Observable<List<BaseResponse<UploadResult>>> uploadPic(String sceneType, String... filesPath) {
        // Emits one placeholder item so that the flatMap below runs exactly once, or fails through
        // ExceptionEngine before any network call when the path array is null or empty.
        return Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        if (null == filesPath || filesPath.length == 0) {
                            emitter.onError(ExceptionEngine.handleException(new ServerException(1, "文件路径不能为空")));
                        } else {
                            emitter.onNext(1);
                            emitter.onComplete();
                        }
                    }
                })
                .flatMap(new Function<Object, ObservableSource<? extends BaseResponse<UploadResult>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UploadResult>> apply(Object o) throws Throwable {
                        // The placeholder value is ignored; all paths share the single credential
                        // fetch and client made inside getAliOssObservable.
                        return getAliOssObservable(sceneType, filesPath);
                    }
                })
                .map(new Function<BaseResponse<UploadResult>, BaseResponse<UploadResult>>() {
                    @Override
                    public BaseResponse<UploadResult> apply(@NonNull BaseResponse<UploadResult> response) throws Throwable {
                        // A per-file response whose isSuccessful() is false becomes a
                        // ServerException that ends the whole stream, so toList emits only when
                        // every file succeeded. For example, three files where the second reports
                        // failure give an error, not a two-item list. Because flatMap merges inner
                        // streams, the list follows completion order, not the order of filesPath.
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        return response;
                    }
                })
                .toList()
                .toObservable();
    }


    /**
     * oss 上传图片(阿里oss)
     */
    private static Observable<BaseResponse<UploadResult>> getAliOssObservable(String sceneType, String... filesPath) {
        // The parameter request runs once per subscription, before any file is examined or
        // uploaded.
        return ApiManager.getAliOssParam()
                .map(new Function<BaseResponse<AliOssParam>, Pair<AliOssParam, OSS>>() {
                    @Override
                    public Pair<AliOssParam, OSS> apply(@NonNull BaseResponse<AliOssParam> response) throws Throwable {
                        // A failed parameter response stops the chain here, so no OSS client is
                        // built.
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        AliOssParam aliOssParam = response.getData();
                        // Builds every token from the single AliOssParam fetched above, so the SDK
                        // receives the same access key, secret, security token and expiration on
                        // each call.
                        OSSFederationCredentialProvider ossFederationCredentialProvider = new OSSFederationCredentialProvider() {
                            @Override
                            public OSSFederationToken getFederationToken() throws ClientException {
                                return new OSSFederationToken(aliOssParam.getStsKey().getAccessKeyId(), aliOssParam.getStsKey().getAccessKeySecret(), aliOssParam.getStsKey().getSecurityToken(), aliOssParam.getStsKey().getExpiration());
                            }
                        };
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。
                        // The client uses the application context and the endpoint carried in the
                        // STS key; OSSLog.enableLog turns on the SDK's own logging.
                        OSS mOss = new OSSClient(AppUtils.getApp(), aliOssParam.getStsKey().getEndpoint(), ossFederationCredentialProvider, conf);
                        OSSLog.enableLog();
                        // Pairs the parameters with the client because each upload needs both: the
                        // bucket, path and callback URL from one, and the put call from the other.
                        return Pair.create(aliOssParam, mOss);
                    }
                }).flatMap(new Function<Pair<AliOssParam, OSS>, ObservableSource<BaseResponse<UploadResult>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UploadResult>> apply(Pair<AliOssParam, OSS> aliOssParamOSSPair) throws Throwable {
                        // Each path becomes its own upload stream. flatMap subscribes to them
                        // together, and the client configuration above caps the SDK at five
                        // requests at once.
                        return Observable.fromIterable(Arrays.asList(filesPath))
                                .flatMap(new Function<String, ObservableSource<BaseResponse<UploadResult>>>() {
                                    @Override
                                    public ObservableSource<BaseResponse<UploadResult>> apply(String filePath) throws Throwable {
                                        return getUploadObservable(filePath, aliOssParamOSSPair.first, aliOssParamOSSPair.second, sceneType);
                                    }
                                });
                    }
                });
    }

    /**
     * Two stages: the first inspects the file and emits a UserResource (type 1 for image, 2 for
     * video) holding the path, dimensions, MIME type and size; the second uploads that resource
     * and emits the parsed callback reply. A bad path, bad type or small image ends the stream
     * with code 100; an upload failure ends it with code 100 or the service's error code.
     */
    private static Observable<BaseResponse<UploadResult>> getUploadObservable(String filePath, final AliOssParam aliOssParam, final OSS mOss, final String sceneType) {
        return Observable.create(new ObservableOnSubscribe<UserResource>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserResource> emitter) throws Throwable {
                // Rejects a null or empty path before any file access.
                if (filePath == null || filePath.isEmpty()) {
                    emitter.onError(new ServerException(100, "路径不能为空"));
                } else {
                    UserResource mediaResource = null;
                    File file = new File(filePath);
                    // fileSize stays 0 when the path is not an existing regular file, for example
                    // a content URI string, since a File built from that string does not exist.
                    long fileSize = 0;
                    if (file.exists() && file.isFile()) {
                        fileSize = file.length();
                    }

                    String mimeType = UploadApiManager.getMimeType(AppUtils.getApp(), filePath);
                    // Videos are re-encoded into a new mp4 in the app sandbox, and the resource
                    // points at that output, so the dimensions read afterwards describe the
                    // processed file.
                    if (PictureMimeType.isHasVideo(mimeType)) {
                        String currentVideoPath = filePath;
                        MediaExtraInfo mediaExtraInfo;
                        if (fileSize > -1) {
                            // 压缩视频后再上传
                            String fileName = DateUtils.getCreateFileName("Video_Process") + ".mp4";
                            File videoFile = new File(FileUtils.getSandboxPath(AppUtils.getApp()), fileName);
                            String outFilePath = videoFile.getAbsolutePath();
                            // Content URI strings are parsed as they are; any other path is
                            // wrapped as a file URI.
                            Uri inputUri = PictureMimeType.isContent(filePath) ? Uri.parse(filePath) : Uri.fromFile(new File(filePath));
                            // Runs inside subscribe, so the processing happens on whatever
                            // scheduler the caller subscribes on.
                            VideoProcessor.processor(AppUtils.getApp())
                                    .input(inputUri)
                                    .output(outFilePath)
                                    .dropFrames(false)
                                    .process();
                            mediaExtraInfo = MediaUtils.getVideoSize(AppUtils.getApp(), outFilePath);
                            currentVideoPath = outFilePath;
                        } else {
                            mediaExtraInfo = MediaUtils.getVideoSize(AppUtils.getApp(), filePath);
                        }

                        // fileSize was measured on the input path, so resSize records the size
                        // before processing.
                        mediaResource = new UserResource(2, null, currentVideoPath);
                        mediaResource.setResLarWidth(mediaExtraInfo.getWidth());
                        mediaResource.setResLarHeight(mediaExtraInfo.getHeight());
                        mediaResource.setMimeType(mimeType);
                        mediaResource.setResSize(fileSize);
                    } else if (PictureMimeType.isHasImage(mimeType)) {
                        // An image smaller than 192 pixels in either dimension is rejected; for
                        // example 1080x150 fails while 192x192 passes.
                        MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(AppUtils.getApp(), filePath);
                        if (mediaExtraInfo.getWidth() < 192 || mediaExtraInfo.getHeight() < 192) {
                            emitter.onError(new ServerException(100, "图片尺寸太小，请重新上传"));
                        } else {
                            mediaResource = new UserResource(1, null, filePath);
                            mediaResource.setResLarWidth(mediaExtraInfo.getWidth());
                            mediaResource.setResLarHeight(mediaExtraInfo.getHeight());
                            mediaResource.setMimeType(mimeType);
                            mediaResource.setResSize(fileSize);
                        }
                    } else {
                        // Anything that is neither video nor image by MIME type fails here.
                        // Because getMimeType falls back to image/jpeg, a file of unknown type
                        // reaches the image branch instead.
                        emitter.onError(new ServerException(100, "文件有误，请重新上传"));
                    }

                    // mediaResource is null exactly when onError has already been called, so
                    // onNext is never sent after an error.
                    if (null != mediaResource) {
                        emitter.onNext(mediaResource);
                        emitter.onComplete();
                    }
                }
            }
        }).flatMap(new Function<UserResource, ObservableSource<? extends BaseResponse<UploadResult>>>() {
            @Override
            public ObservableSource<? extends BaseResponse<UploadResult>> apply(UserResource mediaResource) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<BaseResponse<UploadResult>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseResponse<UploadResult>> emitter) throws Exception {
                        // resUrl is the original path for images and the processed mp4 path for
                        // videos.
                        String resUrl = mediaResource.getLargeUrl();
                        String mimeType = mediaResource.getMimeType();
                        Uri uri = PictureMimeType.isContent(resUrl) ? Uri.parse(resUrl) : Uri.fromFile(new File(resUrl));
                        // A content URI is resolved to a filesystem path so the bytes can be
                        // hashed.
                        File file = PictureMimeType.isContent(resUrl) ? new File(PictureFileUtils.getPath(AppUtils.getApp(), Uri.parse(resUrl))) : new File(resUrl);
                        String md5String = Md5Util.getFileMD5(file);
                        // Object name is the file's MD5, or a random UUID when the hash is empty,
                        // then "__", width "x" height and a suffix from the MIME type, e.g. a
                        // 1080x1920 image gives "<md5>__1080x1920" plus its suffix. Identical
                        // content with identical dimensions therefore maps to the same object key.
                        String fileName = (TextUtils.isEmpty(md5String) ? UUID.randomUUID().toString() : md5String) + "__" + mediaResource.getResLarWidth() + "x" + mediaResource.getResLarHeight() + MediaFileTool.getLastImgSuffix(mimeType);
                        // 构造上传请求
                        PutObjectRequest put = new PutObjectRequest(aliOssParam.getStsKey().getBucket(), aliOssParam.getOssPath() + fileName, uri);
                        // Asks the SDK to check the upload with a CRC64 checksum.
                        put.setCRC64(OSSRequest.CRC64Config.YES);
                        // These callback parameters make the storage service POST the JSON body to
                        // callbackUrl after the put; the backend's reply comes back as
                        // getServerCallbackReturnBody in onSuccess. Inside this initializer block,
                        // put(...) calls HashMap.put on the map being built, not the request
                        // variable.
                        put.setCallbackParam(new HashMap<String, String>() {
                            {
                                put("callbackUrl", aliOssParam.getCallbackUrl());
                                put("callbackBodyType", "application/json");
                                UploadImageRequest uploadImageRequest = new UploadImageRequest();
                                uploadImageRequest.setBucket(aliOssParam.getStsKey().getBucket());
                                uploadImageRequest.setObject(aliOssParam.getOssPath() + fileName);
                                // sceneType travels to the backend inside the ETag field of the
                                // callback body.
                                uploadImageRequest.setETag(new UploadImageRequest.ETag(sceneType));
                                uploadImageRequest.setSize(String.valueOf(mediaResource.getResSize()));
                                uploadImageRequest.setMimeType(mimeType);
                                // Width, height and format are sent only for images; video bodies
                                // carry just bucket, object, scene, size and MIME type.
                                if (PictureMimeType.isHasImage(mimeType)) {
                                    UploadImageRequest.ImageInfo imageInfo = new UploadImageRequest.ImageInfo();
                                    imageInfo.setImageWidth(String.valueOf(mediaResource.getResLarWidth()));
                                    imageInfo.setImageHeight(String.valueOf(mediaResource.getResLarHeight()));
                                    imageInfo.setImageFormat(MediaFileTool.getImgFormat(mimeType));
                                    uploadImageRequest.setImageInfo(imageInfo);
                                }
                                // Converts the request object to a Map and then to the JSON string
                                // used as the callback body.
                                Map<String, Object> map = GsonUtils.gsonToBean(uploadImageRequest, new TypeToken<Map<String, Object>>() {
                                }.getType());
                                String json = GsonUtils.toJson(map);
                                LogUtil.d(TAG, json);
                                put("callbackBody", json);
                            }
                        });

                        // Tracks this upload's state: tag is the path passed in, not the processed
                        // video path; status starts at 0, becomes 2 while bytes flow, 5 when done
                        // and 4 on failure.
                        Progress mProgress = new Progress();
                        mProgress.tag = filePath;
                        mProgress.status = 0;
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                // fraction is bytes sent over total, e.g. 512 of 2048 gives 0.25;
                                // status turns 5 once currentSize equals totalSize.
                                float progress = currentSize * 1.0f / totalSize;
                                mProgress.currentSize = currentSize;
                                mProgress.totalSize = totalSize;
                                if (mProgress.status == 0) {
                                    mProgress.status = 2;
                                }
                                mProgress.fraction = progress;
                                mProgress.status = (currentSize == totalSize ? 5 : 2);
                            }
                        });

                        // asyncPutObject returns at once, and the emitter is finished later from
                        // the SDK's completion callback.
                        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                String serverCallbackReturnBody = result.getServerCallbackReturnBody();
                                LogUtil.e(TAG, GsonUtils.toJson(result));

                                mProgress.status = 5;
                                BaseResponse<UploadResult> baseResponse = null;
                                // First attempt parses with org.json: code defaults to 0, and
                                // self_status and match_score are read from the "data" object when
                                // it is present.
                                try {
                                    JSONObject object = new JSONObject(serverCallbackReturnBody);
                                    int code = object.optInt("code", 0);
                                    String msg = object.optString("msg");
                                    JSONObject objData = object.optJSONObject("data");
                                    UploadResult callbackResult = null;
                                    if (objData != null) {
                                        callbackResult = new UploadResult();
                                        callbackResult.setSelfStatus(objData.optInt("self_status", 0));
                                        callbackResult.setMatchScore(objData.optString("match_score"));
                                    }
                                    baseResponse = BaseResponse.newData(code, callbackResult);
                                    baseResponse.setMessage(msg);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Reached only when the org.json parse threw, leaving baseResponse
                                // null; a second attempt uses Gson's tree parser.
                                if (baseResponse == null) {
                                    JsonElement jsonElement = JsonParser.parseString(serverCallbackReturnBody);
                                    if (jsonElement != null) {
                                        int code = JsonUtil.getAsInt(jsonElement, "code", 0);
                                        String msg = JsonUtil.getAsString(jsonElement, "msg");
                                        UploadResult callbackResult = null;
                                        JsonElement data = JsonUtil.getJsonElement(jsonElement, "data");
                                        if (data != null) {
                                            callbackResult = new UploadResult();
                                            callbackResult.setSelfStatus(JsonUtil.getAsInt(jsonElement, "self_status", 0));
                                            callbackResult.setMatchScore(JsonUtil.getAsString(jsonElement, "match_score", ""));
                                        }
                                        baseResponse = BaseResponse.newData(code, callbackResult);
                                        baseResponse.setMessage(msg);
                                    }
                                }

                                // Next tries mapping the body straight onto BaseResponse through
                                // Gson.
                                if (baseResponse == null) {
                                    baseResponse = GsonUtils.gsonToBean(serverCallbackReturnBody, new TypeToken<BaseResponse<UploadResult>>() {
                                    }.getType());
                                }

                                // If every parse left it null, falls back to a success response
                                // with no data.
                                if (baseResponse == null) {
                                    baseResponse = BaseResponse.success(null, null);
                                }

                                // Ensures there is an UploadResult to hold the URL even when the
                                // backend sent no data.
                                UploadResult uploadResult = baseResponse.getData();
                                if (uploadResult == null) {
                                    uploadResult = new UploadResult();
                                }
                                // Public URL is ossUrl + ossPath + fileName, with imgStyle
                                // appended for images only, so a video URL never carries the
                                // style.
                                StringBuilder resultUrlBuilder = new StringBuilder();
                                resultUrlBuilder.append(aliOssParam.getOssUrl());
                                resultUrlBuilder.append(aliOssParam.getOssPath());
                                resultUrlBuilder.append(fileName);
                                if (PictureMimeType.isHasImage(mimeType)) {
                                    resultUrlBuilder.append(aliOssParam.getImgStyle());
                                }
                                uploadResult.setResultUrl(resultUrlBuilder.toString());
                                baseResponse.setData(uploadResult);
                                emitter.onNext(baseResponse);
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 请求异常。
                                int code = 100;
                                mProgress.status = 4;
                                String errMessage = "上传失败";
                                if (clientExcepion != null) {
                                    // 本地异常如网络异常等。
                                    errMessage = "网络异常，请稍后重试";

                                } else if (serviceException != null) {
                                    // 服务异常。
                                    code = NumberUtil.parseInteger(serviceException.getErrorCode());
                                    errMessage = serviceException.getMessage();
                                }
                                emitter.onError(new ServerException(code, errMessage));
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Same behaviour as uploadPic; type is passed through as the scene type.
     */
    @SuppressLint("CheckResult")
    public static Observable<List<BaseResponse<UploadResult>>> uploadMultiplePic(String type, String... filesPath) {
        return uploadPic(type, filesPath);
    }

    /**
     * Builds a multipart form with an optional scene_type field, then one file part per non-empty
     * path, named "files[]" when isMultipart is true and "file" otherwise. A null array throws
     * ServerException 12345, while empty strings in the array are skipped.
     */
    public static RequestBody getUploadRequestBody(String type, boolean isMultipart, String... filesPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(type)) {
            builder.addPart(MultipartBody.Part.createFormData("scene_type", type));
        }
        if (filesPath == null) {
            throw new ServerException(12345, "上传文件不能为空");
        }
        for (String filePath : filesPath) {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                // The part's media type comes from getMimeType using the Retrofit client's
                // context.
                RequestBody requestFile = RequestBody.create(file, MediaType.parse(getMimeType(RetrofitClient.getInstance().getContext(), filePath)));
                builder.addFormDataPart(isMultipart ? "files[]" : "file", file.getName(), requestFile);
            }
        }
        return builder.build();
    }


    /**
     * Converts the list into an array and delegates to the varargs overload.
     */
    public static RequestBody getUploadRequestBody(String type, boolean isMultipart, List<String> files) {
        return getUploadRequestBody(type, isMultipart, files.toArray(new String[files.size()]));
    }

    /**
     * Resolves a MIME type in up to four steps: a content resolver lookup for content URIs,
     * otherwise a lookup from the path; then the JDK file-name map keyed on the file name; finally
     * image/jpeg. For example, a path with an extension no step recognizes returns image/jpeg.
     */
    public static String getMimeType(Context context, String url) {
        String mimeType;
        if (com.yalantis.ucrop.util.FileUtils.isContent(url)) {
            mimeType = com.yalantis.ucrop.util.FileUtils.getMimeTypeFromMediaContentUri(context, Uri.parse(url));
        } else {
            mimeType = MediaUtils.getMimeTypeFromMediaUrl(url);
        }
        if (TextUtils.isEmpty(mimeType)) {
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String encodedPath = new File(url == null ? "" : url).getName();
            mimeType = fileNameMap.getContentTypeFor(encodedPath);
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "image/jpeg";
        }
        return mimeType;
    }
}
