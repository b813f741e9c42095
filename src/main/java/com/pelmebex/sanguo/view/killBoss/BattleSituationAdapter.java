/*
 * Fills a list with boss battle reports in one of two modes, chosen by whichever setter ran last:
 * all players' attacks or the current player's own. getView reuses row holders, builds coloured
 * HTML text through getBattleContent and wires clicks. An attacker's name requests that player's
 * info (407, waiting for 10403), and the report link shows a waiting panel and posts message -509
 * with a URL built from the server's report base. A setter must run before the list asks for rows,
 * since getCount reads the chosen array's length.
 */
package com.pelmebex.sanguo.view.killBoss;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.MySituationModelData;
import com.pelmebex.sanguo.model.killBoss.TotalSituationModelData;
import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * 比拼战况适配器
 * 
 */
public class BattleSituationAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	/*全部战况的model*/
	private TotalSituationModelData[] totalSituationModelDatas = null;
	/*我的战况的model*/
	private MySituationModelData[] mySituationModelDatas = null;

	/**
	 * Inserted into every row's text, so setBossName must run before rows are drawn or the target
	 * name shows empty.
	 */
	private String bossName = "";
	/**
	 * False by default, so an adapter with no setter called reads the my-situation array.
	 */
	private boolean isTotalSituation = false;

	public BattleSituationAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setTotalSituationModelData(
			TotalSituationModelData[] totalSituationModelDatas) {
		this.totalSituationModelDatas = totalSituationModelDatas;
		// The other mode's array is kept but ignored until its setter runs again.
		this.isTotalSituation = true;
	}

	public void setMySituatoinModelData(
			MySituationModelData[] mySituationModelDatas) {
		this.mySituationModelDatas = mySituationModelDatas;
		this.isTotalSituation = false;
	}

	public void setBossName(String bossName) {
		this.bossName = bossName;
	}

	@Override
	public int getCount() {
		return isTotalSituation ? totalSituationModelDatas.length
				: mySituationModelDatas.length;
	}

	@Override
	public Object getItem(int position) {
		return isTotalSituation ? totalSituationModelDatas[position]
				: mySituationModelDatas[position];
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated only when no recycled view is offered; the holder stored as the
		// tag spares repeated findViewById calls.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.kill_boss_battle_situation_list_item, null);
			
			viewHolder.battlePlayerName = (TextView) convertView.findViewById(R.id.battle_player_name);
			viewHolder.battleSituationInfo = (TextView) convertView.findViewById(R.id.battle_situation_info);
			viewHolder.battleReport = (TextView) convertView.findViewById(R.id.battle_report);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String battleContent;

		if (isTotalSituation) {
			TotalSituationModelData totalSituationModelData = totalSituationModelDatas[position];
			battleContent = getBattleContent(totalSituationModelData.getDamage(),
					totalSituationModelData.getDamageState());
			final String attackName = totalSituationModelData.getAttackName();
			// When the attacker's name equals the current player's nickname, the row shows "您" and
			// gets no click listener; other names are underlined and clickable.
			if(GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getNickName().equals(attackName)){
				viewHolder.battlePlayerName.setText(Html.fromHtml("<font color='#fffbcc'>"+"您"+"</font>"));
			}else{
				viewHolder.battlePlayerName.setText(Html.fromHtml("<u><font color='#ffbe21'>"
						+totalSituationModelData.getAttackName()+"</font></u>"));
				
				viewHolder.battlePlayerName.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, attackName), 10403);
					}
				});
			}
			// For a base B, kingdom 5 and link "r1" this gives B + "br_king_boss/system/5/r1"; the
			// own-report branch below uses "player" and the player id instead.
			final String reportAddress = ServerInfo.connectedServerInfo.getBrUrl()+"br_king_boss/system/"+
				(int) GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()+"/"+totalSituationModelData.getReportLink();
			
			viewHolder.battleReport.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Log.i("haha", "TotalReportAddress:"+reportAddress);
					//显示等待面板,
					GameMain.getInstance().showWaitingPanel(-506);
					// The waiting panel (-506) goes up first, then the URL travels in a -509
					// message to the main thread, which presumably loads and shows the report.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-509, reportAddress));
				}
			});
			
		} else {

			MySituationModelData mySituationModelData = mySituationModelDatas[position];
			battleContent = getBattleContent(mySituationModelData.getDamage(),
					mySituationModelData.getDamageState());
			viewHolder.battlePlayerName.setText(Html.fromHtml("<font color='#fffbcc'>"+"您"+"</font>"));
			
			final String reportAddress = ServerInfo.connectedServerInfo.getBrUrl()+"br_king_boss/player/"+
				GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()+
				"/"+mySituationModelData.getReportLink();
			
			viewHolder.battleReport.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.i("haha", "MyReportAddress:"+reportAddress);
					//显示等待面板,
					GameMain.getInstance().showWaitingPanel(-506);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-509, reportAddress));
				}
			});
			
		}
		viewHolder.battleSituationInfo.setText(Html.fromHtml(battleContent));
		viewHolder.battleReport.setText(Html.fromHtml("<u>战报</u>"));
		// The size change runs only under the Vietnamese flag: 8 sp in high-definition mode,
		// otherwise 10 raw pixels.
		if (UnionSet.isVietnamVersion)
        {
    		if (ClientConfig.isHighDefinitionMode()) 
    		{
    			viewHolder.battleSituationInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
    		}
    		else
    		{
    			viewHolder.battleSituationInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
    		}
        }
		return convertView;
	}
	/**
	 * @param damage 攻击造成的伤害
	 * @param battleState 攻击之后的boss状态
	 * @return 比拼战况的文本内容字符串
	 */
	public String getBattleContent(int damage,int battleState) {
		
		String battleContent;
		
		// State 0 omits the status clause; a state n above 0 picks bossStateContent[n-1], so state
		// 2 reads element 1.
		if(battleState==0){
			battleContent = String.format("<font color='#fffbcc'> 攻击</font> <font color='#ffbe21'>%1$s</font>，<font color='#fffbcc'>使其受</font> <font color='#ff0000'>%2$d</font> <font color='#fffbcc'>伤害</font>",  bossName, damage);
		}else{
			battleContent = String.format("<font color='#fffbcc'> 攻击</font> <font color='#ffbe21'>%1$s</font>，<font color='#fffbcc'>使其受</font> <font color='#ff0000'>%2$d</font> <font color='#fffbcc'>伤害，并陷入%3$s</font>",  bossName, damage,KillBossUtil.bossStateContent[battleState-1]);
		}
	
		return battleContent;
		
	}

	class ViewHolder {
		public TextView battlePlayerName;
		public TextView battleSituationInfo;
		public TextView battleReport;
	}
}
