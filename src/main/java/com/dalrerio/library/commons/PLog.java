package com.dalrerio.library.commons;

import android.util.Log;

public class PLog {

	public static String PATH;
	public static boolean isDebug = true;

	public static void e(String msg) {
		e(getClassName(), msg);
	}

	/**
	 * 输出日志
	 * 
	 * @param tag     标记日志
	 * @param msg     日志内容
	 */
	public static void e(String tag, String msg) {
		if (isDebug) {
			Log.e(tag, log(msg));
		}
	}

	/**
	 * 获取调用类名
	 * @return
	 */
	private static String getClassName() {
		// Index 2 is the caller of e(String) in the stack, since index 0 is getStackTrace and
		// index 1 is this method. Any inner-class suffix after "$" is dropped.
		String className = Thread.currentThread().getStackTrace()[2].getClassName();
		String str = className.substring(className.lastIndexOf(".") + 1);
		int i = str.indexOf("$");
		if (i != -1) {
			return str.substring(0, i);
		}
		return str;
	}

	/**
	 * 日志
	 * 
	 * @param txt
	 * @return
	 */
	private static String log(String txt) {
		// 获取调用此方法的log信息
		StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
		String tag = caller.getClassName();
		tag = tag.substring(tag.lastIndexOf('.') + 1);
		tag = tag + ".java";
		int line = caller.getLineNumber();
		line = line < 0 ? 0 : line;
		// 组合打印格式：(类名.java:行号) 内容
		StringBuffer sb = new StringBuffer();
		sb.append("(").append(tag).append(":").append(line).append(")").append(" ").append(txt);
		return sb.toString();
	}

}
