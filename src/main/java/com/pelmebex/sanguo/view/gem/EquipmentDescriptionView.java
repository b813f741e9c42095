/*
 * Custom layout that shows one piece of equipment: icon, bind state, name, levels, main attribute,
 * up to three refine attributes and a description. Past a game-progress threshold it also shows
 * the mounted gem and the extra amount the gem adds to each refine attribute. onFinishInflate
 * caches the child views in fields, and update then fills them from an Equipment and from the
 * raw-data, image and game-model singletons. setChildVisibility shows or hides the direct children
 * together. When UnionSet.isVietnamVersion is set, setup also overrides text sizes, in sp for
 * high-definition mode and in px otherwise.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;

public class EquipmentDescriptionView extends
		GameViewBase<IEquipmentDescriptionView> implements
		IEquipmentDescriptionView {

	/**
	 * These four labels are looked up only in the Vietnamese branch of setupViews and stay null
	 * otherwise.
	 */
	private TextView gem_desc_fushu;
	private TextView gem_desc_zhushu;
	private TextView gem_desc_peidai;
	private TextView gem_desc_qianghua;

	private ImageView _ivEquipmentIcon = null;
	/* 装备是否锁定 */
	private TextView _tvEquipmentLockState = null;
	/* 装备名称 */
	private TextView _tvEquipmentName = null;
	/* 装备限制等级 */
	private TextView _tvEquipmentRequireLevel = null;

	private TextView _tvEquipmentLevel = null;
	/* 主属性 */
	private TextView _tvMainAttribute = null;
	/* 装备镔铁属性 */
	private TextView _tvEquipmentRefineAtt1 = null;
	private TextView _tvEquipmentRefineAtt2 = null;
	private TextView _tvEquipmentRefineAtt3 = null;
	private TextView _tvEquipmentRefineAttValue1 = null;
	private TextView _tvEquipmentRefineAttValue2 = null;
	private TextView _tvEquipmentRefineAttValue3 = null;
	/* 镶嵌属性 */
	private TextView _tvEquipmentGemAtt1 = null;
	private TextView _tvEquipmentGemAtt2 = null;
	private TextView _tvEquipmentGemAtt3 = null;
	/* 装备描述 */
	private TextView _tvEquipmentDescription = null;
	
	/* 镶嵌布局gemIcon+镶嵌等级 */
	private RelativeLayout _layEquipentGem = null;
	private ImageView _ivEquipmentGemIcon = null;
	private ImageView _ivEquipmentGemIconAnim = null;
	/**
	 * Background of the gem animation view, read again on each update that shows a mounted gem.
	 */
	private AnimationDrawable animationDrawable = null;
	private TextView _tvEquipmentGem = null;

	public EquipmentDescriptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onAttachedToWindow()
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onDetachedFromWindow()
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Finalize inflating a view from XML. This is called as the last phase of
	 * inflation, after all child views have been added.
	 * 
	 * <p>
	 * Even if the subclass overrides onFinishInflate, it should always call the
	 * super class implementation.
	 * </p>
	 * 
	 * @see android.view.LayoutInflater#inflate(int,
	 *      android.view.ViewGroup)
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The lookups need the inflated children, so every field stays null until this has run,
		// and update cannot fill anything before then.
		this.setupViews();
	}

	/**
	 * 保存视图中控件的引用
	 */
	private void setupViews() {
		this._ivEquipmentIcon = (ImageView) this
				.findViewById(R.id.gem_ivEquipmentIcon);
		this._tvEquipmentLockState = (TextView) this
				.findViewById(R.id.gem_tvLockState);
		this._tvEquipmentName = (TextView) this
				.findViewById(R.id.gem_tvEquipmentName);
		this._tvEquipmentRequireLevel = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRequireLevel);
		this._tvEquipmentLevel = (TextView) this
				.findViewById(R.id.gem_tvEquipmentLevel);
		this._tvMainAttribute = (TextView) this
				.findViewById(R.id.gem_tvEquipmentMainAttribute);
		this._tvEquipmentRefineAtt1 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRefineAtt1);
		this._tvEquipmentRefineAtt2 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRefineAtt2);
		this._tvEquipmentRefineAtt3 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRefineAtt3);
		this._tvEquipmentRefineAttValue1 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRefineAttValue1);
		this._tvEquipmentRefineAttValue2 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRefineAttValue2);
		this._tvEquipmentRefineAttValue3 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentRefineAttValue3);
		this._tvEquipmentGemAtt1 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentGemAtt1);
		this._tvEquipmentGemAtt2 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentGemAtt2);
		this._tvEquipmentGemAtt3 = (TextView) this
				.findViewById(R.id.gem_tvEquipmentGemAtt3);
		this._tvEquipmentDescription = (TextView) this
				.findViewById(R.id.gem_tvEquipmentDescription);
		this._layEquipentGem = (RelativeLayout) this.findViewById(R.id.gem_layEquipmentGem);
		this._ivEquipmentGemIcon = (ImageView) this.findViewById(R.id.gem_ivEquipentGemIcon);
		this._ivEquipmentGemIconAnim = (ImageView) this.findViewById(R.id.gem_ivEquipmentGemIconAnim);
		this._tvEquipmentGem = (TextView) this.findViewById(R.id.gem_tvEquipmentGem);
		// Font sizes are overridden only under this build flag; otherwise the sizes from the
		// layout apply.
		if(UnionSet.isVietnamVersion){
			gem_desc_peidai=(TextView) this.findViewById(R.id.gem_desc_peidai);
			gem_desc_qianghua=(TextView) this.findViewById(R.id.gem_desc_qianghua);
			gem_desc_zhushu=(TextView) this.findViewById(R.id.gem_desc_zhushu);
			gem_desc_fushu=(TextView) this.findViewById(R.id.gem_desc_fushu);
			
			if (ClientConfig.isHighDefinitionMode()) {
				// High-definition mode uses scaled sp units from 7 to 9; the other branch uses raw
				// pixel sizes from 9 to 12.
				this._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
				this._tvEquipmentLockState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
				gem_desc_peidai.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				gem_desc_qianghua.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				gem_desc_zhushu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				gem_desc_fushu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRequireLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				this._tvMainAttribute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRefineAtt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRefineAtt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRefineAtt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRefineAttValue1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRefineAttValue2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentRefineAttValue3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentGemAtt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentGemAtt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentGemAtt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				this._tvEquipmentGem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			} else {
				this._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				this._tvEquipmentLockState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				gem_desc_peidai.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				gem_desc_qianghua.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				gem_desc_zhushu.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				gem_desc_fushu.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				
				this._tvEquipmentRequireLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				this._tvMainAttribute.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentRefineAtt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentRefineAtt2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentRefineAtt3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentRefineAttValue1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentRefineAttValue2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentRefineAttValue3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentGemAtt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentGemAtt2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentGemAtt3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				this._tvEquipmentGem.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}

		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see IEquipmentDescriptionView#update(Equipment)
	 */
	@Override
	public void update(Equipment equipment) {
		// A null equipment leaves every view showing its previous content.
		if (equipment == null) {
			return;
		}
		// The raw id is the key both for the icon lookup and for the raw data row that supplies
		// the name colour.
		int rawId = equipment.getRawId();
		// 获得装备图标Bitmap
		Bitmap equipmentBitmap = EquipmentImageMgr.getInstance().getData(rawId);
		// 获得装备锁定状态
		short equipmentLockstate = equipment.getLockstate();
		// 获得装备名称
		String equipmentName = equipment.getName();
		// 获得装备名称颜色
		int equipmentColor = EquipmentRawDataMgr.getInstance()
				.getData(rawId).getEquipmentColor();
		// 获得装备穿戴要求等级
		short equipmentRequireLevel = equipment.getEquipmentRaw()
				.getRequireLevel();
		// 获得装备等级
		short equipmentLevel = equipment.getLevel();
		// 获得装备主属性名称
		String equipmentMainAttributeName = equipment.getEquipmentRaw()
				.getMainAttributeName();
		// 获得装备主属性值
		int equipmentMainAttributeValue = equipment
				.getMainAttributeValue(equipmentLevel);
		// 获得装备颜色
		byte eColor = equipment.getEquipmentRaw().getColor();
		// 获得装备淬链属性
		int[][] refineAtts = equipment.getAllRefineAtts();
		// 获得镶嵌等级
		byte gemLevel = equipment.getMountLevel();

		// 图标
		_ivEquipmentIcon.setImageBitmap(equipmentBitmap);
		// 锁定状态
		_tvEquipmentLockState.setText(equipmentLockstate != 0 ? "已绑定" : "未绑定");
		// 装备名称
		_tvEquipmentName.setText(equipmentName);
		// The name colour comes from getEquipmentColor, separate from the color byte used later to
		// pick refine colours.
		_tvEquipmentName.setTextColor(equipmentColor);
		// 需求等级
		_tvEquipmentRequireLevel
				.setText(String.format("%1$s级可装备", equipmentRequireLevel));
		// 装备强化等级
		_tvEquipmentLevel.setText(equipment.getEquipmentRaw().getLevelName(
				equipmentLevel));
		// 主属性
		_tvMainAttribute.setText(equipmentMainAttributeName + " +"
				+ equipmentMainAttributeValue);
		// 装备描述
		_tvEquipmentDescription.setText(equipment.getEquipmentRaw()
				.getDescription());

		// Slot i of these arrays shows refine attribute i, so refineAtts may hold at most three
		// entries; a fourth would index past the arrays and throw.
		TextView[] textRefinAttNames = new TextView[3];
		textRefinAttNames[0] = _tvEquipmentRefineAtt1;
		textRefinAttNames[1] = _tvEquipmentRefineAtt2;
		textRefinAttNames[2] = _tvEquipmentRefineAtt3;
		
		TextView[] textRefinAttValues = new TextView[3];
		textRefinAttValues[0] = _tvEquipmentRefineAttValue1;
		textRefinAttValues[1] = _tvEquipmentRefineAttValue2;
		textRefinAttValues[2] = _tvEquipmentRefineAttValue3;

		// 刷新镔铁属性前先隐藏
		for (TextView text : textRefinAttNames) {
			// Names are hidden with INVISIBLE and values with GONE, so unused name slots keep
			// their space while unused value views collapse. Slots at or above refineAtts.length
			// stay hidden after the loop.
			text.setVisibility(View.INVISIBLE);
		}
		for (TextView text : textRefinAttValues) {
			text.setVisibility(View.GONE);
		}
		// 刷新装备镔铁属性
		for (int i = 0; i < refineAtts.length; i++) {
			// 获得镔铁属性名称
			textRefinAttNames[i].setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[i][0]]);
			// 获得镔铁属性值
			textRefinAttValues[i].setText(RefineConstant.getRefineAttValue(refineAtts[i]));
			
			// 获得镔铁属性颜色索引
			int refineIndex = RefineConstant.getRefineIndex(eColor,
					refineAtts[i][0], refineAtts[i][1]);
			// 设置镔铁属性颜色
			textRefinAttNames[i]
					.setTextColor(RefineConstant.colorArr[refineIndex]);
			// 设置镔铁属性可见
			textRefinAttNames[i].setVisibility(View.VISIBLE);
			// Name and value share one colour from RefineConstant.colorArr. getRefineIndex picks
			// it from the equipment colour, the attribute type and the attribute value.
			textRefinAttValues[i]
					.setTextColor(RefineConstant.colorArr[refineIndex]);
			textRefinAttValues[i].setVisibility(View.VISIBLE);
		}

		// Gem rows match the refine slots one to one. They are filled only when a gem is mounted
		// and otherwise stay hidden by the loop below.
		TextView[] textGemAtts = new TextView[3];
		textGemAtts[0] = _tvEquipmentGemAtt1;
		textGemAtts[1] = _tvEquipmentGemAtt2;
		textGemAtts[2] = _tvEquipmentGemAtt3;

		// 刷新镶嵌属性前先隐藏
		for (TextView text : textGemAtts) {
			text.setVisibility(View.INVISIBLE);
		}
		
		// 游戏进度
		int step = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getGameStep();
		// Below game step 13000 the whole gem area is hidden with INVISIBLE, which keeps its
		// space, and the gem rows stay hidden.
		if(step >= 13000) {
			// 刷新装备宝石镶嵌
			_layEquipentGem.setVisibility(View.VISIBLE);
			if (gemLevel > 0) {
				float refineAttr = GemConstant.getGemRefine(equipment);
				// gemAttr is a percentage rounded half up to one decimal. For example, gemLevel 2
				// with a factor of 0.05 gives 2 × 0.05 × 10 = 1.0, shown as "2级 副属额外+1.0%".
				float gemAttr = new BigDecimal(gemLevel*refineAttr*10)
						.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
				_ivEquipmentGemIcon.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGemIcon.setImageResource(GemConstant.getGemSmallResourceId(gemLevel));
				// The percent sign is appended after String.format because a bare % inside the
				// format string would be read as the start of a conversion.
				_tvEquipmentGem.setText(String.format("%1$s级 副属额外+%2$s", gemLevel, gemAttr)+"%");
				_ivEquipmentGemIconAnim.setBackgroundResource(R.drawable.gem_small_bg_anim);
				// The cast holds only while gem_small_bg_anim resolves to an animation list; any
				// other drawable type would raise ClassCastException.
				animationDrawable = (AnimationDrawable)_ivEquipmentGemIconAnim.getBackground();
				// A hidden animation view is only made visible on this pass; start() is called
				// only when the view was already showing.
				if(_ivEquipmentGemIconAnim.getVisibility() == View.GONE) {
					_ivEquipmentGemIconAnim.setVisibility(View.VISIBLE);
				} else {
					animationDrawable.start();
				}
				
				// Converts the percentage to a fraction kept to four decimals, so 1.0 becomes 0.01
				// for the per-attribute math below.
				gemAttr = new BigDecimal(gemAttr * 0.01).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
				
				for (int i = 0; i < refineAtts.length; i++) {
					// 宝石镶嵌属性计算
					switch (refineAtts[i][0]) {
					// 百分比属性
					case 7:
					case 8:
					case 9:
					case 10:
						// Types 7 to 10 store a percentage times 100. A stored 1200 becomes 12.00,
						// and times 0.01 it gives 0.12, shown as "+0.12%".
						float value = new BigDecimal(refineAtts[i][1] / 100.0)
							.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
						value= new BigDecimal((value * gemAttr))
							.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
						textGemAtts[i].setText("+" + value + "%");
						break;
					default:
						// Other types are flat values cut toward zero by ROUND_DOWN: 350 × 0.01 =
						// 3.5 is shown as "+3".
						BigDecimal value1 = new BigDecimal((refineAtts[i][1] * gemAttr))
							  .setScale(0, BigDecimal.ROUND_DOWN);
						textGemAtts[i].setText("+" + value1);
						break;
					}
					// 获得镶嵌属性颜色索引
					int refineIndex = RefineConstant.getRefineIndex(eColor, refineAtts[i][0], refineAtts[i][1]);
					// 设置镶嵌属性颜色
					textGemAtts[i].setTextColor(RefineConstant.colorArr[refineIndex]);
					// 设置镶嵌属性可见
					textGemAtts[i].setVisibility(View.VISIBLE);
				}
			} else {
				// Without a gem, the icon shows the empty background and the animation view
				// collapses with GONE. The gem rows stay hidden from the earlier pass.
				_ivEquipmentGemIcon.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGemIcon.setImageResource(R.drawable.gem_small_bg);
				_ivEquipmentGemIconAnim.setVisibility(View.GONE);
				_tvEquipmentGem.setText("未镶嵌");
			}
		} else{
			_layEquipentGem.setVisibility(View.INVISIBLE);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see IEquipmentDescriptionView#setChildVisibility(int)
	 */
	@Override
	public void setChildVisibility(int visibility) {
		// Only direct children change; nested views keep their own visibility, and this view's own
		// visibility is left as it is.
		for (int i = 0; i < this.getChildCount(); i++) {
			this.getChildAt(i).setVisibility(visibility);
		}
	}
}
