/*
 * Holds one record as a three-level tree of plain mutable objects: a Vote carries a list of
 * OptionTypeListBean groups, and each group carries a list of OptionListBean entries. Every member
 * is a private field behind a getter and a setter that read or assign it with no checks,
 * conversion or copying, so whoever fills the tree decides every value. Only OptionListBean adds
 * behaviour: its toString builds a display label from its name, its total and its other flag.
 * Nothing here ties the levels together except the lists, so ids held at each level are never
 * checked against each other.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * description：投票
 */
public class Vote {

    /**
     * Fields that are never set keep Java defaults: null for each String and list, 0 for each int,
     * so a caller cannot tell an unset int from a real zero.
     */
    private String id;
    private String name;
    private String prefix;
    private String content;
    /**
     * beginTime, endTime, createTime and editTime are kept as Strings; this class neither parses
     * them nor checks that beginTime comes before endTime.
     */
    private String beginTime;
    private String endTime;
    private String headpic;
    /**
     * state, personLimit, dayLimit and times are plain ints with no range checks; any value,
     * negative included, is stored exactly as given.
     */
    private int state;
    private int personLimit;
    private int dayLimit;
    private int times;
    /**
     * decreaseIntegral and total are Strings while increaseIntegral is an int, so arithmetic on
     * the first two needs parsing by the caller, and a non-numeric string would fail there, not
     * here.
     */
    private String decreaseIntegral;
    private String total;
    private String createTime;
    /**
     * statisticalWay, timeSpan and log are ints stored as given, with no set of allowed values
     * enforced in this class.
     */
    private int statisticalWay;
    private int timeSpan;
    private int log;
    private String editTime;
    private String deptId;
    private String deptName;
    /**
     * Null until setOptionTypeList is called, so callers must null-check before iterating.
     */
    private List<OptionTypeListBean> optionTypeList;
    private int baseNumber;
    private String createrUid;
    private String authentication;
    private String displayOrder;
    private String editorUid;
    private String typeLimit;
    private int increaseIntegral;
    /**
     * Like every other field, power has a public setter, so the object stays fully mutable after
     * it has been filled.
     */
    private int power;

    public String getAuthentication() {
        return authentication;
    }

    public int getBaseNumber() {
        return baseNumber;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public String getDecreaseIntegral() {
        return decreaseIntegral;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getId() {
        return id;
    }

    public int getIncreaseIntegral() {
        return increaseIntegral;
    }

    public int getLog() {
        return log;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing groups through the result
     * changes this Vote.
     */
    public List<OptionTypeListBean> getOptionTypeList() {
        return optionTypeList;
    }

    public int getPersonLimit() {
        return personLimit;
    }

    public int getPower() {
        return power;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getState() {
        return state;
    }

    public int getStatisticalWay() {
        return statisticalWay;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    public int getTimes() {
        return times;
    }

    public String getTotal() {
        return total;
    }

    public String getTypeLimit() {
        return typeLimit;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setBaseNumber(int baseNumber) {
        this.baseNumber = baseNumber;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setDecreaseIntegral(String decreaseIntegral) {
        this.decreaseIntegral = decreaseIntegral;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncreaseIntegral(int increaseIntegral) {
        this.increaseIntegral = increaseIntegral;
    }

    public void setLog(int log) {
        this.log = log;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list by reference: later changes the caller makes to that list show up
     * here, and passing null clears it.
     */
    public void setOptionTypeList(List<OptionTypeListBean> optionTypeList) {
        this.optionTypeList = optionTypeList;
    }

    public void setPersonLimit(int personLimit) {
        this.personLimit = personLimit;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatisticalWay(int statisticalWay) {
        this.statisticalWay = statisticalWay;
    }

    public void setTimeSpan(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypeLimit(String typeLimit) {
        this.typeLimit = typeLimit;
    }

    /**
     * One group inside a Vote; its optionList holds the entries, and fields such as subjectId and
     * deptId are stored alongside with no link enforced to the parent Vote's id or deptId.
     */
    public static class OptionTypeListBean {

        /**
         * selected is an int that stays 0 until setSelected is called; the class never updates it
         * when entries below are checked.
         */
        private int selected;
        private String createTime;
        private String deptId;
        private String name;
        private String displayOrder;
        private String pic;
        private String content;
        /**
         * otherInput and otherInputWordNumber are ints here, whereas VoteResult's group stores
         * otherInput as a boolean.
         */
        private int otherInput;
        private int type;
        private int state;
        private int otherInputWordNumber;
        /**
         * mostChoose and leastChoose are boxed Integers, so they can be null; assigning
         * getMostChoose() or getLeastChoose() to an int while unset throws NullPointerException on
         * unboxing.
         */
        private Integer mostChoose;
        private Integer leastChoose;
        private String id;
        private String subjectId;
        private int isShow;
        private String editTime;
        private String editorUid;
        private String createrUid;
        /**
         * Null until setOptionList is called; like the outer list it is shared by reference with
         * whoever set or read it.
         */
        private List<OptionListBean> optionList;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreaterUid() {
            return createrUid;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDisplayOrder() {
            return displayOrder;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getEditorUid() {
            return editorUid;
        }

        public String getId() {
            return id;
        }

        public int getIsShow() {
            return isShow;
        }

        public Integer getLeastChoose() {
            return leastChoose;
        }

        public Integer getMostChoose() {
            return mostChoose;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the live list, not a copy, so edits through it change this group.
         */
        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public int getOtherInput() {
            return otherInput;
        }

        public int getOtherInputWordNumber() {
            return otherInputWordNumber;
        }

        public String getPic() {
            return pic;
        }

        public int getSelected() {
            return selected;
        }

        public int getState() {
            return state;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setEditorUid(String editorUid) {
            this.editorUid = editorUid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        /**
         * Accepts null, and the getter then returns that null unchanged.
         */
        public void setLeastChoose(Integer leastChoose) {
            this.leastChoose = leastChoose;
        }

        public void setMostChoose(Integer mostChoose) {
            this.mostChoose = mostChoose;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the given list by reference rather than copying it.
         */
        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }

        public void setOtherInput(int otherInput) {
            this.otherInput = otherInput;
        }

        public void setOtherInputWordNumber(int otherInputWordNumber) {
            this.otherInputWordNumber = otherInputWordNumber;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One entry inside a group; besides its accessors it overrides toString, so anything that
         * turns an entry into text, such as string concatenation or String.valueOf, gets the label
         * built there.
         */
        public static class OptionListBean {

            private String createTime;
            private String deptId;
            private String name;
            private String optionTypeId;
            private String pic;
            private String content;
            private int state;
            /**
             * total is a String and toString inserts it into the label verbatim, with no parsing
             * or number formatting.
             */
            private String total;
            private String id;
            private String subjectId;
            private String author;
            private String code;
            private int score;
            private String outUrl;
            private String sex;
            /**
             * hide and redirct are booleans that default to false; no code in this class reads
             * either of them.
             */
            private boolean hide;
            private boolean redirct;
            private String createrUid;
            private String displayOrder;
            private String editTime;
            private String editorUid;
            /**
             * checked defaults to false and changes only through setChecked; nothing here keeps it
             * in step with the group's selected field.
             */
            private boolean checked;
            /**
             * virtualNumber is a String here but an int in VoteResult's OptionBean.
             */
            private String virtualNumber;
            /**
             * The explicit false matches the boolean default; this flag alone switches toString
             * between its two label formats.
             */
            private boolean other = false;

            public String getAuthor() {
                return author;
            }

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreaterUid() {
                return createrUid;
            }

            public String getDeptId() {
                return deptId;
            }

            public String getDisplayOrder() {
                return displayOrder;
            }

            public String getEditTime() {
                return editTime;
            }

            public String getEditorUid() {
                return editorUid;
            }

            public boolean getHide() {
                return hide;
            }

            @NonNull
            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOptionTypeId() {
                return optionTypeId;
            }

            public String getOutUrl() {
                return outUrl;
            }

            public String getPic() {
                return pic;
            }

            public boolean getRedirct() {
                return redirct;
            }

            public int getScore() {
                return score;
            }

            public String getSex() {
                return sex;
            }

            public int getState() {
                return state;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public String getTotal() {
                return total;
            }

            public String getVirtualNumber() {
                return virtualNumber;
            }

            public boolean isChecked() {
                return checked;
            }

            public boolean isOther() {
                return other;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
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

            public void setDisplayOrder(String displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setEditorUid(String editorUid) {
                this.editorUid = editorUid;
            }

            public void setHide(boolean hide) {
                this.hide = hide;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOptionTypeId(String optionTypeId) {
                this.optionTypeId = optionTypeId;
            }

            /**
             * Changing other alters what toString returns on its next call, because the label is
             * rebuilt each time, not stored.
             */
            public void setOther(boolean other) {
                this.other = other;
            }

            public void setOutUrl(String outUrl) {
                this.outUrl = outUrl;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setRedirct(boolean redirct) {
                this.redirct = redirct;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setVirtualNumber(String virtualNumber) {
                this.virtualNumber = virtualNumber;
            }

            /**
             * Builds the label fresh on each call from name, total and other; it never returns
             * null and gives "" whenever name is null, whichever branch runs.
             */
            @NonNull
            @Override
            public String toString() {
                // When other is true the bare name is shown, so name "Yes" gives "Yes" whatever
                // total holds.
                if (isOther()) {
                    return name != null ? name : "";
                } else {
                    // Otherwise total is appended with the 票 suffix: name "Yes" and total "12"
                    // give "Yes(12票)"; total is joined as text, so it appears exactly as stored.
                    return name != null ? name + "(" + total + "票)" : "";
                }
            }
        }
    }
}
