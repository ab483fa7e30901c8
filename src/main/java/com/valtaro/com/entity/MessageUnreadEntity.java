/*
 * Serializable bean holding an unread message count; a count missing from the data reads as 0.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class MessageUnreadEntity implements Serializable {

    private static final long serialVersionUID = 7375796811101681234L;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
