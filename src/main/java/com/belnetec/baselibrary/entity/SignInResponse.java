/*
 * Carries a sign-in reply parsed by Gson: one summary for today, the rule text, and two lists of
 * per-day items, one for the login task and one for the dynamic task. Both nested classes are
 * static, so they can be built or parsed without an outer instance. They and the outer class
 * implement Serializable, so the whole object can go through Java serialization. That works only
 * if the list objects are serializable as well, which holds for the ArrayList Gson creates for a
 * List field.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignInResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized data readable after edits, and changing
     * the number makes reading that data throw InvalidClassException.
     */
    private static final long serialVersionUID = 8218971616171790923L;

    /**
     * Null when today_signin is absent, so code that reads today's scores must check it first.
     */
    @SerializedName("today_signin")
    private TodaySigninItem todaySignin;
    @SerializedName("rule_txt")
    private String ruleTxt;

    /**
     * Indicates the cumulative login task data.
     */
    @SerializedName("login_signin_data")
    private List<SignInDataItem> loginSigninData;

    /**
     * Indicates the dynamic creation task data.
     */
    @SerializedName("dynamic_signin_data")
    private List<SignInDataItem> dynamicSigninData;

    public TodaySigninItem getTodaySignin() {
        return todaySignin;
    }

    public void setTodaySignin(TodaySigninItem todaySignin) {
        this.todaySignin = todaySignin;
    }


    /**
     * Returns the parsed list itself, not a copy: null when login_signin_data is missing, empty
     * for an empty array.
     */
    public List<SignInDataItem> getLoginSigninData() {
        return loginSigninData;
    }

    public void setLoginSigninData(List<SignInDataItem> loginSigninData) {
        this.loginSigninData = loginSigninData;
    }

    /**
     * Same as the login list: the parsed instance, or null when dynamic_signin_data is absent.
     */
    public List<SignInDataItem> getDynamicSigninData() {
        return dynamicSigninData;
    }

    public void setDynamicSigninData(List<SignInDataItem> dynamicSigninData) {
        this.dynamicSigninData = dynamicSigninData;
    }

    public String getRuleTxt() {
        return ruleTxt;
    }

    public void setRuleTxt(String ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    /**
     * Scores for the current day. Every field is a plain int, so a missing key reads as 0 just
     * like a sent 0, and nothing here checks that sumScore matches the login and dynamic parts.
     */
    public static class TodaySigninItem implements Serializable {
        /**
         * Each nested class has its own serialVersionUID, so it is versioned apart from the outer
         * class.
         */
        private static final long serialVersionUID = -5330901070502106045L;

        @SerializedName("login_status")
        private int loginStatus;

        @SerializedName("login_score")
        private int loginScore;

        /**
         * tomoLoginScore comes from the JSON as its own value; it is not computed from loginScore.
         */
        @SerializedName("tomo_login_score")
        private int tomoLoginScore;

        @SerializedName("dynamic_status")
        private int dynamicStatus;

        @SerializedName("dynamic_score")
        private int dynamicScore;

        @SerializedName("sum_score")
        private int sumScore;

        @SerializedName("login_sum_score")
        private int loginSumScore;

        @SerializedName("dynamic_sum_score")
        private int dynamicSumScore;

        public int getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(int loginStatus) {
            this.loginStatus = loginStatus;
        }

        public int getLoginScore() {
            return loginScore;
        }

        public void setLoginScore(int loginScore) {
            this.loginScore = loginScore;
        }

        public int getTomoLoginScore() {
            return tomoLoginScore;
        }

        public void setTomoLoginScore(int tomoLoginScore) {
            this.tomoLoginScore = tomoLoginScore;
        }

        public int getDynamicStatus() {
            return dynamicStatus;
        }

        public void setDynamicStatus(int dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        public int getDynamicScore() {
            return dynamicScore;
        }

        public void setDynamicScore(int dynamicScore) {
            this.dynamicScore = dynamicScore;
        }

        public int getSumScore() {
            return sumScore;
        }

        public void setSumScore(int sumScore) {
            this.sumScore = sumScore;
        }

        public int getLoginSumScore() {
            return loginSumScore;
        }

        public void setLoginSumScore(int loginSumScore) {
            this.loginSumScore = loginSumScore;
        }

        public int getDynamicSumScore() {
            return dynamicSumScore;
        }

        public void setDynamicSumScore(int dynamicSumScore) {
            this.dynamicSumScore = dynamicSumScore;
        }
    }

    /**
     * One entry of either list. Both lists use this same class and only signinType tells them
     * apart, so code that merges the two lists must keep that field to sort the entries back out.
     */
    public static class SignInDataItem implements Serializable {
        private static final long serialVersionUID = -1607487719101590835L;
        /**
         * Indicates the ID of every action item.
         */
        @SerializedName("id")
        private int id;

        /**
         * Indicates the type of every active, 1 represents that the action is "Login Task"
         * while 2 represents "Dynamic Creation Task".
         */
        @SerializedName("signin_type")
        private int signinType;

        /**
         * Indicates current accumulative days.
         */
        @SerializedName("day")
        private int day;

        /**
         * Indicates current action score.
         */
        @SerializedName("score")
        private int score;

        /**
         * Indicates whether current item checked in, 1 is meant that it is.
         */
        @SerializedName("signin_status")
        private int signinStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSigninType() {
            return signinType;
        }

        public void setSigninType(int signinType) {
            this.signinType = signinType;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getSigninStatus() {
            return signinStatus;
        }

        public void setSigninStatus(int signinStatus) {
            this.signinStatus = signinStatus;
        }
    }
}
