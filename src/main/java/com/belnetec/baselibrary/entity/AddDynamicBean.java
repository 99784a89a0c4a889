/*
 * Holds the fields of a new dynamic under the JSON keys Gson writes for them, and the screen fills
 * it through the setters before sending. Location, topics and photos are all plain strings, so any
 * list or number must be turned into one string first.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A new dynamic (api/addDynamic), sent as the request body. The picked pictures stay on the
 * device (not sent); photos carries their uploaded URLs as a JSON array.
 */
public class AddDynamicBean {
    @SerializedName("title")
    private String title;
    @SerializedName("city")
    private String city;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("topics")
    private String topics;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("photos")
    private String photos;
    /**
     * Transient, so Gson's default settings neither write nor read it. getPics returns null until
     * setPics is called.
     */
    private transient String[] pics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String[] getPics() {
        return pics;
    }

    public void setPics(String[] pics) {
        this.pics = pics;
    }
}
