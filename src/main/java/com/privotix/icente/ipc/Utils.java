/*
 * Static helpers for the IPC wrapper. They cover device-model checks that decide whether card
 * reading is offered, a package-installed test, paths to and opening of SQLite files under
 * external storage, and builders for the JSON task strings sent in download and upload broadcasts.
 * getSHA turns a key string into a hex SHA-1 that serves as the task id. None of the methods keep
 * state between calls.
 */
package com.privotix.icente.ipc;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Matching lowercases both the model and each entry, so every entry matches the model in any
     * case.
     */
    private final static String[] MODEL_SIBITUO = { "kt45", "KT45", "t450",
	    "T450", "kt50", "KT50", "kt55", "KT55", "kt80", "KT80" };
    private final static String[] MODEL_HUAXU = { "j20", "J20" };
    private final static String[] MODEL_SIBITUO_KT55 = { "kt50", "KT50",
	    "kt55", "KT55" };

    /**
     * Scans up to 200 running tasks. It returns true only for a task whose top and base activities
     * both belong to packageName.
     */
    public static boolean isAppRunning(String packageName, Context context) {
	ActivityManager am = (ActivityManager) context
		.getSystemService(Context.ACTIVITY_SERVICE);
	List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(200);
	for (ActivityManager.RunningTaskInfo task : taskList) {
	    if (task.topActivity.getPackageName().equals(packageName)
		    && task.baseActivity.getPackageName().equals(packageName)) {
		return true;
	    }
	}

	return false;
    }

    /**
     * Exact match on Build.MODEL ignoring case: KT50 and kt50 both match, but KT50-A does not.
     */
    public static boolean isSibituoDevice() {
	String model = Build.MODEL.toLowerCase();
	for (int i = 0; i < MODEL_SIBITUO.length; i++) {
	    if (model.equals(MODEL_SIBITUO[i].toLowerCase())) {
		return true;
	    }
	}
	return false;
    }

    public static boolean isHuaxuDevice() {
	String model = Build.MODEL.toLowerCase();
	for (int i = 0; i < MODEL_HUAXU.length; i++) {
	    if (model.equals(MODEL_HUAXU[i].toLowerCase())) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Uses contains rather than an exact match, so a model such as KT55-A also matches.
     */
    public static boolean isSibituoDeviceKT55() {
	String model = Build.MODEL.toLowerCase();
	for (int i = 0; i < MODEL_SIBITUO_KT55.length; i++) {
	    if (model.contains(MODEL_SIBITUO_KT55[i].toLowerCase())) {
		return true;
	    }
	}
	return false;
    }

    /**
     * uri is a package name. getApplicationInfo throws NameNotFoundException when the package is
     * absent, and that becomes false.
     */
    public static boolean appInstalled(Context context, String uri) {
	try {
	    context.getPackageManager().getApplicationInfo(uri,
		    PackageManager.GET_ACTIVITIES);
	    return true;
	} catch (PackageManager.NameNotFoundException e) {
	    return false;
	}
    }

    /**
     * For example, tableName users gives the external storage root followed by /database/users.db.
     */
    public static String getDataBasePath(String tableName) {
	return new StringBuilder(Environment.getExternalStorageDirectory()
		.toString()).append("/database/").append(tableName)
		.append(".db").toString();
    }

    /**
     * Returns null when the file does not exist, so openOrCreateDatabase only opens an existing
     * file here and never creates one.
     */
    public static SQLiteDatabase getReadbleDataBase(String tableName) {
	String path = getDataBasePath(tableName);
	File file = new File(path);
	if (!file.exists()) {
	    return null;
	}
	return SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    /**
     * Puts each string at its own index, keeping the order. An empty input gives [].
     */
    public static String getTaskBody(String[] str) {
	JSONArray array = new JSONArray();
	for (int i = 0; i < str.length; i++) {
	    try {
		array.put(i, str[i]);
	    } catch (JSONException e) {
		e.printStackTrace();
	    }
	}
	return array.toString();
    }

    public static String getTaskKey(String tableName, boolean isFile)
	    throws JSONException {
	JSONObject json = new JSONObject();
	json.put("tableName", tableName);
	json.put("isPack", isFile);
	return json.toString();
    }

    /**
     * taskKey holds the JSON from getTaskKey as a string value, not as a nested object. taskTime
     * is the current time in milliseconds, so repeated messages differ even when taskId is the
     * same.
     */
    public static String getDownJson(String taskUrl, String fileName, String taskId,
	    String taskSavePath, String taskType, boolean isUpdateSelf,
	    String tableName, boolean isFile) throws JSONException {
	JSONObject json = new JSONObject();
	json.put("isDown", true);
	json.put("isUpdateSelf",isUpdateSelf);
	json.put("taskUrl", taskUrl); // 任务请求URL
	json.put("taskName", fileName);
	json.put("taskId", taskId); // 任务id
	json.put("taskTime", System.currentTimeMillis()); // 时间戳

	json.put("taskSavePath", taskSavePath); // 下载文件保存路径

	json.put("transactiontype", taskType); // 传输类型
	json.put("taskKey",getTaskKey(tableName, isFile));//JSON
	return json.toString();
    }

    /**
     * taskBody carries the file paths and taskMsgType is stored under the key transactionType.
     */
    public static String getUpJson(String taskUrl, String fileName,
	    String taskId, String taskBody, String taskType, String taskMsgType)
	    throws JSONException {
	JSONObject json = new JSONObject();
	json.put("isDown", false);
	json.put("taskUrl", taskUrl);
	json.put("taskName", fileName);
	json.put("taskId", taskId);
	json.put("taskTime", System.currentTimeMillis());
	json.put("taskBody", taskBody);
	json.put("taskType", taskType);
	json.put("transactionType", taskMsgType);
	return json.toString();
    }

    /**
     * SHA1计算获取taskid
     * 
     * @param urlPath
     * @throws NoSuchAlgorithmException
     */
    public static String getSHA(String urlPath) throws NoSuchAlgorithmException {
	MessageDigest sha1;
	try {
	    sha1 = MessageDigest.getInstance("SHA-1");
	} catch (Exception e) {
	    e.printStackTrace();
	    return "";
	}
	// Each char is cast to a byte, keeping only its low 8 bits, so ASCII input is hashed as its
	// plain bytes.
	char[] tmpchar = urlPath.toCharArray();
	byte[] sendChar = new byte[tmpchar.length];
	for (int i = 0; i < tmpchar.length; i++) {
	    sendChar[i] = (byte) tmpchar[i];
	}
	byte[] bs = sha1.digest(sendChar);
	int len = bs.length;
	StringBuffer sb = new StringBuffer();
	// Each digest byte becomes two lowercase hex digits, with a leading 0 below 16 (10 gives 0a).
	// The 20-byte SHA-1 therefore yields 40 characters.
	for (int i = 0; i < len; i++) {
	    int value = bs[i] & 0xff;
	    if (value < 16)
		sb.append("0");
	    sb.append(Integer.toHexString(value));
	}
	return sb.toString();
    }
}
