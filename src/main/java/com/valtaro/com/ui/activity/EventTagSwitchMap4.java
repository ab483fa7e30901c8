/*
 * Maps EventTag ordinals to case numbers: WEIXIN_LOGIN_SUCCESS to 1, WEIXIN_LOGIN_STOP to 2, and
 * every other tag to 0.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

class EventTagSwitchMap4 {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.WEIXIN_LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.WEIXIN_LOGIN_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
