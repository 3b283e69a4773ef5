/*
 * Keeps the logged-in user's details, per-company passwords, a user-to-company map, the server IP
 * and version, and a first-login flag in one private SharedPreferences file, with a separate file
 * for generic string pairs. Every setter opens the file, writes through a new editor and calls
 * commit(), so the value is on disk when the method returns. Every getter falls back to a fixed
 * default when the key is absent. Passwords are keyed by company id and company ids are keyed by
 * user name, so a lookup runs getUserName, then getCompanyId, then getPassWord, and cleanUserInfo
 * follows the same chain to find the password entry to blank.
 */
package com.cyvivel.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferencesUtil {

	/**
	 * Fallback values the getters return when a key has never been written or has been removed.
	 */
	public final static String STRING_DEFAULT = "";
	public final static int INT_DEFAULT = 0;
	public final static boolean BOOLEAN_DEFAULT = false;
	
	 /**
	  * The first constant names the user file and the rest are keys inside it, except REGION_NAME,
	  * which put and get use as the name of a second file.
	  */
	 class SharedInfoForKey {
		public static final String YXT_SHARED_FILE_NAME = "yxt_shared_file_name";

		public static final String REGION_NAME = "ehl_region_name";
		public static final String LOGIN_STATE = "login_state";
		public static final String LOGIN_NAME = "login_name";
		/**
		 * Never used alone: a company id is appended, so company 12 keeps its password under
		 * login_password12.
		 */
		public static final String LOGIN_PASSWORD = "login_password";
		public static final String LOGIN_USER_ID = "login_user_id";
		public static final String LOGIN_SERVER_IP = "login_server_ip";
		public static final String LOGIN_USER_ACCOUNT = "login_user_account";
		public static final String LOGIN_USER_HEAD_URL = "login_user_head_url";

		public static final String APP_SERVER_VERSION = "app_server_version";
		public static final String APP_FIRST_LOGIN = "app_first_login";
	}

	
	/**
	 * Saves a whole login in one commit and marks the user as logged in. The password goes under
	 * the key for companyID, but companyID itself is not stored here, so getCompanyId finds it
	 * only if putCompanyId is also called for this user name.
	 */
	public static void putUserInfor(Context context, String userName, String passWord, int userId, int companyID, String userAccount, String head_url) {
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putBoolean(SharedInfoForKey.LOGIN_STATE, true);
		shareEditor.putString(SharedInfoForKey.LOGIN_NAME, userName);
		shareEditor.putString(SharedInfoForKey.LOGIN_PASSWORD + companyID, passWord);
		shareEditor.putInt(SharedInfoForKey.LOGIN_USER_ID, userId);
		shareEditor.putString(SharedInfoForKey.LOGIN_USER_ACCOUNT, userAccount);
		shareEditor.putString(SharedInfoForKey.LOGIN_USER_HEAD_URL, head_url);
		// commit() writes synchronously on the calling thread; its boolean result is ignored here
		// and in every other setter.
		shareEditor.commit();
	}

	/**
	 * Logs the user out: removing the login flag makes getLoginState fall back to false, and the
	 * stored details are blanked.
	 */
	public static void cleanUserInfo(Context context) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.remove(SharedInfoForKey.LOGIN_STATE);
		shareEditor.putString(SharedInfoForKey.LOGIN_NAME, "");
		// getUserName still returns the old name here, because changes made through this editor
		// take effect only at commit. That name selects the company id whose password is blanked;
		// if no company id was saved, the lookup gives 0 and login_password0 is blanked instead.
		shareEditor.putString(SharedInfoForKey.LOGIN_PASSWORD + getCompanyId(context, getUserName(context)), "");
		shareEditor.putInt(SharedInfoForKey.LOGIN_USER_ID, 0);
		shareEditor.putString(SharedInfoForKey.LOGIN_USER_ACCOUNT, "");
		shareEditor.putString(SharedInfoForKey.LOGIN_USER_HEAD_URL, "");
		shareEditor.commit();
	}

	public static String getUserInforAccount(Context context) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.LOGIN_USER_ACCOUNT, STRING_DEFAULT);
		return string;
	}

	/**
	 * 存储登录状态
	 */
	public static void putLoginState(Context context, boolean isLogin) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putBoolean(SharedInfoForKey.LOGIN_STATE, isLogin);
		shareEditor.commit();
	}

	public static boolean getLoginState(Context ctx) {

		SharedPreferences preferences = ctx.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		boolean loginState = preferences.getBoolean(SharedInfoForKey.LOGIN_STATE, BOOLEAN_DEFAULT);
		return loginState;
	}

	public static void putUserName(Context context, String userName) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putString(SharedInfoForKey.LOGIN_NAME, userName);
		shareEditor.commit();
	}

	public static String getUserName(Context context) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.LOGIN_NAME, STRING_DEFAULT);
		return string;
	}

	/**
	 * Writes the same LOGIN_NAME key as putUserName, so both setters, getUserName and
	 * getUserAcount all share one value.
	 */
	public static void putUserAcount(Context context, String userName) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putString(SharedInfoForKey.LOGIN_NAME, userName);
		shareEditor.commit();
	}

	public static String getUserAcount(Context ctx) {

		SharedPreferences preferences = ctx.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.LOGIN_NAME, STRING_DEFAULT);
		return string;
	}
	
	/**
	 * 按公司Id存储密码
	 */
	public static void putPassWord(Context context, int companyID, String passWord) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		// Same key scheme as putUserInfor; companyID 0 reaches the entry that a failed
		// getCompanyId lookup would point to.
		shareEditor.putString(SharedInfoForKey.LOGIN_PASSWORD + companyID, passWord);
		shareEditor.commit();
	}

	public static String getPassWord(Context context,int companyID) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.LOGIN_PASSWORD + companyID, STRING_DEFAULT);
		return string;
	}

	/**
	 * The user name itself is the key, so each user name maps to one company id, and a later call
	 * replaces the earlier value.
	 */
	public static void putCompanyId(Context context, String userName, int companyID) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putInt(userName, companyID);
		shareEditor.commit();
	}

	public static int getCompanyId(Context context, String userName) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		// Returns 0 when no company has been saved for this user name.
		int companyId = preferences.getInt(userName, INT_DEFAULT);
		return companyId;
	}

	// 移除当前用户名对应的公司Id
	public static void removeCompanyId(Context context) {
		String userName = getUserName(context);
		// An empty stored name leaves no key to remove, so nothing is written.
		if (!TextUtils.isEmpty(userName)) {
			SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
			SharedPreferences.Editor shareEditor = preferences.edit();
			shareEditor.remove(userName);
			shareEditor.commit();
		}
	}

	public static void putUserId(Context context, int userID) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putInt(SharedInfoForKey.LOGIN_USER_ID, userID);
		shareEditor.commit();
	}

	public static int getUserId(Context context) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		int userId = preferences.getInt(SharedInfoForKey.LOGIN_USER_ID, INT_DEFAULT);
		return userId;
	}

	public static void putHeadUrl(Context context, String headUrl) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putString(SharedInfoForKey.LOGIN_USER_HEAD_URL, headUrl);
		shareEditor.commit();
	}

	public static String getHeadUrl(Context context) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.LOGIN_USER_HEAD_URL, STRING_DEFAULT);
		return string;
	}

	/**
	 * 记录登录时IP
	 */
	public static void putServerIp(Context context, String userServerIP) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putString(SharedInfoForKey.LOGIN_SERVER_IP, userServerIP);
		shareEditor.commit();
	}

	public static String getServerIp(Context context) {

		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.LOGIN_SERVER_IP, STRING_DEFAULT);
		return string;
	}

	/**
	 * 存储数据
	 */
	public static void put(Context context, String key, String value) {
		// Opens the file named by REGION_NAME, so keys written here never collide with entries in
		// the user file.
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.REGION_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putString(key, value);
		shareEditor.commit();
	}

	/**
	 * 获取数据
	 */
	public static String get(Context context, String key, String defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.REGION_NAME, 0);
		String data = preferences.getString(key, defaultValue);
		return data;
	}

	/**
	 * 获取IP
	 */
	public static String getIp(Context context) {

		// Reads key regionip from a file named countdown, kept apart from both files above, and
		// returns the fixed address literal when that key is absent.
		SharedPreferences preferences = context.getSharedPreferences("countdown", 0);
		String string = preferences.getString("regionip", "https://203.0.113.10:9443");
		return string;
	}

	/**
	 * 保存服务器版本
	 */
	public static void putAPPServerVersion(Context context, String serverVersion) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		shareEditor.putString(SharedInfoForKey.APP_SERVER_VERSION, serverVersion);
		shareEditor.commit();
	}

	/**
	 * 获取服务器版本
	 * 
	 * @param ctx
	 */
	public static String getAPPServerVersion(Context ctx) {

		SharedPreferences preferences = ctx.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		String string = preferences.getString(SharedInfoForKey.APP_SERVER_VERSION, STRING_DEFAULT);
		return string;
	}

	/**
	 * 保存手机 app 首次登陆状态
	 */
	public static void putCheckFirst(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		SharedPreferences.Editor shareEditor = preferences.edit();
		// Only ever stores true, and nothing in this class removes it, so getCheckFirst returns
		// false before the first call and true after it.
		shareEditor.putBoolean(SharedInfoForKey.APP_FIRST_LOGIN, true);
		shareEditor.commit();
	}

	/**
	 * 获取手机 app 首次登陆状态
	 * 
	 * @param ctx
	 */
	public static boolean getCheckFirst(Context ctx) {
		SharedPreferences preferences = ctx.getSharedPreferences(SharedInfoForKey.YXT_SHARED_FILE_NAME, 0);
		boolean firstLogin = preferences.getBoolean(SharedInfoForKey.APP_FIRST_LOGIN, BOOLEAN_DEFAULT);
		return firstLogin;
	}

}
