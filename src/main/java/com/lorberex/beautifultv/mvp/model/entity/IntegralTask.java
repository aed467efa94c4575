package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;

/**
 * Public mutable fields and no methods, so callers read and write them directly with no checks.
 */
public class IntegralTask {
    public int award; // 任务奖励的积分
    public int complete; // 完成任务次数
    public String image; // 任务图片
    /**
     * An annotation for tools only; a new instance still holds null here until a value is
     * assigned.
     */
    @NonNull
    public String title; // 任务类型
    public int total; // 任务总共次数
}
