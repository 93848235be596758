/*
 * Checks under Robolectric the text AppConstants.getAppInfo builds and the rule
 * AppConstants.isValidPrice applies. The info test reads the one-entry-per-line report three
 * times, switching the shadowed ConnectivityManager between its default network, Wi-Fi and none,
 * so each network text is seen.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void appInfoListsOneEntryPerLine() {
        Context context = RuntimeEnvironment.getApplication();
        // A limit of -1 keeps trailing empty strings, so a stray final newline would add a line
        // and break the count of 12.
        String[] lines = AppConstants.getAppInfo(context, true).split("\n", -1);
        assertEquals(12, lines.length);
        assertEquals("应用名称：Dratabex", lines[0]);
        assertEquals("设备编号：,,", lines[5]);
        assertEquals("线上域名：https://api.example", lines[7]);
        assertEquals("包名：com.dratabex.app", lines[8]);
        // Robolectric's default active network is not Wi-Fi, so the report reads 移动网络.
        assertEquals("网络状态：移动网络", lines[9]);
        assertEquals("QQ分享Key：已配置", lines[10]);
        assertEquals("微信Key：已配置", lines[11]);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        String[] noDomain = AppConstants.getAppInfo(context, false).split("\n", -1);
        // Passing false drops the domain line, so the count falls to 11 and later entries shift up
        // one, the package name from index 8 to 7.
        assertEquals(11, noDomain.length);
        assertEquals("包名：com.dratabex.app", noDomain[7]);
        assertEquals("网络状态：WIFI", noDomain[8]);

        shadowOf(cm).setActiveNetworkInfo(null);
        // The trailing newline shows the network entry is not the last line.
        assertTrue(AppConstants.getAppInfo(context, false).contains("网络状态：无网络\n"));
    }

    @Test
    public void validPriceIsNonEmptyAndNotZero() {
        assertFalse(AppConstants.isValidPrice(null));
        assertFalse(AppConstants.isValidPrice(""));
        // The zero check is textual, not numeric: "0.00" and a padded "0" are rejected while "0.0"
        // is accepted.
        assertFalse(AppConstants.isValidPrice(" 0 "));
        assertFalse(AppConstants.isValidPrice("0.00"));
        assertTrue(AppConstants.isValidPrice("0.0"));
        assertTrue(AppConstants.isValidPrice("12.5"));
    }
}
