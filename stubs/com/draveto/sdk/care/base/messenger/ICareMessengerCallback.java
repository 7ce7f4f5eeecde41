// Stand-in for the care SDK.
package com.draveto.sdk.care.base.messenger;

import java.util.HashMap;

public interface ICareMessengerCallback {
    void onFinish(int code, HashMap<String, Object> result);
}
