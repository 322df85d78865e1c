/*
 * Gives client apps static helpers that talk to a separate controller app through Android intents.
 * Most operations are broadcasts with action "down.up.task", whose int extra "oprateCode" selects
 * one of the codes declared below and which carry operation-specific extras. Download and upload
 * tasks also carry a JSON description built by getDownJson or getUpJson, keyed by a SHA-1 task id.
 * Screens such as login and camera are opened with startActivityForResult, so results come back to
 * the caller's onActivityResult. Static state is shared by all callers: a logout guard flag and a
 * single OCR listener fed by one static receiver.
 */
package com.privotix.icente.ipc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactUtil {
	/**
	 * Set by logOut the first time it sends its broadcast while logged in; while it is true, later
	 * logOut calls return at once. Nothing in this class clears it.
	 */
	public static   boolean sIsLoginOut;
	/**
	 * Only one listener is kept, and registOcrReceiver overwrites it, so a second registration
	 * replaces the first caller's listener.
	 */
	private static OCRReceiverListener mOcrListner;
	/**
	 * One static receiver is shared by all registrations. It forwards each broadcast to the
	 * current listener and drops it when none is set, for example after unRegistOcrReceiver.
	 */
	private static BroadcastReceiver sOCRRceiver=new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (mOcrListner!=null) {
				mOcrListner.onReceiver(context,intent);
			}
		}
	};
	/**
	 * Pairs a display name with a numeric type code held as a string. It is an instance field, so
	 * it exists only on TransactUtil objects.
	 */
	private String[][] cardType = {{"\u673a\u8bfb\u7801", "3000"}, {"\u62a4\u7167", "13"},
			{"\u4e8c\u4ee3\u8eab\u4efd\u8bc1", "2"}, {"\u6e2f\u6fb3\u901a\u884c\u8bc1", "9"},
			{"\u5927\u9646\u5c45\u6c11\u5f80\u6765\u53f0\u6e7e\u901a\u884c\u8bc1", "11"}, {"\u7b7e\u8bc1", "12"},
			{"\u65b0\u7248\u6e2f\u6fb3\u901a\u884c\u8bc1", "22"}, {"\u4e2d\u56fd\u9a7e\u7167", "5"},
			{"\u4e2d\u56fd\u884c\u9a76\u8bc1", "6"}, {"\u9999\u6e2f\u8eab\u4efd\u8bc1", "1001"},
			{"\u56de\u4e61\u8bc1(\u6b63\u9762)", "14"}, {"\u56de\u4e61\u8bc1(\u80cc\u9762)", "15"},
			{"\u6fb3\u95e8\u8eab\u4efd\u8bc1", "1005"}, {"\u53f0\u80de\u8bc1", "10"},
			{"\u53f0\u6e7e\u8eab\u4efd\u8bc1(\u6b63\u9762)", "1031"},
			{"\u53f0\u6e7e\u8eab\u4efd\u8bc1(\u80cc\u9762)", "1032"},
			{"\u5168\u6c11\u5065\u5eb7\u4fdd\u9669\u5361", "1030"},
			{"\u9a6c\u6765\u897f\u4e9a\u8eab\u4efd\u8bc1", "2001"}, {"\u65b0\u52a0\u5761\u8eab\u4efd\u8bc1", "2004"},
			{"\u65b0\u897f\u5170\u9a7e\u7167", "2003"}, {"\u52a0\u5229\u798f\u5c3c\u4e9a\u9a7e\u7167", "2002"}};
	/**
	 * Operation codes placed in the "oprateCode" extra, which the receiving side reads to pick the
	 * action.
	 */
	public static final int CHECKTOKEN=1;
	public static final int ADDTASK=2;
    public static final int BRUSHPERSONCARD = 3;  //读取身份证
    public  static final int EXISTAPP=4;
    public  static final int GETONELOCATION=5;
    public  static final int GETLOTSLOCATION=6;
    public  static final int RESUMELOCATION=7;
    public static final int POSTEXCEPTION=8;
    public static final int INITSERVICE=9;
    public static final int INITBRUSHPERSONCARD=301;//读取身份证,华旭
    public static final int RELEASEBRUSHPERSONCARD=302;//关闭华旭身份证模块

	public static final int SERAIL_BRUSH_IDCARD = 303;//串口读取

    public  static final int DELETEFACE=12;
	public  static final int SPEAKER_OUTPUT=13; //文字转语音输出

	
	/**
	 * Opens the login screen for a result only if the target package is installed. Otherwise it
	 * shows a toast and finishes the calling activity, so the caller must not rely on staying
	 * open.
	 */
	public static void startLoginActivity(int requestCode, Activity activity){
		Log.i("tasklist", activity.getClass().getName());
		if(appInstalled(activity, "com.esite.icenter")){
			// Despite the variable name, this is the caller's fully qualified class name, so the
			// data URI looks like login:com.x.MainActivity.
			String packageName=activity.getClass().getName();
			Intent intent=new Intent("controller.login",Uri.parse("login:"+packageName));
			intent.putExtra("isFormOhterApp", true);
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			activity.startActivityForResult(intent, requestCode);
		}else{
			Toast.makeText(activity, "请安装iCenter应用", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
		
	}
	/**
	 * Unlike startLoginActivity, this method and the two camera launchers skip the install check,
	 * so startActivityForResult throws ActivityNotFoundException when no activity handles the
	 * action.
	 */
	public static void startQuickCheck(int requestCode, Activity activity){
		Log.i("tasklist", activity.getClass().getName());
		String packageName=activity.getClass().getName();
		Intent intent=new Intent("controller.quickcheck",Uri.parse("checkcar:"+packageName));
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		activity.startActivityForResult(intent, requestCode);
	}
	public static void startCameraActivity(int requestCode,Activity activity){
		String packageName=activity.getClass().getName();
		Intent intent=new Intent("wintone.memorycamera",Uri.parse("carcard:"+packageName));
	    intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		activity.startActivityForResult(intent, requestCode);
	}
	public static void startMemoryCameraActivity(int requestCode,String nMainId,Activity activity){
		String packageName=activity.getClass().getName();
		Intent intent=new Intent("wintone.camera",Uri.parse("personcard:"+packageName));
		// Concatenating with an empty string turns a null id into the text "null" rather than
		// leaving the extra null.
		intent.putExtra("nMainId", nMainId+"");
		 intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		activity.startActivityForResult(intent, requestCode);
	}
	/*****验证Token********/
	public static void checkToken(Context context){
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		intent.putExtra("oprateCode", CHECKTOKEN);
		intent.putExtra("pkgname", context.getPackageName());
		 // 32 is the value of Intent.FLAG_INCLUDE_STOPPED_PACKAGES, the flag the other broadcasts
		 // set by name.
		 intent.setFlags(32);
		// No package is set, so every receiver registered for this action gets the broadcast; only
		// downLoad and upLoad restrict delivery with setPackage.
		context.sendBroadcast(intent);
	}

	//消息语音输出
	public static void outputSpeaker(Context context,String content){
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		intent.putExtra("oprateCode", SPEAKER_OUTPUT);
		intent.putExtra("pkgname", context.getPackageName());
		intent.putExtra("content",content);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}
	
	public static void initService(Context context){
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		intent.putExtra("oprateCode", INITSERVICE);
		intent.putExtra("pkgname", context.getPackageName());
		 intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}
	/**
	 * Carries only the operation code, with no pkgname or other extra.
	 */
	public static void postException(Context context){
		Intent intent=new Intent();
		intent.setAction("down.up.task");
	    intent.putExtra("oprateCode", POSTEXCEPTION);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}
	/**
	 * Sends the logout broadcast at most once. It returns early if already logged out or if the
	 * stored login flag is false, and it sets sIsLoginOut before sending, so repeated calls do
	 * nothing.
	 */
	public static void logOut(Context context){
		if (sIsLoginOut) {
			return;
		}
		if (IpcPreference.getInstance(context).getIslogin()) {
			sIsLoginOut=true;
		}else{
			return;
		}
		Intent intent=new Intent();
		intent.setAction("down.up.task");
	    intent.putExtra("oprateCode", EXISTAPP);
		intent.putExtra("pkgname", context.getPackageName());
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}
	/***************************
	 * 读取身份证
	 * @param context
	 ****************************/
	public static void palePersonCard(Context context) {
        // Reading is offered only when one of the two Utils device checks matches; any other
        // device gets a toast and no broadcast.
        if (Utils.isHuaxuDevice() || Utils.isSibituoDevice()) {   //华旭或Sibituo设备
            Intent intent = new Intent();
            intent.setAction("down.up.task");
            intent.putExtra("oprateCode", BRUSHPERSONCARD);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(intent);
        } else {
            Toast.makeText(context, "该设备不支持读卡", Toast.LENGTH_SHORT).show();
        }
    }

	/**
	 * Uses the same device check as palePersonCard, written as a guard clause, but sends
	 * SERAIL_BRUSH_IDCARD (303) instead of BRUSHPERSONCARD (3).
	 */
	public static void paleSerialIDCard(Context context) {
		if (!Utils.isHuaxuDevice() && !Utils.isSibituoDevice()) {
			Toast.makeText(context, "该设备不支持读卡", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent();
		intent.setAction("down.up.task");
		intent.putExtra("oprateCode",SERAIL_BRUSH_IDCARD );
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}

    /**************************
     * 恢复本地读卡模块
     * @param context
     **************************/
    public static void resumeReadCardMode(Context context) {
        // On unsupported devices this does nothing and shows no toast, unlike the read methods.
        if (Utils.isHuaxuDevice() || Utils.isSibituoDevice()) {   //华旭或Sibituo设备
            Intent intent = new Intent();
            intent.setAction("down.up.task");
            intent.putExtra("oprateCode", INITBRUSHPERSONCARD);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(intent);
        }
    }

    /**************************
     * 释放读卡占用的内存
     * @param context
     **************************/
    public static void releaseReadCardMode(Context context) {
        // Sends code 302, the counterpart of the 301 sent by resumeReadCardMode; it is also a
        // no-op on unsupported devices.
        if (Utils.isHuaxuDevice() || Utils.isSibituoDevice()) {   //华旭或Sibituo设备
            Intent intent = new Intent();
            intent.setAction("down.up.task");
            intent.putExtra("oprateCode", RELEASEBRUSHPERSONCARD);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(intent);
        }
    }

	/**
	 * Callback for broadcasts with the ID-card action registered in registOcrReceiver; it gets the
	 * context and intent unchanged.
	 */
	public static abstract class OCRReceiverListener{
		public abstract void onReceiver(Context context,Intent intent);
	}
	/**
	 * Sets the listener before registering, so the first delivered broadcast already finds it.
	 * Call unRegistOcrReceiver with the same context when done.
	 */
	public static void registOcrReceiver(Context context,OCRReceiverListener listener){
		mOcrListner=listener;
		IntentFilter filter=new IntentFilter();
		filter.addAction("COM.CONTROLLER.IDCARD.IDCARDOADCASTRECEIVER");
		context.registerReceiver(sOCRRceiver, filter);
	}
    public static void unRegistOcrReceiver(Context context) {
        // Throws IllegalArgumentException if the receiver is not registered on this context, and
        // in that case the listener is left in place.
        context.unregisterReceiver(sOCRRceiver);
        mOcrListner = null;
    }

    /**
     * Builds a self-update download: the save path is empty, the transaction type is fixed to
     * "ftp" and isUpdateSelf is true.
     */
    public static void downLoad(Context context,String taskUrl,String userName,String folderName,boolean isNeedCover){
		downLoad(context, taskUrl, "", "ftp", userName, folderName, isNeedCover, true);
	}
	
	/**
	 * Here folderName comes before savePath, unlike the private overload. The user name is empty,
	 * and isNeedCover and isUpdateSelf are both false.
	 */
	public static void downLoad(Context context,String taskUrl,String folderName,String savePath,String transactionType){
		downLoad(context,taskUrl,savePath,transactionType,"",folderName,false,false);
	}
	private static void downLoad(Context context,String url,String savePath,String transactionType,String userName,String folderName,boolean isNeedCover,boolean isUpdateSelf){
	    String taskUrl=url;
	    String taskName=userName;
	    String transactiontype=transactionType;
	    String taskSavePath=savePath;
	    // Source of the task id: equal url, type and folder always give the same SHA-1 id, since
	    // the timestamp is not part of it.
	    String taskName1=taskUrl+transactiontype+folderName;
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		// Restricts delivery to one package, unlike the other "down.up.task" broadcasts.
		intent.setPackage("com.esite.icenter");
		// If building the JSON throws, the broadcast below is still sent, just without the jsonStr
		// extra.
		try {
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.putExtra("oprateCode", ADDTASK);
			intent.putExtra("jsonStr", getDownJson(taskUrl, taskName, getSHA(taskName1), taskSavePath, transactiontype,isUpdateSelf,folderName,isNeedCover));
		} catch (Exception e) {
			e.printStackTrace();
		}
	    context.sendBroadcast(intent);
	}
	public static void upLoad(Context context,String taskUrl,String userName,String taskBody,String taskType,String transactionType){
	    // The upload id hashes url, body, type and transaction type but not the user name, so two
	    // users sending identical tasks get the same id.
	    String taskName1=taskUrl+taskBody+taskType+transactionType;
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		intent.setPackage("com.esite.icenter");
		try {
			 intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			 intent.putExtra("oprateCode", ADDTASK);
			 intent.putExtra("jsonStr", getUpJson(taskUrl, userName, getSHA(taskName1), taskBody, taskType, transactionType));
		} catch (Exception e) {
			e.printStackTrace();
		}      
        context.sendBroadcast(intent);
	}
	/**
	 * 返回一个数据库
	 */
	public static SQLiteDatabase getReadbleDataBase(String databaseName){
		// Returns null when the file is absent, so openOrCreateDatabase below only opens an
		// existing file. The caller owns the returned database and must close it.
		String dbPath=getDataBasePath(databaseName);
		if(!new File(dbPath).exists()){
			return null;
		}
		SQLiteDatabase database=SQLiteDatabase.openOrCreateDatabase(dbPath, null);
		return database;
	}
	/*
	 * 获取app用户的具体信息
	 */
	public static Cursor getUserInfoCursor(Context context){
		// Filters the provider by the user id stored in IpcPreference; the caller must close the
		// cursor.
		Cursor cursor=context.getContentResolver().query(Provider.UserBaseColumns.CONTENT_URI, null, "userid = ?", new String[]{IpcPreference.getInstance(context).getUserId()}, null);
		return cursor;
	}
	/*
	 * 获取app用户的同源应用信息
	 */
	public static Cursor getHomologousCursor(Context context){
		// Uses the same user-id filter as getUserInfoCursor, but against the Homologous table.
		Cursor cursor=context.getContentResolver().query(Provider.Homologous.CONTENT_URI, null, "userid = ?", new String[]{IpcPreference.getInstance(context).getUserId()}, null);
		return cursor;
	}
	/**
	 * Builds a JSON array of the paths in order: {"a.jpg","b.jpg"} gives ["a.jpg","b.jpg"], and an
	 * empty array gives "[]".
	 */
	public static String getTaskBody(String[] taskPath){
		JSONArray jsonArray=new JSONArray();
		for (int i = 0; i < taskPath.length; i++) {
			try {
				jsonArray.put(i,taskPath[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
        return jsonArray.toString();
	}
	/**
	 * Asks for a single location by broadcast and also starts local updates every 2000 ms; call
	 * resumeLocation to stop them.
	 */
	public static void getLocation(Activity activity){
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		intent.putExtra("oprateCode",GETONELOCATION);
		 intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		 activity.sendBroadcast(intent);
		 MyLocationManager.getInstance(activity).registerListen(activity,2000L);
	}
	/**
	 * Starts only the local listener, with the interval in milliseconds; no broadcast is sent.
	 */
	public static void getLocation(Activity activity,long sendTimeInterval){
		MyLocationManager.getInstance(activity).registerListen(activity, sendTimeInterval);
	}
	public static void resumeLocation(Context context){
		// Despite its name, this stops location updates by unregistering the listener that
		// getLocation started.
		MyLocationManager.getInstance(context).unRegisterListen();
	}
	/**
	 * Produces {"tableName":folderName,"isPack":isNeedCover}. getDownJson stores it as a string
	 * value, not a nested object, so the receiver must parse it again.
	 */
	public static String getTaskKey(String folderName,boolean isNeedCover) throws JSONException{
		JSONObject taskKeyJson=new JSONObject();
		taskKeyJson.put("tableName",folderName);//任务关键字
		taskKeyJson.put("isPack", isNeedCover);
		return taskKeyJson.toString();
	}
	/*
	 * 创建json数据以描述一个待上传的任务
	 */
	private static String getUpJson(String taskUrl,String userName,String taskId,String taskBody,String taskType,String transactionType) throws JSONException{
		JSONObject taskJson=new JSONObject();
		taskJson.put("isDown", false);//表示下载还是上传
		taskJson.put("taskUrl",taskUrl);//任务相对路径
		taskJson.put("taskName", userName);
		taskJson.put("taskId",taskId);
		// Send time in ms, so two calls with equal arguments differ only here while taskId stays
		// the same.
		taskJson.put("taskTime", System.currentTimeMillis());
		taskJson.put("taskBody", taskBody);
		taskJson.put("taskType", taskType);
		taskJson.put("transactionType", transactionType);
	    return taskJson.toString();
	}
	private static String getDownJson(String taskUrl,String userName,String taskId,String saveFolder,String serviceName,boolean isUpdateSelf,String folderName,boolean isNeedCover) throws JSONException{
		JSONObject taskJson=new JSONObject();
		taskJson.put("isDown", true);//表示下载还是上传
		taskJson.put("isUpdateSelf", isUpdateSelf);
		taskJson.put("taskUrl", taskUrl);//任务相对路径
		taskJson.put("taskName", userName);
		taskJson.put("taskId",taskId);
		taskJson.put("taskTime", System.currentTimeMillis());
		taskJson.put("taskSavePath", saveFolder);
		// Download JSON uses the lower-case key transactiontype, whereas upload JSON uses
		// transactionType; the receiver must read each under its own spelling.
		taskJson.put("transactiontype", serviceName);
		taskJson.put("taskKey",getTaskKey(folderName, isNeedCover));
		return taskJson.toString();
	}

	/**
	 * 利用java原生的类实现SHA1加密
	 * @param source
	 *            需加密字符串
	 * @return 生成的40位的16进制SHA1加密字符串
	 */
	private static  String getSHA(String source) throws NoSuchAlgorithmException {
		MessageDigest sha=null;
		try {
			// If SHA-1 is unavailable, an empty id is returned instead of throwing, so the
			// declared NoSuchAlgorithmException never leaves this method.
			sha = MessageDigest.getInstance("SHA-1");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// Each char is cast to one byte and keeps only its low 8 bits, so ASCII input hashes as
		// its usual bytes while wider characters lose their high bits.
		char[] chars = source.toCharArray();
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) chars[i];
		}
		byte[] digest = sha.digest(bytes);
		// 将二进制格式的字符数组转换为16进制的英文和数字
		String s = "";
		StringBuffer dest = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			// Masking with 0xFF reads the byte as unsigned, so byte -1 gives "ff" rather than
			// "ffffffff". Single-digit results such as 0x0A, which gives "a", get a leading zero,
			// so 20 digest bytes always give 40 hex characters.
			s = Integer.toHexString(digest[i] & 0xFF);
			if (s.length() == 1) {
				dest.append("0");
			}
			dest.append(s);
		}
		return dest.toString();
	}
	/**************************
	 * 获取数据库的存储路径
	 ***************************/
	private static String getDataBasePath(String dbName){
		// For example, dbName "task" gives <external storage>/database/task.db. The ".db" suffix
		// is added here, so callers pass the bare name.
		String path=Environment.getExternalStorageDirectory().toString()+"/"+"database/"+dbName+".db";
		return path;
	}
	
	/**
	 * 检测某个应用是否安装
	 * */
	public static boolean appInstalled(Context context,String pkgname){
        PackageManager pm = context.getPackageManager();
        try {
            // Throws NameNotFoundException when the package is not installed, which maps to false;
            // the returned info is not used.
            pm.getApplicationInfo(pkgname, PackageManager.GET_ACTIVITIES);
            return true;
        }catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }
	/**
	 * An instance method, unlike the other launchers, so it needs a TransactUtil object. It has
	 * the same install check and fallback as startLoginActivity.
	 */
	public void startFaceLoginActivity(Activity activity,String userName,int resuestCode){
		if(appInstalled(activity, "com.esite.icenter")){
			String packageName=activity.getClass().getName();
			Intent intent=new Intent("controller.facelogin",Uri.parse("login:"+packageName));
			intent.putExtra("username", userName);
			// Always false, so callers cannot turn this option on through this method.
			intent.putExtra("isNeedFaceValidat", false);
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			activity.startActivityForResult(intent, resuestCode);
		}else{
			Toast.makeText(activity, "请安装iCenter应用", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
	/**
	 * Broadcasts code 12 with the user name; no package is set, so every receiver of the action
	 * gets it.
	 */
	public static void deleteFace(Context context,String username){
		Intent intent=new Intent();
		intent.setAction("down.up.task");
		intent.putExtra("oprateCode", DELETEFACE);
		intent.putExtra("username",username);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}
	/**
	 * Forwards to GlobleBroadcastReceiver's static setter; this class keeps no reference of its
	 * own.
	 */
	public static void addLoginManager(GlobleBroadcastReceiver.IloginManager loginManager){
		GlobleBroadcastReceiver.setLoginManager(loginManager);
	}
	public static void addNotiManager(GlobleBroadcastReceiver.INotificationManager notificationManager){
		GlobleBroadcastReceiver.setNotiManager(notificationManager);
	}
}
