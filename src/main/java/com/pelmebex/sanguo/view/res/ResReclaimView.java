/*
 * Lets the player pick a new reclaim type for one farm grid, shows what that type would yield and
 * cost, and sends the change to the server. After inflation, refreshSpace builds a grid of type
 * icons, two per row, from the player's kingdom, game step and level. Tapping an icon rebuilds the
 * grid with that icon highlighted and calls setReclaimInfo, which fills the output and gold texts
 * from the Bundle given to setInit. setInit has to be called before any icon is tapped, because
 * setReclaimInfo reads all its inputs from that Bundle. The change-type button then checks the
 * chosen type and the player's gold, and asks for confirmation before sending message 1208.
 */
package com.pelmebex.sanguo.view.res;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.resource.ResDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

public class ResReclaimView extends GameViewBase<IResReclaimView> implements IResReclaimView {
	private static final String TAG = ResReclaimView.class.getSimpleName();

	public ResReclaimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onDetachedFromWindow(){ 
	    super.onDetachedFromWindow();
	    // Drops every child on detach; onFinishInflate runs only once, so the children are not
	    // rebuilt if the same instance is attached again.
	    removeAllViews();
	}	

	@Override
	public void onAttachedToWindow() {	
		super.onAttachedToWindow(); 
	}
	/**
	 * Container that holds the icon rows; it is looked up again on each refreshSpace call.
	 */
	private LinearLayout reclaimTypeCollections= null;
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// The list must exist before refreshSpace, which clears and refills it; -1 means no icon
		// starts highlighted.
		reclaimCollections = new ArrayList<Integer>();
		setupViews();
		refreshSpace(-1);
	}
	/**
	 * Must run after inflation, since it writes to a text view that setupViews finds, and before
	 * any icon tap, since setReclaimInfo and the confirm dialog read scene, city, page, grid,
	 * level and cost keys from this Bundle.
	 */
	public void setInit(Bundle bundle){
		this.bundle=bundle;
		_tvNewOutputValue.setText(bundle.getString("typeName"));
	}
	/**
	 * Reclaim type last shown by setReclaimInfo; 0 means none yet, which the change-type button
	 * rejects, and every type refreshSpace offers is nonzero.
	 */
	private int types;
	/**
	 * Rebuilds the whole icon grid from scratch and highlights the icon at index sid; any sid
	 * below -1 is treated as -1, meaning none.
	 */
	private void refreshSpace(int sid) { 
		int selId=sid;
		if (sid<-1) {
			selId=-1;
		}
		
		reclaimTypeCollections=(LinearLayout) findViewById(R.id.res_reclaimtype_list);
		reclaimTypeCollections.removeAllViews();
		reclaimCollections.clear();
		// Types 3 and 5 are always offered and the rest depend on player state; the order here
		// sets both icon position and tag index, e.g. a level 110 player with kingdom id -1 and
		// game step below 13000 gets [3, 5, 12, 11].
		reclaimCollections.add(3);
		reclaimCollections.add(5);
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()!=-1){
			reclaimCollections.add(7);
		}
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()>=13000) {
			reclaimCollections.add(8);			
		}
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=105) {
			reclaimCollections.add(12);			
		}
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=120) {
				reclaimCollections.add(17);			
			} 	
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=31) {
			reclaimCollections.add(11);			
		}
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()>=16000) {

		reclaimCollections.add(15);
		}
		LinearLayout ResouceTypeLayout = null;
		for (int i = 0; i < reclaimCollections.size(); i++) {
		// A new row starts on every even index, so five types give rows [0,1], [2,3] and [4].
		if (i % 2 == 0) {
		ResouceTypeLayout = new LinearLayout(
		getContext());
		ResouceTypeLayout.setGravity(Gravity.CENTER_VERTICAL);
		}
		ImageView button = new ImageView(getContext());
		button.setTag(i);
		// Size choice: 60x60 by default, the buttonWidth/buttonHeight fields above 800x480, and
		// 25x25 whenever isOver480x320 is true, which wins because it is checked last.
		int w = 60,h=60;
		if (ClientConfig.isOver800x480()) {
			if (ClientConfig.isHighDefinitionMode()&& !ClientConfig.isHighDpiPad()) {
				// The scaled size is written back into the fields, so it stays in force for later
				// rebuilds.
				buttonWidth=(int)(80*ClientConfig.getScreenScaleW());
				buttonHeight=(int)(80*ClientConfig.getScreenScaleH());	
				Log.i("jdoe","sHighDefinitionMod");
			}
			w = buttonWidth;
			h = buttonHeight;
			Log.i("jdoe", "veer800x480");
		}	
		if (ClientConfig.isOver480x320()) {
			w = 25;
			h = 25;
			Log.i("jdoe", "ver480x320");
		}	
		if (selId == i) {
			button.setBackgroundResource(R.drawable.castle_token_lock);
		}
		Log.i("jdoe",
				w + "__ver480x320___"+ h );
		button.setPadding(10, 10, 10, 10);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);		
		params.setMargins(1, 1, 1, 1);
		button.setLayoutParams(params);
		button.setImageResource(RewardType.getReclaimRewardResId(reclaimCollections.get(i)));
		ResouceTypeLayout.addView(button);
		// A row is attached to the container as soon as it is started, so the odd-index icon joins
		// a row that is already attached.
		if (i % 2 == 0 || i == reclaimCollections.size()) {
		reclaimTypeCollections.addView(ResouceTypeLayout);
		}
		// Each tag holds the icon's list index; the click rebuilds the grid first, which refills
		// reclaimCollections in the same order while player state is unchanged, then looks up the
		// type at that index.
		button.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						refreshSpace((Integer) v.getTag());
						setReclaimInfo( reclaimCollections.get((Integer) v.getTag()));
						}
					});
		}	
}
/**
 * Fills the selection, output and cost texts for one reclaim type; the ResDefine tables are
 * indexed by type-1.
 */
private void setReclaimInfo(int type){
	_tvSecletTypeValue.setText(RewardType.getRewardInfoByTypeAnd(type));
	_tvNewOutputValue.setText(bundle.getString("typeName"));
	Double cf = ResDefine.getReclaimFarmCf(type-1);
	int i=0;
	if (cf.doubleValue() != 0.0) {
		// Hourly output is farmCf × coefficient × (leverlId/24 + 4) × 6, with integer division on
		// leverlId; e.g. farmCf 2.0, coefficient 1.5, leverlId 50 gives 50/24 = 2, so 2.0 × 1.5 ×
		// 6 × 6 = 108. A zero coefficient leaves it at 0.
		i=(int) (bundle.getDouble("farmCf")*ResDefine.getReclaimFarmCf(  type-1)*(bundle.getInt("leverlId")/24+4)*6);
	}
	// Undoubled cost, kept for the gold check in the change-type button.
	gold=ResDefine.getReclaimExpendGold(bundle.getInt("CurrentSceneId"), bundle.getInt("_cityId"), bundle.getInt("page"), bundle.getInt("grid"), type-1);
	types=type;
	Log.i("jdoe", "产出"+i+"_____farmCf___"+bundle.getDouble("farmCf")+"_______type___"+ResDefine.getReclaimFarmCf(  type-1)+"______leverlId___"+bundle.getInt("leverlId"));
	
                // small outputs are shown per six hours
	if (i<=16000) {
		
		// At or below 16000 the value is recomputed with one more ×6 and shown per six hours, so
		// 108 becomes 648; above 16000 the hourly figure is shown as is.
		i = (int) (bundle.getDouble("farmCf") * ResDefine.getReclaimFarmCf(  type-1)
				* (bundle.getInt("leverlId") / 24 + 4)* 6 * 6);
		_tvBaseOutputValue.setText(String.format("%d/6小时",  i ));
	}
	else {
		_tvBaseOutputValue.setText(String.format("%d/小时",  i ));
	}
	// When the Bundle's co flag is set, the displayed and confirmed cost is twice the table value,
	// while gold stays undoubled.
	if (bundle.getBoolean("co")) {
		goldnum=ResDefine.getReclaimExpendGold(bundle.getInt("CurrentSceneId"), bundle.getInt("_cityId"), bundle.getInt("page"), bundle.getInt("grid"), type-1)*2;
	}
	else{
	 goldnum = ResDefine.getReclaimExpendGold(bundle.getInt("CurrentSceneId"), bundle.getInt("_cityId"), bundle.getInt("page"), bundle.getInt("grid"), type-1);
	}
	
	Log.e("jdoe", bundle.getInt("CurrentSceneId")+"_city__"+bundle.getInt("_cityId")+"____page____"+bundle.getInt("page")+"____grid__"+bundle.getInt("grid")+"____type__"+(type-1));
	_tvExpandGoldValue.setText(""+goldnum);
}
/**
 * Cost shown in the text view and in the confirm dialog.
 */
private int goldnum=0;
private Bundle bundle=null;
	private List<Integer> reclaimCollections;
	/**
	 * Default 80x80 icon size above 800x480; replaced by a screen-scaled 80 in high-definition
	 * non-pad mode.
	 */
	private int buttonWidth = 80,buttonHeight = 80;
	private int SelectId = -1;
	private int gold = 0;
	private void setupViews() {
		findViewById(R.id.resReclaim_changeType).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks in order: a type must be chosen, then the player's gold must cover gold
				// (the undoubled cost); only then is the dialog shown.
				if (types==0) {
					ToastMgr.getInstance().showToast("没有选择要开垦的类型");
				}else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()< gold) {
					ToastMgr.getInstance().showToast("金币不足");
					
				}else{
				// The dialog comes from getInstance, and its message shows goldnum, the possibly
				// doubled cost.
				final MsgDialog dialog = MsgDialog.getInstance();		
		        dialog.setMessage(String.format("需要消耗<font color=\"#fdab59\">%d金币</font>，您确定要改变吗？（占领农田10分钟后无法开垦）", goldnum));
		        dialog.setConfirm("").setOnClickListener(
		        		new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Sends 1208 with the grid's type, area, page and grid from the
								// Bundle plus the chosen type, waits for reply 11207, then closes
								// the dialog.
								GameMain.getInstance().sendMsgToServerCheckWaiting(
										ProtocolDefine.makeProtocolMsg(1208, bundle.getInt("type"),bundle.getInt("area"), bundle.getInt("page"),bundle.getInt("grid"), types), 11207);
								dialog.close();
							}
						});
		        dialog.show();
				}
			}
		});
		_tvNewOutputValue = (TextView) findViewById(R.id.resReclaim_tvNewOutpuValue);
		_tvNewOutputLabel = (TextView) findViewById(R.id.resReclaim_tvNewOutputLabel);
		
		_tvBaseOutputLabel = (TextView) findViewById(R.id.resReclaim_tvBaseOutputLabel);
		_tvBaseOutputValue = (TextView) findViewById(R.id.resReclaim_tvBaseOutputValue);
		
		_tvSecletTypeLabel = (TextView) findViewById(R.id.resReclaim_tvSelectTypeLabel);
		_tvSecletTypeValue = (TextView) findViewById(R.id.resReclaim_tvSelectTypeValue);
		
		_tvExpandGoldLabel = (TextView) findViewById(R.id.resReclaim_tvExpendGoldLabel);
		_tvExpandGoldValue = (TextView) findViewById(R.id.resReclaim_tvExpendGoldValue);
		ImageView ivClose = (ImageView) findViewById(R.id.res_building_iv_close);
		ivClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // Clearing the main window closes this panel.
				 GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		});
		findViewById(R.id.res_building_iv_help).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(Log.enable) {Log.e("help", "help");}
				// Help request: message -3900 with type 20 is posted to the main thread.
				Bundle data = new Bundle();
				data.putInt("type", 20);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-3900, data));	
			}
		});
		// Saturation 0 gives a grayscale matrix, from which the filter is built once here.
		colorMatrix.setSaturation(0);
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		// Vietnam builds shrink every label and value: 12 sp in high-definition mode, 16 raw
		// pixels otherwise.
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				_tvNewOutputValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				_tvNewOutputLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				
				_tvBaseOutputLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				_tvBaseOutputValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				_tvSecletTypeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				_tvSecletTypeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				_tvExpandGoldLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				_tvExpandGoldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}else {
				_tvNewOutputValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				_tvNewOutputLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				
				_tvBaseOutputLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				_tvBaseOutputValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				_tvSecletTypeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				_tvSecletTypeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				_tvExpandGoldLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				_tvExpandGoldValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
			}
		}
	}
	
	/**
	 * Set by setupViews; null until onFinishInflate has run.
	 */
	private TextView _tvNewOutputValue = null;
	private TextView _tvBaseOutputValue = null;
	private TextView _tvSecletTypeValue = null;
	private TextView _tvExpandGoldValue = null;
	private TextView _tvNewOutputLabel = null;
	private TextView _tvBaseOutputLabel = null;
	private TextView _tvSecletTypeLabel = null;
	private TextView _tvExpandGoldLabel= null;
	private ColorMatrix colorMatrix = new ColorMatrix();
	private ColorMatrixColorFilter colorMatrixFilter = null;
}
