package com.a.a.h.g.tool;

public class MathTools {
	
	private static final double PI = 3.141592653589793;
	private static final double R = 6371.229;
	
	/**
	 * A coordinate of exactly 0 or -1 is treated as unset, and the result is "". Below 1000 m the
	 * value prints in whole metres. Otherwise it prints in km to one decimal, so 1234 m gives
	 * "1.2km".
	 */
	public static String distance(double lat1,double lng1,double lat2,double lng2){
		if( lat1 == 0 || lng1 == 0 || lat2 == 0 || lng2 == 0 ){
			return "";
		}
		if( lat1 == -1 || lng1 == -1 || lat2 == -1 || lng2 == -1 ){
			return "";
		}
		
		// Fixed metres per degree of longitude and of latitude, applied as a flat-plane estimate.
		double x = Math.abs( 102834.74258026089*( lng1 - lng2 ) );
		double y = Math.abs( 111712.69150641056*( lat1 - lat2 ) );
		int distance = (int)Math.sqrt( x*x + y*y );
		
		String s = "";
		if(distance<1000){
			s=distance+"m";
		}else {
			float km = distance / 1000F;
			s = ((float)Math.round(km*10))/10 + "km"; 
		}
		
		return s;
	}
	
	
	/**
	 * Returns kilometres, or -1 for unset input, using the same 0 and -1 sentinels.
	 */
	public static double distance1(double lat1,double lng1,double lat2,double lng2){
		if( lat1 == 0 || lng1 == 0 || lat2 == 0 || lng2 == 0 ){
			return -1;
		}
		if( lat1 == -1 || lng1 == -1 || lat2 == -1 || lng2 == -1 ){
			return -1;
		}
		
	    //返回单位是公里  
	    double dx = R*Math.cos(PI*((lat1+lat2)/2)/180)*(lng2-lng1)*PI/180;  
	    double dy = R*(lat2-lat1)*PI/180;  
	    return Math.hypot(dx,dy);
	}
	
	/**
	 * 判断是否是浮点型数字
	 * @param s
	 * @return
	 */
	public static boolean isNum(String s){
		if( s==null || s.equals("") )
			return false;
		
		// Accepts forms like "12", "-3.5" and ".5". A lone sign such as "+" also matches.
		// Exponents do not match.
		return s.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
	}
	
	public static boolean parseToBoolean(String s){
		boolean b = false;
		try {
			b = Boolean.parseBoolean(s);
		} catch (Exception e) {
			
		}
		return b;
	}
	
	public static double parseToDouble(String str, double defaultValue){
		double var = defaultValue;
		try {
			var = Double.parseDouble(str);
		} catch (Exception e) {
			
		}
		return var;
	}
	
	
	/**
	 * Returns a boxed value. The default is used when parsing fails or the input is null.
	 */
	public static Float parseToFloat(String str, float defaultValue){
		Float var ;
		try {
			var = Float.parseFloat(str);
		} catch (Exception e) {
			var = defaultValue;
		}
		return var;
	}
	
	public static int parseToInteger(String str, int defaultValue){
		int var = defaultValue;
		try {
			var = Integer.parseInt(str);
		} catch (Exception e) {
			
		}
		return var;
	}
	
	/**
	 * 随机从[a,b]中生产一个随机数
	 * @param a
	 * @param b
	 */
	public static int random(final int a, final int b) {
		double rand = Math.random(); // 随机生成[0, 1)之间的一个小数

		double rand2 = rand * (b - a); // 随机生成[0, (b-a))范围内的小数

		int value = (int) Math.round(rand2); // 对上面的小数进行四舍五入，得到一个[0, (b-a)]范围内的整数

		value += a; // 返回给定范围[a, b]内的一个随机数

		return value;
	}
}
