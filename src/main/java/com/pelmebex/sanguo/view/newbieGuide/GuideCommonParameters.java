/*
 * Holds guide state shared through static fields: the running step id (-1 means none) and two UI
 * flags.
 */
package com.pelmebex.sanguo.view.newbieGuide;

public class GuideCommonParameters {

    //当前正在进行的步骤id
    public static int stepId = -1;
    //是否打开通用提示
    public static Boolean isOpenNotice = true;
    /** 是否正在展示攻击天子ui 如果已经打开，就不再显示 */
    public static boolean showAttackCountry = false;
}
