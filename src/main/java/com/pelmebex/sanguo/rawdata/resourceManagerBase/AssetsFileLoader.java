/*
 * Singleton loader that reads text, JSON and images from the APK's assets, or over HTTP from
 * FILE_SERVER_ROOT when IsLoadFromFileServer is set. Text reads go through loadFileToString, which
 * XOR-decrypts .json assets when mark.ecp exists and falls back to the app's private files
 * directory; the JSON and Gson methods parse that string. Image reads try assets first, then the
 * files directory, and report a still-missing image with message -112, which
 * AssetsFileTask.onChange queues for download. getInstance returns null until creatInstance has
 * run. The asset and HTTP text reads share one byte buffer and one output stream, and each read
 * resets the stream when it finishes.
 */
package com.pelmebex.sanguo.rawdata.resourceManagerBase;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsFileLoader {
	private static AssetsFileLoader _instance = null;

	//从服务器读资源之前, 需要部署好文件服务器
	private boolean IsLoadFromFileServer = false;

	//服务器IP
	private static final String FILE_SERVER_ROOT = "http://192.168.0.103:8080/";
	private AssetManager _assets = null;
	/**
	 * Shared read buffer for both text paths, so each loop pass moves at most 1024 bytes.
	 */
	private byte[] _fileBuffer = new byte[1024];
	/**
	 * Collects a file's bytes across buffer passes; every text read resets it in its finally block
	 * so the next read starts empty.
	 */
	private ByteArrayOutputStream _os = new ByteArrayOutputStream();
	private Gson _gson;
	private Gson _gson2;
	private Gson _gson3;
	/**
	 * Set once in the constructor, and false when mark.ecp can't be opened from assets, which
	 * turns off .json decryption for the life of the instance.
	 */
	private boolean isEecryptMarkFileExist = true;

	private AssetsFileLoader(AssetManager assets) {
		_assets = assets;
		InputStream is = null;
		// Only whether the open succeeds matters; the stream is closed straight away.
		try {
			is = _assets.open("mark.ecp");
		} catch (IOException e) {
			isEecryptMarkFileExist = false;
		} finally {
			try {
				if (is != null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		GsonBuilder builder = new GsonBuilder();
        // All three Gson instances skip transient and static fields and write null fields.
        // loadFromJsonFile parses with _gson, and the getters hand out the other two.
        _gson = builder.excludeFieldsWithModifiers(Modifier.TRANSIENT).excludeFieldsWithModifiers(Modifier.STATIC).serializeNulls().create(); 
        _gson2 = builder.excludeFieldsWithModifiers(Modifier.TRANSIENT).excludeFieldsWithModifiers(Modifier.STATIC).serializeNulls().create(); 
        _gson3 = builder.excludeFieldsWithModifiers(Modifier.TRANSIENT).excludeFieldsWithModifiers(Modifier.STATIC).serializeNulls().create(); 
	}
	
	public static void creatInstance(AssetManager assets) {
		_instance = new AssetsFileLoader(assets);
	}
	public static AssetsFileLoader getInstance() {
		return _instance;
	}
	public Gson getGson(){
		return _gson2;
	}
	public Gson getGson3(){
		return _gson3;
	}
	
	public JSONObject loadJSONFile(String fileName) {
		JSONObject result = null;
		try {
			// Parses whatever loadFileToString yields, so the asset, decryption and
			// files-directory fallbacks all apply; malformed JSON leaves the result null.
			result = new JSONObject( loadFileToString(fileName) );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	public JSONObject loadJSONFile(Uri uri) {
		JSONObject result = null;
		try {
			// Always fetched over HTTP from the Uri, whatever IsLoadFromFileServer says; no
			// listener is passed, so a network failure is only printed.
			result = new JSONObject( loadFileToStringFromFileServer(uri.toString(),null) );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	public JSONArray loadJSONArray(String fileName) {
		JSONArray result = null;
		try {
			result = new JSONArray( loadFileToString(fileName) );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	//读取某个JSON格式的配置文件
	//使用游戏封装好的Gson反射到对象
	public synchronized <T> T loadFromJsonFile(Class<T> tClass, String filepath) {
		String jsonStr = loadFileToString(filepath);
		T t = null;
		try {
			// On a parse failure the path and raw text are logged and null is returned.
			t = _gson.fromJson(jsonStr, tClass);
		} catch (Exception e) {
			Log.e("Orlen", filepath);
			Log.e("Orlen", jsonStr);
			e.printStackTrace();
		}
		return t;
	}
	//读取某个JSON格式的配置文件
	public <T> T loadFromJsonFile(Class<T> tClass, Uri uri) {
		String jsonStr = loadFileToString(uri);
		T t = _gson.fromJson(jsonStr, tClass);
		return t;
	}
	
	/**
	 * Records every path already seen so that each image path is logged only once; entries are
	 * never removed.
	 */
	List<String> _loadedImagePaths = new ArrayList<String>();
	public Bitmap loadImageFile(String filepath) {
		if (!_loadedImagePaths.contains(filepath)) {
			Log.e("Orlen", "AssetsLoader loadImageFile:" + filepath );
			_loadedImagePaths.add( filepath );
		}
		Bitmap result = null;
		if (IsLoadFromFileServer) {
			result = loadImageFileFromFileServer(FILE_SERVER_ROOT + filepath);
		} else {
			InputStream is = null;
			try {
				is = _assets.open(filepath);
				result = BitmapFactory.decodeStream(is);
			} catch (FileNotFoundException e) {
				try {
					// Reached only when the asset is missing; the full relative path is appended
					// to the files directory, e.g. "ui/btn.png" becomes <filesDir>/ui/btn.png.
					File file = GameMain.getInstance().getActivity().getFilesDir();
					String imagePath = file.getAbsolutePath() + File.separator + filepath;
					result =  BitmapFactory.decodeFile(imagePath);
					// decodeFile returns null when the file is absent or can't be decoded. Posting
					// -112 with the path lets AssetsFileTask.onChange queue it right after the
					// current download, while this call still returns null.
					if (result == null) {
						GameMain.getInstance().sendMsgToMainThread( MessageFactory.creatMessage( -112, filepath) );
					}
				} catch (Exception e2) {
					// Any exception in the fallback resolves default.png through this same lookup.
					result = getInstance().loadImageFile("default.png");
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						is = null;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (is != null) is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	public String loadFileToString(Uri uri)
	{	
		return loadFileToStringFromFileServer(uri.toString(),null);
	}
	
	public String loadFileToString(String filepath) {
		String result = null;
		// 判断读取的文件是否为json文件, 用于解密
		boolean isNeedDecrypt = false;
		if (IsLoadFromFileServer) {
			result = loadFileToStringFromFileServer ( FILE_SERVER_ROOT + filepath ,null);
		} else {
			//如果文件"mark.ecp"不存在,则认为没有加密, 不需要解密
			if (isEecryptMarkFileExist && filepath.endsWith(".json")) {
				isNeedDecrypt = true;
			}
			InputStream is = null;	
			try {			
				is = _assets.open(filepath);
				int len = 0;
				while ((len = is.read(_fileBuffer)) > 0) {
					//解密
					if (isNeedDecrypt) {
						for (int i = 0; i < len; i++) {
							// XOR with 200 is its own inverse, so the same step encrypts and
							// decrypts; only the first len bytes of the buffer are touched.
							_fileBuffer[i] ^= 200;
						}
					}
					_os.write(_fileBuffer, 0, len);
				}
				// Bytes become text using the platform default charset.
				result = _os.toString();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (is != null) is.close();
					_os.reset();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// result stays null when the asset open or read failed. The fallback then reads from
			// the files directory using only the last path segment, without decryption; e.g.
			// "config/shop.json" becomes <filesDir>/shop.json.
			if(result == null){
				String imagePath = GameMain.getInstance().getActivity().getFilesDir().toString();
				File filetest = new File(imagePath, filepath.substring( filepath.lastIndexOf("/")+1,filepath.length()));
				StringBuilder text = new StringBuilder();
			     try {
			         BufferedReader br = new BufferedReader(new FileReader(filetest));
			         String line;

			         // readLine drops line endings, so '\n' is added back after each line and the
			         // text always ends with one; a file that can't be opened leaves the text
			         // empty.
			         while ((line = br.readLine()) != null) {
			             text.append(line);
			             text.append('\n');
			         }
			         br.close();
			     }
			     catch (IOException e) {
			     }

				result = text.toString();
			}
		}
		return result;
	}
	
	private Bitmap loadImageFileFromFileServer(String filepath) {
		Bitmap result = null;
		try {
			URL url = new URL(filepath);
	        InputStream is = url.openStream();
	        result = BitmapFactory.decodeStream(is);
	        is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 读取时共用同一个缓冲区, 所以加synchronized
	 * **/
	public synchronized String loadFileToStringFromFileServer(String filepath, IHttpConnectExceptionListener exceptionListener) {
		String result = null;
		try {
			// Wraps the throwing variant so callers get null instead of an exception, and the
			// listener, if one is given, receives the IOException.
			result = loadFileToStringFromFileServer(filepath);
		} catch (IOException e) {
			e.printStackTrace();
			if(exceptionListener != null) {
				exceptionListener.onHttpConnectException(e);
			}
		}
		return result;
	}
	public String loadFileToStringFromFileServer(String filepath) throws IOException {
		InputStream is = null;
		try {
			 // A new client is made for each call, and the whole response body is copied into _os
			 // before it becomes text.
			 HttpGet httpGet = new HttpGet(filepath);
	         HttpClient httpclient = new DefaultHttpClient();
	         HttpResponse response = httpclient.execute(httpGet);
	         
	         HttpEntity entity = response.getEntity();
	         is = entity.getContent();
	         int len = 0;
				while ((len = is.read(_fileBuffer)) > 0) {
					_os.write(_fileBuffer, 0, len);
				}
				String result = _os.toString();	
				return result;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (is != null) is.close();
				// Reset in finally so that a failed download leaves no partial bytes for the next
				// read.
				_os.reset();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
