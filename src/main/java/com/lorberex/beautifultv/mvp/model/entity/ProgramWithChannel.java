package com.lorberex.beautifultv.mvp.model.entity;

public class ProgramWithChannel {

    private String channelName;
    private boolean copyright;
    private int id;
    private boolean isPlay;
    private String programName;
    private String programTime;
    private int programmeLength;

    public String getChannelName() {
        return channelName;
    }

    public int getId() {
        return id;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramTime() {
        return programTime;
    }

    public int getProgrammeLength() {
        return programmeLength;
    }

    public boolean isCopyright() {
        return copyright;
    }

    /**
     * This getter follows the is-prefix convention, so the property is exposed as play, with
     * setPlay as its setter.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCopyright(boolean copyright) {
        this.copyright = copyright;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramTime(String programTime) {
        this.programTime = programTime;
    }

    public void setProgrammeLength(int programmeLength) {
        this.programmeLength = programmeLength;
    }
}
