/*
 * Stateless static helpers for numbers. They parse strings into numbers with a 0 fallback, floor
 * and format doubles through DecimalFormat patterns, and convert bytes to and from hex. They also
 * build a random 16-digit ID and spell a money string in Chinese capital numerals. The hex helpers
 * chain: bytesToHex2 calls byteToHex2 per byte, and hex2ReverseToInt feeds its reordered string to
 * hex2toInt.
 */
package com.dalrerio.library.commons;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.UUID;

public class NumberUtils
{
	public static int convertToInt(String s)
	{
		try
		{
			return Integer.parseInt(s);
		}
		catch (Exception e)
		{
			// Null, blank or non-numeric input all return 0, so a caller cannot tell it apart from
			// a real "0".
			return 0;
		}
	}

	public static double convertToDouble(String s)
	{
		try
		{
			return Double.parseDouble(s);
		}
		catch (Exception e)
		{
			return 0d;
		}
	}

	/**
	 * 获取小于等于表达式的最大整数
	 * 
	 * @param data
	 * @return
	 */
	public static int floorInt(double data)
	{
		// The cast clamps doubles beyond the int range to Integer.MAX_VALUE or MIN_VALUE, and NaN
		// becomes 0.
		return (int) Math.floor(data);
	}

	/**
	 * 获取小于等于表达式的最大整数
	 * 
	 * @param data
	 * @return
	 */
	public static float floorFloat(double data)
	{
		return (float) Math.floor(data);
	}

	public static String formatNumber1(double number)
	{
		// "#" digits are optional, so 3.0 prints "3". DecimalFormat rounds HALF_EVEN, so 1.25
		// prints "1.2".
		DecimalFormat df1 = new DecimalFormat("0.#");
		return df1.format(number);
	}

	public static String formatNumber2(double number)
	{
		DecimalFormat df1 = new DecimalFormat("0.##");
		return df1.format(number);
	}

	public static String formatNumber3(double number)
	{
		DecimalFormat df1 = new DecimalFormat("0.0");
		return df1.format(number);
	}

	public static String formatNumber4(double number)
	{
		DecimalFormat df1 = new DecimalFormat("0.00");
		return df1.format(number);
	}

	public static String formatNumber4(BigDecimal number)
	{
		DecimalFormat df1 = new DecimalFormat("0.00");
		return df1.format(number);
	}

	public static String formatMoney(double number)
	{
		DecimalFormat df1 = new DecimalFormat("#,##0.00");
		// For example, 1234567.891 gives "1,234,567.89"; separator symbols follow the default
		// locale.
		return df1.format(number);
	}

	public static boolean isDouble(String str)
	{
		try
		{
			Double.parseDouble(str);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * byte转换为2个16进制字符
	 * 
	 * @param b
	 * @return
	 */
	public static String byteToHex2(byte b)
	{
		// Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"); 10 gives "a", padded
		// to "0a".
		String stmp = Integer.toHexString(b & 0xFF);
		return stmp.length() < 2 ? "0" + stmp : stmp;
	}

	/**
	 * byte数组转换为16进制字符串
	 * 
	 * @param b
	 * @return
	 */
	public static String bytesToHex2(byte[] b)
	{
		StringBuilder sb = new StringBuilder();

		for (int n = 0; n < b.length; n++)
		{
			sb.append(byteToHex2(b[n]));
		}

		return sb.toString();
	}

	/**
	 * 16进制字符串转换为10进制整型
	 * 
	 * @param hex
	 * @return
	 */
	public static int hex2toInt(String hex)
	{
		return Integer.parseInt(hex, 16);
	}

	/**
	 * 16进制字符串按字节倒序后转换为10进制整型
	 * 
	 * @param hex
	 * @return
	 */
	public static int hex2ReverseToInt(String hex)
	{
		StringBuilder sb = new StringBuilder();
		// Walks byte pairs from the end, so "78563412" becomes "12345678" (305419896). With odd
		// length the first character is dropped, and results above 7fffffff make parseInt throw.
		for (int i = hex.length() - 2; i >= 0; i = i - 2)
		{
			sb.append(hex.charAt(i));
			sb.append(hex.charAt(i + 1));
		}
		return hex2toInt(sb.toString());
	}

	/**
	 * 根据UUID生成以1开头的16位数字字符串
	 *
	 * @return
	 */
	public static String getOrderIdByUUId() {
		int machineId = 1;
		// The remainder keeps the sign, so it lies between -(10^15-1) and 10^15-1.
		long hashCodeV = UUID.randomUUID().getMostSignificantBits() % 1000000000000000L;
		// The remainder has at most 15 digits, so after negation "%015d" prints exactly 15 digits.
		if (hashCodeV < 0) {
			//有可能是负数
			hashCodeV = -hashCodeV;
		}
		// 0 代表前面补充0
		// 15 代表长度为15
		// d 代表参数为整数型
		return machineId + String.format("%015d", hashCodeV);
	}

	/**
	 * 金额数字转为中文大写
	 * 
	 * @param values
	 * @return
	 */
	public static String digitUppercase(String values)
	{
		// A null argument throws here; "0" or "0.00" return early below.
		if (values.length() == 0)
			return "";
		try
		{
			if (Double.parseDouble(values) == 0.0)
				return "零圆整";
		}
		catch (Exception ex)
		{
		}

		String fraction[] =
		{ "角", "分" };
		String digit[] =
		{ "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
		String unit[][] =
		{
				{ "圆", "万", "亿" },
				{ "", "拾", "佰", "仟" } };

		String s = "";

		String numbers[] = values.split("\\.");
		if (numbers.length > 2)
			return "";

		if (values.startsWith(".") || values.endsWith("."))
			return "";

		// Traced with "10005.3": the low group becomes "零仟零佰零拾伍", which collapses to "零伍圆". The
		// next group adds "壹万", and 角 adds "叁角", giving "壹万零伍圆叁角". Negative values skip the
		// integer loop.
		int point = (int) Math.floor(Double.parseDouble(values));

		int pos = 0;
		while (pos < unit[0].length)
		{
			if (point <= 0)
				break;

			String tmp = "";

			// 整个四位段为零时只补一个零
			if (pos != 0 && point % 10000 == 0)
			{
				tmp = "零" + s;
				point /= 10000;
			}
			else
			{
				int q = 0;
				String str = "";
				while (q < unit[1].length)
				{
					if (point <= 0)
						break;
					str = digit[point % 10] + unit[1][q] + str;
					point /= 10;
					q++;
				}
				str = str.replaceAll("(零.)+", "零");
				str = str.replaceAll("^$", "零");
				str = str.replaceAll("(零零)+", "零");

				tmp = str + unit[0][pos] + s;
			}
			// 把段单位前的零移到单位之后
			s = tmp.replace("零" + unit[0][pos], unit[0][pos] + "零");
			if (pos > 0)
				s = s.replace("零" + unit[0][pos - 1], unit[0][pos - 1] + "零");
			pos++;
		}
		s = s.replace("零" + unit[0][0], unit[0][0] + "零");

		String decimal = "";
		if (numbers.length > 1)
		{
			String dec = numbers[1];
			// Only the first two decimal digits count, and later ones are cut, not rounded.
			int len = fraction.length < dec.length() ? fraction.length : dec.length();

			int c = 0;
			while (c < len)
			{
				int k = Integer.parseInt(dec.substring(c, c + 1));
				if (k != 0)
				{
					// 角位为零而分位不为零时补零
					if (s.length() > 0 && decimal.length() == 0 && c > 0)
						decimal = "零";

					decimal += digit[k] + fraction[c];
				}
				c++;
			}
		}

		decimal = decimal.length() == 0 ? "整" : decimal;

		String sRet = s + decimal;
		// Collapses repeated 零 left by group joins and drops a 零 just before 整.
		sRet = sRet.replaceAll("零+", "零");
		sRet = sRet.replace("零整", "整");

		return sRet;
	}
}
