/*
 * Builds PreviewMedia objects for the picture preview, either from an upload result or from a
 * stored UserResource. The upload overload changes a given media, or a new one, in place: it
 * copies upload state into its ExtraInfo and then picks the display path from the result URL or
 * the result tag. The UserResource overloads make a new media on each call and map resource type 2
 * to JPEG and any other type to MP4. getLocalMedias runs a list through that mapping and marks the
 * item at clickPos as checked.
 */
package com.belnetec.week8.logic.resource;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.picture.lib.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

public class PreviewMediaUtil {


    /**
     * 通过上传结果参数UploadWrapResult转化为PreviewMedia基础对象
     */
    public static PreviewMedia getLocalMedia(PreviewMedia localMedia, String userId, UploadWrapResult imageUploadWrapResult) {
        // With a null upload result, the given localMedia is returned as it is, even if it is
        // null.
        if(imageUploadWrapResult!=null) {
            String resultUrl = imageUploadWrapResult.getUploadResult().getResultUrl();
            String operation = imageUploadWrapResult.getResourceOperationType();
            // Callers may pass null to get a new media filled from the upload result.
            if(localMedia == null){
                localMedia = new PreviewMedia();
            }

            localMedia.setItemType(imageUploadWrapResult.getResourceType());

            // The tag is set only for state 1 and only while it is still null, so an existing tag
            // is never overwritten.
            if(imageUploadWrapResult.getUploadState() == 1 && imageUploadWrapResult.getUploadTag()==null){
                imageUploadWrapResult.setUploadTag(localMedia.toString());
            }

            // Assumes getExtraInfo() is non-null; its fields are set in place before it is stored
            // back.
            PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
            extraInfo.setUserId(userId);
            extraInfo.setResourceId(imageUploadWrapResult.getResourceId());
            extraInfo.setSelf(imageUploadWrapResult.getUploadResult().getSelfStatus() == 1);
            extraInfo.setSimilarity(imageUploadWrapResult.getUploadResult().getMatchScore());
            extraInfo.setUpLoadState(imageUploadWrapResult.getUploadState());
            extraInfo.setBurnAfterReading(imageUploadWrapResult.isBurnAfterReading());
            localMedia.setExtraInfo(extraInfo);
            // Order matters: replace operations in state 1 or 4 change only the upload state and
            // leave the path as it is. Example: state 4 with "replaceResource" sets upLoadState 0
            // and keeps the old thumbnail. Otherwise a non-empty resultUrl becomes both thumbnail
            // and path, and the last branch falls back to resultTag.
            if(imageUploadWrapResult.getUploadState() == 1 && (TextUtils.equals(operation, "replaceResource")|| TextUtils.equals(operation, "RE_UPLOAD_AVATAR"))) {
                extraInfo.setUpLoadState(1);
            }else if(imageUploadWrapResult.getUploadState() == 4 && (TextUtils.equals(operation, "replaceResource")|| TextUtils.equals(operation, "RE_UPLOAD_AVATAR"))) {
                extraInfo.setUpLoadState(0);
            }else if(!TextUtils.isEmpty(resultUrl)) {
                localMedia.setThumbnailUrl(resultUrl);
                localMedia.setPath(resultUrl);
            }else {
                localMedia.setThumbnailUrl(imageUploadWrapResult.getResultTag());
                localMedia.setPath(imageUploadWrapResult.getResultTag());
            }
        }

        return localMedia;
    }

    public static PreviewMedia getLocalMedia(String userId, UserResource userResource) {
        PreviewMedia media = new PreviewMedia();

        if (userResource != null) {
            media.setId(userResource.getResId());
            // Only type 2 gives image/jpeg; every other value, 0 included, gives video/mp4.
            if (userResource.getResourceType() == 2) {
                media.setMimeType("image/jpeg");
            } else {
                media.setMimeType("video/mp4");
            }
            media.setItemType(userResource.getResourceType());
            // The preview URL is used as the thumbnail and the large URL as the full path.
            media.setThumbnailUrl(userResource.getPreviewUrl());
            media.setPath(userResource.getLargeUrl());
            PreviewMedia.ExtraInfo extraInfo = new PreviewMedia.ExtraInfo();
            extraInfo.setSimilarity(userResource.getMatchScore());
            // Converts the numeric id to a String by concatenation.
            extraInfo.setResourceId(userResource.getResId() + "");
            extraInfo.setHighMatchStatus(userResource.getHighMatchStatus());
            // Resources built from UserResource get upload state 0.
            extraInfo.setUpLoadState(0);
            extraInfo.setUserId(userId);
            extraInfo.setSelf(userResource.getSelfStatus() == 1);
            extraInfo.setAuditStatus(userResource.getAuditStatus());
            extraInfo.setBurnAfterReading(userResource.getBurnStatus() == 1);
            // Burn status and burn-look status map to separate flags, each true only when its
            // value is 1.
            extraInfo.setBurn(userResource.getBurnLookStatus() == 1);
            media.setExtraInfo(extraInfo);
        }
        return media;
    }

    public static PreviewMedia getLocalMedia(UserResource userResource) {
        // Delegates with a null userId.
        return getLocalMedia(null, userResource);
    }

    public static ArrayList<PreviewMedia> getLocalMedias(List<UserResource> userResources) {
        // clickPos -1 matches no index, so no item is checked.
        return getLocalMedias(null, -1, userResources);
    }

    public static ArrayList<PreviewMedia> getLocalMedias(String userId, int clickPos, List<UserResource> userResources) {
        ArrayList<PreviewMedia> previewList = new ArrayList<>();
        // A null or empty list gives an empty list, not null.
        if (userResources != null && userResources.size() > 0) {
            for (int i = 0; i < userResources.size(); i++) {
                PreviewMedia localMedia = getLocalMedia(userId, userResources.get(i));
                // Each item's checked flag is set explicitly; with clickPos 2 and five resources,
                // only the third item is checked.
                localMedia.setChecked(clickPos == i);
                previewList.add(localMedia);
            }
        }
        return previewList;
    }

}
