/*
 * Static table indexed by EventTag ordinal that maps PAY_SUCCESS to case 1 and SELECT_ADDRESS to
 * case 2. Other tags read 0, and a missing constant only leaves its own slot unset.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

// Ordinal lookup table for switches over EventTag.
class PayAddressSwitchMap {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.PAY_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.SELECT_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
