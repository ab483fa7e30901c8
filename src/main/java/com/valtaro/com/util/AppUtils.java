/*
 * Static helpers for the app's activities: numeric version comparison, package and version lookup,
 * a foreground check, and turning API errors into toasts. handleError reads the HTTP error body of
 * an ApiException to choose the message. A parameter-validation code shows the first field error.
 * Success or unauthorized codes show the server's message, and "Unauthenticated." also posts a
 * login event. Anything else shows the caller's fallback message. getPackageName and
 * getVersionName both rely on getPackageInfo and turn its failure into default values.
 */
package com.valtaro.com.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.helper.config.Error200Entity;
import com.valtaro.com.helper.config.Error422Entity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.helper.config.ResponseCodeEnum;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class AppUtils {
    /**
     * 版本号大小比较
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        //适应两个版本号一位和多位的比较方式
        //如果1位版本号在比较的时候，获取比较结果不正常，有bug，自己加判断把1位的版本号拆成多位
        if (version1.length() == 3 && !version1.contains(".")) {//0.6不需要比较
            char[] digits = version1.toCharArray();
            StringBuffer dotted = new StringBuffer();
            for (int i = 0; i < digits.length; i++) {
                dotted.append(digits[i]);
                dotted.append(".");
            }
            dotted.deleteCharAt(dotted.length() - 1);
            version1 = dotted.toString();
        }
        if (version2.length() == 3 && !version2.contains(".")) {//0.6不需要比较
            char[] digits = version2.toCharArray();
            StringBuffer dotted = new StringBuffer();
            for (int i = 0; i < digits.length; i++) {
                dotted.append(digits[i]);
                dotted.append(".");
            }
            dotted.deleteCharAt(dotted.length() - 1);
            version2 = dotted.toString();
        }
            String regEx = "[._]";//分隔符 ①判断版本号的前缀  ②获取版本号的数组  ..._[  ] 表示里面的点或下划线都可以
            String[] version1Array = version1.split(regEx);
            String[] version2Array = version2.split(regEx);
            long diff = 0;
            int index = 0;
            int minLen = Math.min(version1Array.length, version2Array.length);//比较的长度

            // The assignment inside the condition leaves the first non-zero difference in diff
            // when the loop stops.
            while (index < minLen
                    && (diff = Long.parseLong(version1Array[index])
                    - Long.parseLong(version2Array[index])) == 0) {
                index++;
            }
            // All shared segments matched, so any extra non-zero segment decides the result. "1.2"
            // against "1.2.0" returns 0, while "1.2" against "1.2.1" returns -1.
            if (diff == 0) {
                for (int i = index; i < version1Array.length; i++) {
                    if (Long.parseLong(version1Array[i]) > 0) {
                        return 1;
                    }
                }

                for (int i = index; i < version2Array.length; i++) {
                    if (Long.parseLong(version2Array[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }

    }

    /**
     * A failed lookup is turned into a NullPointerException, so callers handle a single exception
     * type.
     */
    public static PackageInfo getPackageInfo(Context context) throws NullPointerException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(packageInfo == null) {
            throw new NullPointerException();
        }
        return packageInfo;
    }
    
    public static String getPackageName(Context context) {
    	// Falls back to an empty string when the lookup fails.
    	String packageName = "";
    	try {
			packageName = getPackageInfo(context).packageName;
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
        return packageName;
    }

    public static String getVersionName(Context context) {
        // "1.0.0" is returned when the package info cannot be read.
        String versionName = "1.0.0";
        try {
        	versionName = getPackageInfo(context).versionName;
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
        return versionName;
    }

    public static boolean isAppForeground(Context context) {
        String packageName = getPackageName(context);
        ActivityManager activityManager = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
        // Scans up to 100 running tasks and counts the app as foreground if any task's base
        // activity belongs to this package, not only the top task.
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager
                .getRunningTasks(100);
        if (appProcesses.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo appProcess : appProcesses) {
            if (appProcess.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void handleError(MyActivity activity, ApiException e, String message) {
        // The loading indicator is hidden before any message, whichever branch runs.
        activity.hideLoading();
        if (e != null && e.getCause() instanceof HttpException && e.getCode() == ResponseCodeEnum.PARAMS_INVALID.getCode()) {
            HttpException httpException = (HttpException) e.getCause();
            String errorJson = null;
            if (httpException != null
                    && httpException.response() != null
                    && httpException.response().errorBody() != null) {
                try {
                    errorJson = httpException.response().errorBody().string();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(errorJson)) {
                Error422Entity error = JsonUtil.parseObject(errorJson, Error422Entity.class);
                // The first field with a non-empty list supplies the toast, using that list's
                // first message. If every list is empty, the method returns with no toast; only a
                // null or empty map falls through to the fallback message.
                Map<String, List<String>> paramsErrorMap = JsonUtil.parseStringListMap(error.getErrors());
                if (paramsErrorMap != null && !paramsErrorMap.isEmpty()) {
                    for (String key : paramsErrorMap.keySet()) {
                        List<String> errors = paramsErrorMap.get(key);
                        if (!isEmpty(errors)) {
                            activity.showToast(errors.get(0));
                            return;
                        }
                    }
                    return;
                }

            }
        } else if (e != null && e.getCause() instanceof HttpException &&
                (e.getCode() == ResponseCodeEnum.SUCCESS.getCode()
                        || e.getCode() == ResponseCodeEnum.UNAUTHORIZED.getCode())) {
            // The SUCCESS and UNAUTHORIZED codes read the body as an Error200Entity that carries a
            // single message.
            HttpException httpException = (HttpException) e.getCause();
            String errorJson = null;
            if (httpException != null
                    && httpException.response() != null
                    && httpException.response().errorBody() != null) {
                try {
                    errorJson = httpException.response().errorBody().string();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(errorJson)) {
                Error200Entity error = JsonUtil.parseObject(errorJson, Error200Entity.class);
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                	// A message containing "Unauthenticated." posts NEED_LOGIN on the default
                	// EventBus and shows a fixed string resource instead of the server text.
                	if(error.getMessage().contains("Unauthenticated.")) {
                    	EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, true));
                    	activity.showToastResId(R.string.server_unauthenticated_error);
                    	return;
                	}
                    activity.showToast(error.getMessage());
                    return;
                }
            }
        }
        // Reached when e is null, when its cause is not an HttpException, when the code matches
        // neither branch, or when the body yields nothing usable.
        activity.showToast(message);
    }
    /**
     * Treats null the same as an empty list.
     */
    public static boolean isEmpty(List mList){
        return mList==null||mList.isEmpty();
    }
}
