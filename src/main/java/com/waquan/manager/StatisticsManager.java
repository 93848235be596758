package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics: onResume and onPause are paired by page name, and the pause logs how long the
 * page was shown.
 */
public class StatisticsManager {
    /**
     * Keyed by page name, so two live pages with the same name share one start time. A plain
     * HashMap, so call from one thread.
     */
    private static final Map<String, Long> resumedAt = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        // elapsedRealtime is monotonic and ignores wall-clock changes.
        resumedAt.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        // Removing the entry keeps the map small, and a pause without a resume logs nothing.
        Long start = resumedAt.remove(pageName);
        if (start != null) {
            LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
