/*
 * Reads and writes rows of the downloads table through a ContentResolver, turning OCDownload
 * objects into ContentValues and cursor rows back into OCDownload objects. Most writes are partial
 * updates that find one row by the manager's account name plus the download's id, and every write
 * method ends with notifyObserversNow so that registered java.util.Observer instances learn of the
 * change. Reads build objects with createOCDownFileInstance, either the first matching row or an
 * array filtered by state, account, action or network flag. DownloadStatus maps each enum constant
 * to the int kept in download_state.
 */
package com.cyvivel.cloud.model.datamodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.cyvivel.cloud.activity.downloadmanager.OCDownload;
import com.cyvivel.cloud.model.provider.ProviderMeta.ProviderTableMeta;
import com.cyvivel.cloud.utils.LogUtils;

import java.util.Calendar;
import java.util.Observable;

/**
 * Manager for access to the downloads table {@link ProviderTableMeta#CONTENT_URI_DOWNLOADS}.
 */
public class DownloadsStorageManager extends Observable {
	private static final String TAG = DownloadsStorageManager.class.getSimpleName();
	
	/**
	 * Carries its own surrounding spaces so that clauses joined with plain concatenation stay
	 * valid SQL, e.g. "download_user=? AND download_id=?".
	 */
	private static final String AND = " AND ";
	private static final int SINGLE_RESULT = 1;

	/**
	 * Non-null for the life of the object, because the constructor rejects null.
	 */
	private ContentResolver mContentResolver;
	/**
	 * Used as the download_user filter by most queries and by every update's WHERE clause; the
	 * constructor does not validate it, so it may be null or empty.
	 */
	private String accountName;

	/**
	 * Constructor
	 * @param contentResolver Used to access to the database.
	 */
	public DownloadsStorageManager(String accountName, ContentResolver contentResolver) {
		// Only the resolver is checked; accountName is stored as given.
		if (contentResolver == null) {
			throw new IllegalArgumentException("Cannot create an instance with a NULL contentResolver");
		}
		mContentResolver = contentResolver;
		this.accountName = accountName;
	}
	
	/**
	 * 保存下载
	 * @param file
	 */
	public void storeDownload(OCDownload file){
		// Inserts a full row. download_path and download_path_fail start as empty strings, and
		// download_time takes the download's end timestamp rather than the current time. Nothing
		// here checks for an existing row with the same download_id before inserting.
		ContentValues cv = new ContentValues();
		cv.put("download_id", file.getOnlyid());
		cv.put("download_filename", file.getFilename());
		cv.put("download_path", "");
		cv.put("download_path_fail", "");
		cv.put("download_time", file.getDownEndTimestamp());
		cv.put("download_user", file.getAccountName());
		cv.put("download_remote_path", file.getRemotePath());
		// The status is stored as its int code, which createOCDownFileInstance turns back into an
		// enum through DownloadStatus.fromValue.
		cv.put("download_state", file.getDownloadStatus().getValue());
		cv.put("download_total_length", file.getFileLength());
		cv.put("down_length", file.getDownloadLength());
		cv.put("down_share", file.getShareid());
		cv.put("download_action", file.getAction());
		cv.put("download_action_network", file.getActionnetwork());
		cv.put("download_start_stop", file.getStart_or_stop());
		
		cv.put("download_url", file.getUrl());
		cv.put("download_off", file.getDownOff());
		cv.put("download_code", file.getState());
		cv.put("download_pathmm", file.getDownpath());
		cv.put("download_etag", file.getEtag());
		
		// The insert result is ignored; observers are notified after the insert returns.
		mContentResolver.insert(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv);
		notifyObserversNow();
	}
	
	/**
	 * 修改下载
	 * @param file
	 */
	public void updateOCDownload(OCDownload file, long downloadletetotal,DownloadStatus downstatus, String fall_message){
		// The row is found by the manager's accountName, while the value written to download_user
		// comes from the file's own account name. If the two differ, the row is matched under one
		// name and saved under the other.
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		// Both branches use accountName. An empty or null name only adds a debug log entry, and
		// the update still runs with that value as the first bind argument.
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		// The bind order must follow the placeholders: account first, then the id as a string.
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		cv.put("download_path_fail", fall_message);
		cv.put("download_user", file.getAccountName());
		cv.put("download_state", downstatus.getValue());
		// Stamps the current wall-clock time in milliseconds, replacing whatever storeDownload
		// wrote.
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		cv.put("down_length", downloadletetotal);
		
		// Setting the network flag to 1 takes an in-progress row out of
		// getInProgressDownloadsForNetwork, which selects only rows whose flag is 0.
		cv.put("download_action_network", 1);
		cv.put("download_off", file.getDownOff());
		cv.put("download_code", file.getState());
		// The count of updated rows is ignored. If no row matches, nothing changes, but observers
		// are still notified.
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	
	/**
	 * 修改下载偏移
	 * @param file
	 */
	public void updateOCDownloadOff(OCDownload file){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		// Writes only the offset, the time, the network flag and the user, so state, length and
		// message stay as they were.
		ContentValues cv = new ContentValues();
		cv.put("download_user", file.getAccountName());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		
		cv.put("download_action_network", 1);
		cv.put("download_off", file.getDownOff());
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	
	/**
	 * 修改下载Etag
	 * @param file
	 */
	public void updateOCDownloadEtag(OCDownload file,String etag){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		cv.put("download_user", file.getAccountName());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		
		cv.put("download_action_network", 1);
		// Stores the etag passed in, not the one held by the file object.
		cv.put("download_etag", etag);
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	/**
	 * 下载异常时修改下载
	 * @param file
	 */
	public void updateOCDownloadException(OCDownload file, long downloadletetotal,DownloadStatus downstatus, String fall_message){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		// Unlike updateOCDownload, this path also resets the action and start/stop columns, and it
		// leaves download_code untouched.
		cv.put("download_path_fail", fall_message);
		cv.put("download_user", file.getAccountName());
		cv.put("download_state", downstatus.getValue());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		cv.put("down_length", downloadletetotal);
		
		// Action 1 excludes the row from getInProgressDownloadsForExc, and network flag 0 makes it
		// match getInProgressDownloadsForNetwork while its state stays DOWN_IN_PROGRESS.
		cv.put("download_action", 1);
		cv.put("download_action_network", 0);
		// A fixed label string replaces whatever start/stop label the row had.
		cv.put("download_start_stop", "下载");
		cv.put("download_off", file.getDownOff());
		
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	/**
	 * 修改下载状态、动作及网络标记
	 * @param file
	 */
	public void updateOCDownloadNotNetwork(OCDownload file, long downloadletetotal,DownloadStatus downstatus, String fall_message,
			long action,String start_stop,long action_network){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		cv.put("download_path_fail", fall_message);
		cv.put("download_user", file.getAccountName());
		cv.put("download_state", downstatus.getValue());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		cv.put("down_length", downloadletetotal);
		
		// The caller chooses the action, the network flag and the label directly; this is
		// updateOCDownloadException with those three values as parameters and the same other
		// columns.
		cv.put("download_action", action);
		cv.put("download_action_network", action_network);
		cv.put("download_start_stop", start_stop);
		cv.put("download_off", file.getDownOff());
		
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	/**
	 * 修改下载动作及网络标记
	 * @param file
	 */
	public void updateOCDownloadActionNetwork(OCDownload file, long action,String startStop,long action_network){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		// The downloaded length comes from the file object rather than a parameter, and
		// download_state is not written.
		cv.put("down_length", file.getDownloadLength());
		cv.put("download_user", file.getAccountName());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		cv.put("download_action", action);
		cv.put("download_action_network", action_network);
		cv.put("download_start_stop", startStop);
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	/**
	 * 修改下载动作
	 * @param file
	 */
	public void updateOCDownloadAction(OCDownload file, long action,String startStop){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		cv.put("download_user", file.getAccountName());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		cv.put("download_action", action);
		// State and offset are copied from the file's current fields, so the caller must update
		// the object before calling.
		cv.put("download_state", file.getDownloadStatus().getValue());
		cv.put("download_off", file.getDownOff());
		cv.put("download_start_stop", startStop);
		cv.put("download_off", file.getDownOff());
		
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	
	/**
	 * 修改已下载大小
	 * @param file
	 */
	public void updateOCDownloadsize(OCDownload file){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		
		cv.put("download_user", file.getAccountName());
		// Only the length and the user are written; download_time keeps its previous value.
		cv.put("down_length", file.getDownloadLength());
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	
	
	/**
	 * 修改下载状态
	 * @param file
	 */
	public void updateOCDownloadStatus(OCDownload file, long downloadletetotal,DownloadStatus downstatus, String fall_message){
		String where = "download_user" + "=?" + AND + "download_id" + "=?";
		String account;
		if (!TextUtils.isEmpty(accountName)) {
			account = accountName;
		} else {
			account = accountName;
			LogUtils.d("updateOCDownload value is null", "yes");
		}
		
		String[] whereArgs = {account, String.valueOf(file.getOnlyid())};
		ContentValues cv = new ContentValues();
		cv.put("download_path_fail", fall_message);
		cv.put("download_user", file.getAccountName());
		// Writes the same status columns as updateOCDownload, but leaves the network flag, the
		// offset and download_code untouched.
		cv.put("download_state", downstatus.getValue());
		cv.put("download_time", Calendar.getInstance().getTimeInMillis());
		cv.put("down_length", downloadletetotal);
		mContentResolver.update(ProviderTableMeta.CONTENT_URI_DOWNLOADS, cv, where, whereArgs);
		notifyObserversNow();
	}
	
	
	
	/**
	 * 根据下载ID获取下载
	 * @param downloadid
	 * @return
	 */
	public OCDownload getFileById(long downloadid) {
		// getFileCursorForValue puts the id into the SQL as a bare literal: id 42 becomes
		// "download_id==42 AND download_user==?" with accountName bound.
		Cursor c = getFileCursorForValue("download_id", String.valueOf(downloadid));
		OCDownload file = null;
		// Only the first matching row is used. The cursor is closed whether or not a row was found.
		if(c != null && c.moveToFirst()) {
			file = createOCDownFileInstance(c);
		}
		if (c != null) {
			c.close();
		}
		return file;
	}
	
	
	/**
	 * 凭借路径查询下载
	 * @param remotePath
	 * @return
	 */
	public OCDownload getFileByRomoPath(String remotePath) {
		Cursor c;
		// Placeholders bind in order, so the account comes first and the path second. The match is
		// on the exact path only.
		String[] whereArgs = {accountName, remotePath};
		if (mContentResolver != null) {
			// Both branches run the same query; the result is the first matching row or null.
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					"download_user=? AND download_remote_path=?", 
					whereArgs, 
					null);
		} else {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					"download_user=? AND download_remote_path=?", 
					whereArgs, 
					null);
		}
		OCDownload file = null;
		if(c != null && c.moveToFirst()) {
			file = createOCDownFileInstance(c);
		}
		if (c != null) {
			c.close();
		}
		return file;
	}
	
	/**
	 * 凭借下载地址查询下载
	 * @param romourl
	 * @return
	 */
	public OCDownload getFileByRomourl(String romourl) {
		Cursor c;
		// Same lookup as getFileByRomoPath, but keyed on download_url instead of the remote path.
		String[] whereArgs = {accountName, romourl};
		if (mContentResolver != null) {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					"download_user=? AND download_url=?", 
					whereArgs, 
					null);
		} else {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					"download_user=? AND download_url=?", 
					whereArgs, 
					null);
		}
		OCDownload file = null;
		if(c != null && c.moveToFirst()) {
			file = createOCDownFileInstance(c);
		}
		if (c != null) {
			c.close();
		}
		return file;
	}
	
	
	/**
	 * 获取下载
	 * @param key
	 * @param value
	 * @return
	 */
	private Cursor getFileCursorForValueByRomote(String key, String value) {
		Cursor c = null;
		// The key is concatenated as a column name while the value is bound. For key
		// "download_url" this gives "download_url=? AND download_user=?" with arguments {value,
		// accountName} in that order.
		String where = key + "=?" + AND
					 + "download_user" + "=?";
		String[] whereArgs = {value, accountName};

		if (mContentResolver != null) {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					where, 
					whereArgs, 
					null);
			
		} else {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					where, 
					whereArgs, 
					null);
		}

		return c;
	}
	

	
	/**
	 * 获取下载
	 * @param key
	 * @param value
	 * @return
	 */
	private Cursor getFileCursorForValue(String key, String value) {
		Cursor c = null;
		// Unlike getFileCursorForValueByRomote, the value is written into the SQL text, so callers
		// must pass something that is already a valid SQL literal as it stands, such as a number.
		// Only accountName is bound.
		String where = key + "==" + value + AND
					 + "download_user" + "==?";
		String[] whereArgs = {accountName};

		if (mContentResolver != null) {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					where, 
					whereArgs, 
					null);
			
		} else {
			c = mContentResolver.query(
					ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
					null, 
					where, 
					whereArgs, 
					null);
		}

		return c;
	}
	
	/**
	 * Reads the row the cursor is currently on, so the caller must position it first, for example
	 * with moveToFirst. It returns null only when the cursor is null.
	 */
	private OCDownload createOCDownFileInstance(Cursor fileCursor) {
		OCDownload file = null;
		if (fileCursor != null) {
			file = new OCDownload();
			
			file.setAccountName(fileCursor.getString(fileCursor.getColumnIndex("download_user")));
			file.setFilename(fileCursor.getString(fileCursor.getColumnIndex("download_filename")));
			file.setRemotePath(fileCursor.getString(fileCursor.getColumnIndex("download_remote_path")));
			file.setFileLength(fileCursor.getLong(fileCursor.getColumnIndex("download_total_length")));
			file.setOnlyid(fileCursor.getString(fileCursor.getColumnIndex("download_id")));
			file.setDownloadLength(fileCursor.getLong(fileCursor.getColumnIndex("down_length")));
			file.setShareid(fileCursor.getLong(fileCursor.getColumnIndex("down_share")));
			
			// fromValue returns null for any code outside 0 to 3, so the status on the object can
			// be null.
			file.setDownloadStatus(DownloadStatus.fromValue(fileCursor.getInt(fileCursor.getColumnIndex("download_state"))));
			file.setDownEndTimestamp(fileCursor.getLong(fileCursor.getColumnIndex("download_time")));
			
			// The download_path column is loaded into the local path field; storeDownload always
			// writes it as an empty string.
			file.setLocalPath(fileCursor.getString(fileCursor.getColumnIndex("download_path")));
			file.setAction(fileCursor.getLong(fileCursor.getColumnIndex("download_action")));
			
			file.setActionnetwork(fileCursor.getLong(fileCursor.getColumnIndex("download_action_network")));
			file.setStart_or_stop(fileCursor.getString(fileCursor.getColumnIndex("download_start_stop")));
			
			file.setUrl(fileCursor.getString(fileCursor.getColumnIndex("download_url")));
			file.setDownOff(fileCursor.getLong(fileCursor.getColumnIndex("download_off")));
			file.setState(fileCursor.getInt(fileCursor.getColumnIndex("download_code")));
			file.setDownpath(fileCursor.getString(fileCursor.getColumnIndex("download_pathmm")));
			file.setEtag(fileCursor.getString(fileCursor.getColumnIndex("download_etag")));
			
			
		}
		return file;
	}
	

	
	/**
	 * 获取下载
	 * @return
	 */
	public OCDownload[] getCurrentAndPendingDownloadsForCurrentAccount() {
		OCDownload files[] = null;

		// The status int is inlined: DOWN_IN_PROGRESS has value 0, giving "download_state==0 AND
		// download_user==?".
		String where = "download_state" + "==" + DownloadStatus.DOWN_IN_PROGRESS.getValue() + AND
		  			 + "download_user" + "==?";
		String[] whereArgs = new String[] {accountName};
		// With a null account no query runs and the method returns null rather than an empty
		// array, so callers must check for null.
		if (whereArgs[0] != null) {
			Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				"rowid asc");
			 
			if (cursor != null){
				// The array is sized from the row count and filled by cursor position, so with 3
				// rows the slots 0, 1 and 2 follow the rowid order.
				files = new OCDownload[cursor.getCount()];
				if (cursor.moveToFirst()) {
					do {
						OCDownload file = createOCDownFileInstance(cursor);
						if (file != null) {
							files[cursor.getPosition()] = file;
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}

		return files;
	}
	
	
	
	/**
	 * 根据远程路径判断下载管理中是否有该文件
	 * @return
	 */
	public boolean fileExists(String romtepath) {
		// Only in-progress or failed downloads for this account count; finished downloads are not
		// considered.
		OCDownload[] presult = this.getInProgressORFailDownloads();
		boolean bol = false;
		// Stops at the first match; an empty array returns false.
		for (int i = 0; i < presult.length; i++) {
			// The path itself or any path nested under it counts: "/a" matches "/a/b.txt" but not
			// "/ab.txt".
			String path = presult[i].getRemotePath();
			if (path.equals(romtepath) || path.startsWith(romtepath + "/")) {
				bol = true;
				break;
			}
		}
		
		return bol;
	}
	
	
	
	/**
	 * 获取失败的下载
	 * @return
	 */
	public OCDownload[] getFailedDownloadsForCurrentAccount() {
		OCDownload files[] = null;

		// Inlines DOWN_FAILED's value 1, giving "download_state==1 AND download_user==?". No sort
		// order is given, so rows come back in whatever order the provider returns them.
		String where = "download_state" + "==" + DownloadStatus.DOWN_FAILED.getValue() + AND
		  			 + "download_user" + "==?";
		String[] whereArgs = new String[] {accountName};
		if (whereArgs[0] != null) {
			Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				null);
			 
			if (cursor != null){
				files = new OCDownload[cursor.getCount()];
				if (cursor.moveToFirst()) {
					do {
						OCDownload file = createOCDownFileInstance(cursor);
						if (file != null) {
							files[cursor.getPosition()] = file;
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}

		return files;
	}
	
	public OCDownload[] getFailedDownloads() {
		OCDownload files[] = null;

		// Covers every account. The state is bound as the string "1" and compared with the stored
		// int.
		String where = "download_state" + "=?";
		String[] whereArgs = new String[] {String.valueOf(DownloadStatus.DOWN_FAILED.getValue())};
		Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				null);
			 
		// A null cursor yields an empty array here, whereas the account-scoped getters return
		// null.
		if (cursor != null){
			files = new OCDownload[cursor.getCount()];
			if (cursor.moveToFirst()) {
				do {
					OCDownload file = createOCDownFileInstance(cursor);
					if (file != null) {
						files[cursor.getPosition()] = file;
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}else {
			files = new OCDownload[0];
		}

		return files;
	}
	
	/**
	 * 获取当前账号的全部下载
	 * @return
	 */
	public OCDownload[] getAllDownloads() {
		OCDownload files[] = null;

		// Returns every state for this account, with no ordering, and an empty array when the
		// cursor is null.
		String where = "download_user" + "==?";
		String[] whereArgs = new String[] {accountName};
		Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				null);
			 
		if (cursor != null){
			files = new OCDownload[cursor.getCount()];
			if (cursor.moveToFirst()) {
				do {
					OCDownload file = createOCDownFileInstance(cursor);
					if (file != null) {
						files[cursor.getPosition()] = file;
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}else {
			files = new OCDownload[0];
		}

		return files;
	}
	
	
	/**
	 * 获取下载中的下载
	 * @return
	 */
	public OCDownload[] getInProgressDownloads() {
		OCDownload files[] = null;

		// Covers every account and orders by rowid, matching the order used by
		// getCurrentAndPendingDownloadsForCurrentAccount.
		String where = "download_state" + "=?";
		String[] whereArgs = new String[] {String.valueOf(DownloadStatus.DOWN_IN_PROGRESS.getValue())};
		Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				"rowid asc");
			 
		if (cursor != null){
			files = new OCDownload[cursor.getCount()];
			if (cursor.moveToFirst()) {
				do {
					OCDownload file = createOCDownFileInstance(cursor);
					if (file != null) {
						files[cursor.getPosition()] = file;
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}else {
			files = new OCDownload[0];
		}

		return files;
	}
	
	
	/**
	 * 获取当前正在下载中的文件网络等于0
	 * @return
	 */
	public OCDownload[] getInProgressDownloadsForNetwork() {
		OCDownload files[] = null;
		// Covers every account: in-progress rows whose network flag is 0. updateOCDownload,
		// updateOCDownloadOff and updateOCDownloadEtag set the flag to 1, and
		// updateOCDownloadException sets it to 0.
		String where = "download_state" + "==" + DownloadStatus.DOWN_IN_PROGRESS.getValue() + AND
		  	 		 + "download_action_network" + "==?";
		String[] whereArgs = new String[] {String.valueOf(0L)};
		Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				"rowid asc");
			 
		if (cursor != null){
			files = new OCDownload[cursor.getCount()];
			if (cursor.moveToFirst()) {
				do {
					OCDownload file = createOCDownFileInstance(cursor);
					if (file != null) {
						files[cursor.getPosition()] = file;
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return files;
	}
	
	/*
	 * 查询未完成的任务
	 */
	public OCDownload[] getInProgressORFailDownloads() {
		OCDownload files[] = null;

		// The parentheses keep the account filter over both states. Without them AND binds
		// tighter, so "state=0 OR state=1 AND user=?" would return in-progress rows of every
		// account.
		String where = "(" + "download_state" + "=? OR " +  "download_state" + "=?) AND "
		  			 + "download_user" + "= ?";
		// The arguments match the three placeholders in order: in-progress code 0, failed code 1,
		// then accountName.
		String[] whereArgs = new String[] {String.valueOf(DownloadStatus.DOWN_IN_PROGRESS.getValue()),String.valueOf(DownloadStatus.DOWN_FAILED.getValue()), accountName};
		Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				"rowid asc");
			 
		// Returns null when the cursor is null; fileExists iterates the result directly.
		if (cursor != null){
			files = new OCDownload[cursor.getCount()];
			if (cursor.moveToFirst()) {
				do {
					OCDownload file = createOCDownFileInstance(cursor);
					if (file != null) {
						files[cursor.getPosition()] = file;
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return files;
	}
	
	
	/**
	 * 获取当前正在下载中的文件
	 * @return
	 */
	public OCDownload[] getInProgressDownloadsForExc() {
		OCDownload files[] = null;
		// The literal 1 skips rows marked by updateOCDownloadException, which sets the action to
		// 1. Rows from all accounts are included.
		String where = "download_action" + "!= 1 AND "
	 	 		 	 + "download_state" + "==?";
		String[] whereArgs = new String[] {String.valueOf(DownloadStatus.DOWN_IN_PROGRESS.getValue())};
		Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				"rowid asc");
			 
		if (cursor != null){
			files = new OCDownload[cursor.getCount()];
			if (cursor.moveToFirst()) {
				do {
					OCDownload file = createOCDownFileInstance(cursor);
					if (file != null) {
						files[cursor.getPosition()] = file;
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return files;
	}
	
	
	
	/**
	 * 获取成功的下载
	 * @return
	 */
	public OCDownload[] getFinishedDownloadsForCurrentAccount() {
		OCDownload files[] = null;

		// Inlines DOWN_SUCCEEDED's value 2, giving "download_state==2 AND download_user==?". A
		// null account returns null without a query.
		String where = "download_state" + "==" + DownloadStatus.DOWN_SUCCEEDED.getValue() + AND
		  			 + "download_user" + "==?";
		String[] whereArgs = new String[] {accountName};
		if (whereArgs[0] != null) {
			Cursor cursor = getDB().query(
				ProviderTableMeta.CONTENT_URI_DOWNLOADS, 
				null, 
				where, 
				whereArgs, 
				null);
			 
			if (cursor != null){
				files = new OCDownload[cursor.getCount()];
				if (cursor.moveToFirst()) {
					do {
						OCDownload file = createOCDownFileInstance(cursor);
						if (file != null) {
							files[cursor.getPosition()] = file;
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}

		return files;
	}
	
	
	/**
	 * 移除下载
	 * @param account
	 * @param remotepath
	 */
	public void removeDownload(String account, String remotepath){
		// Uses the account passed in, not the manager's field, and deletes every row with that
		// exact path; nested paths are not removed.
		String where = "download_user" + "=?" + AND
  					 + "download_remote_path" + "=?";
		String[] whereArgs  = new String[]{account, remotepath};
		getDB().delete(ProviderTableMeta.CONTENT_URI_DOWNLOADS, where, whereArgs);
		notifyObserversNow();
	} 
	
	
	
	/**
	 * 移除下载
	 * @param downloadfile
	 */
	public void removeDownload(OCDownload downloadfile){
		// Deletes by id alone, across all accounts.
		String where = "download_id" + "=?";
		String[] whereArgs  = new String[]{downloadfile.getOnlyid()};
		getDB().delete(ProviderTableMeta.CONTENT_URI_DOWNLOADS, where, whereArgs);
		notifyObserversNow();
	} 
	
	

	public void clearSuccessfulDownloads() {
		// With a null account nothing is deleted, but observers are still notified.
		if (accountName != null) {
			String where = "download_state" + "==" + DownloadStatus.DOWN_SUCCEEDED.getValue() + AND
					+ "download_user" + "== ?";
			String[] whereArgs = new String[]{accountName};
			getDB().delete(ProviderTableMeta.CONTENT_URI_DOWNLOADS, where, whereArgs);
		}
		
		notifyObserversNow();
	}
	
	

	/**
	 * Returns the same resolver the constructor stored, so it is never null.
	 */
	private ContentResolver getDB() {
		return mContentResolver;
	}
	
	public void notifyObserversNow() {
		// java.util.Observable ignores notifyObservers unless setChanged was called first, and it
		// clears the flag after notifying, so each call sends exactly one notification.
		setChanged();
		notifyObservers();
	}
	
	
	/**
	 * Status of a download operation, stored in 
	 * the download_state column as an int value.
	 */
	public enum DownloadStatus {

		/** Download is progress. */
		DOWN_IN_PROGRESS(0),

		/** Download failed. */
		DOWN_FAILED(1),

		/** Download completed. */
		DOWN_SUCCEEDED(2),

		/** Download is started. */
		DOWN_START(3);


		/** Value for database storage */
		private final int value;

		/** Constructor for database storage values */
		DownloadStatus(int value) {
			this.value = value;
		}

		/**
		 * Maps the stored int back to its constant: 0 in progress, 1 failed, 2 succeeded, 3
		 * started. Any other value returns null instead of throwing.
		 */
		public static DownloadStatus fromValue(int value) {
			switch (value) {
			case 0:
				return DOWN_IN_PROGRESS;
			case 1:
				return DOWN_FAILED;
			case 2:
				return DOWN_SUCCEEDED; 
			case 3:
				return DOWN_START;
			}
			return null;
		}
		
		public int getValue() {
			return this.value;
		}
	}
}
