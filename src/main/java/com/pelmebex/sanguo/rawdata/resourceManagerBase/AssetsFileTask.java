/*
 * Background task that walks a list built from assets/download.txt and fetches each listed file
 * from Config's Assets_Download_Url into the app's private files directory. It skips files already
 * in assets or on disk, JSON files and non-200 responses. The one instance comes from getInstance,
 * and the static indexDownload is the single cursor into the list. onChange is bound to message
 * -112, which AssetsFileLoader posts for an image it can't find, and inserts that path just after
 * the cursor so it is fetched next. Progress and the app version are stored in preferences, and
 * each step is appended to a log file.
 */
package com.pelmebex.sanguo.rawdata.resourceManagerBase;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

public class AssetsFileTask extends AsyncTask<String, Void, Void> implements IBindable{

	private static AssetsFileTask _instance = null;
	// 记录下载了第几个文件
	private static int indexDownload = 0;
	// 任务是否启动
	private boolean isStarted = false;
	// 下载文件的列表
	private List<String>  list = null;
	
	private AssetsFileTask() {
	}
	
	public static AssetsFileTask getInstance() {
		if (_instance == null) {
			_instance = new AssetsFileTask();
		}
		return _instance;
	}
	
	private synchronized void loadDownloadList() {
		if (list == null) {
			try {
				// The list is created before the open, so a missing download.txt leaves it empty
				// rather than null and the download loop runs zero times.
				list = new LinkedList<String>();
				InputStreamReader inputReader = new InputStreamReader(GameMain.getInstance().getActivity().getAssets().open("download.txt"), "UTF-8");
				BufferedReader myReader = new BufferedReader(inputReader);
				String aDataRow = "";
				int count = 0;
				while ((aDataRow = myReader.readLine()) != null) {
					String aBuffer = aDataRow;
					// Each entry is prefixed with its line number, e.g. a fourth line "img/a.png"
					// becomes "3|img/a.png"; entries inserted by onChange carry -1 instead.
					list.add( count + "|" + aBuffer );
					count++;
				}
				myReader.close();
			} catch (Exception e) {
				Log.e("Orlen", "Asset目录下的download.txt文件不存在");
				e.printStackTrace();
			}
		}
	}
	
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		Log.e("Orlen","下载资源任务结束");
		writeLog("下载资源任务结束");
	}
	

	@Override
	protected Void doInBackground(String... strings) {
		Log.e("Orlen","下载资源任务启动");
		writeLog("下载资源任务启动");
		isStarted = true;
		// 增加版本检查
		{
			int version = PreferenceManager.getInstance().getInt("DOWNLOAD_VERSION", 0);
			// A stored version of 0 means no run has finished yet, so nothing is cleared. Only a
			// stored version below the current VersionCode runs the removal command and resets
			// DOWNLOAD_INDEX to 0.
			if ( version != 0 && version < Config.instance().VersionCode ) {
				 try {
					 Runtime rt = Runtime.getRuntime();
					 rt.exec("rm -r /data/data/com.pelmebex.sanguo15/files *");
					 SharedPreferences.Editor editor = PreferenceManager.getInstance().edit();
					 editor.putInt("DOWNLOAD_INDEX", 0);
					 editor.commit();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		loadDownloadList();
		String path = Config.instance().Assets_Download_Url;

		Log.e("Orlen","开始下载，文件总数：" + list.size() + " index:" + indexDownload);
		writeLog("开始下载，文件总数：" + list.size() );
		// hasMoreDownloads and the list read below both lock this, because onChange can insert
		// entries while the loop runs.
		while ( hasMoreDownloads() ) {
			// 本来这些文件应该在assets中存在,如果不存在则从文件服务器中下载到私有文件目录下
			BufferedInputStream bis = null;
			BufferedOutputStream bos = null;
			
			try {
				String entry;
				synchronized (this) {
					entry = list.get(indexDownload);
				}
				String relativePath = entry;
				// Splits at the first '|', so "3|img/a.png" gives the path "img/a.png" and
				// saveIndex 3.
				relativePath = relativePath.substring(relativePath.indexOf("|") + 1, relativePath.length());
				
				int saveIndex = -1;
				saveIndex = Integer.parseInt( entry.substring( 0, entry.indexOf("|") ) );
				
				URL downloadUrl = new URL(path + relativePath);

				File file = GameMain.getInstance().getActivity().getFilesDir();
				String imagePath = file.getAbsolutePath() + File.separator + relativePath;
				
				// Creates the target's parent directories, e.g. <filesDir>/img for img/a.png.
				File localFile = new File (imagePath.substring(0, imagePath.lastIndexOf("/")));
				if(!localFile.exists()){
					localFile.mkdirs();
				}
				
				try {
					// A successful open means the file ships in assets; a missing asset throws
					// FileNotFoundException, which falls through to the download.
					if ( GameMain.getInstance().getActivity().getAssets().open(relativePath) != null ) {
						Log.i("Orlen","在Asset目录中已经存在：" + saveIndex + " " + relativePath);
						writeLog("在Asset目录中已经存在：" +  saveIndex + " " + relativePath);
						indexDownload++;
						continue;
					}
				} catch (FileNotFoundException e) {
				}
				File f = new File ( file , relativePath);
				
				if (f.exists()) {
					Log.i("Orlen","已经存在：" + saveIndex + " " +  f.toString() );
					writeLog("已经存在：" + saveIndex + " " + f.toString() );
					indexDownload++;
					continue;
				}
				
				// Any path containing ".json" is never downloaded, even when absent.
				if (f.getAbsolutePath().contains(".json")) {
					Log.i("Orlen","json文件跳过不用下载" + saveIndex + " " + f.toString());
					writeLog("json文件跳过不用下载" + saveIndex + " " + f.toString());
					indexDownload++;
					continue;
				}
				// 先下载到临时文件, 完成后再重命名
				File fHttp = new File( file, relativePath + ".dltmp");
				HttpURLConnection urlConnection = (HttpURLConnection)  downloadUrl.openConnection();
				urlConnection.setRequestMethod("GET");
				urlConnection.connect();
				int status = urlConnection.getResponseCode();
				// Any status other than 200 skips the entry without a retry.
				if (status != 200) {
					Log.e("Orlen",status + "下载发生错误：" + saveIndex + " " + downloadUrl.toString());
					writeLog(status + "下载发生错误：" + saveIndex + " " + downloadUrl.toString());
					indexDownload++;
					continue;
				}
				
				FileOutputStream fileOutput = new FileOutputStream( fHttp );
				InputStream inputStream = urlConnection.getInputStream();
				byte[] buffer = new byte[1024];
			    int bufferLength = 0; //used to store a temporary size of the buffer 
			    while ( (bufferLength = inputStream.read(buffer)) > 0 ){ 
			        fileOutput.write(buffer, 0, bufferLength); 
			    } 
			    fileOutput.close();
			    inputStream.close();
				Log.i("Orlen","下载成功：" + saveIndex + " " + fHttp.getAbsolutePath());
				writeLog("下载成功：" + saveIndex + " " + fHttp.getAbsolutePath());
			    File fReal = new File (fHttp.getAbsolutePath().replace(".dltmp", ""));
			    fHttp.renameTo(fReal);
			    fHttp.delete();
			    Log.i("Orlen","重命名from:" + fHttp.getName() + " " + fHttp.exists() + " to:" + fReal.getName() + " " + fReal.exists()); 
			    writeLog("重命名from:" + fHttp.getName() + " " + fHttp.exists() + " to:" + fReal.getName() + " " + fReal.exists()); 
			    // Entries queued by onChange have saveIndex -1 and leave DOWNLOAD_INDEX alone; the
			    // stored value is the cursor before it advances.
			    if (saveIndex != -1) {
					SharedPreferences.Editor editor = PreferenceManager.getInstance().edit();
					editor.putInt("DOWNLOAD_INDEX", indexDownload);
					editor.commit();
			    }
			    indexDownload++;
				
			} catch ( Exception e ) {
				e.printStackTrace();
				// Any failure, such as an unparsable prefix or a bad URL, still advances the
				// cursor so one bad entry can't stall the loop.
				indexDownload++;
			} finally { 
				try {
					if (bis != null) bis.close();
					if (bos != null) bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Log.e("Orlen","跳出1 index:" + indexDownload + " list.size():" + list.size() + " if:" + ( indexDownload >= list.size() ));
		// Written after the loop whether or not every download succeeded; the next run's version
		// check compares against it.
		SharedPreferences.Editor editor = PreferenceManager.getInstance().edit();
		editor.putInt("DOWNLOAD_VERSION",  Config.instance().VersionCode);
		editor.commit();
		return null;
	}
	
	/**
	 * Opens the file in append mode and closes it on every call, so lines accumulate across runs;
	 * failures are only printed.
	 */
	public static void writeLog(String log) {
		try {
			BufferedWriter buf = new BufferedWriter(new FileWriter("/sdcard/downloadLog.txt", true));
			buf.write(log + "\n");
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public boolean isStarted() {
		return isStarted;
	}
	/**
	 * Reads the static cursor, so a list that onChange grows keeps the loop going.
	 */
	private synchronized boolean hasMoreDownloads() {
		return indexDownload < list.size();
	}
	@Override
	public boolean isBindValid() {
		return true;
	}
	// 缺失的图片插到当前下载位置之后
	@BindToMessage({-112})
	public synchronized void onChange(Message msg) {
		loadDownloadList();
		// Inserts after the current entry, e.g. cursor 5 in a 10-entry list puts it at position 6;
		// with the cursor already at the end, it is appended. loadDownloadList runs first so the
		// list exists even before the task has started.
		list.add( Math.min(indexDownload + 1, list.size()), "-1|" + msg.obj.toString());
		Log.d("Orlen","插队：" + indexDownload + " " + msg.obj.toString());
		writeLog("插队：" + indexDownload + " " + msg.obj.toString());
	}
}
