/*
 * Connects a client app to a companion app in three ways: a bound AIDL service, explicit activity
 * launches, and broadcasts. Every service method shares one static remoteService proxy. When the
 * proxy is null, the method records the requested action in sCurrentAction and starts an
 * asynchronous bind. The proxy is only set later in onServiceConnected, so that first call does no
 * remote work and returns its fallback value. Later calls find the proxy and invoke it directly,
 * logging any exception instead of throwing it. Download and upload requests skip the service and
 * go out as broadcasts that carry a JSON task built by Utils.
 */
package com.privotix.icente.ipc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.privotix.icenter.AIDL.IRemoteService;

public class TransactUtilByAidl {

	/**
	 * Proxy shared by every service method. Null means no bind has completed yet or the service
	 * has disconnected, and the methods' null check on this field is what starts a new bind.
	 */
	private static IRemoteService remoteService;
	public static boolean sIsLoginOut = false;
	/**
	 * Action codes stored in sCurrentAction before a bind. ADDTASK is also sent as the oprateCode
	 * extra of the download and upload broadcasts.
	 */
	public static final int CHECKTOKEN = 1;
	public static final int ADDTASK = 2;
	public static final int BRUSHPERSONCARD = 3;
	public static final int EXISTAPP = 4;
	public static final int GETONELOCATION = 5;
	public static final int GETLOTSLOCATION = 6;
	public static final int RESUMELOCATION = 7;
	public static final int POSTEXCEPTION = 8;
	public static final int BINDRECOGSERVICE = 9;
	public static final int UNBINDRECOGSERVICE = 10;
	public static final int DORECOG = 11;
	public static final int GETNET = 12;
	private static long duration;

	/**
	 * Last action requested while the proxy was null, read by onServiceConnected. Each method that
	 * sets it before binding overwrites the previous value, so only the most recent such request
	 * is kept.
	 */
	private static int sCurrentAction;

	private static ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			remoteService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.e("nimei", "connected");
			remoteService = IRemoteService.Stub.asInterface(service);
			try {
				remoteService.initService();
				switch (sCurrentAction) {
				case CHECKTOKEN:
					break;
				case ADDTASK:
					break;
				case BRUSHPERSONCARD:
					break;
				case EXISTAPP:
					break;
				case GETONELOCATION:
					break;
				case GETLOTSLOCATION:
					break;
				case RESUMELOCATION:
					break;
				default:
					break;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	};

	private static OCRReceiverListener mOcrListner;
	/**
	 * One static receiver is shared by all registrations. It forwards each broadcast to the
	 * current listener and drops the broadcast when no listener is set.
	 */
	private static BroadcastReceiver sOCRRceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (null != mOcrListner)
				mOcrListner.onReceiver(context, intent);
		}
	};

	/**
	 * Stores the listener in a static field, replacing any earlier one, then registers the shared
	 * receiver on the given context for the OCR result action.
	 */
	public static void registOcrReceiver(Context context,
			OCRReceiverListener mOcrListner) {
		TransactUtilByAidl.mOcrListner = mOcrListner;
		IntentFilter filter = new IntentFilter();
		filter.addAction("COM.CONTROLLER.IDCARD.IDCARDOADCASTRECEIVER");
		context.registerReceiver(sOCRRceiver, filter);
	}

	/**
	 * Android throws IllegalArgumentException when unregistering a receiver that is not
	 * registered, so call this only after registOcrReceiver on the same context. The listener is
	 * cleared afterwards.
	 */
	public static void unRegistOcrReceiver(Context context) {
		context.unregisterReceiver(sOCRRceiver);
		mOcrListner = null;
	}

	/**
	 * Launches the scan activity by action, with a data URI made of zxing: followed by the calling
	 * activity's class name. The result comes back to the caller's onActivityResult with
	 * requestCode. If the companion package is missing, it shows a toast and finishes the calling
	 * activity instead.
	 */
	public static void startMipcaActivity(int requestCode, Activity context) {
		Log.i("tasklist", context.getClass().getName());
		if (Utils.appInstalled(context, "com.esite.icenter")) {
			String packageName = context.getClass().getName();
			Intent intent = new Intent("scan.code", Uri.parse("zxing:"
					+ packageName));
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			context.startActivityForResult(intent, requestCode);
		} else {
			Toast.makeText(context, "请安装iCenter应用", Toast.LENGTH_SHORT).show();
			context.finish();
		}
	}

	/**
	 * Uses the same launch pattern as startMipcaActivity but has no installed check. If nothing
	 * handles the action, startActivityForResult throws ActivityNotFoundException.
	 */
	public static void startVinCameraActivity(int requestCode, Activity context) {
		String packageName = context.getClass().getName();
		Intent intent = new Intent("wintone.vincamera", Uri.parse("vincarcard:"+packageName));
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.startActivityForResult(intent, requestCode);
	}

	/**
	 * Works like startMipcaActivity but uses the login action and scheme, and adds the boolean
	 * extra isFormOhterApp set to true.
	 */
	public static void startLoginActivity(int requestCode, Activity context) {
		Log.i("tasklist", context.getClass().getName());
		if (Utils.appInstalled(context, "com.esite.icenter")) {
			String packageName = context.getClass().getName();
			Intent intent = new Intent("controller.login", Uri.parse("login:"
					+ packageName));
			intent.putExtra("isFormOhterApp", true);
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			context.startActivityForResult(intent, requestCode);
		} else {
			Toast.makeText(context, "请安装iCenter应用", Toast.LENGTH_SHORT).show();
			context.finish();
		}
	}

	/**
	 * Starts the keep-alive activity only when all three checks pass: the companion package is
	 * installed, IpcPreference reports a login, and its activitycount value is 0.
	 * FLAG_ACTIVITY_NEW_TASK is required because context may be a non-activity context such as the
	 * application.
	 */
	public static void startKeepAliveActivity(Context context) {
		if (Utils.appInstalled(context, "com.esite.icenter")
				&& IpcPreference.getInstance(context).getIslogin()
				&& IpcPreference.getInstance(context).getInt(
						"activitycount") == 0) {
			Intent intent = new Intent("controller.keepalive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// An explicit component targets that exact activity class, so the action alone does
			// not decide the target.
			intent.setComponent(new ComponentName("com.esite.icenter",
					"com.esite.icenter.activity.KeepAliveActivty"));
			context.startActivity(intent);
		}
	}

	/**
	 * Same pattern as startVinCameraActivity, with the carcard: scheme and no installed check.
	 */
	public static void startCameraActivity(int requestCode, Activity context) {
		String packageName = context.getClass().getName();
		Intent intent = new Intent("wintone.memorycamera", Uri.parse("carcard:"+packageName));
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.startActivityForResult(intent, requestCode);
	}

	/**
	 * 
	 * @param nMainId
	 *            查卡Id
	 * @param context
	 */
	public static void startMemoryCameraActivity(int requestCode, int nMainId,
			Activity context) {
		String packageName = context.getClass().getName();
		Intent intent = new Intent("wintone.camera", Uri.parse("personcard:"+packageName));
		// nMainId is sent as a string extra, so for example 2 becomes "2".
		intent.putExtra("nMainId", nMainId + "");
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.startActivityForResult(intent, requestCode);
	}

	/**
	 * When the proxy is null, it first tries the keep-alive activity and then binds. Otherwise it
	 * calls initService again and only logs the value returned.
	 */
	public static void checkInitService(final Context context) {

		try {
			if (remoteService == null) {
				startKeepAliveActivity(context);
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				// On API 14 and later, the intent is limited to the companion package. From
				// Android 5.0, bindService rejects intents that name no package or component.
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				// The application context is used so the binding is not tied to the lifetime of
				// the calling component.
				context.getApplicationContext().bindService(iservice, connection, Context.BIND_AUTO_CREATE);
			} else {
				try {
					int isInit = remoteService.initService();
					Log.e("nimei", isInit + "isinit");
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}

	}

	/**
	 * Acts only when IpcPreference reports a login. If the proxy is bound, it logs out using this
	 * app's package name and then asks ApplicationManager to finish activities, passing c. If the
	 * remote logout throws, the finish step is skipped.
	 */
	public static void logOutByAidl(final Context context, Class c) {
		if (IpcPreference.getInstance(context).getIslogin()) {
			try {

				if (remoteService == null) {
					sCurrentAction = EXISTAPP;
					Intent iservice = new Intent();
					iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
					if (Build.VERSION.SDK_INT >= 14) {
						iservice.setPackage("com.esite.icenter");
					}
					context.getApplicationContext().bindService(iservice, connection,
							Context.BIND_AUTO_CREATE);
				} else {
					try {
						remoteService.logout(context.getPackageName());
						ApplicationManager.getAppManager()
								.finishAllActivityExiptLogin(context, c);
					} catch (Exception e) {
						Log.e("nimei", e.getMessage());
					}
				}

			} catch (Exception e) {
				Log.e("nimei", e.getMessage());
			}
		}
	}

	/**
	 * Asks the service to check the token for this app's package name. When unbound, this call
	 * only starts the bind.
	 */
	public static void checkToken(Context context) {
		try {
			if (remoteService == null) {
				sCurrentAction = CHECKTOKEN;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);
			} else {
				try {
					remoteService.checkToken(context.getPackageName());
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}
	}

	public static void postException(Context context) {
		try {
			if (remoteService == null) {
				sCurrentAction = POSTEXCEPTION;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);
			} else {
				try {
					remoteService.postException();
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}
	}

	/**
	 * Card reading is offered only on device models matched by Utils. Other devices get a toast,
	 * and no bind is started.
	 */
	public static void palePersonCard(Context context) {
		if (Utils.isHuaxuDevice() || Utils.isSibituoDevice()) {
			try {
				if (remoteService == null) {
					sCurrentAction = BRUSHPERSONCARD;
					Intent iservice = new Intent();
					iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
					if (Build.VERSION.SDK_INT >= 14) {
						iservice.setPackage("com.esite.icenter");
					}
					context.getApplicationContext().bindService(iservice, connection,
							Context.BIND_AUTO_CREATE);
				} else {
					try {
						remoteService.palePersonCard();
					} catch (Exception e) {
						Log.e("nimei", e.getMessage());
					}
				}
			} catch (Exception e) {
				Log.e("nimei", e.getMessage());
			}
		} else {
			Toast.makeText(context, "该设备不支持读卡", Toast.LENGTH_SHORT).show();
		}

	}

	public static void getLocation(Context context) {
		try {
			if (remoteService == null) {
				sCurrentAction = GETONELOCATION;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);
			} else {
				try {
					remoteService.getLocation();
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}
	}

	/**
	 * This overload bypasses the service and registers a listener through MyLocationManager for
	 * the given duration. Failures are logged with their stack trace.
	 */
	public static void getLocation(Activity context, long duration) {
		try {
			MyLocationManager.getInstance(context).registerListen(context,
					duration);
		} catch (Exception e) {
			Log.e("nimei", "registerListen failed", e);
		}
	}

	/**
	 * Unregisters the listener added by getLocation(Activity, long) and ignores any exception.
	 */
	public static void resumeLocation(Context context) {
		try {
			MyLocationManager.getInstance(context).unRegisterListen();
		} catch (Exception e) {

		}
	}

	public static void bindRecogService(Context context) {
		try {
			Log.e("nimei", "注册");
			if (remoteService == null) {
				sCurrentAction = BINDRECOGSERVICE;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);
			} else {
				// There is no inner try here, so a remote failure reaches the outer catch, which
				// logs the stack trace.
				remoteService.bindRecogService();
			}
		} catch (Exception e) {
			Log.e("nimei", "bindRecogService failed", e);
		}
	}

	public static void unbindRecogService(Context context) {
		try {
			Log.e("nimei", "街注册");
			if (remoteService == null) {
				sCurrentAction = UNBINDRECOGSERVICE;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);
			} else {
				try {
					remoteService.unbindRecogService();
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}
	}

	/**
	 * Returns the service's result for the image bytes. It returns null when the call only started
	 * a bind or the remote call failed, so callers must handle null.
	 */
	public static String[] doRecogDetail(String scaletype, byte[] picbuff,
			Context context) {
		try {
			if (remoteService == null) {
				sCurrentAction = DORECOG;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);

			} else {

				try {
					return remoteService.doRecogDetail(scaletype, picbuff);
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}

			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}
		return null;
	}

	/**
	 * Returns -1000 whenever no value came from the service, including the call that only starts a
	 * bind.
	 */
	public static int getNet(Context context) {
		try {
			if (remoteService == null) {
				sCurrentAction = DORECOG;
				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);

			} else {

				try {
					return remoteService.getNet();
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}
		return -1000;
	}

	/**
	 * Returns null while unbound or on failure. This method binds without setting sCurrentAction.
	 */
	public static byte[] getRecogresult(Context context) {
		try {
			if (remoteService == null) {

				Intent iservice = new Intent();
				iservice.setAction("com.privotix.icenter.AIDL.RemoteService");
				if (Build.VERSION.SDK_INT >= 14) {
					iservice.setPackage("com.esite.icenter");
				}
				context.getApplicationContext().bindService(iservice, connection,
						Context.BIND_AUTO_CREATE);

			} else {

				try {
					return remoteService.getRecogdata();
				} catch (Exception e) {
					Log.e("nimei", e.getMessage());
				}
			}
		} catch (Exception e) {
			Log.e("nimei", e.getMessage());
		}

		return null;
	}

	/**
	 * 下载调用方法
	 * 
	 * @param context
	 * @param taskUrl
	 *            任务请求地址
	 * @param tableName
	 *            版本表名称
	 * @param savePath
	 *            保存路径
	 * @param transactionType
	 *            传输类型
	 */
	public static void downLoad(Context context, String taskUrl,
			String tableName, String savePath, String transactionType) {
		// Reorders the public arguments into the private overload's order: name is empty, and
		// isPack and isUpdateSelf are false.
		downLoad(context, taskUrl, savePath, transactionType, "", tableName,
				false, false);
	}

	/**
	 * 下载调用方法
	 * 
	 * @param context
	 * @param taskUrl
	 *            任务请求地址
	 * @param nameField
	 *            任务名称
	 * @param tableName
	 *            版本表名称
	 * @param isPack
	 */
	public static void downLoad(Context context, String taskUrl,
			String nameField, String tableName, boolean isPack) {
		// Passes an empty save path and transaction type ftp, and sets isUpdateSelf to true.
		downLoad(context, taskUrl, "", "ftp", nameField, tableName, isPack,
				true);
	}

	/**
	 * Builds a broadcast limited to the companion package. taskId is the SHA-1 of taskUrl +
	 * transactionType + tableName, so the same three values always give the same id. If building
	 * the JSON throws, the error is printed and the broadcast is still sent without jsonStr.
	 */
	private static void downLoad(Context context, String taskUrl,
			String savePath, String transactionType, String name,
			String tableName, boolean isPack, boolean isUpdateSelf) {
		Intent intent = new Intent();
		intent.setAction("down.up.task");
		intent.setPackage("com.esite.icenter");
		try {
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.putExtra("oprateCode", ADDTASK);
			intent.putExtra(
					"jsonStr",
					Utils.getDownJson(
							taskUrl,
							name,
							Utils.getSHA(taskUrl + transactionType + tableName),
							savePath, transactionType, isUpdateSelf,
							tableName, isPack));
		} catch (Exception e) {
			e.printStackTrace();
		}
		context.sendBroadcast(intent);
	}

	/**
	 * 上传调用方法
	 * 
	 * @param context
	 * @param taskUrl
	 *            任务请求地址
	 * @param fileNames
	 *            文件名,多任务以"|"隔开
	 * @param filePaths
	 *            文件路径,多任务以"|"隔开
	 * @param taskType
	 *            任务类型
	 * @param transactionType
	 *            传输类型
	 */
	public static void upLoad(Context context, String taskUrl,
			String fileNames, String filePaths, String taskType,
			String transactionType) {
		// taskId hashes taskUrl + filePaths + taskType + transactionType. fileNames becomes
		// taskName and filePaths becomes taskBody. As in downLoad, a JSON failure still sends the
		// broadcast without jsonStr.
		Intent intent = new Intent();
		intent.setAction("down.up.task");
		intent.setPackage("com.esite.icenter");
		try {
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.putExtra("oprateCode", ADDTASK);
			intent.putExtra(
					"jsonStr",
					Utils.getUpJson(
							taskUrl,
							fileNames,
							Utils.getSHA(taskUrl + filePaths
									+ taskType + transactionType),
							filePaths, taskType, transactionType));
		} catch (Exception e) {
			e.printStackTrace();
		}
		context.sendBroadcast(intent);
	}

	/**
	 * Callback for the OCR broadcast. Implementations receive the raw context and intent from the
	 * shared receiver.
	 */
	public abstract static class OCRReceiverListener {
		public abstract void onReceiver(Context context, Intent intent);
	}

}
