/*
 * Holds the app's configuration as groups read by Gson. The top-level object has seven annotated
 * sections (unlock, view, dynamic, distence, wdraw, resource, feedback) plus an unannotated tool
 * section. Each nested DTO maps its JSON keys to AppConfigItem values or to plain strings, and
 * keys absent from the JSON leave their field null. Getters differ on a missing section: getUnlock
 * creates an empty UnlockDTO and keeps it, while getWdraw and three WdrawDTO getters hand back a
 * fresh empty object without storing it. Every other getter returns the field as is, null when
 * absent, so callers of those must check.
 */
package com.belnetec.db.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    @SerializedName("unlock")
    private UnlockDTO unlock;
    @SerializedName("view")
    private ViewDTO view;
    @SerializedName("dynamic")
    private DynamicDTO dynamic;
    /**
     * Keyed "distence" in the JSON; its DistenceDTO holds one AppConfigItem under "distance",
     * unlike Tool.DistanceDTO, which holds title and value strings.
     */
    @SerializedName("distence")
    private DistenceDTO distence;
    @SerializedName("wdraw")
    private WdrawDTO wdraw;
    @SerializedName("resource")
    private ResourceDTO resource;
    @SerializedName("feedback")
    private FeedbackDTO feedback;

    private Tool tool;

    /**
     * Creates an empty UnlockDTO when none was read and stores it, so repeated calls return the
     * same object and values set on it persist; all its items stay null until set.
     */
    public UnlockDTO getUnlock() {
        if (unlock == null) {
            unlock = new UnlockDTO();
        }
        return unlock;
    }

    public void setUnlock(UnlockDTO unlock) {
        this.unlock = unlock;
    }

    /**
     * Unlike getUnlock, this returns null when the JSON had no view section, and so do the other
     * plain getters below.
     */
    public ViewDTO getView() {
        return view;
    }

    public void setView(ViewDTO view) {
        this.view = view;
    }

    public DynamicDTO getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicDTO dynamic) {
        this.dynamic = dynamic;
    }

    public DistenceDTO getDistence() {
        return distence;
    }

    public void setDistence(DistenceDTO distence) {
        this.distence = distence;
    }

    /**
     * While the field is null, each call returns a new empty WdrawDTO without storing it, so
     * setters called on that result are not kept in this config; setWdraw must be used to attach
     * one.
     */
    public WdrawDTO getWdraw() {
        return wdraw == null ? new WdrawDTO() : wdraw;
    }

    public void setWdraw(WdrawDTO wdraw) {
        this.wdraw = wdraw;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    public FeedbackDTO getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackDTO feedback) {
        this.feedback = feedback;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    public Tool getTool() {
        return tool;
    }

    /**
     * Items from the unlock section, one per key; each getter returns null for a key missing from
     * the JSON.
     */
    public static class UnlockDTO {

        @SerializedName("man_unlock")
        private AppConfigItem manUnlock;
        @SerializedName("man_vip_unlock")
        private AppConfigItem manVipUnlock;
        @SerializedName("woman_unlock")
        private AppConfigItem womanUnlock;
        @SerializedName("woman_vip_unlock")
        private AppConfigItem womanVipUnlock;
        @SerializedName("unlock_eb_num")
        private AppConfigItem unlockEbNum;

        public AppConfigItem getManUnlock() {
            return manUnlock;
        }

        public void setManUnlock(AppConfigItem manUnlock) {
            this.manUnlock = manUnlock;
        }

        public AppConfigItem getManVipUnlock() {
            return manVipUnlock;
        }

        public void setManVipUnlock(AppConfigItem manVipUnlock) {
            this.manVipUnlock = manVipUnlock;
        }

        public AppConfigItem getWomanUnlock() {
            return womanUnlock;
        }

        public void setWomanUnlock(AppConfigItem womanUnlock) {
            this.womanUnlock = womanUnlock;
        }

        public AppConfigItem getWomanVipUnlock() {
            return womanVipUnlock;
        }

        public void setWomanVipUnlock(AppConfigItem womanVipUnlock) {
            this.womanVipUnlock = womanVipUnlock;
        }

        public AppConfigItem getUnlockEbNum() {
            return unlockEbNum;
        }

        public void setUnlockEbNum(AppConfigItem unlockEbNum) {
            this.unlockEbNum = unlockEbNum;
        }


    }

    /**
     * Items from the view section; besides the man and woman keys and their VIP variants, it has a
     * woman_cert_view key with no man counterpart, and each getter returns null when its key is
     * absent.
     */
    public static class ViewDTO {

        @SerializedName("man_view")
        private AppConfigItem manView;
        @SerializedName("man_vip_view")
        private AppConfigItem manVipView;
        @SerializedName("woman_view")
        private AppConfigItem womanView;
        @SerializedName("woman_cert_view")
        private AppConfigItem womanCertView;
        @SerializedName("woman_vip_view")
        private AppConfigItem womanVipView;

        public AppConfigItem getManView() {
            return manView;
        }

        public void setManView(AppConfigItem manView) {
            this.manView = manView;
        }

        public AppConfigItem getManVipView() {
            return manVipView;
        }

        public void setManVipView(AppConfigItem manVipView) {
            this.manVipView = manVipView;
        }

        public AppConfigItem getWomanView() {
            return womanView;
        }

        public void setWomanView(AppConfigItem womanView) {
            this.womanView = womanView;
        }

        public AppConfigItem getWomanCertView() {
            return womanCertView;
        }

        public void setWomanCertView(AppConfigItem womanCertView) {
            this.womanCertView = womanCertView;
        }

        public AppConfigItem getWomanVipView() {
            return womanVipView;
        }

        public void setWomanVipView(AppConfigItem womanVipView) {
            this.womanVipView = womanVipView;
        }
    }

    /**
     * Items from the dynamic section, including eb_dynamic next to the man and woman keys; all
     * getters return null for missing keys.
     */
    public static class DynamicDTO {

        @SerializedName("man_dynamic")
        private AppConfigItem manDynamic;
        @SerializedName("man_vip_dynamic")
        private AppConfigItem manVipDynamic;
        @SerializedName("woman_dynamic")
        private AppConfigItem womanDynamic;
        @SerializedName("woman_vip_dynamic")
        private AppConfigItem womanVipDynamic;
        @SerializedName("eb_dynamic")
        private AppConfigItem ebDynamic;

        public AppConfigItem getManDynamic() {
            return manDynamic;
        }

        public void setManDynamic(AppConfigItem manDynamic) {
            this.manDynamic = manDynamic;
        }

        public AppConfigItem getManVipDynamic() {
            return manVipDynamic;
        }

        public void setManVipDynamic(AppConfigItem manVipDynamic) {
            this.manVipDynamic = manVipDynamic;
        }

        public AppConfigItem getWomanDynamic() {
            return womanDynamic;
        }

        public void setWomanDynamic(AppConfigItem womanDynamic) {
            this.womanDynamic = womanDynamic;
        }

        public AppConfigItem getWomanVipDynamic() {
            return womanVipDynamic;
        }

        public void setWomanVipDynamic(AppConfigItem womanVipDynamic) {
            this.womanVipDynamic = womanVipDynamic;
        }

        public AppConfigItem getEbDynamic() {
            return ebDynamic;
        }

        public void setEbDynamic(AppConfigItem ebDynamic) {
            this.ebDynamic = ebDynamic;
        }


    }

    /**
     * Wraps the single distance item; getDistance returns null when the key is missing.
     */
    public static class DistenceDTO {

        @SerializedName("distance")
        private AppConfigItem distance;

        public AppConfigItem getDistance() {
            return distance;
        }

        public void setDistance(AppConfigItem distance) {
            this.distance = distance;
        }
    }

    /**
     * Three of its four getters (min, max, day) never return null, because they substitute a
     * fresh, unstored AppConfigItem. getWdrawPoundage returns null when wdraw_poundage is missing,
     * so only that one needs a null check.
     */
    public static class WdrawDTO {

        @SerializedName("min_wdraw")
        private AppConfigItem minWdraw;
        @SerializedName("max_wdraw")
        private AppConfigItem maxWdraw;
        @SerializedName("day_wdraw")
        private AppConfigItem dayWdraw;
        @SerializedName("wdraw_poundage")
        private AppConfigItem wdrawPoundage;

        /**
         * Returns a new AppConfigItem on each call while the field is absent, so two calls give
         * two different objects and changes made to the result do not carry over.
         */
        public AppConfigItem getMinWdraw() {
            return minWdraw == null ? new AppConfigItem() : minWdraw;
        }

        public void setMinWdraw(AppConfigItem minWdraw) {
            this.minWdraw = minWdraw;
        }

        public AppConfigItem getMaxWdraw() {
            return maxWdraw == null ? new AppConfigItem() : maxWdraw;
        }

        public void setMaxWdraw(AppConfigItem maxWdraw) {
            this.maxWdraw = maxWdraw;
        }

        public AppConfigItem getDayWdraw() {
            return dayWdraw == null ? new AppConfigItem() : dayWdraw;
        }

        public void setDayWdraw(AppConfigItem dayWdraw) {
            this.dayWdraw = dayWdraw;
        }

        public AppConfigItem getWdrawPoundage() {
            return wdrawPoundage;
        }

        public void setWdrawPoundage(AppConfigItem wdrawPoundage) {
            this.wdrawPoundage = wdrawPoundage;
        }
    }

    /**
     * Holds only max_upload; getMaxUpload returns null when it is missing.
     */
    public static class ResourceDTO {

        @SerializedName("max_upload")
        private AppConfigItem maxUpload;

        public AppConfigItem getMaxUpload() {
            return maxUpload;
        }

        public void setMaxUpload(AppConfigItem maxUpload) {
            this.maxUpload = maxUpload;
        }
    }

    /**
     * Wraps a single feedback_reason object whose title is a string and whose value is a JSON
     * array read into a List<String>.
     */
    public static class FeedbackDTO {

        @SerializedName("feedback_reason")
        private FeedbackReasonDTO feedbackReason;

        public FeedbackReasonDTO getFeedbackReason() {
            return feedbackReason;
        }

        public void setFeedbackReason(FeedbackReasonDTO feedbackReason) {
            this.feedbackReason = feedbackReason;
        }


        public static class FeedbackReasonDTO {

            @SerializedName("title")
            private String title;
            /**
             * Gson builds this list from a JSON array; it is null, not empty, when the key is
             * missing, and the getter returns the stored list itself.
             */
            @SerializedName("value")
            private List<String> value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }
    }

    /**
     * Section with kefu_api and distance entries, each shaped as title and value strings rather
     * than AppConfigItem; KefuApiDTO also has an options object with app and web strings.
     */
    public static class Tool {

        @SerializedName("kefu_api")
        private KefuApiDTO kefuApi;

        @SerializedName("distance")
        private DistanceDTO distance;

        public DistanceDTO getDistance() {
            return distance;
        }

        public void setDistance(DistanceDTO distance) {
            this.distance = distance;
        }

        public KefuApiDTO getKefuApi() {
            return kefuApi;
        }

        public void setKefuApi(KefuApiDTO kefuApi) {
            this.kefuApi = kefuApi;
        }

        /**
         * Same JSON key name "distance" as the item in DistenceDTO, but here it is an object with
         * string title and value.
         */
        public static class DistanceDTO {

            @SerializedName("title")
            private String title;
            @SerializedName("value")
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class KefuApiDTO {

            @SerializedName("title")
            private String title;
            @SerializedName("value")
            private String value;
            @SerializedName("options")
            private OptionsDTO options;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public OptionsDTO getOptions() {
                return options;
            }

            public void setOptions(OptionsDTO options) {
                this.options = options;
            }

            /**
             * Two strings under options, keyed app and web; either is null when absent.
             */
            public static class OptionsDTO {

                @SerializedName("app")
                private String app;
                @SerializedName("web")
                private String web;

                public String getApp() {
                    return app;
                }

                public void setApp(String app) {
                    this.app = app;
                }

                public String getWeb() {
                    return web;
                }

                public void setWeb(String web) {
                    this.web = web;
                }
            }
        }
    }
}
