/*
 * Drives WXPayEntryActivity under Robolectric with intents sent the way WeChat delivers pay
 * callbacks, and collects each PayResultMsg it posts on the default EventBus. The test instance is
 * itself the subscriber, registered before and unregistered after every test so events never leak
 * between tests. assertPosted expects exactly one message and then clears the list. The tests
 * cover the three known result codes, an unknown code that leaves the activity open, a later
 * intent delivered to the same instance, and the page-time log written on pause.
 */
package com.dratabex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Sends a pay result the way WeChat does and returns the intent it started. */
    private Intent sendAsWeChat(int errCode, String errStr) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "pay";
        args.bundle = bundle;
        // MMessageActV2.send starts the target activity with this bundle. Under Robolectric the
        // start is only recorded, so getNextStartedActivity hands back the intent.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertPosted(int code, String text) {
        assertEquals(1, posted.size());
        assertEquals(code, posted.get(0).getPayResult());
        assertEquals(text, posted.get(0).getResultMsg());
        posted.clear();
    }

    @Test
    public void knownResultsArePostedAndFinish() {
        // Each pair maps a WeChat errCode to the expected payResult: 0 to 1, -1 to 0, -2 to -1.
        int[][] codes = {{0, 1}, {-1, 0}, {-2, -1}};
        // The failure case expects the errStr "x" itself, while success and cancel expect fixed
        // texts whatever errStr holds.
        String[] texts = {"支付成功", "x", "支付取消"};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                    sendAsWeChat(codes[i][0], "x")).setup().get();
            assertPosted(codes[i][1], texts[i]);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void otherCodeStaysOpenAndNewIntentIsHandled() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, sendAsWeChat(5, "x")).setup();
        // Code 5 is none of the known results, so nothing is posted and the activity is not
        // finished.
        assertTrue(posted.isEmpty());
        assertFalse(controller.get().isFinishing());

        // The new intent reaches the same instance. A null errStr still yields the fixed cancel
        // text.
        controller.newIntent(sendAsWeChat(-2, null));
        assertPosted(-1, "支付取消");
        assertTrue(controller.get().isFinishing());

        controller.pause();
        // The message format and tag match what StatisticsManager.onPause logs through LogUtils,
        // with WXPayEntryActivity as the page name.
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream()
                .anyMatch(log -> log.msg.startsWith("page WXPayEntryActivity shown ")));
    }
}
