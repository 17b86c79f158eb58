package com.a.a.h.g.tool;

import android.content.Context;

import com.a.a.h.g.base.AdConfig;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 应用设置数据<br />
 * 值来自配置文件和友盟在线参数。<br />
 */
public class SettingDataE extends AdConfig{
	
	/**
	 * Construction goes through the base class, which receives the context.
	 */
	public SettingDataE(Context c) {
		super(c);
	}

	/**
	 * 初始化广告开关、友盟配置和在线参数的值与Key
	 */
	protected void initData(final Context c) {
		
		// 初始化广告开关
		appAdCommon = new AppAdCommon();
		appAdCommon.init(c);
		
		// 初始化UMENT
		AnalyticsConfig.setAppkey(AppkeyData.getValue("umeng_appkey"));
		AnalyticsConfig.setChannel(AppkeyData.getValue("umeng_channel"));
		// 初始化值
		UmengNameE.baidu1.setValue(AppkeyData.getValue("baidu"));
		UmengNameE.ksu.setValue(AppkeyData.getValue("ksu"));
		
		// 初始化Key
		UmengNameE.close_channel.setKey(AppkeyData.getValue("umeng_channel"));
		UmengNameE.close_channel_packName.setKey(AppkeyData.getValue("umeng_channel") + "_"+AppkeyData.getValue("packname"));
		// The skip key shares the channel_packname suffix with the close rule.
		UmengNameE.skip_channel_packname.setKey(AppkeyData.getValue("umeng_channel") + "_"+AppkeyData.getValue("packname"));
		
		// 在线参数
		UmengNameE.onDestroy(); // 清空数据
		UmengNameE.getAllUmengValue(c);
	}
	
	/**
	 * 初始化广告流控开关，并根据在线参数情况做调整
	 */
	public void initAdSluice(){
		Z.checkSluiceE(context);
	}

	public boolean getClose_smenu(){
		return UmengNameE.csmenu.getValue().equals("1");
	}
	
	/**
	 * 取百度值，如果值为空，返回""<br>
	 * 返回格式： "key","value"
	 * @return
	 */
	public String[] getBaidu(){
		String baidu = UmengNameE.baidu.getUmengValue(context);
		baidu = baidu.equals("") ? UmengNameE.baidu1.getUmengValue(context) : baidu;

		// 如果在线参数没有取到值，则使用配置文件的值随机
		baidu = AppkeyData.randomBaiduKey(baidu);
		baidu = baidu.equals("") ? AppkeyData.randomBaiduKey(AppkeyData.getValue("baidu")) : baidu;
		
		return AppkeyData.getBad(baidu);
	}
	
	public String getPackName(){
		return AppkeyData.getValue("packname");
	}

	public String getTxtj_url(){
		return UmengNameE.txtj_url.getValue();
	}

	public String getMrtj_url(){
		return UmengNameE.mrtj_url.getValue();
	}
	/** 弹屏时间，默认10 */
	public int getLoopStartPopTime() {
		String loopStartPopTime = UmengNameE.loop_start_pop_time.getValue();
		loopStartPopTime = !MathTools.isNum(loopStartPopTime) ? "10" : loopStartPopTime;
		return MathTools.parseToInteger(loopStartPopTime, 10);
	}
	

	/** 开屏流打开时由在线参数决定，"0" 为 false，默认 true */
	public boolean getSkip(){
		boolean skip = true;
		// Online values apply only while the splash stream is open. Otherwise the result stays
		// true. The per-package value takes priority over the generic one.
		if( Z.isOpen(context,0) ){
			if( !UmengNameE.skip_channel_packname.getValue().equals("") ){
				skip = UmengNameE.skip_channel_packname.getValue().equals("0") ? false : true ;
			} else {
				skip = UmengNameE.skip.getValue().equals("0") ? false : true ;
			}
		}
		return skip;
	}
	
	
	/** 有 txtj_url 时由在线参数 cqudao 决定，默认 true */
	public boolean getCqudao(){
		boolean cqudao = true;
		
		// With no txtj_url, the result is true. When cqudao is set, "0" means true and anything
		// else false. When it is empty, an open splash stream gives false.
		if( !getTxtj_url().equals("") ){

			if( UmengNameE.cqudao.getValue().equals("") ){
				// 没有在线参数时，开屏流打开则不使用
				if( Z.isOpen(context,0) ){
					cqudao = false;
				}
			} else {
				cqudao = UmengNameE.cqudao.getValue().equals("0") ? true : false ;
			}
		}
		return cqudao;
	}
	
	
	/** 在线参数 rv，不是数字时返回0 */
	public int getRv(){
		String sr = UmengNameE.rv.getValue();
		// Falls back to 0 when the value is not a whole number, such as "2.5".
		return !MathTools.isNum(sr) ? 0 : MathTools.parseToInteger(UmengNameE.rv.getValue(), 0);
	}
	

	/** 文字显示位置 */
	public String getWeizhi() {
		return UmengNameE.weizhi.getValue();
	}
	/** 文字显示位置2 */
	public String getWeizhi2() {
		return UmengNameE.weizhi2.getValue();
	}
	
	public String getDianjin(){
		// The key spelling "dainjin" must match the config file.
		return AppkeyData.getValue("dainjin");
	}
	
	public String getFeiwo(){
		return AppkeyData.getValue("feiwo");
	}
	
	/** 友盟渠道 */
	public String getUmengChannel() {
		return AppkeyData.getValue("umeng_channel");
	}
	
	/** 流控截止时间 */
	public String getDatetimeSluice() {
		return AppkeyData.getValue("datetime_sluice");
	}
	
	/** 应用名称 */
	public String getAppName() {
		return AppkeyData.getValue("app_name");
	}
	
	public String getNo() {
		return AppkeyData.getValue("no");
	}

	public String getKSu() {
		String ksu = AppkeyData.randomKey(UmengNameE.ksu.getValue());
		return ksu.equals("") ? AppkeyData.randomKey(AppkeyData.getValue("ksu")) : ksu;
	}
	
	public String getUmengKey() {
		return AppkeyData.getValue("umeng_appkey");
	}
}
