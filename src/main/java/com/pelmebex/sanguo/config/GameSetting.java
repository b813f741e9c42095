/*
 * Holds numeric game parameters fetched from the server, one shared instance at a time. load
 * stores a completion listener and sends a request listing 25 parameter codes. onloadComplated
 * takes a JSON array whose first element is a string holding a float array, fills a new shared
 * instance by position in the same order as the codes, and then calls the stored listener.
 * updateGameSetting applies a later array of the same shape to the current instance and records
 * which codes changed, which isSpecifyParamChanged then answers. While ISDEBUG is true, each
 * method applies only the first two values.
 */
package com.pelmebex.sanguo.config;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class GameSetting{

    /**
     * Checked on each load and update rather than fixed at compile time, since it is not final.
     */
    static boolean ISDEBUG = false;
    //游戏配置表的所有字段
    private float edce= 0;
    private float vbjce= 0;
    private float fice= 0;
    private float arp= 0;
    private float ce= 0;
    private float esbce= 0;
    private float resp= 0;
    private float regp= 0;
    private float fpep= 0;
    private float orp= 0;    //单人每天掠夺玩家的失败次数
    private float ingcsu= 0;//是否开启镜像添加
    private float sgp= 0;    //单个玩家永久免疫人人穿透的每天免疫次数
    private float srp= 0;    //单个首都城市每天承受的被攻次数
    private float hrd= 0;    //武将升阶的花费属性
    private float hst= 0;    //武将突破的花费属性
    private float hbt= 0;    //武将转生的花费属性
    private float nede= 0;    //竞技标记
    private float ppe= 0;    // 建筑的学习花费的前置科技的级别
    private float raf= 0;
    private float ras= 0;
    private float rat= 0;
    private float ran= 0;
    private float arpd= 0;    //不同团攻打不同首都对方开启防御时可掠夺资源比例

    public float getarpd() {
        return arpd;
    }

    public float getSrp(){
        return srp;
    }
    public float getSgp(){
        return sgp;
    }
    public boolean getIngcsu(){
        // True only for exactly 1.0f, so a value such as 2 or 0.5 gives false.
        return ingcsu==1;
    }
    public float getOrp(){
        return orp;
    }

    /**
     * Filled from position 0 of the server array, which is requested under the code "hteep".
     */
    private float trainExpEffectParam;
    /**获取练兵效果系数*/
    public float getTrainExpEffectParam() {
        return trainExpEffectParam;
    }
    /**获取联盟捐军功特效时间*/
    public float getLegionJungongSpecialTime(){
        return legionJungongSpecialTime;
    }

    /**
     * Filled from position 1, which is requested under the code "ljst".
     */
    private float legionJungongSpecialTime;

    public float getEdce(){return edce;}
    public float getVbjce(){return vbjce;}
    public float getFice(){return fice;}
    public float getArp(){return arp;}
    public float getCe(){return ce;}

    public float getEsbce(){return esbce;}
    public float getResp(){return resp;}
    public float getRegp(){return regp;}
    public float getFpep(){return fpep;}
    public float getHrd(){return hrd;}
    public float getHst(){return hst;}
    public float getHbt(){return hbt;}
    public float getPpe(){return ppe;}
    public float getNede(){return nede;}
    public float getRaf() {return raf;}
    public float getRas() { return ras;}
    public float getRat() { return rat;   }
    public float getRan() {return ran; }

    /**
     * Assigned only in onloadComplated and null until then.
     */
    private static GameSetting _gameSetting = null;

    public static GameSetting getInstance() {
        if (_gameSetting != null)
            return _gameSetting;
        // Before the first load completes, this returns a new all-zero instance that is not
        // stored, so each such call gets a different object.
        return new GameSetting();

    }

    /** load game 配置表complate */
    private static GameSettingLoadCompletedListener _loadCompletedListener;

    /**
     * load game 配置表complate
     *
     */
    public interface GameSettingLoadCompletedListener {
        /**
         * 加载完成事件
         *
         */
        void onLoadCompleted();
    }


    public static void load(
            final GameSettingLoadCompletedListener loadCompletedListener) {
        // Only one listener is kept: a second call replaces it, and onloadComplated calls
        // whichever was stored last.
        _loadCompletedListener = loadCompletedListener;

        // The order here fixes the array positions read later: hteep is 0, ljst is 1, edce is 2,
        // esbce is 3, vbjce is 4 and so on up to arpd at 24. This is not the field declaration
        // order. A new code must be added here and at the matching index in both onloadComplated
        // and updateGameSetting.
        String[] updateParams = new String[] { "hteep","ljst","edce","esbce","vbjce","fice","arp","ce","resp","regp","fpep","orp","ingcsu","srp","sgp","hrd","hst","hbt","nede","ppe","raf","ras","rat","ran","arpd"};

        JSONArray ja = new JSONArray();
        for(int i=0;i<updateParams.length;i++){
            ja.put(updateParams[i]);
        }

        // The codes go out as protocol message 208, with 10206 passed alongside as given.
        GameMain.getInstance().sendMsgToServer(
                ProtocolDefine.makeProtocolMsg(208,
                        ja),
                10206);
    }

    /**
     * 加载完成
     *
     */
    public static void onloadComplated(JSONArray json) {
        // A new object replaces the shared one, so anyone still holding an older instance keeps
        // its old values.
        _gameSetting = new GameSetting();
        // Element 0 is a JSON text such as "[1.2,30,...]" parsed with Gson. It needs at least 25
        // numbers when ISDEBUG is false, or 2 when it is true, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        float[] tmp = GameModel.getGson().fromJson(json.optString(0), float[].class);

        _gameSetting.trainExpEffectParam=tmp[0];//练兵效果系数
        _gameSetting.legionJungongSpecialTime=tmp[1];//军团捐军功特效时间
        // With ISDEBUG set, the other 23 fields of the new instance keep their default 0.
        if(!ISDEBUG) {
            _gameSetting.edce = tmp[2];
            _gameSetting.esbce = tmp[3];
            _gameSetting.vbjce = tmp[4];
            _gameSetting.fice = tmp[5];
            _gameSetting.arp = tmp[6];
            _gameSetting.ce = tmp[7];
            _gameSetting.resp = tmp[8];
            _gameSetting.regp = tmp[9];
            _gameSetting.fpep = tmp[10];
            _gameSetting.orp = tmp[11];
            _gameSetting.ingcsu = tmp[12];
            _gameSetting.srp = tmp[13];
            _gameSetting.sgp = tmp[14];
            _gameSetting.hrd = tmp[15];
            _gameSetting.hst = tmp[16];
            _gameSetting.hbt = tmp[17];
            _gameSetting.nede = tmp[18];
            _gameSetting.ppe = tmp[19];
            _gameSetting.raf = tmp[20];
            _gameSetting.ras = tmp[21];
            _gameSetting.rat = tmp[22];
            _gameSetting.ran = tmp[23];
            _gameSetting.arpd = tmp[24];
        }
        if(Log.enable){
            Log.i("gameSetting", "等待赋值ja=" + json.toString());
            Log.i("gameSetting", "开始赋值" +
                    "_gameSetting.trainExpEffectParam=" + _gameSetting.trainExpEffectParam + "" +
                    "_gameSetting.legionJungongSpecialTime=" + _gameSetting.legionJungongSpecialTime
            );
            Log.i("gameSetting",Arrays.toString(tmp));
        }

        // Requires load to have stored a listener first, and the listener fires only after every
        // field above is set.
        _loadCompletedListener.onLoadCompleted();
    }

    /**
     * Shared by every instance, it holds the request codes, not field names, that the latest
     * updateGameSetting call changed.
     */
    private static List<String> list = new ArrayList<String>();

    public static void updateGameSetting(JSONArray jsonArray){
        // Cleared first, so the list reflects only this update, and an unchanged array leaves it
        // empty.
        list.clear();
        float[] tmp = GameModel.getGson().fromJson(jsonArray.optString(0), float[].class);

        GameSetting gameSetting = getInstance();
        // Uses exact float comparison. If the stored value is 1.0 and position 0 brings 1.2, the
        // field becomes 1.2 and "hteep" is recorded, while an equal value records nothing.
        if(gameSetting.trainExpEffectParam!=tmp[0]){ //练兵效果系数
            gameSetting.trainExpEffectParam=tmp[0];
            list.add("hteep");
        }if(gameSetting.legionJungongSpecialTime!=tmp[1]){ //联盟捐军功特效时间
            gameSetting.legionJungongSpecialTime=tmp[1];
            list.add("ljst");
        }

        // With ISDEBUG set, only hteep and ljst can be recorded as changed.
        if(!ISDEBUG) {
            if (gameSetting.edce != tmp[2]) {
                gameSetting.edce = tmp[2];
                list.add("edce");
            }
            if (gameSetting.esbce != tmp[3]) {
                gameSetting.esbce = tmp[3];
                list.add("esbce");
            }
            if (gameSetting.vbjce != tmp[4]) {
                gameSetting.vbjce = tmp[4];
                list.add("vbjce");
            }
            if (gameSetting.fice != tmp[5]) {
                gameSetting.fice = tmp[5];
                list.add("fice");
            }
            if (gameSetting.arp != tmp[6]) {
                gameSetting.arp = tmp[6];
                list.add("arp");
            }
            if (gameSetting.ce != tmp[7]) {
                gameSetting.ce = tmp[7];
                list.add("ce");
            }
            if (gameSetting.resp != tmp[8]) {
                gameSetting.resp = tmp[8];
                list.add("resp");
            }
            if (gameSetting.regp != tmp[9]) {
                gameSetting.regp = tmp[9];
                list.add("regp");
            }
            if (gameSetting.fpep != tmp[10]) {
                gameSetting.fpep = tmp[10];
                list.add("fpep");
            }
            if (gameSetting.orp != tmp[11]) {
                gameSetting.orp = tmp[11];
                list.add("orp");
            }
            if (gameSetting.ingcsu != tmp[12]) {
                gameSetting.ingcsu = tmp[12];
                list.add("ingcsu");
            }
            if (gameSetting.srp != tmp[13]) {
                gameSetting.srp = tmp[13];
                list.add("srp");
            }
            if (gameSetting.sgp != tmp[14]) {
                gameSetting.sgp = tmp[14];
                list.add("sgp");
            }
            if (gameSetting.hrd != tmp[15]) {
                gameSetting.hrd = tmp[15];
                list.add("hrd");
            }
            if (gameSetting.hst != tmp[16]) {
                gameSetting.hst = tmp[16];
                list.add("hst");
            }
            if (gameSetting.hbt != tmp[17]) {
                gameSetting.hbt = tmp[17];
                list.add("hbt");
            }
            if (gameSetting.nede != tmp[18]) {
                gameSetting.nede = tmp[18];
                list.add("nede");
            }
            if (gameSetting.ppe != tmp[19]) {
                gameSetting.ppe = tmp[19];
                list.add("ppe");
            }
            if (gameSetting.raf != tmp[20]) {
                gameSetting.raf = tmp[20];
                list.add("raf");
            }
            if (gameSetting.ras != tmp[21]) {
                gameSetting.ras = tmp[21];
                list.add("ras");
            }
            if (gameSetting.rat != tmp[22]) {
                gameSetting.rat = tmp[22];
                list.add("rat");
            }
            if (gameSetting.ran != tmp[23]) {
                gameSetting.ran = tmp[23];
                list.add("ran");
            }
            if (gameSetting.arpd != tmp[24]) {
                gameSetting.arpd = tmp[24];
                list.add("arpd");
            }
        }

        if(Log.enable){
            Log.i("gameSetting", "等待赋值ja=" + jsonArray.toString());
            Log.i("gameSetting", "开始赋值" +
                    "_gameSetting.trainExpEffectParam=" + _gameSetting.trainExpEffectParam + "" +
                    "_gameSetting.legionJungongSpecialTime=" + _gameSetting.legionJungongSpecialTime
            );
            Log.i("gameSetting",Arrays.toString(tmp));
        }
    }

    /**
     * 是否有指定参数被修改
     */
    public boolean isSpecifyParamChanged(String param) {
        // Reads the shared list, so any instance gives the same answer. After an update that
        // changed arp, passing "arp" returns true until the next update clears the list.
        return list.contains(param);
    }

}
