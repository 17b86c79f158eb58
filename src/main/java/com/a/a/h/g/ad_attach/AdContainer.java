/*
 * Wraps the ad system in a RelativeLayout that starts hidden. loadAdapters opens the app's own
 * dex, collects the names of top-level classes in the ad package into a static list, and forces
 * AdManager to rebuild from that list. The rebuilt manager then creates one adapter per registered
 * ration. The IAdShow calls forward to the AdManager singleton. requestBanner posts message 3 to
 * AdHandler, which decides whether bannerView becomes visible, and destroyAll clears both the
 * manager and the config.
 */
package com.a.a.h.g.ad_attach;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.a.a.h.g.base.AdConfig;

import dalvik.system.DexFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 *  广告控制主类，启动、控制调度显示广告
 */
public final class AdContainer extends RelativeLayout implements IAdShow {
    
    /**
     * 广告联盟适配器类名
     */
    public static ArrayList adapterClassNames = null;
    public WeakReference activityRef;
    public View bannerView = null;
    public static ScheduledExecutorService executor = null;
    public Handler handler = new AdHandler(this);
    IAdShow listener = null;
    
    /**
     * 构造方法
     */
    public AdContainer(Context context) {
        super(context);
        // The context must be an Activity, because the cast throws ClassCastException otherwise;
        // it is held weakly so the view does not keep the Activity alive.
        activityRef = new WeakReference((Activity) context);
    }
    
    /**
     * 销毁
     */
    public static void destroyAll() {
        AdManager.clear();
        AdConfig.onDestroy();
    }
    
    /**
     * 广告控制器加载适配器
     */
    public final void loadAdapters() {
        executor = Executors.newScheduledThreadPool(1);
        
        adapterClassNames = new ArrayList();
        try {
            // Reads the installed APK at sourceDir to enumerate every class it contains; any
            // exception, such as a collected Activity, is swallowed and leaves the list empty or
            // partial.
            DexFile mFile = new DexFile(((Activity) activityRef.get()).getPackageManager().getApplicationInfo(((Activity) activityRef.get()).getPackageName(), 0).sourceDir);
            Enumeration enu = mFile.entries();
            while (enu.hasMoreElements()) {
                String className = (String)enu.nextElement();
                // Skips names containing $ so that only top-level classes are kept:
                // "com.a.a.h.g.ad.X" is added, while "com.a.a.h.g.ad.X$1" is not.
                if (className.startsWith("com.a.a.h.g.ad.") && className.indexOf("$") == -1) {
                    adapterClassNames.add(className);
                }
            }
            mFile.close();
        } catch (Exception e) {
        }

        // Must be set after the list is filled, so that the following getInstance discards any
        // earlier manager and runs every load again against these names.
        AdManager.dataChanged = true;
        AdManager.getInstance(this).initAdapters();
        // Stays hidden until AdHandler receives message 1.
        setVisibility(GONE);
    }
    
    /**
     * 设置广告回调接口
     */
    public final void setListener(IAdShow i) {
        listener = i;
    }

    public final void requestBanner() {
        handler.sendEmptyMessage(3);
    }

    @Override
    public final boolean onExit() {
        return AdManager.getInstance(this).onExit();
    }

    @Override
    public final boolean onStart() {
        return AdManager.getInstance(this).onStart();
    }

    @Override
    public final boolean showBanner() {
        return AdManager.getInstance(this).showBanner();
    }
}
