/*
 * Uploads a recorded AMR voice file to a speech-recognition web service and returns the recognized
 * text. The singleton's constructor starts a background thread that fetches an access token and
 * the device ID into volatile fields. changeRecordeVoice formats both into the server URL, POSTs
 * the file bytes, and passes the reply through printResponse and then analyzeResponse.
 * changeDefRecordeVoice runs this on a new thread for the default recording and posts the result
 * to the main thread as message -111.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRecorderVoiceFromBaidu {
	private static final String apiKey = "YOUR_API_KEY";
	private static final String secretKey = "YOUR_SECRET_KEY";
	/**
	 * TokenURL is a format string filled with apiKey then secretKey; ServerURL is filled with cuid
	 * then token.
	 */
	private final static String TokenURL = Config.instance().Voice_Token_Url;
	private final static String ServerURL = Config.instance().Voice_Server_Url;
	private static ChangeRecorderVoiceFromBaidu m_Instance = null;
	/**
	 * Volatile so values written by the constructor's background thread are visible to threads
	 * that later call changeRecordeVoice.
	 */
	private volatile String token = null;
	private volatile String cuid = null;
	
	
	/**
	 * 获取实例的静态函数
	 */
	public static ChangeRecorderVoiceFromBaidu getInstance()
	{
		if(m_Instance == null)
		{
			m_Instance = new ChangeRecorderVoiceFromBaidu();
		}
		return m_Instance;
	}
	
	/**
	 * 构造器
	 */
	private ChangeRecorderVoiceFromBaidu()
	{
		// The token request is blocking network I/O, so it runs on its own thread rather than the
		// caller's.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// If getToken throws, getImei is skipped and cuid stays null as well.
					getToken();   //获取Access Token
					getImei();
				} catch (Exception e) {
					if(Log.enable) e.printStackTrace();
				}
			}
		}).start();
	}
	

	
	/**
	 * 获取token
	 * @throws Exception
	 */
	private void getToken() throws Exception {
		// The null check means a token, once obtained, is reused by every later call.
		if (token == null) {
			String getTokenURL = String.format(TokenURL, apiKey, secretKey); // 1.获取Access Token
			HttpURLConnection conn = (HttpURLConnection) new URL(getTokenURL)
					.openConnection();
			token = new JSONObject(printResponse(conn))
					.getString("access_token");
		}
	}
	
	/**
	 * 获取手机imei
	 */
	private void getImei()
	{
		if (cuid == null) {
			final TelephonyManager tm = (TelephonyManager) GameMain.getInstance().getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			cuid = tm.getDeviceId();
		}
	}
	
	/**
	 * 改变缺省的语音文件
	 */
	public void changeDefRecordeVoice()
	{
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// result can be null, for example when the reply text is not valid JSON.
				final String result = changeRecordeVoice(RecorderVoiceConstVar.getInstance().getDefaultVoiceFilePath());
				GameMain.getInstance().
					sendMsgToMainThread(MessageFactory.creatMessage(-111,result));
			}
		}).start();
	}
	
	/**
	 * 转换指定路径下的文件
	 * @param fileNamePath
	 * @return result
	 */
	public String changeRecordeVoice(String fileNamePath) {

		String response = null;
		try {
			File voiceFile = new File(fileNamePath);
			

			// The first %s receives cuid and the second receives token, matching the order of
			// arguments.
			String getServerURL = String.format(ServerURL, cuid,token);

			// 2. 录音文件上传
			HttpURLConnection conn = (HttpURLConnection) new URL(getServerURL).openConnection();
			conn.setRequestMethod("POST");
			// The body is the raw file bytes, declared as AMR audio sampled at 8000 Hz.
			conn.setRequestProperty("Content-Type", "audio/amr; rate=8000");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());

			wr.write(loadFile(voiceFile));
			wr.flush();
			wr.close();
			// 3. 输出结果
			response = printResponse(conn);
		} catch (Exception e) {
			if(Log.enable) e.printStackTrace();
		} 

		return analyzeResponse(response);
	}

	/**
	 * 读取请求的返回内容，失败时返回提示文字
	 * @param conn
	 * @return String
	 * @throws Exception
	 */
	private String printResponse(HttpURLConnection conn) throws Exception {
		// Only status 200 has its body read; any other code returns the fixed failure text instead
		// of the body.
		if (conn.getResponseCode() == 200) {
			// 4. 处理返回数据
			InputStream is = conn.getInputStream();

			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuffer response = new StringBuffer();
			while ((line = rd.readLine()) != null) {
				response.append(line);
				// Each line gets a trailing '\r', so lines "a" and "b" become "a\rb\r", which JSON
				// parsing treats as whitespace.
				response.append('\r');
			}
			rd.close();

			return response.toString();
		} else {
			// 不输出查询参数，其中含有密钥和token
			if(Log.enable) Log.e("ChangeRecorderVoiceFromBaidu", conn.getURL().getHost() + conn.getURL().getPath() + "request error");
			return "自动转化文字失败。";
		}
	}

	/**
	 * 转化后文字处理并返回
	 * @param response
	 * @return result
	 */
	private String analyzeResponse(String response) {
		String result = null;
		try {
			if (response == null) {
				result = "自动转化文字失败。";
			} else {
				String errorStr = null;
				JSONObject responseObject = new JSONObject(response);
				// A reply without err_no gets -1 and falls to the default branch.
				int err_no = responseObject.optInt("err_no", -1);
				switch (err_no) {
				case 0:
					// The recognized text is the first element of the "result" array.
					result = responseObject.getJSONArray("result").get(0)
							.toString();
					break;
				// Codes 3300 to 3305 only set errorStr for the log line, then continue into
				// default, so result is still the failure text.
				case 3300:
				case 3301:
				case 3302:
				case 3303:
				case 3304:
				case 3305:
					errorStr = "产品线当前日请求数超过限额";
				default:
					result = "自动转化文字失败。";
					break;
				}
				if(Log.enable) Log.e("ChangeRecorderVoiceFromBaidu", "err_no : " + err_no
						+ "  error:" + errorStr);
			}
		} catch (JSONException e) {
			if(Log.enable) e.printStackTrace();
		}
		return result;
	}

	/**
	 * 读文件
	 * @param file
	 * @return bytes
	 * @throws java.io.IOException
	 */
	private byte[] loadFile(File file) throws IOException {
		InputStream is = new FileInputStream(file);
		long length = file.length();
		byte[] bytes = new byte[(int) length];

		int offset = 0;
		int numRead = 0;
		// read may return fewer bytes than asked, so the loop advances offset until the buffer is
		// full or read returns -1 at end of stream.
		while (offset < bytes.length
				&& (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
			offset += numRead;
		}
		// Reaching end of stream before filling the buffer means fewer bytes than file.length()
		// reported, so the stream is closed and an IOException is thrown.
		if (offset < bytes.length) {
			is.close();
			throw new IOException("Could not completely read file "
					+ file.getName());
		}
		is.close();
		return bytes;
	}
	

}
