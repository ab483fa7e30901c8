/*
 * Launcher runnable that reads the first clipboard item as JSON into a LauncherGoEntity and hands
 * it to the application. Type "1" stores the share code in PrefStore and sets the app as logged
 * in; any other type builds a GoToDetailEntity from the id and type. After the content is used,
 * the clipboard is replaced with an empty plain-text clip. Any exception is printed and swallowed,
 * so nothing reaches the caller.
 */
package com.valtaro.com.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valtaro.com.entity.GoToDetailEntity;
import com.valtaro.com.entity.LauncherGoEntity;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class ClipboardLaunchReader implements Runnable {
    final LauncherActivity activity;

    ClipboardLaunchReader(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cm.getPrimaryClip();
            // An absent or empty clip returns before anything is cleared.
            if (clipData == null || clipData.getItemCount() <= 0) {
                return;
            }
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence content = item.getText();
            if (TextUtils.isEmpty(content.toString())) {
                return;
            }
            LauncherGoEntity goEntity = JsonUtil.parseObject(content.toString(), LauncherGoEntity.class);
            // A null parse result returns without clearing the clipboard.
            if (goEntity == null) {
                return;
            }
            String type = goEntity.getType();
            if ("1".equals(type)) {
                String shareCode = goEntity.getShare_code();
                Log.e("shareCode", String.valueOf(shareCode));
                PrefStore.setShareCode(shareCode);
                activity.app.setLoggedIn(true);
            } else {
                String id = goEntity.getId();
                GoToDetailEntity entity = new GoToDetailEntity();
                // Both id and type must be decimal integer strings: "12" and "3" give id 12 and
                // type 3. A non-number throws into the catch before the clipboard is cleared.
                entity.setId(Integer.valueOf(id));
                entity.setType(Integer.valueOf(type));
                activity.app.setGoToDetailEntity(entity);
            }
            // clear the clipboard once its content has been consumed
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
            if (cm.hasPrimaryClip()) {
                cm.getPrimaryClip().getItemAt(0).getText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
