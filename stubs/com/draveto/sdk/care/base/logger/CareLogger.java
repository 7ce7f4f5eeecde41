// Stand-in for the care SDK.
package com.draveto.sdk.care.base.logger;

import android.util.Log;

public class CareLogger {

    public static class LoggerClass {

        private final String tag;

        public LoggerClass(String tag) {
            this.tag = tag;
        }

        public void d(String msg) {
            Log.d(tag, msg);
        }
    }
}
