// Stand-in for the care SDK.
package com.draveto.sdk.care.base.messenger;

import android.content.Context;

public class CareMessenger {

    private final ICareMessengerListener listener;

    public CareMessenger(String name, ICareMessengerListener listener) {
        this.listener = listener;
    }

    public void connect(Context context) {
        listener.onConnected();
    }

    public void disconnect() {
        listener.onDisconnected();
    }
}
