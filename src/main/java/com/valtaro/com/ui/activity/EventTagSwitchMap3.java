/*
 * Builds a table from EventTag ordinals to case numbers 1 to 4 for DOWNLOAD_APK,
 * CANCEL_UPDATE_DIALOG, CANCEL_UPDATE and GO_WEB_UPDATE.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;

// Maps EventTag constants to the case indexes of a switch statement.
class EventTagSwitchMap3 {
    /**
     * Sized to the full constant count, so any ordinal is a valid index; tags not set below stay
     * 0, which matches no case.
     */
    static final int[] $SwitchMap$com$valtaro$com$helper$config$EventTag = new int[EventTag.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time leaves only its own
        // entry at 0.
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.DOWNLOAD_APK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.CANCEL_UPDATE_DIALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.CANCEL_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$valtaro$com$helper$config$EventTag[EventTag.GO_WEB_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
