/*
 * Holds the client's settings, loaded from the raw XML resource named config, in which each
 * meta-data element carries a name and a value attribute. On its first call instance() creates the
 * Config through load, and the constructor reads each entry through getXmlNodeValue, filling in
 * fallbacks for some missing URLs, texts and flags. Version code and name come from the installed
 * package, not from the XML. Some URLs are derived from Login_Setting_Url, such as the push-notice
 * address and the per-channel login address.
 */
package com.pelmebex.sanguo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Config {
	/************************************************
	 * 更新测试配置
	 ************************************************/
	public final boolean UPDATE_TEST = false;
	/************************************************
	 * 是否显示 游戏升级 按钮
	 ************************************************/
	public boolean IS_SHOWUPGRADE_BUTTON = false;
	/**
	 * These flags start false, and the constructor changes one only when its entry is present and
	 * not empty.
	 */
	public boolean ReceiveGold = false;
	public boolean ShareQuest = false;
	public boolean ShareQuest_Facebook = false;
	public boolean ShareQuest_QQ = false;
	public boolean ShareQuest_Sina = false;
	public boolean ShareQuest_Renren = false;
	public boolean AssetsTask = false;//是否启动资源中心任务

	public static Config instance() {
		if (_config == null) {
			Context context = GameApplication.getContext();
			// The resource id is looked up by name at run time; getIdentifier returns 0 when no
			// raw resource named config exists.
			int config_xml_id = context.getResources().getIdentifier("config", "raw", context.getPackageName());
			load(context, config_xml_id);
		}
		return _config;
	}

	public String get_QD_Partition_Login_Setting_Url() {
		// The result is cached, and an empty string counts as already computed, so a URL without
		// the key is checked only once.
		if (QD_Partition_Login_Setting_Url == null) {
			// replaceAll treats Partition_Key as a regular expression and inserts after every
			// match; with key p1, QD_Code 0000120005 and URL a/p1/server/, the result is
			// a/p1/channel/0000120005/server/.
			if (Login_Setting_Url.contains(Partition_Key))
				QD_Partition_Login_Setting_Url = Login_Setting_Url.replaceAll(Partition_Key, Partition_Key
						+ "/channel/" + QD_Code);
			else
				QD_Partition_Login_Setting_Url = "";
		}
		return QD_Partition_Login_Setting_Url;
	}

	public final boolean IS_LOG;
	public final boolean IS_DEBUG;

	public final int VersionCode;
	public final String VersionName;

	public final String QD_Key;
	public final String QD_Name;
	public final String QD_Gift_Html;
	public final String QD_Gift_Prompt;
	public final int QD_Code1;
	public final int QD_Code2;
	public final String QD_Code;
	public final String QD_Property1;
	public final String QD_Property2;

	// 登录参数
	public String Login_Domain;
	public int Login_Type;
	public int Screen_Type; // 屏幕类型，默认 0
	public String Partition_Key;
	public String Login_Setting_Url;
	public String Backup_Login_Setting_Url;

	public String Notice_Push_Url;
	public String Log_Start_Url;
	public String Help_File_Url;
	public String Voice_Token_Url; // 语音识别的 token 地址
	public String Voice_Server_Url; // 语音识别服务地址
	public String WorkingHours; //游戏的工作时间
	public String ShareContent; //应用分享出去文本

	public String GFSite; // 官方网站地址
	public String GFBbs; // 官方论坛地址
	public String Gift_Activity_Name; // 活动标题文本
	public String Gift_Activity_Url; // 活动说明页面地址
	public String Gift_Activity_Get_Url; // 领取礼包url
	public String Customer_Service_Info; // 客服电话邮箱
	public String Assets_Download_Url; // 资源中心任务下载资源文件的地址
	public String GFSiteName; // 官方网站文本
	public String GFBbsName; // 官方论坛文本

	public String GameName;

	private String QD_Partition_Login_Setting_Url = null;

	/**
	 * Filled by load; instance() loads only while this is null, but load itself always replaces
	 * it.
	 */
	private static Config _config = null;

	private Config(Context context, int config_xml_id) {
		PackageInfo packinfo = null;
		try {
			packinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Config", e.toString());
			e.printStackTrace();
		}

		Document doc = null;
		try {
			InputStream fis = context.getResources().openRawResource(config_xml_id);

			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			doc = builder.parse(fis);
		} catch (Exception e) {
			Log.e("Config", e.toString());
			e.printStackTrace();
		}

		// The flag is true only when the value is the literal string true.
		IS_SHOWUPGRADE_BUTTON = "true".equals(getXmlNodeValue(doc, "IS_SHOWUPGRADE_BUTTON"));
		
		IS_LOG = "true".equals(getXmlNodeValue(doc, "IS_LOG"));
		IS_DEBUG = "true".equals(getXmlNodeValue(doc, "IS_DEBUG"));

		VersionCode = packinfo.versionCode;
		VersionName = packinfo.versionName;

		QD_Key = getXmlNodeValue(doc, "QD_Key");
		QD_Name = getXmlNodeValue(doc, "QD_Name");
		QD_Gift_Html = getXmlNodeValue(doc, "QD_Gift_Html");
		QD_Gift_Prompt = getXmlNodeValue(doc, "QD_Gift_Prompt");
		// QD_Code1, QD_Code2 and Login_Type must hold decimal integers, because a missing entry
		// comes back as an empty string and Integer.parseInt throws on it.
		QD_Code1 = Integer.parseInt(getXmlNodeValue(doc, "QD_Code1"));
		QD_Code2 = Integer.parseInt(getXmlNodeValue(doc, "QD_Code2"));
		// Example: codes 12 and 5 pad to 000012 and 0005, giving the ten-character code
		// 0000120005.
		QD_Code = String.format("%06d", QD_Code1) + String.format("%04d", QD_Code2);
		QD_Property1 = getXmlNodeValue(doc, "QD_Property1");
		QD_Property2 = getXmlNodeValue(doc, "QD_Property2");

		Login_Domain = getXmlNodeValue(doc, "Login_Domain");
        Login_Type = Integer.parseInt(getXmlNodeValue(doc, "Login_Type"));
        // Screen_Type is the only integer here with a default, so an absent entry reads as 0.
        Screen_Type = Integer.parseInt(getXmlNodeValue(doc, "Screen_Type","0"));
		Partition_Key = getXmlNodeValue(doc, "Partition_Key");
		Login_Setting_Url = getXmlNodeValue(doc, "Login_Setting_Url");
		Backup_Login_Setting_Url = getXmlNodeValue(doc, "Backup_Login_Setting_Url");

		// Example: a login URL ending in /server/list gives /notice/push/list; without /server/
		// the push URL is left null.
		if (Login_Setting_Url.contains("/server/"))
			Notice_Push_Url = Login_Setting_Url.replaceAll("/server/", "/notice/push/");
		else
			Log.e("Config", "无法解析推送Push的地址!!Config.Notice_Push_Url");

		Log_Start_Url = getXmlNodeValue(doc, "Log_Start_Url");
		// A missing entry already comes back as an empty string, so these fallbacks cover both an
		// absent element and an empty value.
		if (Log_Start_Url == null || Log_Start_Url.equals(""))
			Log_Start_Url = "http://" + Login_Domain + "/client/open/";

		Help_File_Url = getXmlNodeValue(doc, "Help_File_Url");
		if (Help_File_Url == null || Help_File_Url.equals(""))
			Help_File_Url = "http://203.0.113.10/static/help/";

		Voice_Token_Url = getXmlNodeValue(doc, "Voice_Token_Url");
		// The fallback templates use the positional placeholders %1$s and %2$s, which suit
		// String.format with two arguments.
		if (Voice_Token_Url.equals(""))
			Voice_Token_Url = "https://openapi.baidu.com/oauth/2.0/token?grant_type=client_credentials&client_id=%1$s&client_secret=%2$s";
		Voice_Server_Url = getXmlNodeValue(doc, "Voice_Server_Url");
		if (Voice_Server_Url.equals(""))
			Voice_Server_Url = "http://vop.baidu.com/server_api?cuid=%1$s&token=%2$s";

		String strReceiveGold = getXmlNodeValue(doc, "ReceiveGold");
		if (strReceiveGold != null && !strReceiveGold.equals("")) {
			// Unlike IS_LOG and IS_DEBUG, these entries are compared case-insensitively, so TRUE
			// and True both count.
			ReceiveGold = strReceiveGold.toLowerCase().equals("true") ? true : false;
		}

		String strShareQuest = getXmlNodeValue(doc, "ShareQuest");
		if (strShareQuest != null && !strShareQuest.equals("")) {
			ShareQuest = strShareQuest.toLowerCase().equals("true") ? true : false;
		}

		String strShareQuest_Facebook = getXmlNodeValue(doc, "ShareQuest_Facebook");
		if (strShareQuest_Facebook != null && !strShareQuest_Facebook.equals("")) {
			ShareQuest_Facebook = strShareQuest_Facebook.toLowerCase().equals("true") ? true : false;
		}
		
		String strShareQuest_Sina = getXmlNodeValue(doc, "ShareQuest_Sina");
		if (strShareQuest_Sina != null && !strShareQuest_Sina.equals("")) {
			ShareQuest_Sina = strShareQuest_Sina.toLowerCase().equals("true") ? true : false;
		}
		
		String strShareQuest_QQ = getXmlNodeValue(doc, "ShareQuest_QQ");
		if (strShareQuest_QQ != null && !strShareQuest_QQ.equals("")) {
			ShareQuest_QQ = strShareQuest_QQ.toLowerCase().equals("true") ? true : false;
		}
		
		String strShareQuest_Renren = getXmlNodeValue(doc, "ShareQuest_Renren");
		if (strShareQuest_Renren != null && !strShareQuest_Renren.equals("")) {
			ShareQuest_Renren = strShareQuest_Renren.toLowerCase().equals("true") ? true : false;
		}
		String strAssetsTask = getXmlNodeValue(doc, "AssetsTask");
		if (strAssetsTask != null && !strAssetsTask.equals("")) {
			AssetsTask = strAssetsTask.toLowerCase().equals("true") ? true : false;
		}
		
		WorkingHours = getXmlNodeValue(doc, "WorkingHours");
		if(null == WorkingHours || "".equals(WorkingHours)){
			WorkingHours = "8:00-01:00（周一至周日）";
		}
		ShareContent = getXmlNodeValue(doc, "ShareContent");
		GFSite = getXmlNodeValue(doc, "GFSite");
		GFBbs = getXmlNodeValue(doc, "GFBbs");
		Gift_Activity_Name = getXmlNodeValue(doc, "Gift_Activity_Name");
		Gift_Activity_Url = getXmlNodeValue(doc, "Gift_Activity_Url");
		Gift_Activity_Get_Url = getXmlNodeValue(doc, "Gift_Activity_Get_Url");
		Customer_Service_Info = getXmlNodeValue(doc, "Customer_Service_Info");
		Assets_Download_Url = getXmlNodeValue(doc, "Assets_Download_Url", "http://cdn.assets.example/client/android/assets/");
		GFSiteName = getXmlNodeValue(doc, "GFSiteName");
		GFBbsName = getXmlNodeValue(doc, "GFBbsName");

		GameName = getXmlNodeValue(doc, "GameName", "风云天下OL");
		// The default passed above applies only when no element has this name, so this check also
		// replaces an element whose value is blank.
		if (GameName.equals(""))
			GameName = "风云天下OL";
		
	}

	public static void load(Context context, int config_xml_id) {
		// Each call builds a new Config and replaces the stored one, so later instance() calls see
		// the reloaded values.
		_config = new Config(context, config_xml_id);
	}

	private String getXmlNodeValue(Document doc, String name) {
		return getXmlNodeValue(doc, name, "");
	}

	private String getXmlNodeValue(Document doc, String name, String defValue) {
		// getElementsByTagName finds meta-data elements at any depth below the root, in document
		// order, and the first one with a matching name wins.
		NodeList nodeList = doc.getDocumentElement().getElementsByTagName("meta-data");
		String ret = defValue;
		for (int i = 0; i < nodeList.getLength(); ++i) {
			Element element = ((Element) nodeList.item(i));
			String tempName = element.getAttribute("name");
			if (name.equals(tempName)) {
				// The DOM returns an empty string for an absent value attribute, so a matching
				// element without one replaces the default with an empty string.
				ret = element.getAttribute("value");
				break;
			}
		}
		return ret;
	}
}
