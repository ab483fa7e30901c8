/*
 * Maps a count n to 3 - n, so 0 gives 3 and 3 gives 0, and counts above 3 go negative.
 */
package com.valtaro.com.ui.activity;

import io.reactivex.functions.Function;

class CountdownMapper
        implements Function<Long, Long> {
    final LauncherActivity activity;

    CountdownMapper(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return 3L - aLong;
    }
}
