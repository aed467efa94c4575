/*
 * Base type for lifecycle events; each event carries a name, which toString prints in the form
 * LFEvent{name='...'}.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.rx.lifecycle;

/**
 * <h3>Description:</h3> 生命周期事件的基类
 * <br>
 */
public abstract class LFEvent {

    public final String name;

    public LFEvent(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return "LFEvent{" +
                "name='" + name + '\'' +
                '}';
    }
}
