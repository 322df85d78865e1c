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
		// The caller of e(String), the first frame after PLog's own. Any inner-class suffix after
		// "$" is dropped.
		String className = getCaller().getClassName();
		String str = className.substring(className.lastIndexOf(".") + 1);
		int i = str.indexOf("$");
		if (i != -1) {
			return str.substring(0, i);
		}
		return str;
	}

	/**
	 * 调用 PLog 的那一帧：跳过取栈的帧和 PLog 自身的帧
	 */
	private static StackTraceElement getCaller() {
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		int idx = 0;
		while (idx < stack.length - 1 && !stack[idx].getClassName().equals(PLog.class.getName())) {
			idx++;
		}
		while (idx < stack.length - 1 && stack[idx].getClassName().equals(PLog.class.getName())) {
			idx++;
		}
		return stack[idx];
	}

	/**
	 * 日志
	 * 
	 * @param txt
	 * @return
	 */
	private static String log(String txt) {
		// 获取调用此方法的log信息
		StackTraceElement caller = getCaller();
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
