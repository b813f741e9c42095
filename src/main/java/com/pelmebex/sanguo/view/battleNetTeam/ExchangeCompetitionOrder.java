/*
 * Lets the team captain reorder the team line-up on the client and submit it to the server.
 * updateListView rebuilds nameListData from the model's name list. The ascending, descending and
 * random sorts and the move-up methods reorder that list in place and refresh the adapter. Save
 * sends protocol 6210 with the last chosen sort type and the player ids in their current order.
 * isCaptain reads nameListModel, which is set only by updateListModel, so until that call every
 * edit button only shows the captain-only toast. Saving is refused while the stage is 3, 4 or 5.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNetTeam.NameListModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

/**
 * 交换出场顺序界面，只有队长可以更改，积分赛前1小时内不可更改
 *
 */
public class ExchangeCompetitionOrder extends GameViewBase<IExchangeCompetitionOrder> implements IExchangeCompetitionOrder {

	//----关闭按钮
	private ImageView closeBtn = null;
	//----角色列表
	private ListView playerListView = null;
	//-----增序按钮
	private Button increaseBtn = null;
	//----降序按钮
	private Button decreaseBtn = null;
	//-----随机按钮
	private Button randomBtn = null;
	//---------保存按钮
	private Button saveBtn = null;
	//----记录上一个点击按钮
	private Button lastSelectBtn = null;
	/**
	 * -1 means no sort button has been pressed yet. Otherwise 0 means random, 1 ascending and 2
	 * descending, as set by setBtnStatus, and the value is sent unchanged on save.
	 */
	private int lastBtnType = -1;
	//----角色列表数据（前端临时）
	private List<HashMap<String, String>> nameListData = new ArrayList<HashMap<String,String>>();
	//-----角色列表数据(真实取数据)
	NameListModelData nameListModel = null;
	//-----列表适配器
	private ExchangeCompetitionOrderAdapter adapter = null;
	
	public ExchangeCompetitionOrder(Context context, AttributeSet attrs) {
		super(context,attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setController(new ExchangeCompetitionOrderController(this));
		initViews();
		setOnClicks();

	}
	public void initViews(){
		closeBtn = (ImageView)findViewById(R.id.battleNetTeamExchangeOrder_closeBtn);
		playerListView = (ListView)findViewById(R.id.battleNetTeamExchangeOrder_playerListView);
		increaseBtn = (Button)findViewById(R.id.battleNetTeamExchangeOrder_increaseBtn);
		decreaseBtn = (Button)findViewById(R.id.battleNetTeamExchangeOrder_decreaseBtn);
		randomBtn = (Button)findViewById(R.id.battleNetTeamExchangeOrder_randomBtn);
		saveBtn = (Button)findViewById(R.id.battleNetTeamExchangeOrder_saveBtn);
		
		// The adapter is built over nameListData; every method that changes the list then calls
		// notifyDataSetChanged to redraw.
		adapter = new ExchangeCompetitionOrderAdapter(nameListData,getContext());
		playerListView.setAdapter(adapter);
		
	}
	
	@Override
	public void setBtnStatus(int type){
		// Clears the old highlight first. A type other than 0 to 2 is still recorded but leaves no
		// button highlighted, and it also leaves lastSelectBtn pointing at the old button.
		if(lastSelectBtn != null){
			lastSelectBtn.setBackgroundResource(R.drawable.battle_net_team_btn01_normal);
		}
		lastBtnType = type;
		if(type == 0){
			randomBtn.setBackgroundResource(R.drawable.battle_net_team_btn01_down);
			lastSelectBtn = randomBtn;
		}else if(type ==1){
			increaseBtn.setBackgroundResource(R.drawable.battle_net_team_btn01_down);
			lastSelectBtn = increaseBtn;
		}else if(type ==2){
			decreaseBtn.setBackgroundResource(R.drawable.battle_net_team_btn01_down);
			lastSelectBtn = decreaseBtn;
		}
	}
	
	public void setOnClicks(){
		playerListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View itemView, int pos,
					long id) {
				adapter.updateSelectPos(pos);
				adapter.notifyDataSetChanged();
			}
			
		});
		closeBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);				
			}
			
		});
		increaseBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if(isCaptain() == false){
					ToastMgr.getInstance().showToast("只有队长才能更改出场顺序");
				}else{
					setBtnStatus(1);
					increaseSort();
				}
			}
		});
		decreaseBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if(isCaptain() == false){
					ToastMgr.getInstance().showToast("只有队长才能更改出场顺序");
				}else{
					setBtnStatus(2);
					decreaseSort();
				}
			}
		});
		randomBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if(isCaptain() == false){
					ToastMgr.getInstance().showToast("只有队长才能更改出场顺序");
				}else{
					setBtnStatus(0);
					randomSort();
				}
				
			}
		});
		saveBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if(isCaptain() == false){
					ToastMgr.getInstance().showToast("只有队长才能更改出场顺序");
				}else{
					int stage = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData().getStage();
					// Stages 3, 4 and 5 block saving; stage 6 and any stage below 3 are allowed.
					if(stage >=3 && stage <6){
						ToastMgr.getInstance().showToast("积分赛前1小时不可更改出场顺序");
					}else{
						// With no sort chosen, the success toast is shown and nothing is sent to
						// the server.
						if(lastBtnType ==-1){
						ToastMgr.getInstance().showToast("更改出场顺序成功，下一次战斗生效");
						}else{
				     	GameMain.getInstance().sendMsgToServer(
		    					ProtocolDefine.makeProtocolMsg(6210,lastBtnType,getSortedPlayerIdList()),
		    					16210);
						}
					}
				}
			}
			
		});
		
	}
	
	public JSONArray getSortedPlayerIdList(){
		JSONArray ja = new JSONArray();
		for(int i =0;i<nameListData.size();i++){
			// Reverses the playerId+"" string stored by updateListView, so each id goes out as a
			// number in the list's current order.
			int itemId =Integer.parseInt(nameListData.get(i).get("playerId")) ;
			ja.put(itemId);
		}
		return ja;
	}
	
	public boolean isCaptain(){
		boolean flg = false;
		// A null model makes every player count as not captain.
		if(nameListModel !=null){
		int captainId = nameListModel.getLeaderId();
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		if(captainId == playerId) flg =true;
		}
		return flg;
	}
	
	@Override
	public void updateListView(NameListModelData nameListModel){
		// Each name-list row is read by position: index 0 is the id, then name, level, the kingdom
		// value and ranking at index 4. Each map also records whether it is the leader's row.
		nameListData.clear();
		int captainId = nameListModel.getLeaderId();
		for(int i=0;i <nameListModel.getNameList().length;i++){
			String[] itemData = nameListModel.getNameList()[i];
			HashMap<String,String> item = new HashMap<String,String>();
			int playerId = Integer.parseInt(itemData[0]);
			item.put("playerId",playerId+"");
			item.put("name", itemData[1]);
			item.put("isCaptain", playerId == captainId ? "true" : "false");
			item.put("level",itemData[2]);
			item.put("kindomId",itemData[3]);
			item.put("ranking", itemData[4]);
			item.put("captainId", captainId+"");
			nameListData.add(item);
		}
		// Selection goes back to the first row after each rebuild.
		adapter.updateSelectPos(0);
		adapter.notifyDataSetChanged();
	}
	@Override
	public void playerUpOne(int pos){
		HashMap<String,String> item = nameListData.get(pos);
		// remove(Object) drops the first map equal to item, then item is put back one slot higher.
		// This needs pos of at least 1; for example pos 3 moves to 2, and the old row 2 moves to
		// 3.
		nameListData.remove(item);
		nameListData.add(pos-1,item);
		adapter.updateSelectPos(pos-1);
		adapter.notifyDataSetChanged();
	}
	@Override
	public void playerUpTen(int pos){
		HashMap<String,String> item = nameListData.get(pos);
		// Same move as playerUpOne but ten slots up, so pos must be at least 10; pos 12 goes to 2.
		// The list then scrolls to the new position.
		nameListData.remove(item);
		nameListData.add(pos-10,item);
		adapter.updateSelectPos(pos-10);
		adapter.notifyDataSetChanged();
		playerListView.setSelection(pos-10);
	}
	/**
	 * 增序排列
	 */
	public void increaseSort(){
		
		// Selection-style exchange sort: each slot i is compared with every later slot j and
		// swapped when its ranking is larger, so slot i ends with the smallest remaining ranking.
		// Both items are read again for every j because earlier swaps may have changed slot i. For
		// example, rankings [3,1,2] become [1,3,2] and then [1,2,3].
		for(int i=0;i <nameListData.size()-1;i++){
			
			for(int j =i+1;j<nameListData.size();j++){
				HashMap<String,String> itemI = nameListData.get(i);
				HashMap<String,String> itemJ = nameListData.get(j);
				int rankingI = Integer.parseInt(itemI.get("ranking"));
				int rankingJ = Integer.parseInt(itemJ.get("ranking"));
				if(rankingI >rankingJ){
					// Each remove and add pair replaces one slot, so the list size stays the same
					// across the swap.
					nameListData.remove(i);
					nameListData.add(i,itemJ);
					nameListData.remove(j);
					nameListData.add(j,itemI);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
	public void decreaseSort(){
		
		for(int i=0;i <nameListData.size()-1;i++){
			
			for(int j =i+1;j<nameListData.size();j++){
				HashMap<String,String> itemI = nameListData.get(i);
				HashMap<String,String> itemJ = nameListData.get(j);
				int rankingI = Integer.parseInt(itemI.get("ranking"));
				int rankingJ = Integer.parseInt(itemJ.get("ranking"));
				// Mirrors increaseSort with the comparison reversed, so the largest ranking comes
				// first; [1,3,2] becomes [3,1,2] and then [3,2,1].
				if(rankingI<rankingJ){
					nameListData.remove(i);
					nameListData.add(i,itemJ);
					nameListData.remove(j);
					nameListData.add(j,itemI);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
	public void randomSort(){
		List<Integer> randomIndexList = new ArrayList<Integer>();
		for(int i=0;i<nameListData.size();i++){
			randomIndexList.add(i);
		}
		Random random ;
		// Only the size of randomIndexList is used: it shrinks by one on each pass, so on pass i
		// the target is drawn from [0, n-i). With three rows, pass 0 picks from 0 to 2, pass 1
		// from 0 to 1 and pass 2 always picks 0. When the target equals i, the swap leaves the
		// list as it was.
		for(int i=0;i<nameListData.size();i++){
			random = new Random();
			int moveToIndex = random.nextInt(randomIndexList.size());
			HashMap<String,String> itemI = nameListData.get(i);
			HashMap<String,String> itemMoveToIndex = nameListData.get(moveToIndex);
			nameListData.remove(i);
			nameListData.add(i,itemMoveToIndex);
			nameListData.remove(moveToIndex);
			nameListData.add(moveToIndex,itemI);
			randomIndexList.remove(moveToIndex);
		}
		adapter.notifyDataSetChanged();
	}
	@Override
	public void updateListModel(NameListModelData nameListModel) {
		// Only stores the model for isCaptain; the displayed rows are rebuilt separately by
		// updateListView.
		this.nameListModel = nameListModel;
	}

	
}
