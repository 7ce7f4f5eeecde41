// Stand-in for the care SDK; its host only logs each call.
package com.draveto.sdk.care.base;

import android.util.Log;

import com.draveto.sdk.care.base.logger.CareLogger;
import com.draveto.sdk.care.base.messenger.CareMessenger;
import com.draveto.sdk.care.base.messenger.ICareMessengerCallback;

import java.util.HashMap;

public class CareBasic {

    private static CareMessenger running;

    public static CareLogger.LoggerClass getLogger(String tag) {
        return new CareLogger.LoggerClass(tag);
    }

    public static void onPluginRunning(CareMessenger messenger) {
        if (running != null) running.disconnect();
        running = messenger;
    }

    public static void onPluginCallHost(String call, HashMap<String, Object> params, ICareMessengerCallback callback) {
        Log.i("CareHost", call + " " + params);
        if (callback != null) callback.onFinish(0, null);
    }
}
