/*
 * Displays one applicant slot in the application list: a general's head image, a name, a rank name
 * and an arena ranking. Its child views are looked up once inflation finishes, so the update
 * methods may only be called after onFinishInflate has run; before that the fields are still null.
 * When UnionSet.isVietnamVersion is set, the text sizes from the layout are overridden at lookup
 * time. KindomFightApplyListView owns eight of these and fills them through the update methods.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.kingCompetition.KingCompetitionConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

public class KindomFightApplyListItemView extends GameViewBase<IKindomFightApplyListItemView>  implements IKindomFightApplyListItemView {
	private ImageView _ivHead = null;
	private TextView _tvName = null;
	private TextView _tvRankName = null;
	private TextView _tvArenaRankingId = null;
	
	public KindomFightApplyListItemView(Context context) {
		super(context);
	}
	
	public KindomFightApplyListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public KindomFightApplyListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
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
		setupViews();
	}

	/** 初始化视图控件 */
	private void setupViews() {
		_ivHead = (ImageView) findViewById(R.id.kindomFightApplyListItem_ivKingHead);
		_tvName = (TextView) findViewById(R.id.kindomFightApplyListItem_tvKingName);
		_tvRankName = (TextView) findViewById(R.id.kindomFightApplyListItem_tvRankName);
		_tvArenaRankingId = (TextView) findViewById(R.id.kindomFightApplyListItem_tvArenaRankingId);

		// Text size depends on ClientConfig.isHighDefinitionMode: 8 in scaled sp units when it
		// returns true, otherwise a fixed 10 raw pixels. The two label TextViews are resized too,
		// but they are not kept in fields.
		if(UnionSet.isVietnamVersion)
		{
			if(ClientConfig.isHighDefinitionMode())
			{
				_tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				_tvRankName.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				_tvArenaRankingId.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				((TextView)findViewById(R.id.kindomFightApplyListItem_tvRankNameLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				((TextView)findViewById(R.id.kindomFightApplyListItem_tvArenaRankingIdLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
			}
			else
			{
				_tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				_tvRankName.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				_tvArenaRankingId.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				((TextView)findViewById(R.id.kindomFightApplyListItem_tvRankNameLabel)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				((TextView)findViewById(R.id.kindomFightApplyListItem_tvArenaRankingIdLabel)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
		}
	}
	
	private void testViews() {

	}
	
	/** 更新武将头像 */
	public void updateHead(int headId) {
		Bitmap bitmap = GeneralHeadImageMgr.getInstance().getData(headId);
		_ivHead.setBackgroundDrawable(new BitmapDrawable(bitmap));
	}
	
	/** 更新名称 */
	public void updateName(String name) {
		_tvName.setText(name);
	}
	/** 更新段位 */
	public void updateRankName(int rankId) {
		// -1 marks no rank and shows "无"; any other rankId is used directly as an index into
		// KingCompetitionConstant.names, so it must lie within that array.
		if(rankId!=-1)
		{
			_tvRankName.setText(KingCompetitionConstant.names[rankId]);
		}else{
			_tvRankName.setText("无");
		}
	}
	
	/** 更新竞技场排名 */
	public void updateArenaRankingId(int arenaRankingId) {
		// -1 likewise shows "无"; any other value, including 0, is shown as its decimal text.
		if(arenaRankingId!=-1){
			_tvArenaRankingId.setText(String.valueOf(arenaRankingId));
		}else{
			_tvArenaRankingId.setText("无");
		}
	}
}
