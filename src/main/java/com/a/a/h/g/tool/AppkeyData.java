package com.a.a.h.g.tool;

import com.a.a.h.g.a.StringTools;
import com.a.a.h.g.tool.readini.IniFile;
import com.a.a.h.g.tool.readini.IniFileReader;
import com.a.a.h.g.tool.readini.IniSection;

import java.util.ArrayList;
import java.util.Random;

/**
 * 存放渠道数据
 *
 */
public class AppkeyData {
	public static IniSection iniSection = null;

	/**
	 * 把 "key:banner" 拆成两个值，只有一个值时两个都用它<br>
	 * 返回格式： {key, banner}
	 * @return
	 */
	public static String[] getBad(String baiduValue) {
		// 1.初始化变量
		String baiduKey = "";
		String baiduBanner = "";
		String[] baiduKeys = baiduValue.split(":", -1);

		if (baiduKeys.length == 2) {
			baiduKey = baiduKeys[0];
			baiduBanner = baiduKeys[1];
		} else if (baiduKeys.length > 0) {
			baiduKey = baiduKeys[0];
			baiduBanner = baiduKeys[0];
		}
		return new String[] { baiduKey, baiduBanner };
	}

	/**
	 * 读取配置数据，读取失败时退出程序。
	 * 
	 * @param data
	 * @return 固定返回 "ture"
	 */
	public static String getData(byte[] data) {
		
		IniFile iniFile = new IniFile();

		
		boolean isError = true;
		int errorValue = new IniFileReader(iniFile, data).read();
		
		if (errorValue != -1) {
			iniSection = iniFile.getIniSection(0);

			if (iniSection != null) {
				isError = false;
			}

		}
		if (isError) {
			System.exit(0);
		}

		return "ture";
	}
	

	/**
	 * Requires getData to have run first and the key to exist in section 0. Otherwise the lookup
	 * is dereferenced without a check.
	 */
	public static String getValue(String key) {
		return iniSection.getNameToIniItem(key).getValue();
	}

	/**
	 * 将值进行随机，如果不是完整的BAIDU KEY格式，则返回""
	 * 
	 * @param baidu
	 * */
	public static String randomBaiduKey(String baidu) {
		if (!baidu.equals("")) {
			String trimmed = !StringTools.isEmpty(baidu) && !StringTools.isEmpty(baidu.trim()) ? baidu.trim() : "";

			if (!StringTools.isEmpty(trimmed)) {
				String[] baiduKeys = trimmed.split(":", -1);

				if (baiduKeys.length == 2) {
					baidu = randomBaiduKey1(baidu, baiduKeys);
				} else if (baiduKeys.length == 1) {
					// 只有一个值时，key 和 banner 相同
					String[] pair = new String[2];
					pair[0] = baiduKeys[0];
					pair[1] = baiduKeys[0];
					baidu = randomBaiduKey1(baidu, pair);
				} else {
					baidu = "";
				}
			} else {
				baidu = "";
			}

		}

		return baidu;
	}
	

	/**
	 * Returns "" when the key part is blank. A blank banner falls back to the key. With commas,
	 * one index is picked at random and applied to both lists. Example: "a,b:x,y" gives "a:x" or
	 * "b:y".
	 */
	private static String randomBaiduKey1(String baidu, String[] baiduKeys) {
		// 1.初始化变量
		String baiduKey = "";
		String baiduBanner = "";

		// This trims the caller's array in place.
		baiduKeys[0] = baiduKeys[0].trim();
		baiduKeys[1] = baiduKeys[1].trim();
		baiduKey = !StringTools.isEmpty(baiduKeys[0]) ? 
				(baiduBanner = baiduKeys[0])
						: "";
		baiduBanner = !StringTools.isEmpty(baiduKeys[1]) ? baiduKeys[1]
				: baiduBanner;
		// 如果百度开屏ID没有写，则返回失败值
		if (baiduKey.equals("")) {
			return "";
		} else if (baiduBanner.equals("")) {
			baiduBanner = baiduKey;
		}
		// 是否有逗号表达式
		if (baiduKey.contains(",")) {

			baiduKeys = baiduKey.split(",", -1);

			// 如果key和value的个数不匹配，则同步banner
			String[] banners = baiduBanner.split(",", -1);
			// When the counts differ, the banner list is replaced by the key list, so the chosen
			// pair shares one value.
			if (banners.length != baiduKeys.length) {
				banners = baiduKeys;
			}
			String tempKey = "";
			String tempBannerKey = "";
			int max = baiduKeys.length;
			// 取出值.
			max -= 1;
			try {
				// Draws in [0, max]. The catch covers an empty pick instead of letting it
				// propagate.
				int index = new Random().nextInt(max + 1);
				if (index > max) {
					index = 0;
				}
				tempKey = baiduKeys[index];
				tempBannerKey = banners[index];
			} catch (Exception e) {
				return "";
			}

			tempKey = tempKey.trim();
			tempBannerKey = tempBannerKey.trim();
			if (tempKey.equals("")) {
				return "";
			} else if (tempBannerKey.equals("")) {
				tempBannerKey = tempKey;
			}
			baiduKey = tempKey;
			baiduBanner = tempBannerKey;
			// Without a comma, the untrimmed input is returned unchanged.
			baidu = baiduKey + ":" + baiduBanner;
		}
		// 3.返回方法的结果
		return baidu;
	}

	/**
	 * 从逗号分隔的值中随机取一个非空值，如果是等于空，返回""<br>
	 * 没有逗号时原样返回
	 * @param digit
	 * @return
	 */
	public static String randomKey(String digit) {
		String digitArray = "";
		if (StringTools.isEmpty(digit)) {
			digitArray = "";
		} else if (digit.contains(",")) {
			final String[] digits = digit.split(",", -1);
			final ArrayList<String> tempData = new ArrayList<String>();

			if( digits.length >= 2 ) {
				for (int i = 0; i < digits.length; i++) {
					if (!digits[i].equals("")) {
						tempData.add(digits[i]);
					}
				}
				try {
					int index = new Random().nextInt(tempData.size());
					if (index > tempData.size() - 1) {
						index = 0;
					}
					digitArray = tempData.get(index);
				} catch (Exception e) {
					digitArray = "";
				}
			} else {
				digitArray = digit;
			}
		} else {
			digitArray = digit;
		}
		return digitArray;
	}
}
