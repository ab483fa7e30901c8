/*
 * Table indexed by EventTag ordinal where REFRESH_ARTICLE maps to 1 and every other tag stays 0; a
 * missing constant also leaves 0.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

class RefreshArticleSwitchMap {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag
            .values().length];

    static {
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.REFRESH_ARTICLE
                    .ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
    }
}
