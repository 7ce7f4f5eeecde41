// Stand-in for the care SDK.
package com.draveto.sdk.care.base.messenger;

import java.util.HashMap;

public interface ICareMessengerListener {
    void onConnected();

    void onDisconnected();

    void onMethod(String sender, String call, HashMap<String, Object> params, ICareMessengerCallback callback);

    void onMessage(String sender, String message, HashMap<String, Object> params);
}
