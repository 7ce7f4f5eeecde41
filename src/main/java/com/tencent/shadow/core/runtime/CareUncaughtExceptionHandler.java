/*
 * Ties a plugin, identified by its part key, to the host through a messenger connection and
 * handles the plugin's uncaught exceptions. Constructing it connects the messenger and registers
 * it as the running plugin. On connection, the listener tells the host the plugin is running. A
 * crash is reported to the host before the previous handler gets the throwable.
 */
package com.tencent.shadow.core.runtime;

import android.content.Context;

import com.draveto.sdk.care.base.CareBasic;
import com.draveto.sdk.care.base.logger.CareLogger;
import com.draveto.sdk.care.base.messenger.CareMessenger;
import com.draveto.sdk.care.base.messenger.ICareMessengerCallback;
import com.draveto.sdk.care.base.messenger.ICareMessengerListener;

import java.util.HashMap;

public class CareUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private CareLogger.LoggerClass mLogger = CareBasic.getLogger("CareUncaughtExceptionHandler");

    private String partKey;
    private Context context;
    private Thread.UncaughtExceptionHandler defHandler;
    private CareMessenger messenger;

    private ICareMessengerListener listener = new ICareMessengerListener() {
        @Override
        public void onConnected() {
            HashMap<String,Object> params = new HashMap<>();
            params.put("partKey",partKey);
            // Passes a null callback, so no reply from the host is awaited.
            CareBasic.onPluginCallHost("onPluginRunning",params,null);
        }

        @Override
        public void onDisconnected() {
            mLogger.d("onDisconnected()");
        }

        @Override
        public void onMethod(String sender, String call, HashMap<String, Object> params, ICareMessengerCallback callback) {

        }

        @Override
        public void onMessage(String sender, String message, HashMap<String, Object> params) {

        }
    };

    public CareUncaughtExceptionHandler(Context context, String partKey, Thread.UncaughtExceptionHandler defHandler){
        this.context = context;
        this.partKey = partKey;
        this.defHandler = defHandler;
        // The listener field is initialized before this constructor body runs, so the messenger
        // always receives a non-null listener.
        messenger = new CareMessenger(this.partKey,listener);
        messenger.connect(this.context);
        CareBasic.onPluginRunning(messenger);
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        final HashMap<String,Object> params = new HashMap<>();
        params.put("partKey",partKey);
        // The thread id is a long, boxed into the parameter map.
        params.put("tid",t.getId());
        params.put("error",e);

        // Report the error to the host first, then hand over to the previous handler
        CareBasic.onPluginCallHost("onPluginError", params, new ICareMessengerCallback() {
            @Override
            public void onFinish(int code, HashMap<String, Object> result) {
                // The previous handler runs only from inside this callback, so it depends on the
                // host invoking onFinish. With a null defHandler, the throwable goes no further.
                if(defHandler != null) defHandler.uncaughtException(t,e);
            }
        });
    }
}
