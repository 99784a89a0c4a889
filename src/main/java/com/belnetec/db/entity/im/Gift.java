/*
 * Room entity for the Gift table. Rows are keyed by a generated Long id, while the server's
 * identifier sits in giftId as an ordinary column. Most values are Strings exactly as received;
 * giftLevel, status, buyType, experience, maxShowTime and anchorPopularity are numeric. Because
 * giftNum and source are public, Room maps them as columns just like the private fields that have
 * accessors.
 */
package com.belnetec.db.entity.im;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.connector.IExpression;

/**
 * A gift as the server lists it, cached in the Gift table; giftNum and source are read and
 * written as fields.
 */
@Entity(tableName = "Gift")
public class Gift implements IExpression {

    /**
     * Boxed Long with autoGenerate: a null id lets SQLite assign the next rowid on insert, while a
     * non-null id is written as given, so saving a Gift that was loaded targets its existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    /**
     * Nothing in this entity makes giftId unique, so two inserts of the same giftId with a null id
     * create two rows.
     */
    private String giftId;

    private String createBy;

    /**
     * The create and update times and expirationTime are kept as text in whatever form they
     * arrive; nothing here parses them.
     */
    private String createTime;

    private String updateBy;

    private String updateTime;

    private String remark;

    private String lang;

    private String expirationTime;

    private String giftCount;

    private String name;

    private String alias;

    /**
     * nameEn and nameVie sit beside name; this class never chooses between them.
     */
    private String nameEn;

    private String nameVie;

    /**
     * amount is text. Sorting by it in SQL puts "100" before "20", and any arithmetic needs a
     * parse that fails on null or non-numeric values.
     */
    private String amount;

    private int giftLevel;

    private String url;

    private int status;

    private int buyType;

    private String specialUrl;

    private String specialVersion;

    private String delFlag;

    private int experience;

    /**
     * The only long value besides id; it defaults to 0 when the server omits it.
     */
    private long maxShowTime;

    /**
     * Has no getter or setter. Room reads and writes the public field directly, and it starts at 0
     * for a new Gift.
     */
    public int giftNum;

    /**
     * Public for the same reason as giftNum, and also 0 until assigned.
     */
    public int source;

    private int anchorPopularity;

    /**
     * After an insert, Room does not write the generated id back into this object. Until the id is
     * set or the row is reloaded, this returns null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameVie() {
        return nameVie;
    }

    public void setNameVie(String nameVie) {
        this.nameVie = nameVie;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getGiftLevel() {
        return giftLevel;
    }

    public void setGiftLevel(int giftLevel) {
        this.giftLevel = giftLevel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public String getSpecialVersion() {
        return specialVersion;
    }

    public void setSpecialVersion(String specialVersion) {
        this.specialVersion = specialVersion;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public long getMaxShowTime() {
        return maxShowTime;
    }

    public void setMaxShowTime(long maxShowTime) {
        this.maxShowTime = maxShowTime;
    }

    public int getAnchorPopularity() {
        return anchorPopularity;
    }

    public void setAnchorPopularity(int anchorPopularity) {
        this.anchorPopularity = anchorPopularity;
    }
}
