/*
 * Holds business state parsed from JSON. Unlike most model classes here, it has setters for the
 * ticket, cooldown, exchange count, goods, reward flag and account grade level. This lets the
 * client change its copy directly without waiting for new JSON. The daily reward is the one field
 * that can only be read.
 */
package com.pelmebex.sanguo.model.business;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BusinessModelData extends ModelDataSimple {

    public static final String ACCOUNTGRADELEVEL = "alv";
    public static final String CD = "bcd";
    public static final String EXCHANGENUM = "en";
    public static final String TICKET = "bt";
    public static final String GOODS = "gs";
    public static final String DAILY_REWARD = "dr";
    public static final String ISREWARD = "ir";

    @SerializedName(DAILY_REWARD)
    private int dailyReward;
    @SerializedName(TICKET)
    private int businessTicket;
    @SerializedName(CD)
    private long businessCD;
    @SerializedName(EXCHANGENUM)
    private int exchangeNum;
    @SerializedName(GOODS)
    private Goods[] goods = new Goods[0];
    @SerializedName(ISREWARD)
    private int isReward = 0;
    @SerializedName(ACCOUNTGRADELEVEL)
    private int accountGradeLevel;

    public int getDailyReward() {
        return dailyReward;
    }

    public int getBusinessTicket() {
        return businessTicket;
    }

    public void setBusinessTicket(int businessTicket) {
        this.businessTicket = businessTicket;
    }

    public long getBusinessCD() {
        return businessCD;
    }

    public void setBusinessCD(long businessCD) {
        this.businessCD = businessCD;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public Goods[] getGoods() {
        return goods;
    }

    /**
     * The array passed in is stored as is, so the caller and this object share it.
     */
    public void setGoods(Goods[] goods) {
        this.goods = goods;
    }

    public int getReward() {
        return isReward;
    }

    public void setReward(int reward) {
        isReward = reward;
    }
    public int getAccountGradeLevel() {
        return accountGradeLevel;
    }

    public void setAccountGradeLevel(int accountGradeLevel) {
        this.accountGradeLevel = accountGradeLevel;
    }

}
