/*
 * Lays out the invite screen: a title holding the player's invite code and two share images. When
 * the view is inflated it finds its children, configures the images from
 * UnionSet.RecommendShareArray, fills the title, and hides the images and centres the title under
 * either of two UnionSet flags. It then creates its controller, which installs click handlers
 * through the two setter methods.
 */
package com.pelmebex.sanguo.view.quest.recommend;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

public class RecommendShareView extends GameViewBase<IRecommendShareView> implements IRecommendShareView {

	private TextView _tvTitle = null;
	private ImageView _ivTencent = null;
	private ImageView _ivSina = null;
	

	public RecommendShareView(Context context) {
		super(context);
	}
	
	public RecommendShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecommendShareView(Context context, AttributeSet attrs, int defStyle) {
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
		// The controller is created last, so the child views exist when it calls the listener
		// setters.
		setController(new RecommendShareViewController(this));
	}
	private void setupViews() {
		_tvTitle = (TextView) findViewById(R.id.recommendShare_tvTitle);
		_ivTencent = (ImageView) findViewById(R.id.recommendShare_ivTencent);
		_ivSina = (ImageView) findViewById(R.id.recommendShare_ivSina);

		
		// These default tags stay in place when no share array is configured.
		_ivTencent.setTag("qzone");		
		_ivSina.setTag("sina");
		
		String[] shareArray = UnionSet.RecommendShareArray;
		ImageView[] shareImages = { _ivTencent, _ivSina };
		// With an array, both images are hidden first and then at most the first two entries each
		// reveal one slot. For example, ["sina"] shows only the first image with the sina icon and
		// tag. A "none" entry keeps its slot hidden, and an unlisted value leaves the slot visible
		// with its layout image and that value as its tag.
		if (shareArray != null) {
			_ivTencent.setVisibility(View.GONE);
			_ivSina.setVisibility(View.GONE);
			for (int s = 0; s < shareArray.length && s < shareImages.length; s++) {
				shareImages[s].setVisibility(View.VISIBLE);
				shareImages[s].setTag(shareArray[s]);
				if (shareArray[s].equals("qzone")) { // qq
					shareImages[s].setImageResource(R.drawable.btn_share_qq);
				}
				if (shareArray[s].equals("sina")) {
					shareImages[s].setImageResource(R.drawable.btn_share_sina);
				}
				if (shareArray[s].equals("renren")) {
					shareImages[s]
							.setImageResource(R.drawable.btn_share_renren);
				}
				if (shareArray[s].equals("facebook")) {
					shareImages[s]
							.setImageResource(R.drawable.btn_share_facebook);
				}
				if (shareArray[s].equals("none")) {
					shareImages[s].setVisibility(View.GONE);
				}
			}
		}
		
		String myCode = GameModel.getInstance().getModelDataRoot().getRecommendModelData().getMyCode();
		// Html.fromHtml renders the invite code underlined.
		_tvTitle.setText(Html.fromHtml(String.format("您的邀请Id为：<u>%1$s</u>",myCode)));
		
		// Both flags override the array setup and hide both images. The new layout params replace
		// the title's layout rules from XML, and -1 is RelativeLayout.TRUE, which centres the
		// title.
		if (UnionSet.isChineseTraditionalVersion) { // 繁体版隐藏分享按钮，标题居中
			_ivTencent.setVisibility(View.GONE);
			_ivSina.setVisibility(View.GONE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			_tvTitle.setLayoutParams(lp);
		}else if (UnionSet.isKoreaVersion) {
			_ivTencent.setVisibility(View.GONE);
			_ivSina.setVisibility(View.GONE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			_tvTitle.setLayoutParams(lp);
		}
	}
	/**
	 * 设置各个分享点击监听
	 */
	@Override
	public void setShareButtonOnClickListener(OnClickListener l) {
		// Both images share one listener, which can tell them apart by the tag set above.
		_ivTencent.setOnClickListener(l);
		_ivSina.setOnClickListener(l);
	}
	/**
	 * 标题点击
	 */
	@Override
	public void setTitleOnClickListener(OnClickListener l) {
		_tvTitle.setOnClickListener(l);
	}

}
