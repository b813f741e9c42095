/*
 * Drives the science screen and handles the server's answers to science upgrades. While the view
 * is attached, an inner processor listens for science data changes and for messages. The main
 * message is the upgrade response 10820, which turns its result code into toasts, view refreshes
 * and dialogs. Guide messages -711 and -712 run an automatic upgrade loop that stops after five
 * requests. Message -4721 arms a formation hint that can appear after a later successful upgrade.
 * Both flags are cleared when the view detaches.
 */
package com.pelmebex.sanguo.view.general.science;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.sound.SoundEffects;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.FormationDefine;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.ScienceRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import org.json.JSONArray;

public class ScienceController extends GameViewControllerBase<IScienceView>
{
	/**
	 * Incremented only by the -712 handler, once per upgrade request it sends; the success branch
	 * compares it with 5 to decide whether the guide continues.
	 */
	int sendMsgTime = 0;
	
	/**
	 * Set by message -711 and cleared on detach, or when the upgrade guide ends after success or
	 * failure.
	 */
	boolean isFromGuide = false;
	boolean isFromShowGirl = false;
	
	/**
	 * Holds, per server and player, how many times the low-merit dialog has been shown; one editor
	 * is reused for every write.
	 */
	SharedPreferences sp = PreferenceManager.getInstance();
	SharedPreferences.Editor ed = sp.edit();
	
    private BindManager _bindManager;
    private BindProcessor _bindProcessor;
	
	public ScienceController(IScienceView viewInterface)
	{
		super(viewInterface);
        // The processor is built first because the manager takes it in its constructor.
        _bindProcessor = new BindProcessor();
        _bindManager = new BindManager(_bindProcessor);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() 
	{
		// Registered only on first attach; each click hands the upgrade work to the view.
		getViewInterface().setUpgradeOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				getViewInterface().doUpgrade();
			}
		});
	}
	
	@Override
	public void onViewAttachedToWindow()
	{
        // Bound on every attach and released by unbindAll on detach, so the handlers below only
        // run while the screen is shown.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        
        GameMain.getInstance().getGameStage().hideViewsForPageCard();
        
        GameModel.getInstance().getModelDataRoot().getScienceModelData();
	}
	
    @Override
    public void onViewDetachedFromWindow()
    {
        _bindManager.unbindAll();
        
        GameMain.getInstance().getGameStage().showViewsForPageCardClose();
        
        // Cleared so that reopening the screen does not carry over guide or formation-hint state.
        isFromGuide = false;
        isFromShowGirl = false;
    }
    
	private class BindProcessor implements IBindable
	{
		@Override
		public boolean isBindValid()
		{
			// Always valid; when the handlers run is decided by the bind and unbind calls in
			// attach and detach.
			return true;
		}
		
		@BindToData("sc.scl")
		public void update_general_scienceList(short[] oldValue, short[] newValue, Object[] locateKeys)
		{
			if(Log.enable)
			{
				Log.e("ScienceController", "update_general_scienceList newValue.size() : " + newValue.length);
			}

			// 更新科技数据并显示
			getViewInterface().setNewData(0);
			getViewInterface().showScienceList();
		}
		
		@BindToData("sc.cf")
		public void update_general_science_cd(long oldValue, long newValue, Object[] locateKeys)
		{
			if(Log.enable)
			{
				Log.e("ScienceController", "update_general_science_cd newValue.size() : " + newValue);
			}
		}
		
		@BindToMessage(10820)
		public void receive_science_upgrade_resp(Message msg)
		{
			if(Log.enable)
			{
				Log.e("ScienceController", "science_upgrade_resp");
			}
			
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);// 0:成功,1:等级不够,2:军功不足,3:达到等级上限，4:不合法操作
			getViewInterface().recordScienceInfo(result);
			if(result == 0)
			{
				short scicenceId = (short) getViewInterface().getShowId();
				String tips = ScienceRawDataMgr.getInstance().getData(scicenceId).getDescription();
				// Keeps the text after the first "级". For example, "攻击每级+5" gives startIndex 4 and
				// the toast "升级成功,+5". If there is no "级", indexOf returns -1 and the whole
				// description is kept.
				int startIndex = tips.indexOf("级") + 1;
				tips = tips.substring(startIndex);
				if(getViewInterface().isBatchUpgrade())
				{
					tips = "成功提升10级，每级" + tips;
				}
				else
				{
					tips = "升级成功," + tips;
				}
				ToastMgr.getInstance().showToast(tips);
				getViewInterface().setNewData(0);
				// Passes -1 as rawId together with the flag that the interface documents as
				// playing the one-level upgrade animation.
				getViewInterface().showScienceInfo((short) -1, true);
				getViewInterface().setUpgradeSuccess();
				GameMain.getInstance().getAudioManager().playSoundEffect(SoundEffects.UI_Level_up);
				if(isFromGuide)
				{
					// A guide run keeps going by posting -4717 with 82 while fewer than five
					// requests have been sent. Once the fifth request has been sent, sendMsgTime
					// is 5, so the run posts -4716, fires guide event 87000 and leaves guide mode.
					if(sendMsgTime<5)
					{
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4717,82));
					}
					else
					{
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4716));
						GuideManager.getInstance().triggerGuidEvent(87000);
						isFromGuide = false;
					}
				}
				
				// Only after message -4721 armed the hint and element 2 is at least 2. The dialog
				// is shown for the first entry of REFERENCE_SCIENCE_ID that matches the science
				// id; break stops the search there.
				if(isFromShowGirl && ja.optInt(2)>=2)
				{
					short scienceID = (short)ja.optInt(1);
					int length = FormationDefine.REFERENCE_SCIENCE_ID.length;
					for(int i = 0; i<length ; i++)
					{
						if(scienceID == FormationDefine.REFERENCE_SCIENCE_ID[i])
						{
							String name = GameModel.getInstance().getModelDataRoot()
							.getScienceModelData().getScienceRaw(scienceID).getName();
							final MsgShowGirlDialog msgShowgirl = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
							msgShowgirl.setMessage(String.format("主公，现在<font color='#ff4115'>%s</font>已可以<font color='#ff4115'>上阵3名武将</font>啦！要立刻去<font color='#ff4115'>布阵武将</font>么？", name));
							msgShowgirl.setCancel("暂不布阵");
							msgShowgirl.setConfirm("前去布阵").setOnClickListener(new View.OnClickListener() {						
								@Override
								public void onClick(View v) {
									msgShowgirl.close();
									TrainCreator.showPageCards(R.layout.general_formation);
								}
							});
							msgShowgirl.show();
							break;
						}
					}
				}
			}
			else
			{
				if(isFromGuide)
				{
					// A failed request ends the guide the same way as the final successful step.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4716));
					GuideManager.getInstance().triggerGuidEvent(87000);
					isFromGuide = false;
				}
				if(result == 1)
				{
					// When element 2 is 120 or more, result 1 is reported as the top level instead
					// of a building-level shortfall.
					if(ja.optInt(2) >= 120) {
						ToastMgr.getInstance().showToast("该科技已达到顶级");
					} else {
						if(getViewInterface().isBatchUpgrade())
						{
							ToastMgr.getInstance().showToast("军机处等级不足，无法连升10级！");
						}
						else
						{
							ToastMgr.getInstance().showToast("军机处等级不够");
						}
					}
				}
				else if(result == 2)
				{
					int playLevel = GameModel.getInstance().getModelDataRoot().
							getPlayerInfoData().getLevel().shortValue();
					int playerId = GameModel.getInstance().getModelDataRoot().
							getPlayerInfoData().getPlayerId();        
					// The key combines server id and player id, for example
					// "3_showGirlScienceNoJg_1001", so counts are kept apart per account.
					String key =  ServerInfo.connectedServerInfo.getId()+"_showGirlScienceNoJg_"+playerId;
					int showedTime = sp.getInt(key, 0);
					// A missing key reads as 0, so this comes down to level below 31 and fewer
					// than 3 showings. At a stored 2 the dialog still shows and 3 is saved; after
					// that, the plain toast is used.
					if(playLevel < 31 && ((sp.contains(key) && showedTime<3) ||(!sp.contains(key) )))
					{
						final MsgShowGirlDialog girlMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
						girlMsg.setMessage("军功不够升级科技哟，军功主要通过<font color='#ff4115'>征战获得</font>哟，也还有其他很多方法获得，可<font color='#ff4115'>查看游戏帮助了解</font>哟！");
						girlMsg.setCancel("暂不升级");
						girlMsg.setConfirm("查看帮助").setOnClickListener(new View.OnClickListener() {						
							@Override
							public void onClick(View v) {
								girlMsg.close();
								Bundle bundle = new Bundle();
								bundle.putInt("type", 15);
								// Opens help through a main-thread message -3900 carrying type 15.
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
							}
						});
						girlMsg.show();
						// The count is raised when the dialog is shown, whichever button is
						// pressed; commit writes it synchronously.
						ed.putInt(key, showedTime+1);
						ed.commit();
					}
					else
					{
						if(getViewInterface().isBatchUpgrade())
						{
							ToastMgr.getInstance().showToast("军功不足请尝试单次升级！");
						}
						else
						{
							ToastMgr.getInstance().showToast("军功不足");
						}
					}
				}
				else if(result == 3)
				{
					ToastMgr.getInstance().showToast("该科技已达到顶级");
				}
				else if(result == 4)
				{
					ToastMgr.getInstance().showToast("非法操作");
				}
				else if(result == 5)
				{
					ToastMgr.getInstance().showToast("超出等级限制，无法连升10级");
				}
			}
		}
		
		@BindToMessage(-711)
		public void receive_SOLDIER_SCIENCE_GUIDE(Message msg)
		{
			getViewInterface().startButtonAnim();
			// Starts guide mode, so later upgrade responses take the guide branches above.
			GuideManager.getInstance().triggerGuidEvent(20006);
			isFromGuide = true;
		}
		
		@BindToMessage(-712)
		public void receive_SOLDIER_SCIENCE_UPGRADE_AUTO(Message msg)
		{
			// Sends protocol 815 for the science now shown and waits for 10820, which
			// receive_science_upgrade_resp handles.
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(815, getViewInterface().getShowId()), 10820);
			sendMsgTime++;
			if(Log.enable)
			{
				Log.i("autoUP", "sendMsgTime = "+sendMsgTime);
			}
		}
		
		@BindToMessage(-7609)
		public void AUTO_COICE_SCIENCE(Message msg)
		{
			if(Log.enable)
			{
				Log.i("autoUP", "AUTO_COICE_SCIENCE  "+msg);
			}
			int showScienceID = (Integer) msg.obj;
		}
		
		@BindToMessage(-7610)
		public void AUTO_UPDATE_SCIENCE(Message msg)
		{
			if(Log.enable)
			{
				Log.i("autoUP", "AUTO_COICE_SCIENCE  "+msg);
			}
			// Runs the same path as clicking the upgrade button.
			getViewInterface().doUpgrade();
		}
		
		@BindToMessage(-4714)
		public void receive_REQ_SCIENCE_UPGRADE_BUTTON_COORDS(Message msg)
		{
			getViewInterface().respUpgradeBtnCoords();
		}
		
		@BindToMessage(-4721)
		public void receive_SHOWGIRL_FORMATION_TO_SCIENCE(Message msg)
		{
			if(Log.enable)
			{
				Log.i("ScienceController", "收到从布阵过来的美女提示要求");
			}
			// Consumed by the formation hint in the success branch of the upgrade response.
			isFromShowGirl = true;
			getViewInterface().showGirlGuide();
		}
	}

}
