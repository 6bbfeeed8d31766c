package org.brilaria.saturn.stark.ui;

/**
 * A result posted on EventBus for the game's host: an event code and, for a reward, the game's
 * invoke text.
 */
public class EventBean {
    public int code;
    public String invoke;

    public EventBean() {
    }

    public EventBean(int code) {
        this.code = code;
    }
}
