/*
 * Generic serializable event pairing an EventTag with an optional payload; the one-argument
 * constructor leaves data null, and setters can replace either field later.
 */
package com.valtaro.com.helper.config;

import java.io.Serializable;

public class MessageEvent<T> implements Serializable {

    private static final long serialVersionUID = 4578535209437934942L;

    public MessageEvent(EventTag tag) {
        this.tag = tag;
    }

    public MessageEvent(EventTag tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    private EventTag tag;
    /**
     * Serializing an event also serializes data, so the payload type must be serializable as well.
     */
    private T data;

    public T getData() {
        return data;
    }

    public EventTag getTag() {
        return tag;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTag(EventTag tag) {
        this.tag = tag;
    }
}
