/*
 * Holds a table from each EventTag ordinal to a switch case number. Only REFRESH_ARTICLE gets a
 * case, 1. Every other slot stays 0 and matches no case.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.helper.config.EventTag;

class ArticleEventSwitchMap {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        // The try lets class loading finish even if REFRESH_ARTICLE is absent from EventTag at run
        // time; its slot then stays 0.
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.REFRESH_ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
