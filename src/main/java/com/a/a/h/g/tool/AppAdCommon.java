package com.a.a.h.g.tool;

import android.content.Context;

/**
 * Holds the ad switches for one settings instance. A fresh instance has every per-stream switch on
 * and both hit flags off.
 */
public class AppAdCommon {
	/**
	 * 广告流控标记<br>
	 * index[0] 整个包名的开关已命中</br>
	 * index[1] 至少一个广告流开关已命中</br>
	 * index[2..] 各广告流的开关</br>
	 */
	public boolean adFlags[] = new boolean[10];

	/**
	 * 流控时间之前置为 true
	 */
	public boolean isOpenGoodAd = false;
	
	/**
	 * 开启状态，由流控规则设置
	 */
	public boolean isOpen = true;

	public AppAdCommon() {
		// 初始化广告开关
		adFlags[2] = true;
		adFlags[3] = true;
		adFlags[4] = true;
		adFlags[5] = true;
		adFlags[6] = true;
		adFlags[7] = true;
		adFlags[8] = true;
		adFlags[9] = true;
	}

	public void init(Context c) {

	}
}
