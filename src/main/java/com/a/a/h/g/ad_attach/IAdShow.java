package com.a.a.h.g.ad_attach;

/**
 * 广告提供商适配接口类
 */
public interface IAdShow {
    
    /**
     * 退出弹窗 
     */
    boolean onExit();
   
    /**
     * 起弹广告
     */
    boolean onStart();
    
    /**
     * 显示Banner广告
     */
    boolean showBanner();
}
