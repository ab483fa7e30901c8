/*
 * Receives the QQ login result as JSON. It stores the "openid" value in activity.thirdPartyId and
 * then starts the server login with the QQ code; a missing openid prints the exception and no
 * login starts.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.LoginTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

class WelcomeQqLoginCallback extends WelcomeActivity.QqLoginListener {

    final WelcomeActivity activity;

    WelcomeQqLoginCallback(WelcomeActivity activity) {
        // The base listener is an inner class of WelcomeActivity, so its constructor needs this
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void onJsonResult(JSONObject object) {
        activity.hideLoading();

        try {
            // Must be set before loginThirdParty, because WelcomeLoginCallback reads thirdPartyId
            // for phone binding.
            activity.thirdPartyId = object.getString("openid");
            activity.loginThirdParty(LoginTypeEnum.QQ.getCode());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
