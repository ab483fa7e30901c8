/*
 * Switch lookup for payment events. Only PAY_SUCCESS maps to case 1, every other EventTag stays 0,
 * and a missing PAY_SUCCESS is caught and left at 0.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

// Maps EventTag constants to the case indexes of a switch statement.
class PayEventSwitchMap2 {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.PAY_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
