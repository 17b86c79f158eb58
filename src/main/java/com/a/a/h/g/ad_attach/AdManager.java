/*
 * Keeps a singleton that maps adapter ids to three ad kinds by bit flag: 1 for banner, 2 for start
 * popup and 4 for exit popup. getInstance rebuilds the singleton when it is missing or dataChanged
 * is set, calling each scanned class's public static load(AdManager), through which adapters
 * register. register records the class, a Ration and per-kind id lists, plus the good lists when
 * goodFlags has the bit. initAdapters then builds one adapter per ration into adapterMap. onStart,
 * onExit and showBanner choose the good list or the Z.isOpen-gated normal list, and tryShow picks
 * a random id from it.
 */
package com.a.a.h.g.ad_attach;

import android.content.Context;
import android.util.SparseArray;

import com.a.a.h.g.base.AdAdapter;
import com.a.a.h.g.log.AppLog;
import com.a.a.h.g.tool.Z;
import com.a.a.h.g.tool.SettingDataInstance;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 广告管理器类
 */
public class AdManager implements IAdShow {
    private static AdManager instance = null;

    /**
     * Set by AdContainer.loadAdapters and reset to false by the rebuild that consumes it.
     */
    public static boolean dataChanged = false;
    /**
     * When true, onExit tries to show on every call rather than on alternate calls.
     */
    public static boolean forceExit = false;
    /**
     * Belongs to the instance, so it restarts at 0 after each rebuild or clear.
     */
    public int exitCount = 0;
    /**
     * These flags only ever become true, as soon as one id registers that kind, and they stay set
     * for the life of the instance.
     */
    boolean type1Enabled = false;
    boolean goodType1Enabled = false;
    boolean type2Enabled = false;
    boolean goodType2Enabled = false;
    boolean type4Enabled = false;
    boolean goodType4Enabled = false;
    private SparseArray classMap = null;
    private SparseArray adapterMap = null;
    ArrayList type1Ids = null;
    ArrayList goodType1Ids = null;
    ArrayList type2Ids = null;
    ArrayList goodType2Ids = null;
    ArrayList type4Ids = null;
    ArrayList goodType4Ids = null;
    /**
     * Holds one Ration per accepted register call, in call order; registering the same id twice
     * adds two rations, while classMap keeps the later class.
     */
    ArrayList rations = null;
    protected WeakReference<AdContainer> container;

    private AdManager(AdContainer c) {
        this.container = new WeakReference<AdContainer>(c);
        classMap = new SparseArray();
        adapterMap = new SparseArray();
        type1Ids = new ArrayList();
        type2Ids = new ArrayList();
        type4Ids = new ArrayList();
        goodType1Ids = new ArrayList();
        goodType2Ids = new ArrayList();
        goodType4Ids = new ArrayList();
        rations = new ArrayList();
    }
    
    /**
     * 获取本类唯一实例
     * @param c：AdContainer
     * @return AdManager
     */
    public static AdManager getInstance(AdContainer c) {
        // Check and build happen under the class lock; instance is assigned before the load calls,
        // so a getInstance made inside load gets the instance under construction rather than
        // recursing.
        synchronized (AdManager.class) {
            if (instance == null || dataChanged) {
                if (dataChanged)
                    dataChanged = false;
                instance = new AdManager(c);
                // Reads the static list directly, so AdContainer.loadAdapters must have filled it
                // first.
                for (String className : (ArrayList<String>) AdContainer.adapterClassNames) {
                    try {
                        Class clazz = Class.forName(className);
                        Method procMethod = clazz.getMethod("load", AdManager.class);
                        if (clazz != null) {
                            // The receiver is ignored for a static method; a class without a
                            // public load(AdManager), or one that throws, is silently skipped.
                            procMethod.invoke(clazz, instance);
                        }
                    } catch (Exception e) {

                    }
                }
            }
            return instance;
        }
    }
    
    /**
     * actType 1 returns the adapter's onStart, 2 returns its onExit, and 3 calls showBanner and
     * returns true; a disabled kind, an empty list or no adapter for the chosen id logs a failure
     * and returns false.
     */
    private boolean tryShow(int actType, boolean actEnabled, ArrayList actIds) {
        if (actEnabled && actIds.size() > 0) {
            int actIndex = 0;
            if (actIds.size() > 1) {
                // Each id has the same chance.
                actIndex = (int) (Math.random() * actIds.size());
            }
            int curTypeId = -1;
            if (actIndex >= 0 && actIndex < actIds.size()) {
                curTypeId = ((Integer) actIds.get(actIndex)).intValue();
            }
            if (curTypeId != -1) {
                AdAdapter curAdapter = getAdapter(Integer.valueOf(curTypeId));
                if (curAdapter != null) {
                    switch (actType) {
                    case 1:
                        return curAdapter.onStart();
                    case 2:
                        return curAdapter.onExit();
                    case 3:
                        curAdapter.showBanner();
                        return true;
                    }
                }
            }
        }
        switch (actType) {
        case 1:
            AppLog.log("起弹显示失败");
            break;
        case 2:
            AppLog.log("退弹显示失败");
            break;
        case 3:
            AppLog.log("banner显示失败");
            break;
        }
        return false;
    }
    
    /**
     * True when every bit of flag is set in value, for example value 5 with flag 4 gives 5 & 4 =
     * 4; the == compares Integer objects, which holds for 1, 2 and 4 because valueOf caches -128
     * to 127.
     */
    public static boolean hasFlag(Integer value, Integer flag) {
        return Integer.valueOf(value.intValue() & flag.intValue()) == flag;
    }

    private AdAdapter getAdapter(Integer id) {
        return (AdAdapter) adapterMap.get(id.intValue());
    }

    /**
     * Cleans the adapter of each ration, then drops the singleton so that the next getInstance
     * builds a fresh one.
     */
    public static void clear() {
        if (instance != null) {
            for (int curIndex = 0; curIndex < instance.rations.size(); ++curIndex) {
                AdAdapter curAdapter = instance.getAdapter(Integer.valueOf(((Ration) instance.rations.get(curIndex)).getType()));
                if (curAdapter != null)
                    curAdapter.clean();
            }
            instance = null;
        }
    }

    public final Class getAdapterClass(Integer id) {
        return (Class) classMap.get(id.intValue());
    }

    /**
     * Relies on dataChanged already being false, so that the getInstance inside handlerOne returns
     * this same instance and stores the adapters here.
     */
    public final void initAdapters() {
        for (int i = 0; i < rations.size(); i++) {
            AdAdapter.handlerOne(container.get(), (Ration) rations.get(i));
        }
    }

    public final void putAdapter(Integer id, AdAdapter adapter) {
        adapterMap.put(id.intValue(), adapter);
    }

    /**
     * A flags value of 0 registers nothing; for example flags 5 with goodFlags 4 adds the id to
     * the type1 and type4 lists and to goodType4 only.
     */
    public final void register(Integer id, Integer flags, Integer goodFlags,
            Class adapterClass) {
        if (flags.intValue() == 0)
            return;
        classMap.put(id.intValue(), adapterClass);
        // the good-ad mask must be present
        goodFlags.intValue();
        // Keys in the Ration come from the container's Activity, so the container must still be
        // alive while load runs.
        Ration ration = new Ration((Context) container.get().activityRef.get(),
                id.intValue());
        ration.flags = flags.intValue();
        rations.add(ration);
        if (hasFlag(flags, Integer.valueOf(1))) {
            type1Enabled = true;
            type1Ids.add(id.intValue());
            if ((goodFlags.intValue() != 0) && (hasFlag(goodFlags, Integer.valueOf(1)))) {
                ration.goodType1 = true;
                goodType1Enabled = true;
                goodType1Ids.add(id.intValue());
            }
        }
        if (hasFlag(flags, Integer.valueOf(2))) {
            type2Enabled = true;
            type2Ids.add(id.intValue());
            if ((goodFlags.intValue() != 0)
                    && (hasFlag(goodFlags, Integer.valueOf(2)))) {
                ration.goodType2 = true;
                goodType2Enabled = true;
                goodType2Ids.add(id.intValue());
            }
        }
        if (hasFlag(flags, Integer.valueOf(4))) {
            type4Enabled = true;
            type4Ids.add(id.intValue());
            if ((goodFlags.intValue() != 0) && (hasFlag(goodFlags, Integer.valueOf(4)))) {
                ration.goodType4 = true;
                goodType4Enabled = true;
                goodType4Ids.add(id.intValue());
            }
        }
    }

    @Override
    public boolean onExit() {
        // The counter grows even on forced calls; unforced, call 1 tries to show, call 2 returns
        // false, call 3 tries again, and so on.
        exitCount++;
        // 只在每隔一次退出时显示，除非强制显示
        if ((exitCount % 2 != 0) || (forceExit)) {
            // When good ads are on, only the good list is used and the Z.isOpen check is bypassed.
            // The same applies in onStart and showBanner.
            if(SettingDataInstance.getInstance((Context)container.get().activityRef.get()).appAdCommon.isOpenGoodAd == true){
                // Exit uses the kind-4 lists, start uses kind 2 and banner uses kind 1.
                return tryShow(2, goodType4Enabled, goodType4Ids);
            }else{
                // With good ads off, Z.isOpen for kind 4 must return true before the normal list
                // is tried.
                boolean isO = Z.isOpen((Context) container.get().activityRef.get(),Integer.valueOf(4));
                return (isO) ? tryShow(2, type4Enabled, type4Ids) : false;
            }               
        } else 
            return false;
    }

    @Override
    public boolean onStart() {
        if(SettingDataInstance.getInstance((Context)container.get().activityRef.get()).appAdCommon.isOpenGoodAd == true){
            return tryShow(1, goodType2Enabled, goodType2Ids);
        } else {
            boolean isO = Z.isOpen((Context) container.get().activityRef.get(),Integer.valueOf(2));
            return (isO) ? tryShow(1, type2Enabled, type2Ids) : false;
        }
    }

    @Override
    public boolean showBanner() {
        if(SettingDataInstance.getInstance((Context)container.get().activityRef.get()).appAdCommon.isOpenGoodAd == true){
            return tryShow(3, goodType1Enabled, goodType1Ids);
        } else {
            boolean isO = Z.isOpen((Context) container.get().activityRef.get(),Integer.valueOf(1));
            return (isO) ? tryShow(3, type1Enabled, type1Ids) : false;
        }
    }
}
