/*
 * Holds the state of one upload: its result, any ApiException, a numeric state and loading text.
 * It also records scene and operation types, original and result tags, the resource type and id, a
 * burn-after-reading flag and an upload tag. The two object getters never return null, handing
 * back a new placeholder while the field is unset.
 */
package com.belnetec.baselibrary.entity.wrap;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.httputil.exception.ApiException;

import java.io.Serializable;

public class UploadWrapResult implements Serializable {
    private static final long serialVersionUID = 409357347576847670L;

    private ApiException apiException;
    private UploadResult uploadResult;
    /**
     * Starts at 0; the class defines no meanings for other values.
     */
    private int uploadState = 0;
    private String loadingText;
    private String uploadSceneType;
    private String resourceOperationType;
    private String originalTag;
    private String resultTag;
    private int resourceType;
    private String resourceId;
    /**
     * False unless setBurnAfterReading(true) is called.
     */
    private boolean burnAfterReading;
    private String uploadTag;

    public UploadResult getUploadResult() {
        // While the field is unset, each call builds a different new UploadResult. Changes to that
        // object are lost unless it is passed to setUploadResult.
        return uploadResult == null ? new UploadResult() : uploadResult;
    }

    public void setUploadResult(UploadResult uploadResult) {
        this.uploadResult = uploadResult;
    }

    public ApiException getApiException() {
        // Like getUploadResult, this builds a new placeholder ApiException(0, "") on each call
        // while unset, so a non-null return does not mean an error was stored.
        return apiException == null ? new ApiException(0, "") : apiException;
    }

    public void setApiException(ApiException apiException) {
        this.apiException = apiException;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public String getUploadSceneType() {
        return uploadSceneType;
    }

    public void setUploadSceneType(String uploadSceneType) {
        this.uploadSceneType = uploadSceneType;
    }

    public void setResourceOperationType(String resourceOperationType) {
        this.resourceOperationType = resourceOperationType;
    }

    public String getResourceOperationType() {
        return resourceOperationType;
    }

    public String getOriginalTag() {
        return originalTag;
    }

    public void setOriginalTag(String originalTag) {
        this.originalTag = originalTag;
    }

    public String getResultTag() {
        return resultTag;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResultTag(String resultTag) {
        this.resultTag = resultTag;
    }

    public void setBurnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
    }

    public boolean isBurnAfterReading() {
        return this.burnAfterReading;
    }


    public void setUploadTag(String uploadTag) {
        this.uploadTag = uploadTag;
    }

    public String getUploadTag() {
        return uploadTag;
    }

}
