/*
 * Shows and drives the upgrade panel for one fate slot at a time. The panel steps through slots 0
 * to 4 with the previous and next buttons. showUpgradeInfo reads the slot's level and equipped
 * general from the MingGe model's fate level array and redraws six animated lights that mark
 * progress within a block of six levels. refreshLifeSoul then compares the blue and purple soul
 * costs for that level with what the player holds. The upgrade button checks those cached figures
 * before sending a request to the server, and upgradeSuccess plays a change animation and then
 * redraws the panel.
 */
package com.pelmebex.sanguo.view.general.mingge.upgrade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.sevenStarHuntingLife.SevenStarHuntingLifeModelData;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.mingge.MingGeUtil;

public class MingGeUpgradeView extends GameViewBase<IMingGeUpgradeView> implements IMingGeUpgradeView{

	private TextView minggeUpgradeName = null;
	private TextView minggeUpgradeGeneralName = null;
	private ImageButton minggeUpgradePrevious = null; 
	private ImageButton minggeUpgradeNext = null;
	private ImageView minggeUpgradeHead = null;
	private ImageView minggeUpgradeLight1 = null;
	private ImageView minggeUpgradeLight2 = null;
	private ImageView minggeUpgradeLight3 = null;
	private ImageView minggeUpgradeLight4 = null;
	private ImageView minggeUpgradeLight5 = null;
	private ImageView minggeUpgradeLight6 = null;
	private TextView minggeUpgradeAttr1 = null;
	private TextView minggeUpgradeAttr2 = null;
	private TextView minggeUpgradeAttr3 = null;
	private TextView minggeUpgradeAttr4 = null;
	private TextView minggeUpgradeAttr5 = null;
	private TextView minggeUpgradeAttr6 = null;
	private TextView minggeUpgradeBlueLifeSoul = null;
	private TextView minggeUpgradePurpleLifeSoul = null;
	private Button minggeUpgradeView = null;
	private Button minggeUpgrade = null;
	
	private General general = null;
	/**
	 * Index i in upgradeLights and upgradeAttrs is the same slot, so showUpgradeInfo can walk both
	 * with one loop.
	 */
	private ImageView[] upgradeLights = new ImageView[6];
	private TextView[] upgradeAttrs = new TextView[6];
	
	private int fateId = 0;
	private int minggeLevel = 0;
	
	private int blueSoul = 0;
	private int purpleSoul = 0;
	
	/**
	 * Cached by refreshLifeSoul so the upgrade click can check costs without recomputing them.
	 */
	private int needBlueSoul = 0;
	private int needPurpleSoul = 0;
	
	/**
	 * Kept so that switching to another slot in showUpgradeInfo can recompute the costs for the
	 * new level without waiting for fresh soul data.
	 */
	private SevenStarHuntingLifeModelData sevenStarHuntingLifeModelData = null;
	
	/**
	 * Holds the delayed redraw after a successful upgrade; it posts to the looper of the thread
	 * that built the view.
	 */
	private Handler handler = new Handler();
	
	public MingGeUpgradeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MingGeUpgradeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MingGeUpgradeView(Context context) {
		super(context);
	}
	
	 @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

	 @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    	// Sends a message to the main thread when the panel leaves the window.
    	GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-315));
    }
	
	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        initViews();
        // The controller is attached only after initViews, so every child view and listener exists
        // before it can call back into this view.
        setController(new MingGeUpgradeController(this));
    }
	
	private void initViews() {
		minggeUpgradeName = (TextView) findViewById(R.id.mingge_upgrade_name);
		minggeUpgradeGeneralName = (TextView) findViewById(R.id.mingge_upgrade_generalName);
		minggeUpgradePrevious = (ImageButton) findViewById(R.id.mingge_upgrade_previous);
		minggeUpgradeNext = (ImageButton) findViewById(R.id.mingge_upgrade_next);
		minggeUpgradeHead = (ImageView) findViewById(R.id.mingge_upgrade_head);
		minggeUpgradeLight1 = (ImageView) findViewById(R.id.mingge_upgrade_light1);
		minggeUpgradeLight2 = (ImageView) findViewById(R.id.mingge_upgrade_light2);
		minggeUpgradeLight3 = (ImageView) findViewById(R.id.mingge_upgrade_light3);
		minggeUpgradeLight4 = (ImageView) findViewById(R.id.mingge_upgrade_light4);
		minggeUpgradeLight5 = (ImageView) findViewById(R.id.mingge_upgrade_light5);
		minggeUpgradeLight6 = (ImageView) findViewById(R.id.mingge_upgrade_light6);
		upgradeLights[0] = minggeUpgradeLight1;
		upgradeLights[1] = minggeUpgradeLight2;
		upgradeLights[2] = minggeUpgradeLight3;
		upgradeLights[3] = minggeUpgradeLight4;
		upgradeLights[4] = minggeUpgradeLight5;
		upgradeLights[5] = minggeUpgradeLight6;
		minggeUpgradeAttr1 = (TextView) findViewById(R.id.mingge_upgrade_attr1);
		minggeUpgradeAttr2 = (TextView) findViewById(R.id.mingge_upgrade_attr2);
		minggeUpgradeAttr3 = (TextView) findViewById(R.id.mingge_upgrade_attr3);
		minggeUpgradeAttr4 = (TextView) findViewById(R.id.mingge_upgrade_attr4);
		minggeUpgradeAttr5 = (TextView) findViewById(R.id.mingge_upgrade_attr5);
		minggeUpgradeAttr6 = (TextView) findViewById(R.id.mingge_upgrade_attr6);
		upgradeAttrs[0] = minggeUpgradeAttr1;
		upgradeAttrs[1] = minggeUpgradeAttr2;
		upgradeAttrs[2] = minggeUpgradeAttr3;
		upgradeAttrs[3] = minggeUpgradeAttr4;
		upgradeAttrs[4] = minggeUpgradeAttr5;
		upgradeAttrs[5] = minggeUpgradeAttr6;
		minggeUpgradeBlueLifeSoul = (TextView) findViewById(R.id.mingge_upgrade_blue_lifesoul);
		minggeUpgradePurpleLifeSoul = (TextView) findViewById(R.id.mingge_upgrade_purple_lifesoul);
		minggeUpgradeView = (Button) findViewById(R.id.mingge_upgrade_view);
		minggeUpgrade = (Button) findViewById(R.id.mingge_upgrade);
		
		minggeUpgradeView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-314, fateId));
			}
		});
		
		minggeUpgrade.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The soul check runs before the level cap check, so a player who is short of
				// souls sees the shortage toast even on a maxed slot.
				if (needBlueSoul > blueSoul || needPurpleSoul > purpleSoul) {
					ToastMgr.getInstance().showToast("升级所需命魂不足");
					return;
				}
				// Level 240 is treated as full, and no request is sent.
				if (minggeLevel >= 240) {
					ToastMgr.getInstance().showToast("此命格已满级，无需再提升");
				} else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(828, fateId), 10834);
				}
			}
		});
		
		minggeUpgradePrevious.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// showUpgradeInfo updates the fateId field, so the visibility test below sees the
				// new slot. For example, stepping from 1 to 0 hides this button.
				showUpgradeInfo(fateId - 1);
				if (fateId == 0) {
					minggeUpgradePrevious.setVisibility(View.INVISIBLE);
				}  else {
					minggeUpgradeNext.setVisibility(View.VISIBLE);
				}
			}
		});	
		
		minggeUpgradeNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Stepping from 3 to 4 hides the next button. Any other step shows the previous
				// button again.
				showUpgradeInfo(fateId + 1);
				if (fateId == 4) {
					minggeUpgradeNext.setVisibility(View.INVISIBLE);
				} else {
					minggeUpgradePrevious.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void setCurrentGeneral(General general) {
		this.general = general;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void showUpgradeInfo(int fateId) {
		this.fateId = fateId;
		// An id of -1 is clamped to 0. The parameter is reset too, because the rest of the method
		// indexes with the parameter, not the field.
		if (this.fateId == -1) {
			fateId = 0;
			this.fateId = 0;
		}
		if (fateId == 0) {
			minggeUpgradePrevious.setVisibility(View.INVISIBLE);
		} else if (fateId == 4) {
			minggeUpgradeNext.setVisibility(View.INVISIBLE);
		}
		// In each row of the fate level array, column 0 holds the slot's level and column 1 holds
		// the id of the equipped general, with -1 meaning none.
		minggeLevel = GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[fateId][0];
		minggeUpgradeName.setText(String.format("%1$d级%2$s命格", minggeLevel, MingGeUtil.minggeNames[fateId]));
		int generalId = GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[fateId][1];
		if (generalId != -1) {
			minggeUpgradeGeneralName.setText("装备武将：" + Html.fromHtml(GeneralRawDataMgr.getInstance().getData(generalId).getColorName()));
		} else {
			minggeUpgradeGeneralName.setText("装备武将：无");
		}
		minggeUpgradeName.setTextColor(Color.parseColor(MingGeUtil.minggeColors[fateId]));
		minggeUpgradeHead.setBackgroundResource(MingGeUtil.minggeImages[fateId]);
		// minggeLevel % 6 lights count as lit, and the next light gets a star and the attribute
		// text. For level 14, 14 % 6 = 2, so lights 0 and 1 are lit, light 2 shows a star, lights
		// 3 and 4 are dark, and light 5 is big and dark. At level 12 every light is dark and light
		// 0 shows the star.
		for (int i = 0; i < 6; i++) {
			upgradeAttrs[i].setText("");
			if (minggeLevel%6 > i) {
				upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_light_anim);
			} else {
				if (i == 5) {
					// At 240, 240 % 6 = 0, so no light takes the first branch. This branch then
					// lights all six, using the big light for slot 5, and no star is placed.
					if (minggeLevel==240) {
						upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_big_light_anim);
					} else {
						upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_big_dark_anim);
					}
				} else if (minggeLevel==240) {
					upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_light_anim);
				} else {
					upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_dark_anim);
				}
				if (minggeLevel!=240 && minggeLevel%6 == i) {
					upgradeAttrs[i].setText(MingGeUtil.getAttrContent(minggeLevel));
					if (i == 5) {
						upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_big_star_anim);
					} else {
						upgradeLights[i].setBackgroundResource(R.anim.mingge_upgrade_star_anim);
					}
				}
			}
			// Every anim resource set above must be an animation list, because the cast fails
			// otherwise. Calling stop before start matters because start has no effect on an
			// AnimationDrawable that is already running.
			AnimationDrawable animationDrawable = (AnimationDrawable) upgradeLights[i].getBackground();
			if (animationDrawable.isRunning()) {
				animationDrawable.stop();
			}
			animationDrawable.start();
		}
		// The costs depend on minggeLevel, which has just changed, so they are recomputed whenever
		// soul data has already arrived.
		if (sevenStarHuntingLifeModelData != null) {
			refreshLifeSoul(sevenStarHuntingLifeModelData);
		}
	}

	@Override
	public void refreshLifeSoul(SevenStarHuntingLifeModelData sevenStarHuntingLifeModelData) {
		this.sevenStarHuntingLifeModelData = sevenStarHuntingLifeModelData;
		blueSoul = sevenStarHuntingLifeModelData.getBlueSoul();
		purpleSoul = sevenStarHuntingLifeModelData.getPurpleSoul();
		// The costs come from the level currently shown, so this method gives correct figures only
		// after showUpgradeInfo has set minggeLevel.
		needBlueSoul = MingGeUtil.getBlueLifeSoul(minggeLevel);
		needPurpleSoul = MingGeUtil.getPurpleLifeSoul(minggeLevel);
		// Each label reads as "needed/held" and turns red when the held amount is smaller than the
		// amount needed.
		minggeUpgradeBlueLifeSoul.setText(needBlueSoul + "/" + blueSoul);
		
		if (needBlueSoul > blueSoul) {
			minggeUpgradeBlueLifeSoul.setTextColor(Color.RED);
		} else {
			minggeUpgradeBlueLifeSoul.setTextColor(Color.parseColor("#3b8bfe"));
		}
		
		minggeUpgradePurpleLifeSoul.setText(needPurpleSoul + "/" + purpleSoul);
		if (needPurpleSoul > purpleSoul) {
			minggeUpgradePurpleLifeSoul.setTextColor(Color.RED);
		} else {
			minggeUpgradePurpleLifeSoul.setTextColor(Color.parseColor("#d53cfc"));
		}
	}

	@Override
	public void upgradeSuccess() {
		// This reads the level after the upgrade, so the light that just became lit is level % 6 -
		// 1. For level 13, 13 % 6 = 1, so light 0 plays the change animation.
		int level = GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[fateId][0];
		AnimationDrawable animationDrawable = null;
		// A level that is a multiple of six completes a block of six. For example, level 18 gives
		// 0, so the big light in slot 5 plays its own change animation.
		if (level%6 == 0) {
			upgradeLights[5].setBackgroundResource(R.anim.mingge_upgrade_big_change_anim);
			animationDrawable = (AnimationDrawable) upgradeLights[5].getBackground();
		} else {
			upgradeLights[level%6 - 1].setBackgroundResource(R.anim.mingge_upgrade_change_anim);
			animationDrawable = (AnimationDrawable) upgradeLights[level%6 - 1].getBackground();
		}
		animationDrawable.start();
		
		// The delay lets the change animation play before showUpgradeInfo resets every light and
		// reloads the costs for the new level.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				showUpgradeInfo(fateId);
			}
		}, 1500);
	}
}
