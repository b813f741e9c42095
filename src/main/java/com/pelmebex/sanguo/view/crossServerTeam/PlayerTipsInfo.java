/*
 * Immutable value object carrying one player's profile and battle-report details. All six values
 * are set once in the constructor and exposed only through getters, with no checks, so null
 * strings pass through unchanged.
 */
package com.pelmebex.sanguo.view.crossServerTeam;

public class PlayerTipsInfo {
    /**
     * 头像Id
     */
    private int headId;
    /**
     * 玩家的昵称
     */
    private String nickName;
    /**
     * 服务器名
     */
    private String serverName;
    /**
     * 征战进度
     */
    private int warpathProgress;
    /**
     * 阶位
     */
    private int areaRank;
    /**
     * 战报Url
     */
    private String battleReportUrl;

    /**
     * Parameters map one to one onto the fields, in declaration order.
     */
    public PlayerTipsInfo(int _headId, String _nickName, String _serverName,
            int _warpathProgress, int _areaRank, String _battleReportUrl) {
        headId = _headId;
        nickName = _nickName;
        serverName = _serverName;
        warpathProgress = _warpathProgress;
        areaRank = _areaRank;
        battleReportUrl = _battleReportUrl;
    }

    public int getHeadId() {
        return headId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getServerName() {
        return serverName;
    }

    public int getWarpathProgress() {
        return warpathProgress;
    }

    public int getAreaRank() {
        return areaRank;
    }

    public String getBattleReportUrl() {
        return battleReportUrl;
    }
}
