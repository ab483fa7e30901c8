/*
 * Holds one bridge message as five mutable string fields and converts messages to and from JSON
 * text. toJson puts the five fields into a single JSON object and returns its text. fromJsonArray
 * goes the other way: it turns a JSON array of objects into a list of messages and leaves a field
 * null when its key is absent. Instances share no state.
 */
package com.valtaro.com.jsbridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BridgeMessage {
    private String callbackId;
    private String responseData;
    private String responseId;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Either returns the complete JSON text or returns null after printing the JSONException.
     * Callers must handle the null case.
     */
    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("callbackId", getCallbackId());
            object.put("data", getData());
            object.put("handlerName", getHandlerName());
            String responseData = getResponseData();
            // Non-empty responseData goes through JSONTokener: object or array text is sent as that
            // structure, other text as it is. Malformed text throws JSONException, and then the
            // whole method returns null.
            if (!TextUtils.isEmpty(responseData)) {
                Object value = new JSONTokener(responseData).nextValue();
                object.put("responseData", value instanceof JSONObject || value instanceof JSONArray ? value : responseData);
            } else {
                object.put("responseData", responseData);
            }
            object.put("responseId", getResponseId());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A JSONException ends the loop but keeps the messages already added. If the third element is
     * not an object, the returned list holds the first two. Text that is not a JSON array gives an
     * empty list.
     */
    public static List<BridgeMessage> fromJsonArray(String messageJSON) {
        List<BridgeMessage> messages = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(messageJSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                BridgeMessage m = new BridgeMessage();
                JSONObject jo = jsonArray.getJSONObject(i);
                // has() makes an absent key come out as null, not an exception, so a message may
                // set only some of the five fields.
                String handlerName = jo.has("handlerName") ? jo.getString("handlerName") : null;
                m.setHandlerName(handlerName);
                String callbackId = jo.has("callbackId") ? jo.getString("callbackId") : null;
                m.setCallbackId(callbackId);
                // getString turns a non-string value, such as a nested object, into its JSON text.
                // So a responseData that toJson sent as an object comes back as text that toJson
                // can parse again.
                String responseData = jo.has("responseData") ? jo.getString("responseData") : null;
                m.setResponseData(responseData);
                String responseId = jo.has("responseId") ? jo.getString("responseId") : null;
                m.setResponseId(responseId);
                String data = jo.has("data") ? jo.getString("data") : null;
                m.setData(data);

                messages.add(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messages;
    }
}
