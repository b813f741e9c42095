/*
 * Runs the daily material-gathering screen. It shows five material icons with their stock counts,
 * plus one shared panel of four gathering tiers that is moved under whichever icon the player
 * taps. onFinishInflate binds the child views and wires the button listeners, then initOnClick
 * binds the controls inside the separately inflated collectLayout panel. An icon tap calls
 * showCollectLayout, which records currentMaterialType. A tier tap then checks the remaining daily
 * count and the player's gold or silver locally, fills the cost and reward strings, and sends the
 * gather request to the server, either directly or after a confirmation dialog. updataView,
 * showTips, close and isShowConfirmDialog implement IMaterialCollectionView for outside callers:
 * updataView refreshes the counts and icon animations, and showTips reports a finished gather
 * using the strings saved by the last tier tap.
 */
package com.pelmebex.sanguo.view.materialCollection;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.materialCollection.MaterialCollectionModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * Tier prices are kept as fields: 200, 50 and 10 gold for the three upper tiers, and player level
 * times 50 silver for the common tier. The common price is read once when the object is
 * constructed, so a level 12 player sees 600 silver for as long as this view instance lives.
 * collectLayout is inflated with a null parent during field initialization, and that one instance
 * is shared by all five materials. currentMaterialType starts at 0, which matches no material
 * code, so the first tap on any icon always attaches the panel. The arrays are sized by
 * collectMaxCount, which is 5, the same as the number of materials flashAnim indexes.
 */
public class MaterialCollectionView extends GameViewBase<IMaterialCollectionView>
        implements IMaterialCollectionView {
    /**
     * 每日可采集次数的最大值.
     */
    final int collectMaxCount = 5;
    /**
     * 超级采集消费数值.
     */
    final int superCollectConsume = 200;
    /**
     * 高级采集消费数值.
     */
    final int advancedCollectConsume = 50;
    /**
     * 中级采集消费数值.
     */
    final int middleCollectConsume = 10;
    /**
     * 普通采集消费数值.
     */
    final int commonCollectConsume = GameModel.getInstance()
            .getModelDataRoot().getPlayerInfoData().getLevel().shortValue() * 50;
    /**
     * 视图类的标示符.
     */
    String TAG = "MaterialCollectionView";
    /**
     * 是否显示确定采集对话框.
     */
    private boolean isShowConfirmDialog = true;
    /**
     * 采集对话框的父布局.
     */
    RelativeLayout collectLayout = (RelativeLayout) GameMain
            .getInstance().getActivity().getLayoutInflater()
            .inflate(R.layout.material_colletion_select, null);
    /**
     * 超级采集RelativeLayout.
     */
    RelativeLayout superCollect;
    /**
     * 高级采集RelativeLayout.
     */
    RelativeLayout advancedCollect;
    /**
     * 中级采集RelativeLayout.
     */
    RelativeLayout middleCollect;
    /**
     * 普通采集RelativeLayout.
     */
    RelativeLayout commonCollect;
    /**
     * 超级采集，高级采集，中级采集，普通采集 共用的监听器.
     */
    CollectOnClickListener collectOnClickListener = new CollectOnClickListener();
    /**
     * 每次采集获得的数量.
     */
    private String rewardCount;
    /**
     * 采集物的名称.
     */
    private String materialName;
    /**
     * 采集的阶级名称.
     */
    private String tierName;
    /**
     * 采集消耗的文本.
     */
    private String costText;
    /**
     * 当前选取的原材料类型.
     */
    private int currentMaterialType;
    /**
     * 每种材料今日已采集次数.
     */
    int[] getNumbers = new int[collectMaxCount];
    /**
     * 图片id对象数组，抽象出来的五种采集对象都是使用图片对象.
     */
    ImageView[] imageIds = new ImageView[collectMaxCount];
    /**
     * 图片id，里面包含图片可播放帧的动画资源.
     */
    int[] resid = new int[collectMaxCount];
    /**
     * 装备按钮.
     */
    Button material_collection_equipment;
    /**
     * 便捷按钮.
     */
    Button material_collection_convenient;
    /**
     * 帮助.
     */
    Button material_collection_help;
    /**
     * 关闭按钮.
     */
    ImageView material_collection_close;
    /**
     * 不再提示CheckBox按钮.
     */
    CheckBox material_collection_notice;
    /**
     * 兽羽数量.
     */
    TextView material_collection_feather_count;
    /**
     * 森木数量.
     */
    TextView material_collection_wood_count;
    /**
     * 赤铜数量.
     */
    TextView material_collection_copper_count;
    /**
     * 珠贝数量.
     */
    TextView material_collection_shell_count;
    /**
     * 美玉数量.
     */
    TextView material_collection_jade_count;
    /**
     * 兽羽图片.
     */
    ImageView material_collection_feather;
    /**
     * 森木图片.
     */
    ImageView material_collection_wood;
    /**
     * 赤铜图片.
     */
    ImageView material_collection_copper;
    /**
     * 珠贝图片.
     */
    ImageView material_collection_shell;
    /**
     * 美玉图片.
     */
    ImageView material_collection_jade;
    /**
     * 采集动画.
     */
    ImageView material_collection_collect_anim;
    /**
     * 采集类型填充容器.
     */
    RelativeLayout material_collection_jade_collect;
    /**
     * 采集类型填充容器.
     */
    RelativeLayout material_collection_copper_collect;
    /**
     * 采集类型填充容器.
     */
    RelativeLayout material_collection_wood_collect;
    /**
     * 采集类型填充容器.
     */
    RelativeLayout material_collection_feather_collect;
    /**
     * 采集类型填充容器.
     */
    RelativeLayout material_collection_shell_collect;
    /**
     * 采集次数剩余TextView.
     */
    TextView material_collection_collect_count;

    /**
     * 构造方法.
     *
     * @param context
     *            上下文.
     * @param attrs
     *            属性集.
     */
    public MaterialCollectionView(Context context, AttributeSet attrs) {
        // The inflation arguments go to the base class first; the controller built around this
        // view is then registered through setController.
        super(context, attrs);
        setController(new MaterialCollectionController(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        // The child lookups below only work after super.onFinishInflate, once the XML children
        // exist. Every view field assigned here is null until this runs.
        super.onFinishInflate();
        material_collection_notice = (CheckBox) findViewById(R.id.material_collection_notice);
        material_collection_feather_count = (TextView) findViewById(R.id.material_collection_feather_count);
        material_collection_wood_count = (TextView) findViewById(R.id.material_collection_wood_count);
        material_collection_copper_count = (TextView) findViewById(R.id.material_collection_copper_count);
        material_collection_shell_count = (TextView) findViewById(R.id.material_collection_shell_count);
        material_collection_jade_count = (TextView) findViewById(R.id.material_collection_jade_count);
        material_collection_jade = (ImageView) findViewById(R.id.material_collection_jade);
        material_collection_copper = (ImageView) findViewById(R.id.material_collection_copper);
        material_collection_wood = (ImageView) findViewById(R.id.material_collection_wood);
        material_collection_feather = (ImageView) findViewById(R.id.material_collection_feather);
        material_collection_shell = (ImageView) findViewById(R.id.material_collection_shell);
        material_collection_jade_collect = (RelativeLayout) findViewById(R.id.material_collection_jade_collect);
        material_collection_copper_collect = (RelativeLayout) findViewById(R.id.material_collection_copper_collect);
        material_collection_wood_collect = (RelativeLayout) findViewById(R.id.material_collection_wood_collect);
        material_collection_feather_collect = (RelativeLayout) findViewById(R.id.material_collection_feather_collect);
        material_collection_shell_collect = (RelativeLayout) findViewById(R.id.material_collection_shell_collect);
        material_collection_equipment = (Button) findViewById(R.id.material_collection_equipment);
        material_collection_convenient = (Button) findViewById(R.id.material_collection_convenient);
        material_collection_help = (Button) findViewById(R.id.material_collection_help);
        material_collection_close = (ImageView) findViewById(R.id.material_collection_close);
        // 帮助按钮监听.
        material_collection_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help request carries type 1 and a viewTag built from this screen's layout id
                // plus the suffix _-1, and is posted to the main thread as message -3900.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString(
                        "viewTag",
                        String.valueOf(R.layout.material_collection) + "_-1");
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-3900,
                                bundle));
            }
        });
        // 装备按钮监听.
        material_collection_equipment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The equipment button posts message -320 with no payload.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-320));
            }
        });
        // 便捷按钮监听.
        material_collection_convenient.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 收起采集框.
                showCollectLayout(-1);
                // 向主线程发送消息.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-8101));
            }
        });
        // 采集按钮.
        material_collection_jade.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each icon passes its own material code: 19 jade, 20 copper, 18 wood, 16 feather,
                // 17 shell. The same codes are what CollectOnClickListener later sends to the
                // server, so changing one here changes the request.
                showCollectLayout(19);// 显示采集框.
            }
        });
        // 采集按钮.
        material_collection_copper.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showCollectLayout(20);// 显示采集框.
            }
        });
        // 采集按钮.
        material_collection_wood.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showCollectLayout(18);// 显示采集框.
            }
        });
        // 采集按钮.
        material_collection_feather.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showCollectLayout(16);// 显示采集框.
            }
        });
        // 采集按钮.
        material_collection_shell.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showCollectLayout(17);// 显示采集框.
            }
        });
        // 不再提示按钮.
        material_collection_notice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is flipped on every click rather than read from the checkbox's checked
                // state. It starts at true, so one click turns confirmation off and a second click
                // turns it back on.
                isShowConfirmDialog = !isShowConfirmDialog;
                Log.i(TAG, "isShowConfirmDialog=" + isShowConfirmDialog);
            }
        });
        // initOnClick runs last and searches collectLayout rather than this view. It must still
        // run before any icon is tapped, because showCollectLayout writes to
        // material_collection_collect_count, which is only assigned there.
        initOnClick();
    }

    /**
     * 显示采集框.
     *
     * @param materialType
     *            原材料类型号码.
     *            19:美玉
     *            20:赤铜
     *            18:森木
     *            16:兽羽
     *            17:珠贝
     */
    private void showCollectLayout(int materialType) {
        // Re-clicking the material that is already open does nothing, so the panel is neither
        // removed nor re-added. Any other value, including -1 from the convenient button, first
        // detaches the shared panel from the previous container. With -1 nothing is attached
        // afterwards, so the panel stays hidden and currentMaterialType becomes -1.
        if(materialType !=currentMaterialType){
            // 将原有的子元素数据清除掉.
            if (currentMaterialType == 19) {
                // Only the container that currently holds the panel is cleared. collectLayout has
                // to leave its old parent before the addView below, because Android throws
                // IllegalStateException when a view that already has a parent is added again.
                material_collection_jade_collect.removeAllViews();
            } else if (currentMaterialType == 20) {
                material_collection_copper_collect.removeAllViews();
            } else if (currentMaterialType == 18) {
                material_collection_wood_collect.removeAllViews();
            } else if (currentMaterialType == 16) {
                material_collection_feather_collect.removeAllViews();
            } else if (currentMaterialType == 17) {
                material_collection_shell_collect.removeAllViews();
            }
            currentMaterialType = materialType;
            // 加载对应的原材料采集界面.
            if (materialType == 19) {
                currentMaterialType = 19;
                material_collection_jade_collect.addView(collectLayout);
                // The remaining count is collectMaxCount minus the jade gathered today, read from
                // the global GameModel. For example, 2 gathers shows 今日剩余采集次数:3/5. The 5 is
                // concatenated into the format string, so only %1$s is substituted.
                material_collection_collect_count.setText(String.format(
                        "今日剩余采集次数:%1$s/" + collectMaxCount,
                        collectMaxCount - GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getJadeGetedNumber()));
            } else if (materialType == 20) {
                currentMaterialType = 20;
                // The other materials follow the same pattern: attach the shared panel under their
                // own container, then show collectMaxCount minus that material's gathered count.
                material_collection_copper_collect.addView(collectLayout);
                material_collection_collect_count.setText(String.format(
                        "今日剩余采集次数:%1$s/" + collectMaxCount,
                        collectMaxCount - GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getCopperGetedNumber()));
            } else if (materialType == 18) {
                currentMaterialType = 18;
                material_collection_wood_collect.addView(collectLayout);
                material_collection_collect_count.setText(String.format(
                        "今日剩余采集次数:%1$s/" + collectMaxCount,
                        collectMaxCount - GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getWoodGetedNumber()));
            } else if (materialType == 16) {
                currentMaterialType = 16;
                material_collection_feather_collect.addView(collectLayout);
                material_collection_collect_count.setText(String.format(
                        "今日剩余采集次数:%1$s/" + collectMaxCount,
                        collectMaxCount - GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getFeatherGetedNumber()));
            } else if (materialType == 17) {
                currentMaterialType = 17;
                material_collection_shell_collect.addView(collectLayout);
                material_collection_collect_count.setText(String.format(
                        "今日剩余采集次数:%1$s/" + collectMaxCount,
                        collectMaxCount - GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getShellGetedNumber()));
            }
        }
    }

    /**
     * 初始化采集框中按钮的点击事件.
     */
    void initOnClick() {
        // All six lookups search collectLayout, the separately inflated panel. Its tier controls
        // exist there even while the panel is attached to no container.
        superCollect = (RelativeLayout) collectLayout
                .findViewById(R.id.material_collection_super_collect);
        advancedCollect = (RelativeLayout) collectLayout
                .findViewById(R.id.material_collection_advanced_collect);
        middleCollect = (RelativeLayout) collectLayout
                .findViewById(R.id.material_collection_middle_collect);
        commonCollect = (RelativeLayout) collectLayout
                .findViewById(R.id.material_collection_common_collect);
        material_collection_collect_count = (TextView) collectLayout
                .findViewById(R.id.material_collection_collect_count);
        material_collection_collect_anim = (ImageView) collectLayout
                .findViewById(R.id.material_collection_collect_anim);
        // One listener serves all four tiers. It tells them apart by comparing the clicked view's
        // id with each tier layout's id, so these fields must be assigned before any click can
        // arrive.
        superCollect.setOnClickListener(collectOnClickListener);
        advancedCollect.setOnClickListener(collectOnClickListener);
        middleCollect.setOnClickListener(collectOnClickListener);
        commonCollect.setOnClickListener(collectOnClickListener);
    }

    /**
     * 是否显示确定采集对话框.
     *
     * @return 返回是否显示确定采集对话框.默认为true.
     */
    @Override
    public boolean isShowConfirmDialog() {
        // Starts as true and changes only through the listener on the not-again checkbox.
        return isShowConfirmDialog;
    }

    /**
     * 关闭按钮.
     *
     * @param l
     *             监听类.
     */
    @Override
    public void close(View.OnClickListener l) {
        // Only installs the caller's listener on the close icon; this view does no closing work of
        // its own.
        material_collection_close.setOnClickListener(l);
    }

    /**
     * 刷新界面数据.
     *
     * @param modelData
     *            数据.
     */
    @Override
    public void updataView(MaterialCollectionModelData modelData) {
        // The stock counts come from the modelData argument. The remaining-count text in
        // showCollectLayout and showTips reads the global GameModel instead.
        material_collection_feather_count.setText(String.format("兽羽:%1$s",
                modelData.getFeather()));
        material_collection_wood_count.setText(String.format("森木:%1$s",
                modelData.getWood()));
        material_collection_copper_count.setText(String.format("赤铜:%1$s",
                modelData.getCopper()));
        material_collection_shell_count.setText(String.format("珠贝:%1$s",
                modelData.getShell()));
        material_collection_jade_count.setText(String.format("美玉:%1$s",
                modelData.getJade()));
        // Animations are re-evaluated on every data update, so an icon stops flashing once its
        // daily limit is reached.
        flashAnim(modelData);
    }

    /**
     * 对外提供接口刷动画效果.
     *
     * @param modelData
     *            材料数据.
     */
    void flashAnim(MaterialCollectionModelData modelData) {
        // 铜.
        resid[0] = R.anim.material_collection_copper_anim;
        // 森木.
        resid[1] = R.anim.material_collection_wood_anim;
        // 珠贝.
        resid[2] = R.anim.material_collection_shell_anim;
        // 兽羽.
        resid[3] = R.anim.material_collection_feather_anim;
        // 美玉.
        resid[4] = R.anim.material_collection_jade_anim;
        // 赋值五种材质id.
        imageIds[0] = material_collection_copper;
        // The index order copper, wood, shell, feather, jade must stay identical across resid,
        // imageIds and getNumbers, because the loop below pairs them by index.
        imageIds[1] = material_collection_wood;
        imageIds[2] = material_collection_shell;
        imageIds[3] = material_collection_feather;
        imageIds[4] = material_collection_jade;
        // 取出所有采集对象今日已采集次数，下面跟五做对比.
        getNumbers[0] = modelData.getCopperGetedNumber();
        getNumbers[1] = modelData.getWoodGetedNumber();
        getNumbers[2] = modelData.getShellGetedNumber();
        getNumbers[3] = modelData.getFeatherGetedNumber();
        getNumbers[4] = modelData.getJadeGetedNumber();
        // 遍历.
        for (int i = 0; i < 5; i++) {
            // A material with 5 or more gathers today, for example getNumbers[i] = 5, has its
            // flash stopped; one with 0 to 4 gathers flashes. The loop bound 5 equals both
            // collectMaxCount and the number of materials.
            if (getNumbers[i] >= collectMaxCount) {
                cancelFlashImageAnimBySpecify(imageIds[i], resid[i]);
            } else {
                flashImageAnimBySpecify(imageIds[i], resid[i]);
            }
        }
    }

    /**
     * 播放闪烁动画.
     *
     * @param imageView
     *            播放的图片对象.
     * @param resid
     *            图片资源id.
     */
    private void flashImageAnimBySpecify(ImageView imageView, int resid) {
        // The animation is installed as the background, not the image, so getBackground below
        // returns the drawable inflated from resid.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setBackgroundResource(resid);
        // The cast assumes resid names an animation-list resource; with any other drawable type it
        // throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                .getBackground();
        animationDrawable.start();
    }

    /**
     * 取消闪烁动画.
     *
     * @param resid
     *            图片资源id.
     * @param imageView
     *            播放的图片对象.
     */
    private void cancelFlashImageAnimBySpecify(ImageView imageView, int resid) {
        try {
            // The running drawable is stopped first, and then the same resource is set again, so
            // the icon is left with a newly set, unstarted copy.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                    .getBackground();
            animationDrawable.stop();
            imageView.setBackgroundResource(resid);
        } catch (Exception e) {
            // Any exception, such as ClassCastException for a non-animation background or
            // NullPointerException for a missing one, ends the method before the background is
            // replaced, leaving the icon as it was.
            return;
        }
    }

    /**
     * 停止所有闪烁动画.
     */
    private void cancelAllFlashImageAnim() {
        for (int i = 0; i < 5; i++) {
            // Relies on imageIds and resid having been filled by flashAnim, in the same index
            // order.
            cancelFlashImageAnimBySpecify(imageIds[i], resid[i]);
        }
    }

    /**
     * 显示Tips,及每次采集后的提示，需要刷新界面.
     *
     * @param isInvalid
     *            是否无效.
     */
    @Override
    public void showTips(boolean isInvalid) {
        // rewardCount and materialName hold whatever the last tier tap in CollectOnClickListener
        // stored, so the toast describes the request sent at that time.
        String strTip =  String.format("成功采集%1$s个%2$s",
                rewardCount, materialName);
        ToastMgr.getInstance().showToast(
                strTip);

        // Only the open material's remaining count is rewritten, again from the global model. For
        // the text to drop, for example from 3/5 to 2/5, the model must already hold the new
        // gathered count when this runs.
        if (currentMaterialType == 19) {
            material_collection_collect_count.setText(String.format(
                    "今日剩余采集次数:%1$s/" + collectMaxCount,
                    collectMaxCount - GameModel.getInstance().getModelDataRoot()
                    .getMaterialCollectionModelData().getJadeGetedNumber()));
        } else if (currentMaterialType == 20) {
            material_collection_collect_count.setText(String.format(
                    "今日剩余采集次数:%1$s/" + collectMaxCount,
                    collectMaxCount - GameModel.getInstance().getModelDataRoot()
                    .getMaterialCollectionModelData().getCopperGetedNumber()));
        } else if (currentMaterialType == 18) {
            material_collection_collect_count.setText(String.format(
                    "今日剩余采集次数:%1$s/" + collectMaxCount,
                    collectMaxCount - GameModel.getInstance().getModelDataRoot()
                    .getMaterialCollectionModelData().getWoodGetedNumber()));
        } else if (currentMaterialType == 16) {
            material_collection_collect_count.setText(String.format(
                    "今日剩余采集次数:%1$s/" + collectMaxCount,
                    collectMaxCount - GameModel.getInstance().getModelDataRoot()
                    .getMaterialCollectionModelData().getFeatherGetedNumber()));
        } else if (currentMaterialType == 17) {
            material_collection_collect_count.setText(String.format(
                    "今日剩余采集次数:%1$s/" + collectMaxCount,
                    collectMaxCount - GameModel.getInstance().getModelDataRoot()
                    .getMaterialCollectionModelData().getShellGetedNumber()));
        }
        // 播放采集动画，1.5秒后隐藏.
        material_collection_collect_anim.post(new Runnable() {
            // post defers the work to the view's message queue. AnimationDrawable.start does
            // nothing while the animation is already running, so calling stop first makes a
            // repeated gather replay it.
            @Override
            public void run() {
                material_collection_collect_anim.setVisibility(View.VISIBLE);
                // The cast assumes the panel layout gives material_collection_collect_anim an
                // AnimationDrawable background.
                AnimationDrawable animationDrawable = (AnimationDrawable) material_collection_collect_anim
                        .getBackground();
                animationDrawable.stop();
                animationDrawable.start();
                material_collection_collect_anim.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        material_collection_collect_anim
                                .setVisibility(View.GONE);
                    }
                }, 1500);
            }
        });
    }

    /**
     * 超级采集，高级采集，中级采集，普通采集 的监听器.
     */
    class CollectOnClickListener implements OnClickListener {
        /**
         * collectType is a field of the listener, so the confirm callback reads the tier from the
         * latest tap when it runs: 3 super, 2 advanced, 1 middle, 0 common.
         */
        int collectType = 0;

        @Override
        public void onClick(View v) {
            // isCollect is reused with opposite meanings. In the switch, true means the daily
            // limit is reached; in the tier checks below, true means the player can pay.
            boolean isCollect;
            // 按照id判断当前选取的原材料类型是哪种并本地做一次判断可采集次数.
            switch (currentMaterialType) {
            // With 5 jade gathers recorded today, the tap ends with a toast and sends nothing.
            // With 4, it continues, and materialName becomes 美玉 for the dialog and the later
            // toast.
            case 19:
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getJadeGetedNumber() >= collectMaxCount;
                if (isCollect) {
                    ToastMgr.getInstance().showToast("美玉已无采集次数，请明日再来");
                    return;
                }
                materialName = "美玉";
                break;
            case 20:
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getCopperGetedNumber() >= collectMaxCount;
                if (isCollect) {
                    ToastMgr.getInstance().showToast("赤铜已无采集次数，请明日再来");
                    return;
                }
                materialName = "赤铜";
                break;
            case 18:
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getWoodGetedNumber() >= collectMaxCount;
                if (isCollect) {
                    ToastMgr.getInstance().showToast("森木已无采集次数，请明日再来");
                    return;
                }
                materialName = "森木";
                break;
            case 16:
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getFeatherGetedNumber() >= collectMaxCount;
                if (isCollect) {
                    ToastMgr.getInstance().showToast("兽羽已无采集次数，请明日再来");
                    return;
                }
                materialName = "兽羽";
                break;
            case 17:
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getMaterialCollectionModelData().getShellGetedNumber() >= collectMaxCount;
                if (isCollect) {
                    ToastMgr.getInstance().showToast("珠贝已无采集次数，请明日再来");
                    return;
                }
                materialName = "珠贝";
                break;
            // Any other currentMaterialType skips the limit check and leaves materialName as the
            // previous tap set it.
            default:
                break;
            }
            // 采集的类型共分4种：超级采集，高级采集，中级采集，普通采集.
            if (v.getId() == superCollect.getId()) {
                // 超级采集，消耗200两金币.
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getPlayerInfoData().getGold() >= superCollectConsume;
                // Gold is only compared with the price here and is not deducted; the price only
                // reaches the user through costText in the dialog.
                if (!isCollect) {
                    ToastMgr.getInstance().showToast("金币不足，无法采集");
                    return;
                }
                // Super costs 200 gold for 15, advanced 50 gold for 10, and middle 10 gold for 5.
                // rewardCount is a display string only and is not part of the request.
                costText = superCollectConsume + "金币";
                rewardCount = "15";
                tierName = "至尊";
                collectType = 3;
            } else if (v.getId() == advancedCollect.getId()) {
                // 高级采集，消耗50两金币.
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getPlayerInfoData().getGold() >= advancedCollectConsume;
                if (!isCollect) {
                    ToastMgr.getInstance().showToast("金币不足，无法采集");
                    return;
                }
                costText = advancedCollectConsume + "金币";
                tierName = "高级";
                rewardCount = "10";
                collectType = 2;
            } else if (v.getId() == middleCollect.getId()) {
                // 中级采集，消耗10两金币.
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getPlayerInfoData().getGold() >= middleCollectConsume;
                if (!isCollect) {
                    ToastMgr.getInstance().showToast("金币不足，无法采集");
                    return;
                }
                costText = middleCollectConsume + "金币";
                tierName = "中级";
                rewardCount = "5";
                collectType = 1;
            } else {
                // Any click that is not one of the three gold tiers falls to the common tier, paid
                // in silver at level times 50. For example, a level 4 player pays 200 silver for
                // 3.
                isCollect = GameModel.getInstance().getModelDataRoot()
                        .getPlayerInfoData().getSilver() >= commonCollectConsume;
                if (!isCollect) {
                    ToastMgr.getInstance().showToast("银币不足，无法采集");
                    return;
                }
                costText = commonCollectConsume + "银币";
                tierName = "普通";
                rewardCount = "3";
                collectType = 0;
            }
            // 如果允许显示确定采集框.
            if (isShowConfirmDialog) {
                // MsgDialog comes from getInstance, and its text, labels and confirm listener are
                // overwritten on each tap. The confirm handler therefore sends the material and
                // tier current at the moment confirm is pressed.
                final MsgDialog msg = MsgDialog.getInstance();
                // For example, the common tier on jade for a level 4 player reads
                // 确定要消耗200银币进行普通采集并获得3个美玉吗？
                String strMsg = String.format("确定要消耗%1$s进行%2$s采集并获得%3$s个%4$s吗？",
                        costText, tierName, rewardCount, materialName);
                msg.setMessage(strMsg);
                msg.setCancel("取消");
                // The confirm listener builds a protocol message from 6501, the material code and
                // collectType, and passes 16501 alongside it to sendMsgToServer. The no-dialog
                // branch below sends the identical request.
                msg.setConfirm("采集").setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 发送采集命令.
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(
                                        6501,
                                        currentMaterialType, collectType),
                                16501);
                        // The dialog is closed only from this confirm path; what the cancel button
                        // does is left to MsgDialog.
                        msg.close();
                    }
                });
                // The dialog is shown after its text and listener are set, so the first confirm
                // press already uses this tap's values.
                msg.show();
            } else {
                // 直接采集.
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(
                                6501,
                                currentMaterialType, collectType),
                        16501);
            }
        }
    }
}
