/*
 * Image element of a message: a local source path plus the server-side copies, one IMImage per
 * size. The lists and fields are plain mutable holders, and the getters return the stored
 * references as they are.
 */
package com.belnetec.imlib.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 图片消息元素：本地原图路径与各规格图片（原图、大图、缩略图）
 */
public class ImageElem extends ImElem {

    /**
     * Fixed so that serialized instances survive changes to the class.
     */
    private static final long serialVersionUID = 5213589035563151786L;

    private String originImageFilePath;

    /**
     * May be null until set; getImageList hands back this same list, so changes to it change the
     * element.
     */
    private List<IMImage> imageList;

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public List<IMImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<IMImage> imageList) {
        this.imageList = imageList;
    }

    /**
     * 一种规格的图片
     */
    public static class IMImage implements Serializable {

        private static final long serialVersionUID = -3902531652418620447L;

        private String uuid;
        /**
         * The size kind of this copy, as set by whoever fills the element.
         */
        private int type;
        private int size;
        private int width;
        private int height;
        private String url;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
