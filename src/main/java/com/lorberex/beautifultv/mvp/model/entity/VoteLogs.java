/*
 * Plain holder of four public String fields, read and written directly without accessors.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class VoteLogs {

    public String optionTypeId;
    public String optionId;
    public String subjectId;
    public String content;

}
