/*
 * Shows the castle store as a horizontal row of item cards, paged four per screen with previous
 * and next buttons. onFinishInflate finds the widgets, hides the previous button and attaches a
 * StoreViewController. update() rebuilds every card from the store items in the game model,
 * setting its title, icon, count, price text and buy-button look by item type. It also recomputes
 * totalGroupCount, which the paging listener compares with the 1-based groupIndex. A buy click
 * checks duel score, asks for confirmation, and repeats the ownership and level checks. Only then
 * does it store the item's type and parameter in CastleConstant and send message 5815 with the
 * item's index.
 */
package com.pelmebex.sanguo.view.castle.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.StoreItem;
import com.pelmebex.sanguo.rawdata.CastleStoreItemRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.List;

public class StoreView extends GameViewBase<IStoreView> implements IStoreView {
    LinearLayout _layReward    = null;
    ImageButton _btnPre       = null;
    ImageButton _btnNext       = null;
    HorizontalScrollView _scReward    = null;
    /**
     * 1-based number of the page currently scrolled to; it starts on the first page and update()
     * does not reset it.
     */
    int groupIndex=1;
    /**
     * Number of four-card pages, set by update(); it is 0 until update runs.
     */
    int totalGroupCount=0;

    /**
     * 商店翻页按钮的监听器
     */
    OnClickListener navigationClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Previous: step back one page, make sure next is visible, scroll, and hide previous
            // once page 1 is reached.
            if (v.getId() == R.id.castleStore_btnPre) {
                groupIndex--;
                if (groupIndex < totalGroupCount) {
                    if (_btnNext.getVisibility() == View.INVISIBLE) {
                        _btnNext.setVisibility(View.VISIBLE);
                    } 
                    // The scroll is posted so it runs after the current layout work. The offset is
                    // (groupIndex-1) times one page width; e.g. page 3 in the normal mode scrolls
                    // to 2*600=1200 px.
                    _scReward.post(new Runnable() {  
                        public void run() {  
                        	// Page widths equal four card widths from update(): 4*90=360,
                        	// 4*dip2px(100) in high-definition mode, and 4*150=600 otherwise.
                        	if(Common.getTypes() == 1){
                                _scReward.smoothScrollTo((groupIndex-1)*360, 0);
            				}else{
            					if(ClientConfig.isHighDefinitionMode()){
            						_scReward.smoothScrollTo((groupIndex-1)*ClientConfig.dip2px(400f), 0);
                				}else{
                					_scReward.smoothScrollTo((groupIndex-1)*600, 0);
                				}                				
            				}
                        }  
                    }); 
                    if (groupIndex == 1) {
                        _btnPre.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (v.getId() == R.id.castleStore_btnNext) {
                // Next: step forward, make sure previous is visible, scroll, and hide next on the
                // last page.
                groupIndex++;
                if (groupIndex <= totalGroupCount) {
                    if (groupIndex > 1) {
                        _btnPre.setVisibility(View.VISIBLE);
                    }
                    _scReward.post(new Runnable() {  
                        public void run() {  
                        	if(Common.getTypes() == 1){
                                _scReward.smoothScrollTo((groupIndex-1)*360, 0);
            				}else{
            					if(ClientConfig.isHighDefinitionMode()){
            						_scReward.smoothScrollTo((groupIndex-1)*ClientConfig.dip2px(400f), 0);
                				}else{
                					_scReward.smoothScrollTo((groupIndex-1)*600, 0);
                				}
            				}
                        }  
                    });
                    if (groupIndex == totalGroupCount) {
                        _btnNext.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

    };

    public StoreView(Context context) {
        super(context);
    }

    public StoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        /**
         * 获得数据操作的视图控制对象,控件成员变量
         */
        _layReward = (LinearLayout) findViewById(R.id.castleStore_layReward);
        _btnPre = (ImageButton) findViewById(R.id.castleStore_btnPre);
        _btnPre.setOnClickListener(navigationClickListener);
        // Hidden at start because the view opens on page 1.
        _btnPre.setVisibility(View.INVISIBLE);
        _btnNext = (ImageButton) findViewById(R.id.castleStore_btnNext);
        _btnNext.setOnClickListener(navigationClickListener);
        _scReward = (HorizontalScrollView) findViewById(R.id.castleStore_scReward);
        // The controller is attached only after the widgets are found, so anything it calls on
        // this view can use them.
        setController(new StoreViewController(this));
    }

    @Override
    public void update() {        
    	// Clears the old cards first so that repeated update calls do not add duplicates.
    	_layReward.removeAllViews();
		StoreItem[] items = GameModel.getInstance().getModelDataRoot()
				.getCastleStoreModelData().getStoreItems();
		Log.e("StoreView", "LENGTH = " + items.length);
		int size = items.length;
		// Page count is size/4 rounded up; e.g. 10 items give remainder 2 and 3 pages, 8 items
		// give 2 pages, and 0 items give 0.
		int remainder = size % 4;
		
		if (remainder == 0) {
			totalGroupCount = size / 4;
		} else {
			totalGroupCount = size / 4 + 1;
		}
		for (int i = 0; i < size; i++) {
			final View view = GameMain.getInstance().getActivity()
					.getLayoutInflater()
					.inflate(R.layout.castle_store_item, null);
			// Card size depends on the display mode and must match the page widths used when
			// scrolling.
			if(Common.getTypes() == 1){
				view.setLayoutParams(new LinearLayout.LayoutParams(90, 220));
			}else{
			    if(ClientConfig.isHighDefinitionMode()) {
			        view.setLayoutParams(new LinearLayout.LayoutParams(ClientConfig.dip2px(100f), ClientConfig.dip2px(234f)));
			    } else {
			        view.setLayoutParams(new LinearLayout.LayoutParams(150, 350));
			    }
			}
			
			// The player level scales the type 0 count and gates the equipment types 6, 7 and 8
			// below.
			int playerLevel=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
			final int type = items[i].getType();
			final int paramter = items[i].getParameter();
			final int price = items[i].getPrice();
			final int index = i;

			String tile = "";
			Bitmap icon = null;
			TextView title = (TextView) view.findViewById(R.id.goods_name);
			TextView goodsPrize = (TextView) view
					.findViewById(R.id.goods_price);
			TextView quantity = (TextView) view
					.findViewById(R.id.goods_quantity);
			quantity.setText("无限制");
			TextView goodsNumber = (TextView) view
					.findViewById(R.id.goods_number);
			ImageView icon_Img=(ImageView) view.findViewById(R.id.goods_image);
			RelativeLayout layImg=(RelativeLayout) view.findViewById(R.id.castleStore_layImageBg);

			boolean ifGeneral = false;
			int count = 0;
			int equipmentType = 0;
			// Type 0 count is parameter times player level; type 1 treats parameter as an
			// equipment id and keeps its equipment type; types 2 to 4 use parameter as the count
			// with a fixed icon; type 5 treats parameter as a general id. Other types leave the
			// card blank.
			switch (type) {
			case 0:
				// E.g. parameter 500 at player level 30 shows a count of 15000.
				count = paramter * playerLevel;
				tile = CastleStoreItemRawDataMgr.getInstance().getData(type)
						.getName();
				icon = TypeConvert.Drawable2Bitmap(getResources().getDrawable(
						R.drawable.giftbag_silver));
				break;
			case 1:
				tile += EquipmentRawDataMgr.getInstance().getData(paramter)
						.getName();
				equipmentType=EquipmentRawDataMgr.getInstance().getData(paramter)
						.getType();
				icon=EquipmentImageMgr.getInstance().getData(paramter);
				break;
			case 2:
				count = paramter;
				tile = CastleStoreItemRawDataMgr.getInstance().getData(type)
						.getName();
				icon = TypeConvert.Drawable2Bitmap(getResources().getDrawable(
						R.drawable.beauty_show_fragment));
				break;
			case 3:
				count = paramter;
				tile = CastleStoreItemRawDataMgr.getInstance().getData(type)
						.getName();
				icon = TypeConvert.Drawable2Bitmap(getResources().getDrawable(
						R.drawable.consumption_hunshi));
				break;
			case 4:
				count = paramter;
				tile = CastleStoreItemRawDataMgr.getInstance().getData(type)
						.getName();
				icon = TypeConvert.Drawable2Bitmap(getResources().getDrawable(
						R.drawable.giftbag_gold));
				break;
			case 5:
				tile += GeneralRawDataMgr.getInstance().getData(paramter)
						.getName();
				icon = GeneralHeadImageMgr.getInstance().getData(
						GeneralRawDataMgr.getInstance().getData(paramter)
								.getHeadId());

				// 检查玩家是否已拥有该武将
				List<Integer> list = GameModel.getInstance()
						.getModelDataRoot().getGeneralModelData()
						.getCanRecruitGeneralRawIdList();
				// ifGeneral becomes true when the general id appears in
				// getCanRecruitGeneralRawIdList.
				for (int k = 0; k < list.size(); k++) {
					if (paramter == list.get(k)) {
						ifGeneral = true;
					}
				}
				break;

			default:
				break;
			}
			title.setText(tile);
			// Prices above 10000 are shown in units of 万, e.g. 25000 shows 2.5万 and 30000 shows
			// 3万, while exactly 10000 falls to the plain branch and shows 10000.
			if (price > 10000) {
				if (price % 10000 != 0) {
					goodsPrize.setText(String.format("%1$s战绩值",
							((float) price / 10000F + "万")));
				} else {
					goodsPrize.setText(String.format("%1$s战绩值",
							((int) price / 10000 + "万")));
				}
			} else {
				goodsPrize.setText(String.format("%1$s战绩值", (int) price));
			}

			// Equipment and generals show no count, so only the other types fill goodsNumber.
			if (type != 1 && type != 5) {
				goodsNumber.setText(String.valueOf(count));
			}
			icon_Img.setImageBitmap(icon);
			
			// Tapping a general icon posts message -708 with its GeneralRaw, and tapping an
			// equipment icon posts -309 with the equipment id; both go to the main thread.
			if (type == 5) {
				icon_Img.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						GeneralRaw generalRaw = GeneralRawDataMgr
								.getInstance().getData(paramter);
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-708, generalRaw));
					}
				});
			} else if (type == 1) {
				icon_Img.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						GameMain
								.getInstance()
								.sendMsgToMainThread(
										MessageFactory
												.creatMessage(
														-309,
														paramter));
					}
				});
			}
			
			if(type != 1 && type != 5) {
				layImg.setBackgroundResource(R.drawable.union_edittext2);
			}			
			
			// Final copies let the buy listeners below capture the values worked out in this pass.
			final boolean finalIfGeneral = ifGeneral;
			final int finalEquipmentType=equipmentType;
			Button buy_btn = (Button) view.findViewById(R.id.goods_buy);
			buy_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The score is checked again at click time, because it may have changed since
					// the card was built.
					if (GameModel.getInstance().getModelDataRoot()
							.getCastleCampModelData().getDuelScore() < price) {
						ToastMgr.getInstance().showToast("战绩值不足");
					} else {
						final MsgDialog dialog = MsgDialog.getInstance();
						dialog.setMessage(String.format(
								"主公，您确定花费%1$s战绩值兑换该物品吗？", (int) price));
						dialog.setConfirm("确定").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										dialog.close();
										// 此处对于道具和武将添加2个判断
										// 1 如果是武将 并且武将已经存在 那么提示 您已经拥有该武将，不可兑换
										// 2 如果是类型6、7、8的装备，主城等级需要达到101
										if (type == 5 && finalIfGeneral) {
											ToastMgr.getInstance().showToast(
													"您已拥有该武将，不可重复兑换");
										} else if (type == 1
												&& (finalEquipmentType == 6
														|| finalEquipmentType == 7 || finalEquipmentType == 8)
												&& playerLevel < 101) {
											ToastMgr.getInstance().showToast(
													"主城等级达到101才能兑换");
										} else {
											// The bought item's type and parameter are kept in
											// static CastleConstant fields before the request. The
											// request sends only the card index, which is the
											// item's position in the store items array.
											CastleConstant.castleStoreBuyType=type;
											CastleConstant.castleStoreBuyParamter=paramter;
											GameMain
													.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			5815,
																			index),
															15815);
										}

									}
								});
						dialog.setCancel("取消");
						dialog.showAuto();
					}
				}
			});

			// Button styling runs in three steps. The type 5 and type 1 rules come first, and the
			// duel-score check at the end runs last, so its choice sets the final background and
			// text colour.
			if (type == 5) {
				if (finalIfGeneral) {// 玩家已拥有该武将时按钮置灰
					buy_btn.setBackgroundResource(R.drawable.btn_3_disable);
					buy_btn.setTextColor(getResources().getColor(
							R.drawable.color_over));
				} else {
					buy_btn.setBackgroundResource(R.drawable.btn_3);
					buy_btn.setTextColor(getResources().getColor(
							R.drawable.bt3_font_style));
				}

			}

			if (type == 1) {// 类型6、7、8的装备需主城等级达到101
				if ((finalEquipmentType == 6 || finalEquipmentType == 7 || finalEquipmentType == 8)
						&& playerLevel < 101) {
					buy_btn.setBackgroundResource(R.drawable.btn_3_disable);
					buy_btn.setTextColor(getResources().getColor(
							R.drawable.color_over));
				} else {
					buy_btn.setBackgroundResource(R.drawable.btn_3);
					buy_btn.setTextColor(getResources().getColor(
							R.drawable.bt3_font_style));
				}
			}
			
			if (GameModel.getInstance().getModelDataRoot()
					.getCastleCampModelData().getDuelScore() < price) {
				buy_btn.setBackgroundResource(R.drawable.btn_3_disable);
				buy_btn.setTextColor(getResources().getColor(
						R.drawable.color_over));
			} else {
				buy_btn.setBackgroundResource(R.drawable.btn_3);
				buy_btn.setTextColor(getResources().getColor(
						R.drawable.bt3_font_style));
			}


			_layReward.addView(view);
		}
		// Refreshes the current duel-score label after all cards are built.
		int totalMerit = GameModel.getInstance()
				.getModelDataRoot().getCastleCampModelData()
				.getDuelScore();
		TextView time = (TextView) findViewById(R.id.robBuy_activity_time);
		time.setText(String.format("当前战绩值%1$s", totalMerit));	
		
       
    }
}
