/*
 * Describes one recharge channel: an id, a drawable name, a channel type code, an exchange value,
 * a display name and an about string, all set through the six-argument constructor. For SMS and
 * PAYLISTTOSDK channels the about string holds two parts separated by '^'. getAbout returns the
 * part before it, while getLinkId (for SMS) and getInfos (for PAYLISTTOSDK) read the part after
 * it. getLinkId also fills the {sid} and {pid} placeholders from the connected server and the
 * current player.
 */
package com.pelmebex.sanguo.view.VIP.Recharge;

import android.content.Context;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;

public class PayChannel
{
	public final static byte CARD      		= 1;
	public final static byte WAP       		= 2;
	public final static byte ALIPAY    		= 3;
	public final static byte SMS       		= 4;
	public final static byte TEL       		= 5;
	public final static byte TENPAY    		= 6; 
	public final static byte MMBILL    		= 7;
	public final static byte MYCARD    		= 8; 
	public final static byte MYCARD2   		= 9; 
	public final static byte THIRD_PARTY_AMOUNT	= 11;//金额 
	public final static byte THIRD_PARTY_OPEN	= 12;//开 
	public final static byte THIRD_PARTY_GFAN	= 13;
	public final static byte PAYPAL 	 	 = 14;
	public final static byte THIRD_PARTY_HUCN= 15;
	public final static byte GOOGLE_PAY 	 = 16;//谷歌
	public final static byte UNIONPAY 	 	 = 17;//银联卡
	public final static byte TOSDKPAY 	 	 = 18;
	public final static byte PAYLISTTOSDK 	 = 19;
	private int    id         = 0;                 
	private String image      = "";                
	private byte   type       = 0;                 
	private int    exchange   = 0;                 
	private String name       = "";                
	private String linkid     = "";           
	private String about      = "";
	private String notifyurl  = "http://203.0.113.10/service/confirm/paypal";
	/**
	 * getInfos returns this array itself for every type except PAYLISTTOSDK. For that type it
	 * overwrites or edits the array, so later calls see the changed contents.
	 */
	private String[] otherinfos  = {"null"};

	public PayChannel()
	{
		super();
	}
	
	public PayChannel(int Id,String Image,byte Type,int Exchange,String Name ,String About)
	{
		id = Id;
		image	  = Image;
		type      = Type;
		exchange  = Exchange;
		name      = Name;
		about     = About;
	}
	
	public String[] getInfos()
	{	
		if(about==null)about="";
		String strAbout = about;		
		Log.i("PayChannel", "strAbout1=" + strAbout);
		if(type==PAYLISTTOSDK)
		{
			// Example: about "Pay^ab_cd" splits into ["Pay","ab_cd"], and the underscore sits at
			// index 2, so the result is ["ab","cd"]. With "x^a_b" the underscore is at index 1, so
			// no split happens and element 0 becomes "a_b". An about with no '^' yields null.
			String[] strArray = about.split("\\^");
			if(strArray.length>=2)
			{
				strAbout = strArray[1];
				Log.i("PayChannel", "strAbout=" + strAbout);
				Log.i("PayChannel", "strAbout.indexO=" + strAbout.indexOf("_"));
				if(strAbout.indexOf("_") > 1)
				{
					otherinfos = new String[]{"null","支付"};
					Log.i("PayChannel","strAbout.indexOf == 1");
					otherinfos = strAbout.split("_");
				}else
					otherinfos[0] = strAbout;
			} else
				otherinfos = null;
		}
		
		return otherinfos;
	}
	
	public void setLinkId(String LinkId)
	{
		linkid = LinkId;
		if (linkid == null)
		{
			linkid = "";
		}
	}
	
	public String getLinkId()
	{
		if (linkid == null)
		{
			linkid = "";
		}
		String strLink = linkid;
		Log.i("PayChannel", "strLink1=" + strLink);
		// For SMS channels the text after '^' in about replaces linkid as the template, and
		// without a '^' the stored linkid is used. Example: about "Send^CZ{sid}#{pid}" on server 3
		// for player 1001 gives "CZ3#1001".
		if (type == SMS)
		{
			if(about==null)about="";
			String[] strArray = about.split("\\^");
			if(strArray.length>=2)
			{
				strLink = strArray[1];
			}
			strLink = strLink.replace("{sid}", "" + ServerInfo.connectedServerInfo.getId());
			strLink = strLink.replace("{pid}", "" + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId());
			Log.i("PayChannel", "strLink2=" + strLink);
		}
		return strLink;
	}
	
	public int getId()
	{
		return id;
	}
	
	public int getResId(Context context)
	{
		Log.e("Tiger", "image: " + image);
		// getIdentifier looks up a drawable by the name held in image and returns 0 when no such
		// resource exists.
		int resID = context.getResources().getIdentifier(image, "drawable", context.getPackageName());
		return resID;
	}
	
	public byte getType()
	{
		return type;
	}
	
	public int getExchange()
	{
		return exchange;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getAbout()
	{
		if(about==null)about="";
		String strAbout = about;
		Log.i("PayChannel", "strAbout1=" + strAbout);
		if (type == SMS || type == PAYLISTTOSDK)
		{
			// Keeps the text before the first '^'. The length guard matters because split drops
			// trailing empty strings, so an about of "^" yields no elements and the whole string
			// is returned unchanged.
			String[] strArray = about.split("\\^");
			if(strArray.length>=1)
			{
				strAbout = strArray[0];
			}
			Log.i("PayChannel", "strAbout2=" + strAbout);
		}
		return strAbout;
	}

	public String getNotifyUrl(){
		
		return notifyurl;
	}
}
