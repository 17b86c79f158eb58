package com.a.a.h.g.ad_attach;

/**
 * 广告ID对应的广告流位置：ID 1、2、4、8、16 为第 0 到 4 位，与 Z.matchChannel 的位相同
 */
public final class AdSlot {
	/**
	 * Trailing zeros of the ID: 8 gives 3 and 6 gives 1, 0 gives 32, and a null adId throws on
	 * unboxing.
	 */
	public static int indexOf(Integer adId) {
		return Integer.numberOfTrailingZeros(adId.intValue());
	}
}
