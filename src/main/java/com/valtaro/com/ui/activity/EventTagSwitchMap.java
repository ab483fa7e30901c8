/*
 * Lookup table that turns an EventTag into a fixed switch case number from 1 to 9, independent of
 * the enum's declaration order. The array is sized by EventTag.values().length and starts all
 * zero, so any tag not assigned here maps to 0, the value that falls to a switch's default branch.
 * Each assignment sits in its own try so that a constant that no longer exists at run time, which
 * raises NoSuchFieldError, leaves only its own slot at 0 and does not break the class's static
 * initialisation. For example, the slot at INTO_MINE_FRAGMENT's ordinal holds 2.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

class EventTagSwitchMap {
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.INTO_HOME_FRAGMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.INTO_MINE_FRAGMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.INTO_BID_FRAGMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.INTO_SERVICE_FRAGMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.LOGOUT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.NEED_LOGIN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.DOWNLOAD_APK.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.FORCE_UPDATE_TO_EXIT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.HOME_DATA_LOADED.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
