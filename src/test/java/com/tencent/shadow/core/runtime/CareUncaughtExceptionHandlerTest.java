/*
 * Sends one Error to handler "a", which hands on to "b", and checks Robolectric's captured log:
 * "b" then "a" report running, then the crash is reported for "a" before "b".
 */
package com.tencent.shadow.core.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CareUncaughtExceptionHandlerTest {

    @Test
    public void reportsRunningAndCrashesThenHandsOn() {
        Thread t = Thread.currentThread();
        Error e = new Error();
        CareUncaughtExceptionHandler b = new CareUncaughtExceptionHandler(RuntimeEnvironment.getApplication(), "b", null);
        new CareUncaughtExceptionHandler(RuntimeEnvironment.getApplication(), "a", b).uncaughtException(t, e);
        assertEquals("onDisconnected()", ShadowLog.getLogsForTag("CareUncaughtExceptionHandler").get(0).msg);
        String host = "";
        // Newline-joining every "CareHost" message lets one assertion check both their order and
        // their count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CareHost")) host += item.msg + "\n";
        String crash = "onPluginError {partKey=%s, error=" + e + ", tid=" + t.getId() + "}\n";
        // The doubled template's two partKey slots fill in order, so "a", which got the error,
        // must report first.
        assertEquals("onPluginRunning {partKey=b}\nonPluginRunning {partKey=a}\n" + String.format(crash + crash, "a", "b"), host);
    }
}
