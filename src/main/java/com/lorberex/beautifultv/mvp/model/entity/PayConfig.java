/*
 * Holds one payment configuration record: creator and editor ids and times, per-period discounts,
 * per-period amounts in money and in the counted unit the field comments name, an exchange rate, a
 * state, and minutes-per-point settings. It is a plain holder with getters and setters only. No
 * price is computed or checked here, so callers derive any totals themselves.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class PayConfig {

    /**
     * createTime and editTime are kept as strings in whatever format the source used; nothing here
     * parses or orders them.
     */
    private String createTime;
    /**
     * 创建者
     */
    private String createrUid;
    /**
     * 门户id
     */
    private String deptId;
    /**
     * 1个月折扣
     */
    private int discount1;
    /**
     * 12个月折扣
     */
    private int discount12;
    /**
     * 3个月折扣
     */
    private int discount3;
    /**
     * 6个月折扣
     */
    private int discount6;
    /**
     * 显示顺序
     */
    private int displayOrder;
    /**
     * 修改时间
     */
    private String editTime;
    /**
     * 修改者
     */
    private String editorUid;
    /**
     * 1元兑换萤火虫数
     */
    private double exchange;
    /**
     * id is a string while displayOrder and state are ints, so an unset id is null but an unset
     * order or state is 0, which a reader cannot tell apart from a real 0.
     */
    private String id;
    /**
     * 12个月需要萤火虫数
     */
    private double jb12Price;
    /**
     * 1个月需要萤火虫数
     */
    private double jb1Price;
    /**
     * 3个月需要萤火虫数
     */
    private double jb3Price;
    /**
     * 一个月
     */
    private double month1;
    /**
     * 十二个月
     */
    private double month12;
    /**
     * 十二个月现价
     */
    private double month12Price;
    /**
     * 一个月现价
     */
    private double month1Price;
    /**
     * 三个月
     */
    private double month3;
    /**
     * 三个月现价
     */
    private double month3Price;
    /**
     * 六个月
     */
    private double month6;

    /**
     * Its values are not defined in this class; unset, it reads as 0.
     */
    private int state;
    /**
     * 看直播多少分钟需要1积分
     */
    private int tvLiveSinglePointTime;
    /**
     * 看回放多少分钟需要1积分
     */
    private int vodSinglePointTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeptId() {
        return deptId;
    }

    /**
     * The discounts are ints, so only whole numbers fit; a fractional value such as 8.5 cannot be
     * stored in them.
     */
    public int getDiscount1() {
        return discount1;
    }

    public int getDiscount12() {
        return discount12;
    }

    public int getDiscount3() {
        return discount3;
    }

    public int getDiscount6() {
        return discount6;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public double getExchange() {
        return exchange;
    }

    public String getId() {
        return id;
    }

    public double getJb12Price() {
        return jb12Price;
    }

    public double getJb1Price() {
        return jb1Price;
    }

    public double getJb3Price() {
        return jb3Price;
    }

    public double getMonth1() {
        return month1;
    }

    public double getMonth12() {
        return month12;
    }

    /**
     * The prices and amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Amounts shown to users need rounding, for example to two places.
     */
    public double getMonth12Price() {
        return month12Price;
    }

    public double getMonth1Price() {
        return month1Price;
    }

    public double getMonth3() {
        return month3;
    }

    public double getMonth3Price() {
        return month3Price;
    }

    public double getMonth6() {
        return month6;
    }

    public int getState() {
        return state;
    }

    /**
     * Unset, this is 0, and integer division by 0 throws ArithmeticException, so any code that
     * divides a viewing time by it must guard that case. With a value of 10, int division gives 30
     * / 10 = 3 and also 35 / 10 = 3, because the remainder is dropped.
     */
    public int getTvLiveSinglePointTime() {
        return tvLiveSinglePointTime;
    }

    public int getVodSinglePointTime() {
        return vodSinglePointTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDiscount1(int discount1) {
        this.discount1 = discount1;
    }

    public void setDiscount12(int discount12) {
        this.discount12 = discount12;
    }

    public void setDiscount3(int discount3) {
        this.discount3 = discount3;
    }

    public void setDiscount6(int discount6) {
        this.discount6 = discount6;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJb12Price(double jb12Price) {
        this.jb12Price = jb12Price;
    }

    public void setJb1Price(double jb1Price) {
        this.jb1Price = jb1Price;
    }

    public void setJb3Price(double jb3Price) {
        this.jb3Price = jb3Price;
    }

    public void setMonth1(double month1) {
        this.month1 = month1;
    }

    public void setMonth12(double month12) {
        this.month12 = month12;
    }

    public void setMonth12Price(double month12Price) {
        this.month12Price = month12Price;
    }

    public void setMonth1Price(double month1Price) {
        this.month1Price = month1Price;
    }

    public void setMonth3(double month3) {
        this.month3 = month3;
    }

    public void setMonth3Price(double month3Price) {
        this.month3Price = month3Price;
    }

    public void setMonth6(double month6) {
        this.month6 = month6;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTvLiveSinglePointTime(int tvLiveSinglePointTime) {
        this.tvLiveSinglePointTime = tvLiveSinglePointTime;
    }

    public void setVodSinglePointTime(int vodSinglePointTime) {
        this.vodSinglePointTime = vodSinglePointTime;
    }
}
