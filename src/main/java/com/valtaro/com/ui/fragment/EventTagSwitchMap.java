/*
 * Gives seven EventTag constants the case numbers 1 to 7, indexed by ordinal, for a switch over
 * event tags. Any other tag keeps 0 and matches no case.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.helper.config.EventTag;

class EventTagSwitchMap {
    static final int $SwitchMap$com$valtaro$com$helper$config$EventTag[] = new int[EventTag.values().length];
    static {
        // Each entry has its own try. A constant missing from EventTag at run time then leaves
        // only its own slot at 0 and does not stop the entries after it.
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.LOGOUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.REFRESH_HOME_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.ARTICLE_NOTICE_LIKE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.ARTICLE_NOTICE_COLLECT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.NEW_MESSAGE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.REFRESH_ARTICLE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
