/*
 * Declares what a show-girl card exposes for display: ids, level, experience, bind and recall
 * flags, sublimate value and its static raw record; ShowGirl implements it.
 */
package com.pelmebex.sanguo.model.showgirl;

import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;

public interface IShowGirlForShow
{
    int getId();

    int getRawId();

    void setId(int id);

    void setLevel(int level);

    void setExperience(int experience);

    float getExperience();

    int getLevel();

    boolean isBind();

    int getSublimate();

    void setSublimate(int sublimate);

    ShowGirlRaw getShowGirlRaw();

    void setRecall(boolean recall);

    boolean getRecall();
}
