/*
 * Drives the legion castle-siege screen: after inflation it finds its widgets, fills them with
 * placeholder text and attaches a LegionApplyViewController built around itself. Selecting a
 * castle goes through updateCastleInfoById, which stores the id, highlights one of seven tagged
 * castle images and fills the detail texts from the static castle table and the live castle data
 * in GameModel. updateSeigeInfo and updateTaxationCount read the same GameModel singleton for the
 * player's legion, the contested castle and the tax allowance. isAtkLegion reports whether the
 * player's legion competes for a castle and, as a side effect, records which side it fights on.
 */
package com.pelmebex.sanguo.view.corps.seigeCity;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.LegionCastelInfo;
import com.pelmebex.sanguo.model.legion.LegionPlayerInfo;
import com.pelmebex.sanguo.model.legion.LegionVSInfo;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.rawdata.CorpsCastelRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.CorpsCastelRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;

public class LegionApplyView extends GameViewBase<ILegionApplyView> implements ILegionApplyView{

	/**
	 * Seven castle images, filled by view tag "0" to "6"; a castle id is used directly as the
	 * index into this array.
	 */
	private ImageView[] corps_apply_tag = new ImageView[7];
	private TextView corps_apply_time;
	private TextView corps_apply_legion_name;
	private TextView corps_apply_other;
	private TextView legion_taxtaion_count;
	private TextView corps_apply_name;
	private TextView corps_apply_sponsor;
	private TextView corps_apply_occupy;
	private TextView corps_apply_output;
	private TextView corps_apply_condition;
	
	private TextView corps_apply_occupying;
	private TextView corps_apply_limit;
	private ImageView corps_apply_taxation_btn;
	private ImageView corps_apply_attack_btn;
	
	/**
	 * Stays -1 until the first updateCastleInfoById call; getSelectedCastleId returns it
	 * unchanged.
	 */
	private int selecedCastelId = -1;
	public LegionApplyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Widgets are looked up before the controller is created, so every field is already set
		// once the controller exists.
		initView();
		setController(new LegionApplyViewController(this));
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	

	private void initView() {
		corps_apply_time = (TextView)findViewById(R.id.corps_apply_time);
		corps_apply_legion_name = (TextView)findViewById(R.id.corps_apply_legion_name);
		corps_apply_other = (TextView)findViewById(R.id.corps_apply_other);
		corps_apply_sponsor = (TextView)findViewById(R.id.corps_apply_sponsor);
		corps_apply_taxation_btn = (ImageView)findViewById(R.id.corps_apply_taxation_btn);
		corps_apply_attack_btn = (ImageView)findViewById(R.id.corps_apply_attack_btn);
		corps_apply_occupy = (TextView)findViewById(R.id.corps_apply_occupy);
		corps_apply_limit = (TextView)findViewById(R.id.corps_apply_limit);
		corps_apply_output = (TextView)findViewById(R.id.corps_apply_output);
		corps_apply_condition = (TextView)findViewById(R.id.corps_apply_condition);
		corps_apply_name = (TextView)findViewById(R.id.corps_apply_name);
		corps_apply_occupying= (TextView)findViewById(R.id.corps_apply_occupying);
		legion_taxtaion_count = (TextView)findViewById(R.id.legion_taxtaion_count);
		// Each castle image must carry a string tag equal to its index; an image without one
		// leaves a null slot here, and the later listener and highlight loops would throw on it.
		for(int i=0; i<corps_apply_tag.length;i++){
			corps_apply_tag[i] = (ImageView)this.findViewWithTag(String.valueOf(i));
		}
		// Until real data arrives each value shows 无 (none); the font tag colours only the value
		// part of each label.
		corps_apply_legion_name.setText(Html.fromHtml(String.format("参战军团：<font color='#ff7a03'>%s</font>", "无")));
		corps_apply_occupying.setText(Html.fromHtml(String.format("当前占领城池：<font color='#ff7a03'>%s</font>", "无")));
		corps_apply_other.setText(Html.fromHtml(String.format("抢夺该城池的其他军团：<font color='#ff7a03'>%s</font>", "无")));
		corps_apply_limit.setText(Html.fromHtml(String.format("入场等级限制：<font color='#ff7a03'>%s</font>", "无")));
		corps_apply_output.setText(Html.fromHtml(String.format("产出：<font color='#ff7a03'>%s军团功勋</font>", "无")));
		corps_apply_condition.setText(Html.fromHtml(String.format("攻打条件：<font color='#ff7a03'>打败%s</font>", "无")));
		corps_apply_time.setText(Html.fromHtml("组队时间：<font color='#fdc605'>20:28-20:30</font>"));
	
	}
	
	/**
	 * 更新军团攻城信息
	 */
	public void updateSeigeInfo()
	{
		// The first label switches from the participating-legion caption to the player's own
		// legion name; the other values come from the two helpers below.
		corps_apply_legion_name.setText(Html.fromHtml(String.format("我的军团：<font color='#ff7a03'>%s</font>", GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getName())));
		corps_apply_occupying.setText(Html.fromHtml(String.format("当前占领城池：<font color='#ff7a03'>%s</font>", getOccupyCastleName())));
		corps_apply_other.setText(Html.fromHtml(String.format("抢夺该城池的其他军团：<font color='#ff7a03'>%s</font>", setOtherLegionName())));
		corps_apply_limit.setText(Html.fromHtml(String.format("入场等级限制：<font color='#ff7a03'>%s</font>", "无")));
		
	}
	

	/**
	 * 显示征税次数
	 */
	public void updateTaxationCount(){
		// The remaining tax count is shown only when the legion system stage id is 7; any other
		// stage hides it.
		if(GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStage_id() == 7)
		{
			LegionPlayerInfo mLegionPlayerInfo = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo();
			// Both the player's legion info and a contested castle are needed; otherwise the label
			// is hidden with INVISIBLE, which keeps its layout space.
			if((mLegionPlayerInfo!= null) && (GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getCompeteLegionCastelInfo() != null))
			{
				byte legionOffice =GameModel.getInstance().getModelDataRoot().getLegionModelData().getSelfMemberInfo().getLegionOffice();
				
				// The limit table is reloaded on each call and indexed by the member's office
				// byte. Example: a limit of 3 with 5 taxes already done gives -2, which is clamped
				// to 0.
				int[] data = AssetsFileLoader.getInstance().loadFromJsonFile(
						int[].class, "common/pvp_legion_castle/tax_number_limit.json");
				int count = data[legionOffice] - mLegionPlayerInfo.getTaxedNumber();
				if(count <= 0 )
					count = 0;
				legion_taxtaion_count.setText(String.format("征税剩余次数:%s", count));
				legion_taxtaion_count.setVisibility(View.VISIBLE);
			}else
			{
				legion_taxtaion_count.setVisibility(View.INVISIBLE);
			}
			
		}else
		{
			legion_taxtaion_count.setVisibility(View.INVISIBLE);
		}
		
	}
	/**
	 * Returns the contested castle's name only when its winning entry is the player's own legion,
	 * compared by name; every other case gives 无.
	 */
	private String getOccupyCastleName(){
		String occupyCastleName=null;
		LegionCastelInfo mLegionCastelInfo = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getCompeteLegionCastelInfo();
		if (mLegionCastelInfo == null){
			occupyCastleName = "无";
		}else{
			int occupyId = mLegionCastelInfo.getWinnerLegionInfoIndex();
			// A winner index of -1 means no occupant, and it is checked before the array is
			// indexed.
			if(occupyId == -1 || mLegionCastelInfo.getCompeteLegionInfoArray()[occupyId] == null){
				occupyCastleName = "无";
			}else{
				String selfLegionName = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getName();
				String occupyLegionName = mLegionCastelInfo.getCompeteLegionInfoArray()[occupyId].getLegionName();
				if (selfLegionName.equals(occupyLegionName)){
					int castleId = mLegionCastelInfo.getCastleId();
					occupyCastleName = CorpsCastelRawDataMgr.getInstance().getData(castleId).getName();
				}else{
					occupyCastleName = "无";
				}
			}
		}
		return occupyCastleName;
	}
	
	/**
	 * Skips empty slots and the player's own legion, then returns the name at the winner index.
	 * Example: winner index 1 holding legion A, not the player's, gives A; a winner index of -1,
	 * or a winner that is the player's legion, falls through to 无.
	 */
	private String setOtherLegionName() {
		String otherLegionName = null;
		LegionCastelInfo mLegionCastelInfo = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getCompeteLegionCastelInfo();
		if (mLegionCastelInfo == null) {
			otherLegionName = "无";
		} else { 
			
			for (int i=0; i<mLegionCastelInfo.getCompeteLegionInfoArray().length; i++) {
				
				// Re-read on each pass but constant for the loop; a slot's name is returned only
				// when its index matches it.
				int occupyIndex = mLegionCastelInfo.getWinnerLegionInfoIndex();
				if (mLegionCastelInfo.getCompeteLegionInfoArray()[i] == null){
					continue;
				}
				otherLegionName = mLegionCastelInfo.getCompeteLegionInfoArray()[i].getLegionName();
				String selfLegionName = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getName();
				if(selfLegionName.equals(otherLegionName)){
					continue;
				}
				if (i == occupyIndex) {
					return otherLegionName;
				}
				
			}
			otherLegionName = "无";
		}

		return otherLegionName;
	}
	
	@Override
	public void setCastleOnClickListener(OnClickListener l) {
		// One listener is shared by all seven castle images.
		for(int i=0; i<corps_apply_tag.length;i++){
			corps_apply_tag[i].setOnClickListener(l);
		}
	}
	@Override
	public void setTaxButtonOnClickListener(OnClickListener l) {
		corps_apply_taxation_btn.setOnClickListener(l);
	}
	
	@Override
	public void setAtkButtonOnClickListener(OnClickListener l) {
		corps_apply_attack_btn.setOnClickListener(l);
	}

	@Override
	public void updateCastleInfoById(int castleId) {
		// The id is stored even when it lies outside 0 to 6; such an id still clears every
		// highlight but lights none.
		selecedCastelId = castleId;
		// All highlights are cleared first so that at most one castle appears lit.
		for(int i=0; i<corps_apply_tag.length;i++){
			corps_apply_tag[i].setImageBitmap(null);
		}
		
		// Id 6 gets the town artwork, ids 4 and 5 the siege-city artwork and ids 0 to 3 the plain
		// city artwork.
		if(castleId == 6)
		{
			corps_apply_tag[6].setImageResource(R.drawable.corps_seige_town1_light);
		}
		else if(castleId>=4 && castleId<=5)
		{
			corps_apply_tag[castleId].setImageResource(R.drawable.corps_seige_city_light);
		}else if(castleId>=0 && castleId<=3)
		{
			corps_apply_tag[castleId].setImageResource(R.drawable.corps_city_light);
		}
		setCastelInfoById(castleId);
	}
	
	/**
	 * If either the static castle row or the live castle info is missing, the matching texts keep
	 * their previous values.
	 */
	private void setCastelInfoById(int castleId) {
		CorpsCastelRaw mCorpsCastelRaw = CorpsCastelRawDataMgr.getInstance().getData(castleId);
		if (mCorpsCastelRaw != null) {
			corps_apply_name.setText(mCorpsCastelRaw.getName());
			LegionCastelInfo mLegionCastelInfo = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getCastleInfoById(castleId);
			if (mLegionCastelInfo != null) {
				corps_apply_output.setText(Html.fromHtml(String.format(
						"产出：<font color='#ff7a03'>%s军团功勋</font>",
						mCorpsCastelRaw.getTax_win())));

				// The map id is scaled by 1000 before the lookup; for example an mmid of 12 passes
				// 12000 to getCompletedMapName.
				corps_apply_condition.setText(Html
						.fromHtml(String
								.format("攻打条件：<font color='#ff7a03'>打败%s</font>",
										GameStepDefine
												.getCompletedMapName(mCorpsCastelRaw
														.getMmid() * 1000))));

				// Same occupant rule as getOccupyCastleName: -1 or an empty slot shows 无.
				int occupyIndex = mLegionCastelInfo.getWinnerLegionInfoIndex();
				if (occupyIndex != -1 && mLegionCastelInfo.getCompeteLegionInfoArray()[occupyIndex] != null)
				{
					corps_apply_occupy
							.setText(Html.fromHtml(String
									.format("占有：<font color='#ff7a03'>%s</font>",
											mLegionCastelInfo
													.getCompeteLegionInfoArray()[occupyIndex]
													.getLegionName())));
				} else {
					corps_apply_occupy.setText(Html.fromHtml(String.format(
							"占有：<font color='#ff7a03'>%s</font>", "无")));
				}

				// Names are joined with 、; the separator is added after each named entry except
				// one in the final array slot, and slots that are null or have no name are
				// skipped.
				String str = "";
				int length = mLegionCastelInfo.getCompeteLegionInfoArray().length;
				for (int i = 0; i < length; i++) {
					LegionVSInfo mLegionVSInfo = mLegionCastelInfo
							.getCompeteLegionInfoArray()[i];
					if (mLegionVSInfo == null) {
						continue;
					}
					if (mLegionVSInfo.getLegionName() == null) {
						continue;
					}
					String name = mLegionVSInfo.getLegionName();
					str += name;
					str += ((i + 1) >= length) ? "" : "、";
				}

				// No named entries at all falls back to 无.
				if (str.length() == 0) {
					corps_apply_sponsor.setText(Html.fromHtml(String.format(
							"参战军团：<font color='#ff7a03'>%s</font>", "无")));
				} else {
					corps_apply_sponsor.setText(Html.fromHtml(String.format(
							"参战军团：<font color='#ff7a03'>%s</font>", str)));
				}
				
				// isAtkLegion is evaluated first, so the fighting-side flag is updated even when
				// the stage is not 3 or 4.
				int curStageId = GameModel.getInstance()
						.getModelDataRoot()
						.getLegionSystemInfoModelData()
						.getStage_id();
				if (this.isAtkLegion(castleId)
						&& (curStageId >= 3) 
						&&(curStageId<=4))
				{
					// 攻方且阶段为3或4时显示入场按钮
					corps_apply_attack_btn
							.setBackgroundResource(R.drawable.btn_entrance);
				} else {
					corps_apply_attack_btn
							.setBackgroundResource(R.drawable.btn_attack);
				}
			}
		}
	}

	@Override
	public int getSelectedCastleId() {
		return selecedCastelId;
	}

	/**
	 * 是否为攻方
	 * @param castleId
	 * @return
	 */
	@Override
	public boolean isAtkLegion(int castleId){
    	// Unlike the name checks above, membership here is decided by legion id. An unknown castle
    	// returns false without touching the left/right flag.
    	LegionCastelInfo mLegionCastelInfo = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getCastleInfoById(castleId);
    	if(mLegionCastelInfo == null){
    		return false;
    	}else{
    		boolean isAtker = false;
    		int length = mLegionCastelInfo.getCompeteLegionInfoArray().length;
    		// The loop does not stop at a match; whichever slot holds the player's legion sets the
    		// flag.
    		for(int i=0;i<length;i++){
    			LegionVSInfo mLegionVSInfo = mLegionCastelInfo.getCompeteLegionInfoArray()[i];
    			if(mLegionVSInfo == null){
    				continue;
    			}
    			int attackId = mLegionCastelInfo.getCompeteLegionInfoArray()[i].getLegionId();
    			int selfId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
    			if(attackId == selfId){
    				isAtker = true;
    				// Slot 0 marks the left side; any other matching slot sets it to false.
    				if(i==0){
    					GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().setLeft(true);
    					Log.i("setLeft", "setLeft=true");
    				}else{
    					Log.i("setLeft", "setLeft=false");
    					GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().setLeft(false);
    				}
    			}else{
    				continue;
    			}
    		}
    		return isAtker;
    	}
    }
}
