/*
 * Result of casting one vote, deserialized by Gson straight from the response data in
 * SelectVotingViewModel.selectVoting. Each @SerializedName key must therefore match the server's
 * JSON, since no manual mapping sits in between.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户选择投票后的返回数据
 */
public class SelectVotingData implements Serializable {

    private static final long serialVersionUID = 6216322386971086201L;

    /**
     * Kept as the server's text and never parsed here, so any formatting such as a percent sign
     * passes through unchanged.
     */
    @SerializedName("good_percent")
    private String goodPercent;

    @SerializedName("bad_percent")
    private String badPercent;

    @SerializedName("vote_status")
    private int voteStatus;

    /**
     * Both counts default to 0 when their keys are absent, because Gson leaves missing int fields
     * untouched.
     */
    @SerializedName("today_vote_count")
    private int todayVoteCount;

    @SerializedName("day_vote_count")
    private int dayVoteCount;

    public String getGoodPercent() {
        return goodPercent;
    }

    public void setGoodPercent(String goodPercent) {
        this.goodPercent = goodPercent;
    }

    public String getBadPercent() {
        return badPercent;
    }

    public void setBadPercent(String badPercent) {
        this.badPercent = badPercent;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    public int getTodayVoteCount() {
        return todayVoteCount;
    }

    public void setTodayVoteCount(int todayVoteCount) {
        this.todayVoteCount = todayVoteCount;
    }

    public int getDayVoteCount() {
        return dayVoteCount;
    }

    public void setDayVoteCount(int dayVoteCount) {
        this.dayVoteCount = dayVoteCount;
    }
}
