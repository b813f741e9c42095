/*
 * Drives the role-naming screen. A click on confirm first checks the typed name locally, and only
 * a name that passes goes to the server for a name check. Server replies arrive through message
 * ids bound while the view is attached. A successful check (10204) triggers the create-role
 * request, and the role-info reply (10202) writes a welcome mail into the player's local email
 * database. The account and bundle fields carry the name between these steps, so the check handler
 * depends on the bundle filled by an earlier click. Local rejections and server check results are
 * both logged as guide records.
 */
package com.pelmebex.sanguo.view.createrole.createrolename;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.lib.utils.TimingLogger;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.RandomName;
import com.pelmebex.sanguo.database.EmailDataBase;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gameInfo.GameInfoModelData;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.boradcast.game.GameBoradCast;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * The generic parameter ties this controller to its view interface, which supplies the typed name
 * and the confirm-button hook.
 */
public class EnterRoleNameViewController extends
        GameViewControllerBase<IEnterRoleNameView> {

    public EnterRoleNameViewController(IEnterRoleNameView viewInterface) {
        super(viewInterface);
    }

    /**
     * Trimmed name last read from the view; validation and each server reply that carries an
     * account overwrite it.
     */
    String account = "";
    /**
     * Created only when local validation passes, to carry the name to the name-check reply
     * handler; it stays null until then.
     */
    Bundle bundle = null;
    /**
     * Handle reused by insert_welcome_email and closed after each insert.
     */
    SQLiteDatabase db = null;
    /**
     * General raw entry 399, loaded on the first successful name check and reused for later
     * create-role requests.
     */
    GeneralRaw gr = null;
    private BindManager _bindManager = new BindManager(this);

    @Override
    public void onViewAttachedToWindow() {
        // Handlers are bound by method name as a string, so renaming any receive_ method means
        // changing the matching string here.
        _bindManager.bindMethodToMessage(10204,"receive_create_role_check_name_resp");
        _bindManager.bindMethodToMessage(10201,"receive_create_role_resp");
        _bindManager.bindMethodToMessage(10202,"receive_role_info_resp");
    }

    @Override
    public void onViewDetachedFromWindow() {
        // Drops every binding made on attach, so replies are not handled while the view is
        // detached; the next attach binds them again.
        _bindManager.unbindAll();
    }

    /**
     * Weighted length used for the name limits: each character from U+0391 through U+FFE5, a range
     * that contains the CJK ideographs, counts 2 and every other character counts 1. For example,
     * "ab张三" gives 1 + 1 + 2 + 2 = 6. An empty string gives 0.
     */
    public int chineseLength(String value) {
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        for (int i = 0; i < value.length(); i++) {
            // Characters are tested one UTF-16 unit at a time, so a character outside the Basic
            // Multilingual Plane is seen as two surrogate halves, both inside the range, and
            // counts 4.
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
        // Wired on the first attach only, so the listener is set once rather than on every attach.
        getViewInterface().setroleComfirmButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // An empty tip means every local check passed. The name is then stored in the
                    // bundle and sent as protocol 204 with reply id 10204, which lands in
                    // receive_create_role_check_name_resp.
                    if (validate().equals("")) {
                        bundle = new Bundle();
                        bundle.putString("account", account);

                        GameMain.getInstance()
                                .sendMsgToServer(
                                        ProtocolDefine
                                                .makeProtocolMsg(
                                                        204,
                                                        getViewInterface()
                                                                .getRoleName()
                                                                .toString()
                                                                .trim()),
                                        10204);
                    } else {
                        // On failure, validate runs a second time to get the tip for the dialog,
                        // and the failure is recorded as guide state 2.
                        MsgDialog.getInstance().OpenMessage(validate());
                        recordEnterRoleNameForClient();
                    }
                } catch (Exception e) {
                    // Exceptions from validating or sending are only printed; the guide event
                    // below still fires either way.
                    e.printStackTrace();
                }
                // 引导阶段
                NewBieGuideManager
                        .getIncetance()
                        .triggerGuideEvent(4, 1);
            }
        });
    }

    /**
     * Repeats the empty, illegal-character and length checks with a fixed limit of 12 and records
     * guide state 2 when any of them fails. A name that passes records nothing.
     */
    public void recordEnterRoleNameForClient() {
        account = getViewInterface().getRoleName().toString().trim();

        int chineseLen = chineseLength(account);
        if (account.equals("")) { // 为空

            clickFightRecord(0, 0, 2);
        } else if (Common.test(account)) { // 非法字符

            clickFightRecord(0, 0, 2);
        } else if (chineseLen > 12) { // 名字过长

            clickFightRecord(0, 0, 2);
        } else if (chineseLen <= 3) { // 名字过短

            clickFightRecord(0, 0, 2);
        }

    }

    /**
     * Returns an empty string when the name passes, otherwise the first failing message. The
     * checks run in order: empty, illegal characters via Common.test, weighted length over the
     * limit, weighted length 3 or less, then sensitive words. The limit is 12, raised to 30 when
     * UnionSet.isThai or isVietnamVersion is set. For example, "张" weighs 2 and is too short,
     * while "张三" weighs 4 and passes that check.
     */
    private String validate() throws Exception {
        String tip = "";
        int nameLength = 12;
        if (UnionSet.isThai)
            nameLength = 30;
        if (UnionSet.isVietnamVersion)
            nameLength = 30;
        account = getViewInterface().getRoleName().toString().trim();
        int chineseLen = chineseLength(account);
        RandomName randomName = new RandomName();
        if (account.equals("")) { // 为空
            tip = "不可以为空";
        } else if (Common.test(account)) { // 非法字符
            tip = "不能输入非法字符";
        } else if (chineseLen > nameLength) { // 名字过长
            tip = "名字过长";
        } else if (chineseLen <= 3) { // 名字过短
            tip = "名字过短";
        } else {
            // The sensitive-word list is loaded only after the cheaper checks pass. Each entry is
            // compiled as a case-insensitive regular expression, and a match anywhere in the name
            // rejects it, so an entry containing metacharacters acts as a pattern, not as literal
            // text.
            randomName.loadData();
            String[] names = randomName.getNameSensitiv();
            for (String s : names) {
                Pattern p = Pattern.compile(s, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(account);
                if (m.find()) {
                    return "名字不符合规定，请重新输入";
                }
            }
            return tip;
        }

        return tip;
    }

    /**
     * Inserts one unread system mail (type 1, team 0) into the email table of a database file
     * named after the player id plus "email.db". The send and delete times are both the current
     * server time. A failure shows a toast, and the handle is closed in finally either way.
     */
    public void insert_welcome_email() {
        TimingLogger tl = TimingLogger.get();
        final GameInfoModelData gimd = GameModel.getInstance()
                .getModelDataRoot().getGameInfoModelData();
        EmailDataBase edb = new EmailDataBase(GameMain.getInstance()
                .getActivity(), GameModel.getInstance().getModelDataRoot()
                .getPlayerInfoData().getPlayerId()
                + "email.db", null, 1);
        if (Log.enable)
            Log.e("createRole", "CurrentServerTime:"
                    + gimd.getCurrentServerTime());
        try {
            db = edb.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("is_readed", 0);
            values.put("team", 0);
            values.put("send_time", gimd.getCurrentServerTime());
            values.put("type", 1);
            values.put("title", "");
            values.put("sender_name", "系统");
            values.put("content",
                    Strings.createrole.$欢迎您来到风云天下世界在_C78$);
            values.put("battle_adress", "");
            values.put("del_time", gimd.getCurrentServerTime());
            db.insert("email", null, values);
        } catch (Exception e) {
            ToastMgr.getInstance().showToast("数据库异常");
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        tl.log("CreatRoleViewController.insert_welcome_email(...)");
    }

    /**
     * Element 0 of the reply is the result code and is recorded as the guide state. Only code 0
     * continues: it takes the name from the bundle and sends protocol 201 with reply id 10201,
     * carrying the name, the id of raw entry 399, Config's QD_Code and the device IMEI. Broadcasts
     * are then paused.
     */
    public void receive_create_role_check_name_resp(Message m) {
        if (Log.enable)
            Log.e("EnterRoleNameViewController",
                    "receive_create_role_check_name_resp");
        JSONArray ja = (JSONArray) m.obj;
        clickFightRecord(0, ja.optInt(0), ja.optInt(0));
        if (ja.optInt(0) == 0) {
            TimingLogger tl = TimingLogger.get();
            if (gr == null)
                gr = GeneralRawDataMgr.getInstance().getData(399);
            account = bundle.getString("account");
            if (Log.enable)
                Log.i("CreatRoleViewController", "account=" + account);
            tl.log("CreatRoleViewController.GeneralRawDataMgr.getInstance().getData(...)");

            // A null account skips the request but still pauses broadcasts.
            if (account != null) {
                GameMain.getInstance()
                        .sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(
                                        201,
                                        account, gr.getId(),
                                        Config.instance().QD_Code,
                                        Common.getImei(GameMain.getInstance()
                                                .getActivity())),
                                10201);
                tl.log("CreatRoleViewController.GameMain.getInstance().sendMsgToServerCheckWaiting(...)");
            }
            GameBoradCast.pause();
        }
    }

    /**
     * Reads the account from the message's data bundle. The reply array is logged when element 1
     * is anything other than 1, and a value of 1 leads to no action here.
     */
    public void receive_create_role_resp(Message m) {
        JSONArray ja = (JSONArray) m.obj;

        account = m.getData().getString("account");

        if (ja.optInt(1) != 1) {
            if (Log.enable)
                Log.e("CreatRoleViewController",
                        "receive_create_role_resp : creat role fail : "
                                + ja.toString());
        } else if (ja.optInt(1) == 1) {
        }

    }

    /**
     * The welcome mail is written on each role-info reply that reaches this handler.
     */
    public void receive_role_info_resp(Message m) {
        if (Log.enable)
            Log.e("role", "insert_welcome_email");
        insert_welcome_email();
    }

    /**
     * Records guide entry 20 for the given player id with a single parameter, the state converted
     * to a string.
     */
    public static void clickFightRecord(int playerId, int type, int state) {
        ArrayList<String> parms = new ArrayList<String>();
        parms.add(state + "");

        GuideRecordUtil.recordGuideInfo(20, playerId, parms);
    }

}
