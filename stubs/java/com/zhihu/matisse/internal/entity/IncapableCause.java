// Stand-in for Matisse (internal.entity.IncapableCause): why an item cannot be picked.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
