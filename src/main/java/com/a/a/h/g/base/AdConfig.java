/*
 * Defines an abstract settings source for the ad code. The constructor stores the context and then
 * calls the subclass's initData. Each getter returns either a fixed default or the value
 * AppkeyData holds under a named key, and subclasses override them. The static onDestroy forwards
 * to UmengName.onDestroy and UmengNameE.onDestroy.
 */
package com.a.a.h.g.base;

import android.content.Context;

import com.a.a.h.g.tool.AppAdCommon;
import com.a.a.h.g.tool.AppkeyData;
import com.a.a.h.g.tool.UmengName;
import com.a.a.h.g.tool.UmengNameE;

public abstract class AdConfig {
    
    public Context context = null;
    public AppAdCommon appAdCommon = null;
    
    protected AdConfig(Context context) {
        this.context = context;
        // Runs before the subclass's field initializers, so fields the subclass sets in their
        // declarations are not yet assigned inside initData.
        this.initData(this.context);
    }
    
    public static void onDestroy(){
        UmengName.onDestroy();
        UmengNameE.onDestroy();
    }
    
    public String getAppName() {
        return AppkeyData.getValue("app_name");
    }
    
    public boolean getClose_smenu() {
        return true;
    }
    
    public boolean getCqudao() {
        return false;
    }
    
    public String getDatetimeSluice() {
        return AppkeyData.getValue("datetime_sluice");
    }
    
    public String getDianjin() {
        return AppkeyData.getValue("dainjin");
    }
    
    public String getFeiwo() {
        return AppkeyData.getValue("feiwo");
    }
    
    public String getHasClose() {
        return "0";
    }
    
    public String getKSu() {
        return "";
    }
    
    public String[] getBaidu() {
        // Returns two entries by default, matching the two-key shape used for id 1.
        return new String[] {"", ""};
    }
    
    public int getLoopBannerTime() {
        return 30;
    }
    
    public int getLoopStartPopTime() {
        return 10;
    }
    
    public String getMrtj_url() {
        return "";
    }
    
    public String getNo() {
        return AppkeyData.getValue("no");
    }
    
    public String getPackName() {
        return AppkeyData.getValue("packname");
    }
    
    public int getRv() {
        return 0;
    }
    
    public boolean getSkip() {
        return true;
    }
    
    public String getUmengChannel() {
        return AppkeyData.getValue("umeng_channel");
    }
    
    public String getUmengKey() {
        return AppkeyData.getValue("umeng_appkey");
    }
    
    public String getTxtj_url() {
        return "";
    }
    
    public boolean isListennerBack() {
        return false;
    }
    
    public String getWeizhi() {
        return "bottom";
    }
    
    public String getWeizhi2() {
        return "left";
    }
    
    /**
     * Must be supplied by every concrete subclass.
     */
    public abstract void initAdSluice();
    
    protected abstract void initData(Context context);
}
