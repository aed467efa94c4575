/*
 * Holds a result record shaped like Vote's tree: a VoteResult carries a list of OptionTypeBean
 * groups, and each group carries a list of OptionBean entries. Fields are private behind getters
 * and setters that assign and return values as given, with no checks or copies, and no class here
 * computes anything. Unlike Vote, counters such as total and flags such as log, isShow and
 * otherInput are typed int or boolean, so unset values read as 0 or false rather than null.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * description：投票结果
 */
public class VoteResult {

    private String id;
    private String name;
    private String prefix;
    private String content;
    private String headpic;
    /**
     * beginTime and endTime are Strings stored as given, with no parsing and no check that one
     * precedes the other.
     */
    private String beginTime;
    private String endTime;
    /**
     * total is an int for the record, and each group and each entry carries its own int total;
     * nothing here checks that entry totals add up to the group or record total.
     */
    private int total;
    private int timeSpan;
    /**
     * The field name is capitalised, but its getter and setter still use the name statisticalWay.
     */
    private int StatisticalWay;
    private String deptId;
    private String deptName;
    /**
     * log is a boolean here, read through isLog, whereas Vote stores log as an int.
     */
    private boolean log;
    /**
     * Null until setOptionType is called; the getter returns this same list object, not a copy.
     */
    private List<OptionTypeBean> optionType;

    public String getBeginTime() {
        return beginTime;
    }

    public String getContent() {
        return content;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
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

    /**
     * Returns false when setLog has never been called.
     */
    public boolean isLog() {
        return log;
    }

    public String getName() {
        return name;
    }

    public List<OptionTypeBean> getOptionType() {
        return optionType;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getStatisticalWay() {
        return StatisticalWay;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    public int getTotal() {
        return total;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public void setLog(boolean log) {
        this.log = log;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionType(List<OptionTypeBean> optionType) {
        this.optionType = optionType;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setStatisticalWay(int statisticalWay) {
        // The parameter statisticalWay differs from the field StatisticalWay only in case, so the
        // bare name on the left resolves to the field and no this. is needed; if both names
        // matched, this line would assign the parameter to itself and leave the field unchanged.
        StatisticalWay = statisticalWay;
    }

    public void setTimeSpan(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A group inside a VoteResult; its option list holds the entries, and its own total is stored
     * rather than summed from them.
     */
    public static class OptionTypeBean {

        private String name;
        private String content;
        private int type;
        private String pic;
        /**
         * mostChoose and leastChoose are plain ints here, so an unset limit reads as 0 instead of
         * the null that Vote's group allows.
         */
        private int mostChoose;
        private int leastChoose;
        /**
         * isShow is a boolean whose getter is named isIsShow and whose setter is setIsShow.
         */
        private boolean isShow;
        private String id;
        private int total;
        private boolean otherInput;
        private int otherInputWordNumber;
        /**
         * Null until setOption is called, and shared by reference with whoever set it.
         */
        private List<OptionBean> option;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getLeastChoose() {
            return leastChoose;
        }

        public int getMostChoose() {
            return mostChoose;
        }

        public String getName() {
            return name;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public int getOtherInputWordNumber() {
            return otherInputWordNumber;
        }

        public String getPic() {
            return pic;
        }

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public boolean isOtherInput() {
            return otherInput;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public void setLeastChoose(int leastChoose) {
            this.leastChoose = leastChoose;
        }

        public void setMostChoose(int mostChoose) {
            this.mostChoose = mostChoose;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOption(List<OptionBean> option) {
            this.option = option;
        }

        public void setOtherInput(boolean otherInput) {
            this.otherInput = otherInput;
        }

        public void setOtherInputWordNumber(int otherInputWordNumber) {
            this.otherInputWordNumber = otherInputWordNumber;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * An entry inside a group; unlike Vote's entry it has no toString override, so printing it
         * gives Object's default class-name-and-hash text.
         */
        public static class OptionBean {
            private String code;
            private String name;
            private String id;
            private int total;
            private boolean hide;
            private String pic;
            private String content;
            /**
             * sex, score and virtualNumber are ints here, while Vote's entry stores sex and
             * virtualNumber as Strings.
             */
            private int sex;
            private int score;
            /**
             * virtualNumber is stored apart from total; no code here combines or compares the two.
             */
            private int virtualNumber;

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public int getScore() {
                return score;
            }

            public int getSex() {
                return sex;
            }

            public int getTotal() {
                return total;
            }

            public int getVirtualNumber() {
                return virtualNumber;
            }

            public boolean isHide() {
                return hide;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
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

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setVirtualNumber(int virtualNumber) {
                this.virtualNumber = virtualNumber;
            }
        }
    }
}
