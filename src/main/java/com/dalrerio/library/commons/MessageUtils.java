package com.dalrerio.library.commons;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.view.Gravity;
import android.widget.Toast;

import com.dalrerio.library.R;
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.ErrorMessageDialog;
import com.dalrerio.library.dialog.InformDialog;
import com.dalrerio.library.dialog.LoadingDialog;
import com.dalrerio.library.dialog.MemoDialog;
import com.dalrerio.library.dialog.MemoDialog2;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.MessageMultiDialog;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.dialog.SuperviseDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.MixBaseBean;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public class MessageUtils
{
	/**
	 * 显示自定义提示
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            提示消息
	 */
	public static void showCusToast(Context context, String message)
	{
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 显示提示信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param message
	 *            提示消息
	 * @param onChooseMessageListener
	 *            事件监听
	 * @return MessageDialog
	 */
	public static MessageDialog showMessage(FragmentManager fm, String message, MessageDialog.OnChooseMessageListener onChooseMessageListener)
	{
		// showMessage is a one-button dialog. It reuses the confirm path with a default title and
		// a null confirm text, and then hides the cancel button that the four-argument overload
		// adds.
		MessageDialog dialog = showConfirm(fm, "提示", message, null, onChooseMessageListener);
		dialog.hideCancel();
		return dialog;
	}

	/**
	 * 显示询问信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param message
	 *            询问消息
	 * @param onChooseMessageListener
	 *            事件监听
	 * @return MessageDialog
	 */
	public static MessageDialog showConfirm(FragmentManager fm, String message, MessageDialog.OnChooseMessageListener onChooseMessageListener)
	{
		return showConfirm(fm, "询问", message, null, onChooseMessageListener);
	}

	/**
	 * 显示询问信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 * @param message
	 *            询问消息
	 * @param confirmText
	 *            确定按钮文本
	 * @param onChooseMessageListener
	 *            事件监听
	 * @return MessageDialog
	 */
	public static MessageDialog showConfirm(FragmentManager fm, String title, String message, String confirmText, MessageDialog.OnChooseMessageListener onChooseMessageListener)
	{
		// The cancel text defaults here, so the dialog from this overload always shows a cancel
		// button unless the caller hides it afterwards.
		return showConfirm(fm, title, message, confirmText, "取消", onChooseMessageListener);
	}

	/**
	 * 显示询问信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 * @param message
	 *            询问消息
	 * @param confirmText
	 *            确定按钮文本
	 * @param cancelText
	 *            取消按钮文本
	 * @param onChooseMessageListener
	 *            事件监听
	 * @return MessageDialog
	 */
	public static MessageDialog showConfirm(FragmentManager fm, String title, String message, String confirmText, String cancelText, String saveText, MessageDialog.OnChooseMessageListener onChooseMessageListener)
	{
		// This overload is the only one that sets a third button through setSaveText. Its body
		// otherwise matches the six-argument showConfirm below.
		MessageDialog dialog = new MessageDialog();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setConfirmText(confirmText);
		dialog.setCancelText(cancelText);
		dialog.setSaveText(saveText);
		dialog.setOnChooseMessageListener(onChooseMessageListener);
		// Every dialog in this class is shown with an empty tag, so
		// FragmentManager.findFragmentByTag cannot tell these dialogs apart. Callers must keep the
		// returned instance to reach the dialog later.
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 显示督察信息
	 * @param fm
	 * @param title 督办事项
	 * @param confirmText 办理结果
	 * @param cancelText 责任追究
	 * @param onChooseMessageListener
	 * @return
	 */
	public static SuperviseDialog showSupervise(FragmentManager fm, String title,String confirmText, String cancelText, SuperviseDialog.OnChooseMessageListener onChooseMessageListener){
		SuperviseDialog dialog = new SuperviseDialog();
		dialog.setTitle(title);
		dialog.setConfirmText(confirmText);
		dialog.setCancelText(cancelText);
		dialog.setOnChooseMessageListener(onChooseMessageListener);
		dialog.show(fm, "");
		return dialog;
	}

	public static MessageDialog showConfirm(FragmentManager fm, String title, String message, String confirmText, String cancelText, MessageDialog.OnChooseMessageListener onChooseMessageListener)
	{
		MessageDialog dialog = new MessageDialog();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setConfirmText(confirmText);
		dialog.setCancelText(cancelText);
		dialog.setOnChooseMessageListener(onChooseMessageListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 显示验证信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 *            提示标题
	 * @param onChooseMessageListener
	 *            事件监听
	 * @return InformDialog
	 */
	public static InformDialog showInformDialog(FragmentManager fm, String title, InformDialog.OnChooseMessageListener onChooseMessageListener)
	{
		InformDialog dialog = new InformDialog();
		dialog.setTitle(title);
		dialog.setOnChooseMessageListener(onChooseMessageListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 显示询问信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 * @param message
	 *            询问消息
	 * @param confirmText
	 *            确定按钮文本
	 * @param cancelText
	 *            取消按钮文本
	 * @param onChooseMessageListener
	 *            事件监听
	 * @return MessageMultiDialog
	 */
	public static MessageMultiDialog showConfirmDialog(FragmentManager fm, String title, SpannableString message, String confirmText, String cancelText, MessageMultiDialog.OnChooseMessageListener onChooseMessageListener)
	{
		MessageMultiDialog dialog = new MessageMultiDialog();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setConfirmText(confirmText);
		dialog.setCancelText(cancelText);
		dialog.setOnChooseMessageListener(onChooseMessageListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 提示错误消息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param errorState
	 *            错误代码
	 * @param exception
	 *            异常信息
	 * @return ErrorMessageDialog
	 */
	public static ErrorMessageDialog showErrorDialog(FragmentManager fm, int errorState, Throwable exception)
	{
		// A status code not listed in the switch still shows the dialog, with no error text set.
		String msg = "";
		ErrorMessageDialog dialog = new ErrorMessageDialog();
		switch (errorState)
		{
		case 404:
			msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n(404)";
			dialog.setTextError(msg);
			break;
		case 405:
			msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n(405)";
			dialog.setTextError(msg);
			break;
		case 500:
			msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n(500)";
			dialog.setTextError(msg);
			break;
		case 503:
			msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n(503)";
			dialog.setTextError(msg);
			break;
		// A 200 status combined with an exception means the reply arrived but could not be
		// handled. In that case the exception's own message is shown with the parse-error image.
		// With a null exception, nothing is set.
		case 200:
			if (exception != null)
			{
				dialog.setTextError(exception.getMessage());
				dialog.setImage(R.drawable.no_image_parse_error);
			}
			break;
		// A -1 status means no HTTP response was received, so the message comes from the exception
		// type. Only the timeout case sets its own image. An exception type not listed here leaves
		// the text unset.
		case -1:
			if(exception instanceof SocketTimeoutException){
				msg = "连接服务器超时\n\n请检查网络设置尝试重新连接\n";
				dialog.setTextError(msg);
				dialog.setImage(R.drawable.no_image_timeout);
			}
			else if(exception instanceof ConnectException){
				msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n";
				dialog.setTextError(msg);
			}
			else if(exception instanceof  NoRouteToHostException){
				msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n";
				dialog.setTextError(msg);
			}
			else if(exception instanceof UnknownHostException){
				msg = "无法访问服务器\n\n请检查网络设置尝试重新连接\n";
				dialog.setTextError(msg);
			}
			break;
		}
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * There is only one shared loading dialog for the whole process. Nested showLoading calls do
	 * not stack, and the first dismissLoading closes it for every caller.
	 */
	private static LoadingDialog loadingDialog;

	public static void showLoading(Context context)
	{
		showLoading(context, "加载中...");
	}

	public static void showLoading(Context context, String message)
	{
		try
		{
			// While a loading dialog is already showing, a later call changes nothing. Its message
			// is ignored.
			if (loadingDialog == null)
			{
				loadingDialog = new LoadingDialog();
				loadingDialog.setMessage(message);
				loadingDialog.setCancelable(false);
				loadingDialog.setCancelOnTouchOutSide(false);
				// This needs a FragmentActivity context. Any other context throws
				// ClassCastException, which is caught below and leaves no dialog showing.
				loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
			}
		}
		catch (Exception e)
		{
			// The reference is cleared on failure so that the next showLoading call can try again
			// instead of being blocked by a dialog that was never shown.
			loadingDialog = null;
		}
	}

	public static void dismissLoading()
	{
		try
		{
			if (loadingDialog != null)
			{
				// The reference is cleared even when dismiss throws, so that showLoading does not
				// stay stuck behind a stale dialog.
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		}
		catch (Exception e)
		{
			loadingDialog = null;
		}
	}

	/**
	 * 显示修改信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 *            提示信息
	 * @param message
	 *            初始值
	 * @param hint
	 *            输入提示
	 * @param onEditListener
	 *            事件监听
	 * @return EditDialog
	 */
	public static EditDialog showEditDialog(FragmentManager fm, String title, String message, String hint, EditDialog.OnEditListener onEditListener)
	{
		EditDialog dialog = new EditDialog();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setHint(hint);
		// The null confirm text is passed through unchanged, so the dialog's own default label
		// applies. The same holds for the memo and mix-view dialogs below.
		dialog.setConfirmText(null);
		dialog.setCancelText("取消");
		dialog.setOnEditListener(onEditListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 显示修改信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 *            提示信息
	 * @param message
	 *            初始值
	 * @param hint
	 *            输入提示
	 * @param onEditListener
	 *            事件监听
	 * @return MemoDialog
	 */
	public static MemoDialog showMemoDialog(FragmentManager fm, String title, String message, String hint, MemoDialog.OnEditListener onEditListener)
	{
		MemoDialog dialog = new MemoDialog();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setHint(hint);
		dialog.setConfirmText(null);
		dialog.setCancelText("取消");
		dialog.setOnEditListener(onEditListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 显示修改信息
	 * 
	 * @param personList
	 *            选择列表
	 * @param fm
	 *            FragmentManager
	 * @param title
	 *            提示信息
	 * @param message
	 *            初始值
	 * @param hint
	 *            输入提示
	 * @param onEditListener
	 *            事件监听
	 * @return MemoDialog2
	 */
	public static MemoDialog2 showMemoDialog2(List<IDNameBean> personList, FragmentManager fm, String title, String message, String hint, MemoDialog2.OnEditListener onEditListener)
	{
		MemoDialog2 dialog = new MemoDialog2();
		dialog.setTitle(title);
		dialog.setList(personList);
		dialog.setMessage(message);
		dialog.setHint(hint);
		dialog.setConfirmText(null);
		dialog.setCancelText("取消");
		dialog.setOnEditListener(onEditListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 显示修改值信息
	 * 
	 * @param fm
	 *            FragmentManager
	 * @param title
	 *            提示信息
	 * @param values
	 *            初始值
	 * @param onMixViewListener
	 *            事件监听
	 * @return MixViewDialog
	 */
	public static MixViewDialog showMixViewDialog(FragmentManager fm, String title, List<MixBaseBean> values, boolean mustInput, MixViewDialog.OnMixViewListener onMixViewListener)
	{
		MixViewDialog dialog = new MixViewDialog();
		dialog.setTitle(title);
		dialog.setValue(values);
		dialog.setConfirmText(null);
		dialog.setCancelText("取消");
		dialog.setMustInput(mustInput);
		dialog.setOnMixViewListener(onMixViewListener);
		dialog.show(fm, "");
		return dialog;
	}

	/**
	 * 选择事件监听
	 */
	public interface OnChooseMessageListener
	{
		/**
		 * 选择事件回调
		 * 
		 * @param which
		 *            选择项
		 * @return
		 */
		boolean onChoose(int which);
	}
}
