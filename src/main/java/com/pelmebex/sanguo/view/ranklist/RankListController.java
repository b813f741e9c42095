/*
 * Drives the rank list screen. When the view attaches, a private IBindable is bound to data and
 * messages, and three server requests go out. Their replies (16700, 16701, 16702) reach the
 * annotated handlers in that processor, which decode them and call the IRankListView. Claim-award
 * replies (16703) and the local messages -6701 and -6702 are dispatched the same way. The -6702
 * handler reads the explain URL that the 16700 handler cached in a field. getRewards turns reward
 * tuples into the text shown in the claim dialog.
 */
package com.pelmebex.sanguo.view.ranklist;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.chargeRankling.ChargeRanklingModelData;
import com.pelmebex.sanguo.model.chargeRankling.RechageAwardEventModelData;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.boradcast.BoradCastView;
import com.pelmebex.sanguo.view.boradcast.Notice;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankListController extends GameViewControllerBase<IRankListView>{

	/**
	 * Holds every message handler. The same instance is given to the BindManager, bound in
	 * onViewAttachedToWindow and unbound in onViewDetachedFromWindow.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Set from the event config reply and read by setExplainListItem to build the explanation page
	 * URL.
	 */
	private String ExplainUrl;
	private int editTime;
	private long clockTime;
	private int openTime;
	
	public RankListController(IRankListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {

	}

	@Override
	public void onViewAttachedToWindow() {
		// Binding comes before the requests below so that their replies, sent back under ids 16700
		// to 16702, find the annotated handlers.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		//请求活动配置、排行榜列表和我的排行信息

		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6700), 16700);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6701), 16701);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6702), 16702);//请求我的排行信息
		GameModel.getInstance().getModelDataRoot().getRanklingModeData();
		
	}

	@Override
	public void onViewDetachedFromWindow() {
		// Undoes the bindings made in onViewAttachedToWindow; each later attach binds again and
		// repeats the three requests.
		_bindManager.unbindAll();
	}

	
    /**
     * Turns one reward tuple [type, id-or-amount, optional level] into display text. Types 1, 2,
     * 10 and 22 look up a raw-data record by id, and most others treat the second entry as an
     * amount, e.g. [3, 500] gives "500银币". A type with no case, such as 24, or 0 when the array is
     * empty, leaves the result as the empty string.
     */
    public String getRewards(JSONArray reward)
    {
    	String  name="";
    	int type=reward.optInt(0);
    	int itemID=reward.optInt(1);
    	// Stays -1 unless a third entry is present, and only case 10 reads it, e.g. [10, id, 3]
    	// gives "3级" followed by the colored name.
    	int lev =-1;
    	if(reward.length()==3)
    	    lev=reward.optInt(2);
    	
    	switch(type)
    	{
    	case 1:  //(1)武将
    		name =GeneralRawDataMgr.getInstance().getData(itemID).getColorName();
			break;
    	case 2:  //(2)装备
    		String eqName=EquipmentRawDataMgr.getInstance().getData(itemID).getName();
			int eqColor =EquipmentRawDataMgr.getInstance().getData(itemID).getColor();
			// Name and color come from two lookups of the same record and are merged into one
			// string by CruiseUtils.
			name =CruiseUtils.getColorName(eqColor, eqName);
			break;
    	case 3:  //(3)银币
    		name =String.format("%s银币", itemID);
			break;
    	case 4: //(4)金币
    		name =String.format("%s金币", itemID);
			break;
    	case 5:  //(5)军功
    		name =String.format("%s军功", itemID);
			break;
    	case 6: //(6)军令
    		name =String.format("%s军令", itemID);
			break;
    	case 7: //(7)威望
    		name =String.format("%s威望", itemID);
			break;
    	case 8: //(8)魂石
    		name =String.format("%s魂石", itemID);
			break;
    	case 9: //(9)I级战魂  
    		name =String.format("%s级战魂", itemID);
			break;
    	case 10: //(10)I级仕女
    		String showgirlName=ShowGirlRawDataMgr.getInstance().getData(itemID).getColorName();
    		name =String.format("%1$s级%2$s", lev,showgirlName);
			break;
    	case 11: //(11)仕女图
    		// Types 11 and 25 return HTML font markup rather than plain text, unlike the
    		// amount-only cases.
    		name =String.format("<font color = '#f36701'>仕女图%s张</font>",itemID);
			break;
    	case 12: //(12)荣誉值
    		name =itemID+"荣誉值";
			break;
    	case 13: //(13)战绩
    		name =itemID+"战绩值";
			break;
    	case 14: //(14)蓝命魂
    		name =itemID+"蓝命魂";
			break;
    	case 15: //(15)紫命魂
    		name =itemID+"紫命魂";
			break;
    	case 16: //(16)兽羽
    		name =itemID+"兽羽";
			break;
    	case 17: //(17)珠贝
    		name =itemID+"珠贝";
			break;
    	case 18: //(18)森木
    		name =itemID+"森木";
			break;
    	case 19: //(19)美玉
    		name =itemID+"美玉";
			break;
    	case 20: //(20)赤铜
    		name =itemID+"赤铜";
			break;
    	case 21: //(21)神武点
    		name =itemID+"神武点";
			break;
    	case 22: //(22)徽章
    		name =BadgeRawDataMgr.getInstance().getData(itemID).getColorName();
			break;
    	case 23: //(23)徽章碎片
    		name =itemID+"徽章碎片";
			break;
    	case 25:// (25)高级图
    		name =String.format("<font color = '#f36701'>高级图%s张</font>",itemID);
			break;
    	case 26:// (26)军团功勋
    		name =itemID+"军团功勋";
			break;
    	case 27:// (27)天下币
    		name =itemID+"天下币";
			break;
    	case 28:// (28)炼阵石
    		name =itemID+"炼阵石";
			break;
    	case 29:// (29)金券
    		name =itemID+"金券";
			break;
    	}
    	return name;
      	
    }

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Returns true unconditionally; validity depends on no state of this controller.
			return true;
		}
		/**
		 * Reply to the claim-award request. ja[0] == -1 means the event has not ended yet. A value
		 * of 1 shows a refresh prompt, and any other value goes on to the reward dialog.
		 */
		@BindToMessage(16703)
		public void GetAward(Message msg) {

			JSONArray ja = (JSONArray) msg.obj;
			Log.i("suzhen", "GetAward___" + ja.toString());
			if (ja.optInt(0) == -1) {
				getViewInterface().sendToastErr("活动结束后才能领取奖励");
			}else{
				// A status of 1 shows a "rewards changed" dialog that closes the main window. It
				// then returns without parsing ja[1] or showing the reward dialog.
				if(ja.optInt(0)==1){
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setCancel(null);
					msgDialog.setCloseIcon(View.GONE);
					msgDialog.setMessage(String.format("活动奖励发生变化，请刷新再试"));
					msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							msgDialog.close();
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					msgDialog.show();
					return;
				}
				// ja[1] holds an object whose "rk" and "ex" arrays list the base and extra reward
				// tuples. Either may be missing, and a missing list then contributes nothing.
				JSONObject base =ja.optJSONObject(1);
				JSONArray rewards=base.optJSONArray("rk");
				JSONArray rewardss=base.optJSONArray("ex");
				String r="";
				String rs="";
				if(rewards!=null){
					for (int i = 0; i < rewards.length(); i++) {
						JSONArray reward=rewards.optJSONArray(i);						
						// The first entry gets no separator, so [[3,500],[4,10]] becomes "500银币 ,
						// 10金币". The "ex" list below joins with a bare comma instead.
						r += (i == 0 ? getRewards(reward) :  " , " +getRewards(reward));
					}
				}
				
				if(rewardss!=null){
					for (int i = 0; i < rewardss.length(); i++) {
						JSONArray reward = rewardss.optJSONArray(i);						
						rs +=(i == 0 ? getRewards(reward) : "," + getRewards(reward));
					}
				}
	                Log.i("suzhen",rs+"2222222222222222");
				    // Each label is added only when its list produced text, so an empty list
				    // leaves just an empty line in the dialog message.
				    if(!r.equals("")){
				    	r=String.format("基础奖励获得了:%s", r);
				    }
				    if(!rs.equals("")){
				    	rs=String.format("惊喜奖励获得了:%s", rs);
				    }
					
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setCancel(null);
					msgDialog.setCloseIcon(View.GONE);
					msgDialog.setMessage(String.format("恭喜您成功领取排行奖励：\n %1s\n%2s" ,r,rs));
					msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							msgDialog.close();
							// Confirming asks for the player's own ranking again, in addition to
							// the request sent right after the dialog is shown.
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6702), 16702);//请求我的排行信息

						}
					});
					msgDialog.show();
					//请求我的排行榜信息
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6702), 16702);

			}
				

		}

		@BindToMessage(16700)
		public void setEventConfigData(Message msg) {

			JSONArray ja = (JSONArray) msg.obj;
			Log.i("suzhen", "setEventConfigData" + ja.toString());
			if (ja.optInt(0) == -1) {
				getViewInterface().sendToastErr("数据获取出错");
			} else {
				// The config arrives as a JSON string in ja[1] and is decoded with the shared Gson
				// instance from AssetsFileLoader.
				String dataStr = ja.optString(1);
				RechageAwardEventModelData awardEventModelDatas = AssetsFileLoader.getInstance().getGson().fromJson(dataStr,RechageAwardEventModelData.class);
				editTime =awardEventModelDatas.getActivityEditTime();
				
				
				// clockTime is copied from the shared Help.time value, not from this reply.
				clockTime =Help.time ;
				
				ExplainUrl=awardEventModelDatas.getActivityDeclaretionAdd();
				openTime=awardEventModelDatas.getActivityOpenTime();
				getViewInterface().setAwardlistData(awardEventModelDatas);
			}

		}

		@BindToMessage(16701)
		public void setRanklingDatalist(Message msg) {
			
			JSONArray ja = (JSONArray) msg.obj;
			Log.i("suzhen", "setRanklingDatalist" + ja.toString());
			if (ja.optInt(0) == -1) {
				getViewInterface().sendToastErr("数据获取出错");
			} else {
				String dataStr = ja.optString(1);
				// The list arrives as a JSON array string decoded straight into an array. The view
				// uses its length as the row count.
				ChargeRanklingModelData[] playerRanklistInfoArray = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, ChargeRanklingModelData[].class);
				getViewInterface().setRanklistData(playerRanklistInfoArray);
			} 
		}

		@BindToMessage(16702)
		public void setPlayerinfoData(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			Log.i("suzhen", "setPlayerinfoData" + ja.toString());
			if (ja.optInt(0) == -1) {
				getViewInterface().sendToastErr("数据获取出错");
			} else {
				// ja[1] is passed whole. RankListView reads index 0 as the rank, with 0 meaning
				// not ranked, and shows index 1 as a number in its own cell.
				JSONArray jsonArray = ja.optJSONArray(1);
				getViewInterface().setMyselfRanklist(jsonArray);
			}
		}
		
		@BindToMessage(-6701)
		public void setRanklistListItem(Message msg) {
			// arg1 carries the list position from the posted message.
			int i = Integer.valueOf(msg.arg1);
			Log.i("suzhen", "setRanklistListItem" + msg.toString());
			getViewInterface().setListItemPosition(i);
		}
		
		@BindToMessage(-6702)
		public void setExplainListItem(Message msg) {
			
			BoradCastView view = (BoradCastView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.boradcast, null);
			// The alpha byte 0xAF makes the backdrop translucent black. Making it clickable lets
			// it take touches aimed at whatever lies under the child window.
			view.setBackgroundColor(0xAF000000);
			view.setClickable(true);
			GameMain.getInstance().getGameStage().setChildWindow(view, false);
			String url =ExplainUrl;
			 if (!url.contains("http://")) {
		            url = "http://" + url;
		         }
			Notice notice = new Notice(url, "活动说明");
			notice.setSize(new float[]{0.7f, 0.8f});
			view.loadUrl(notice);
		}
	}

}
