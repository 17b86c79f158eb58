package com.a.a.h.g.tool;

import android.content.Context;

import com.a.a.h.g.a.DateTools;
import com.a.a.h.g.a.StringTools;
import com.a.a.h.g.ad_attach.AdManager;
import com.a.a.h.g.ad_attach.AdSlot;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 广告流控制
 * 
 *
 */
public class Z {

	static {
		// Loads the native library behind this class's native methods. If loading fails, the class
		// cannot be initialised.
		System.loadLibrary("bios");
	}
	
	/**
	 * 广告流的处理
	 * @param context
	 */
	public static void checkSluice( Context context ){
		checkSluice(context, UmengName.close_channel_packName.getValue(), UmengName.open.getValue(), UmengName.close_channel.getValue(), UmengName.close.getValue());
	}

	public static native void a(Object obj);

	public static void checkSluiceE( Context context ){
		checkSluice(context, UmengNameE.close_channel_packName.getValue(), UmengNameE.open.getValue(), UmengNameE.close_channel.getValue(), UmengNameE.close.getValue());
	}

	public static native void b(Object obj);
	
	/**
	 * 依次用包名、开屏、渠道、关闭规则匹配渠道编号<br>
	 * 规则为空时跳过<br>
	 * 规则中含有 "<编号>" 时打开整个包名的开关，含有 "<编号_数字>" 时按数字的位打开各广告流<br>
	 * 都没有匹配时，在流控截止时间之前关闭开屏
	 */  
	public static void checkSluice( Context context,String packageRule, String openRule, String channelRule, String closeRule ){
		// Short-circuit order matters. The first rule that matches stops evaluation, and only the
		// open rule sets isOpen to true. Each attempt overwrites isOpen, even when it does not
		// match.
		if( (!StringTools.isEmpty(packageRule) && matchChannel(context, packageRule, false )) 
				|| (!StringTools.isEmpty(openRule) && matchChannel(context, openRule, true ))
				|| (!StringTools.isEmpty(channelRule) && matchChannel(context, channelRule, false ))
				|| (!StringTools.isEmpty(closeRule) && matchChannel(context, closeRule, false ))
				){
			
		} else {
			// 时间规则判断
			try {
				String onLineTime = SettingDataInstance.getInstance(context).getDatetimeSluice();
				// The cutoff is truncated to midnight of its date, then compared with the device
				// clock.
				final long date = Timestamp.valueOf(
						new SimpleDateFormat("yyyy-MM-dd 00:00:00.000").format(
								DateTools.parse(onLineTime, "yyyy-MM-dd HH:mm:ss")
								)
						).getTime();
				final long datePhone = System.currentTimeMillis();
				
				// 时间限制
				if( datePhone < date ){
					SettingDataInstance.getInstance(context).appAdCommon.isOpen = false;
					SettingDataInstance.getInstance(context).appAdCommon.adFlags[0] = true;
					SettingDataInstance.getInstance(context).appAdCommon.isOpenGoodAd = true;
				}
			} catch ( Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/** 匹配渠道
	 * 
	 * @param context
	 * @param strChannel 规则
	 * @param status 命中规则时的开启状态
	 */
	static boolean matchChannel(Context context,String strChannel, boolean status ) {

		boolean matched = false;
		AppAdCommon appAdCommon = SettingDataInstance.getInstance(context).appAdCommon;
		// isOpen is set before matching, even when nothing matches.
		appAdCommon.isOpen = status;
		
		// 如果有此开关
		String no = SettingDataInstance.getInstance(context).getNo();
		// This is a plain substring test, so a number contained inside another number also passes
		// this check.
		if( strChannel.contains(no) ){
			
			// index:0 整个包名开关
			if( strChannel.contains("<"+ no+">") ){
				
				appAdCommon.adFlags[0] = true;
				matched = true;
			} else {

				// 生产正则对象
				Pattern pattern = Pattern.compile("<("+no+"_([0-9]*?))>", Pattern.DOTALL );
				Matcher matcher = pattern.matcher(strChannel);

				if( matcher.find() ){
					Integer number = Integer.parseInt(matcher.group(2));

					// 每一位对应一个广告流
					appAdCommon.adFlags[2] = AdManager.hasFlag( number, 1 );
					appAdCommon.adFlags[3] = AdManager.hasFlag( number, 2 );
					appAdCommon.adFlags[4] = AdManager.hasFlag( number, 4 );
					appAdCommon.adFlags[5] = AdManager.hasFlag( number, 8 );
					appAdCommon.adFlags[6] = AdManager.hasFlag( number, 16 );
									
					for(int j = 2; j < 7; j++) {
						// 如果有一个为真，index(1) 则为真
						if( appAdCommon.adFlags[j] ){
							appAdCommon.adFlags[1] = true;
							break;
						}
					}
				}
				// A package-wide "<no>" hit returns true earlier. Otherwise the result depends on
				// whether any stream flag is set, including one left from an earlier call.
				matched = appAdCommon.adFlags[1];
			}
		}
			
		
		return matched;
	}
	
	/**
	 * 广告位控制<br>检测广告流的开关
	 * @param context
	 * @param adId 广告ID，0 为开屏
	 * @return
	 */
	public static boolean isOpen(Context context,Integer adId){
		AppAdCommon appAdCommon = SettingDataInstance.getInstance(context).appAdCommon;
		boolean open = false;
		
		// Stream 0 is closed only when the package-wide flag is set and isOpen is false.
		if( adId.intValue() == 0 ){
			
			if( appAdCommon.adFlags[0] ){
				if( appAdCommon.isOpen ){
					open = true;
				} else {
					open = false;
				}
			} else {
				open = true;
			}
			
		} else {
			if( !appAdCommon.adFlags[0] && !appAdCommon.adFlags[1] ){
				open = true;
			} else {
				
				if( appAdCommon.adFlags[0] ){
					if( appAdCommon.isOpen ){
						open = true;
					} else {
						open = false;
					}
				} else {
					
					// Open when the stream's slot equals isOpen. The slot is offset by 2 past the
					// two hit flags.
					open = !(appAdCommon.adFlags[AdSlot.indexOf(adId) + 2] ^ appAdCommon.isOpen);
				}
			}
		}
		
		
		return open;
	}
	

	/**
	 * 把byte[]变成stream。
	 * 
	 * @param data
	 * @return
	 */
	public static InputStream getInputStream( byte[] data ){
		return new ByteArrayInputStream(data);
	}

	public static native void play();

	public static native void run(Object obj);
	
}
