/*
 * Builds a static table, indexed by EventTag ordinal, that turns five event tags into case numbers
 * 1 to 5 for a switch. Any tag not listed reads 0.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

// Ordinal lookup table for switches over EventTag.
class EventTagSwitchMap7 {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        // Each assignment sits in its own try. If a tag is missing from the EventTag class that
        // gets loaded, only that slot stays 0 and loading this class still succeeds.
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.LOGOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.PAY_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.SUBJECT_WEB_LOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.NEW_MESSAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
