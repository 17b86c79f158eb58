package com.a.a.h.g.tool;

import android.content.Context;

import com.a.a.h.g.base.AdConfig;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 应用设置数据<br />
 * 值来自配置文件和友盟在线参数。<br />
 */
public class SettingDataA extends AdConfig{
	
	/**
	 * Construction goes through the base class, which receives the context.
	 */
	public SettingDataA(Context c) {
		super(c);
	}

	/**
	 * 初始化广告开关、友盟配置和在线参数的值与Key
	 */
	protected void initData(Context c) {
		
		// 初始化广告开关
		appAdCommon = new AppAdCommon();
		appAdCommon.init(c);
		
		// 初始化UMENT
		AnalyticsConfig.setAppkey(AppkeyData.getValue("umeng_appkey"));
		AnalyticsConfig.setChannel(AppkeyData.getValue("umeng_channel"));
		// 初始化值
		UmengName.baidu.setValue(AppkeyData.getValue("baidu"));
		UmengName.weizhi.setValue(AppkeyData.getValue("weizhi"));
		UmengName.weizhi2.setValue(AppkeyData.getValue("weizhi2"));
		UmengName.has_close.setValue(AppkeyData.getValue("has_close"));
		UmengName.ksu.setValue(AppkeyData.getValue("ksu"));
		
		// 初始化Key
		UmengName.weizhi_no.setKey(AppkeyData.getValue("no"));
		UmengName.weizhi2_no.setKey(AppkeyData.getValue("no"));
		UmengName.has_close_no.setKey(AppkeyData.getValue("no"));
		UmengName.close_channel.setKey(AppkeyData.getValue("umeng_channel"));
		// This key is "close_" + channel + "_" + packname.
		UmengName.close_channel_packName.setKey(AppkeyData.getValue("umeng_channel") + "_"+AppkeyData.getValue("packname"));
		
		// 在线参数
		UmengName.onDestroy(); // 清空数据
		UmengName.getAllUmengValue(c);
	}
	
	/**
	 * 初始化广告流控开关，并根据在线参数情况做调整
	 */
	public void initAdSluice(){
		Z.checkSluice(context);
	}
	
	/**
	 * 文字显示位置
	 */
	public String getWeizhi() {
		// 在线参数如果有值，则返回在线参数
		return !UmengName.weizhi_no.getValue().equals("") ? UmengName.weizhi_no.getValue() : UmengName.weizhi.getValue();
	}
	/**
	 * 文字显示位置2
	 * @return
	 */
	public String getWeizhi2() {
		return !UmengName.weizhi2_no.getValue().equals("") ? UmengName.weizhi2_no.getValue() : UmengName.weizhi2.getValue();
	}
	/**
	 * 是否显示关闭按钮
	 */
	public String getHasClose() {
		return !UmengName.has_close_no.getValue().equals("") ? UmengName.has_close_no.getValue() : UmengName.has_close.getValue();
	}

	/** 轮播广告缓冲时间，默认30 */
	public int getLoopBannerTime() {
		String loopBannerTime = UmengName.loop_banner_time.getValue();
		// Falls back to 30 when the value is not a whole number, such as "1.5".
		loopBannerTime = !MathTools.isNum(loopBannerTime) ? "30" : loopBannerTime;
		return MathTools.parseToInteger(loopBannerTime, 30);
	}

	
	/** 循播弹屏时间，默认10 */
	public int getLoopStartPopTime() {
		String loopStartPopTime = UmengName.loop_start_pop_time.getValue();
		loopStartPopTime = !MathTools.isNum(loopStartPopTime) ? "10" : loopStartPopTime;
		return MathTools.parseToInteger(loopStartPopTime, 10);
	}

	public String getKSu() {
		String ksu = AppkeyData.randomKey(UmengName.ksu.getValue());
		// Tries the online value first. When the random pick from it is empty, it picks from the
		// config-file "ksu".
		return ksu.equals("") ? AppkeyData.randomKey(AppkeyData.getValue("ksu")) : ksu;
	}
	
	/**
	 * 是否监听后退键，配置为"1"时监听
	 * @return
	 */
	public boolean isListennerBack() {
		String value = AppkeyData.getValue("is_listenner_back");
		// Only the exact value "1" enables this. Empty or missing values give false.
		return com.a.a.h.g.a.StringTools.isEmpty(value) ? false : value.equals("1");
	}

	
	/**
	 * 取百度值，如果值为空，返回""<br>
	 * 返回格式： "key","value"
	 * @return
	 */
	public String[] getBaidu(){
		// Online "baidu" is tried first, then "bad_key". If neither randomises to a usable value,
		// the config value is used. The result is always a two-element {key, banner} pair.
		String baidu = UmengName.baidu.getUmengValue(context);
		baidu = baidu.equals("") ? UmengName.baidu1.getUmengValue(context) : baidu;

		// 如果在线参数没有取到值，则使用配置文件的值随机
		baidu = AppkeyData.randomBaiduKey(baidu);
		baidu = baidu.equals("") ? AppkeyData.randomBaiduKey(AppkeyData.getValue("baidu")) : baidu;
		
		return AppkeyData.getBad(baidu);
	}
}
