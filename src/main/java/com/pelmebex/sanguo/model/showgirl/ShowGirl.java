/*
 * Represents a single show-girl card deserialized from JSON and implements IShowGirlForShow over
 * that data. Its id encodes a raw template id, and the static ShowGirlRaw record is not stored in
 * JSON but fetched on demand from ShowGirlRawDataMgr with that derived raw id.
 */
package com.pelmebex.sanguo.model.showgirl;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;

public class ShowGirl extends ModelDataSimple implements IShowGirlForShow
{
    @SerializedName(ID)
    private int id;// ID为 武将原ID*1000+n

    @SerializedName(LEVEL)
    private int level;

    /**
     * Marked transient so Gson skips it; getShowGirlRaw fills it lazily.
     */
    transient private ShowGirlRaw showGirlRaw;

    @SerializedName(EXPERIENCE)
    private float experience;

    @SerializedName(RECALL)
    private boolean recall;

    public final static String ID = "id";
    public final static String BIND = "bd";
    public final static String EXPERIENCE = "exp";
    public final static String LEVEL = "lv";
    public final static String RECALL = "rc";

    @Override
    public int getLevel()
    {
        return level;
    }

    @Override
    public float getExperience()
    {
        return experience;
    }

    @Override
    public boolean isBind()
    {
        return bind;
    }

    @SerializedName(BIND)
    private boolean bind;

    @Override
    public int getSublimate()
    {
        return getRawId();
    }

    @Override
    public void setSublimate(int sublimate)
    {
    }

    @Override
    public int getRawId()
    {
        // Integer division strips the per-card suffix, e.g. id 105003 gives raw id 105.
        return id / 1000;
    }

    @Override
    public ShowGirlRaw getShowGirlRaw()
    {
        // Caches the lookup on first use; if the manager returns null, the lookup repeats on the
        // next call.
        if (showGirlRaw == null)
            showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(getRawId());
        return showGirlRaw;
    }

    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public void setLevel(int level)
    {
        this.level = level;
    }

    @Override
    public void setExperience(int experience)
    {
        // The int argument is widened to the float field.
        this.experience = experience;
    }

    @Override
    public void setRecall(boolean recall)
    {
        this.recall = recall;
    }

    @Override
    public boolean getRecall()
    {
        return recall;
    }

}
