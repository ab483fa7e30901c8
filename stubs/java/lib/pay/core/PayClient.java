// Stand-in for the EasyPay library's entry (lib.pay.core.PayClient). Billing is not rebuilt: every
// channel answers UNPAID (cancelled) unless a test itself sets another answer with answerForTest.
package lib.pay.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selnevo.easypay.base.PayInfo;
import com.selnevo.easypay.base.PayStrategy;
import com.selnevo.easypay.callback.PayCallback;

public class PayClient {
    public static final int PAID = 0, CANCELLED = 1, FAILED = 2;
    private static int answer = CANCELLED;

    /** Test hook: the answer the channels give from now on. */
    public static void answerForTest(int testAnswer) {
        answer = testAnswer;
    }

    public static <T extends PayInfo> void pay(PayStrategy<T> strategy, Activity activity, T info, PayCallback callback) {
        strategy.pay(activity, info, callback);
    }

    /** How a channel stand-in answers: on the main thread, as the pay SDKs do. */
    public static void answer(final PayCallback callback) {
        final int result = answer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == PAID) callback.onSuccess();
            else if (result == FAILED) callback.onFailed();
            else callback.cancel();
        });
    }
}
