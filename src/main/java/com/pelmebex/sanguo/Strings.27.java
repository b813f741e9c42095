package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Final holder for user-facing text constants; each nested class groups the texts of one area, and
 * union covers login, registration and account management.
 */
public final class Strings
{
	// 用户登录有关
	public static class union
	{
		/**
		 * The game name comes from UnionSet.GameName rather than being written here, so renaming
		 * it there changes this prompt and $风云天下$ together.
		 */
		public static final String $确定要退出风云天下_C10$ = "确定要退出" +UnionSet.GameName+ "？";

		public static final String $账号名首位必须为字母$ = "账号名首位必须为字母";
		/**
		 * The leading newline puts this label on its own line when it is appended after other
		 * message text; $账号为_C6$ works the same way.
		 */
		public static final String $密码为_C6$ = "\n密码为：";
		public static final String $抱歉暂无服务区开放_C11$ = "抱歉，暂无服务区开放！";
		public static final String $该账号已存在请重新输入_C12$ = "该账号已存在，请重新输入";
		public static final String $请退出游戏点击账号管理切_C13$ = "请退出游戏点击账号管理切换";
		/**
		 * The names drop the digits, so the limits 6 and 20 appear only in the text of these
		 * messages and must be edited here if the length rules change.
		 */
		public static final String $输入位以上的密码_C9$ = "输入6位以上的密码";
		public static final String $密保问题一旦设定将不可修改$ = "密保问题一旦设定将不可修改，确定使用现在设置的密保问题吗？"
				+ "\n（请牢记您的密保问题及答案，以便找回密码）";
		public static final String $密保答案输入不能为空$ = "密保答案输入不能为空";
		public static final String $密保问题_C5$ = "密保问题：";
		public static final String $密保问题答案_C7$ = "密保问题答案：";
		public static final String $密码不可少于个字符_C10$ = "密码不可少于6个字符";
		public static final String $密码不可大于个字符_C11$ = "密码不可大于20个字符";
		public static final String $密码不可使用非法字符$ = "密码不可使用非法字符";

		public static final String $游客$ = "游客";
		public static final String $未登录$ = "未登录";
		public static final String $登录$ = "登录";
		/**
		 * The gap is a full-width space, so this is a different label from $登录$ and the two should
		 * not be merged.
		 */
		public static final String $登录_C3$ = "登　录";
		public static final String $登录密码_C5$ = "登录密码：";
		public static final String $登录账号$ = "登录账号";
		public static final String $返回登录$ = "返回登录";
		public static final String $退出游戏$ = "退出游戏";
		public static final String $乐乐号$ = "乐乐号";
		public static final String $当乐号$ = "当乐号";
		public static final String $云游游$ = "云游游";
		public static final String $没有乐乐号_C6$ = "没有乐乐号？";
		public static final String $没有当乐号_C6$ = "没有当乐号？";
		public static final String $还没有账号_C6$ = "还没有账号？";
		public static final String $注册$ = "注册";
		public static final String $注册新号$ = "注册新号";
		public static final String $注册账号$ = "注册账号";
		public static final String $请输入密保答案$ = "请输入密保答案";
		public static final String $请输入账号_C6$ = "请输入账号：";
		public static final String $请输入新密码_C7$ = "请输入新密码：";
		public static final String $账号输入不能为空$ = "账号输入不能为空";
		public static final String $账号为_C6$ = "\n账号为：";
		public static final String $输入密码_C5$ = "输入密码：";
		public static final String $显示全部$ = "显示全部";
		public static final String $推荐服务器$ = "推荐服务器";
		public static final String $账号名不可少于个字符_C11$ = "账号名不可少于6个字符";
		public static final String $账号名不可大于个字符_C12$ = "账号名不可大于20个字符";
		/**
		 * Takes one %s argument; formatting with "abc" gives "账号已切换至abc".
		 */
		public static final String $账号已切换至_F8$ = "账号已切换至%s";
		public static final String $账号管理$ = "账号管理";
		public static final String $输入账号_C5$ = "输入账号：";
		public static final String $输入字账号以字母开头_C15$ = "输入6-20字账号，以字母开头";
		public static final String $输入密保问题_C7$ = "输入密保问题：";
		public static final String $输入不能为空$ = "输入不能为空";
		public static final String $找回密码$ = "找回密码";
		public static final String $新的密码输入不能为空$ = "新的密码输入不能为空";
		public static final String $无法连接服务器_C8$ = "无法连接服务器!";
		public static final String $服务器列表为空_C8$ = "服务器列表为空!";
		public static final String $未知错误$ = "未知错误";
		public static final String $未选择登录方式$ = "未选择登录方式";
		public static final String $服务器连接错误$ = "服务器连接错误";
		public static final String $用户名不可使用非法字符$ = "用户名不可使用非法字符";
		public static final String $用户名不可大于个字符_C12$ = "用户名不可大于20个字符";
		public static final String $用户名不可少于个字符_C11$ = "用户名不可少于6个字符";
		public static final String $确认切换$ = "确认切换";
		public static final String $绑定注册$ = "绑定注册";
		public static final String $网络错误$ = "网络错误";
		public static final String $网络连接错误$ = "网络连接错误";
		public static final String $设置$ = "设置";
		public static final String $设置密保$ = "设置密保";
		public static final String $账号或密码不能为空_C10$ = "账号或密码不能为空.";
		public static final String $风云天下$ = UnionSet.GameName;
		public static final String $最新服务器$ = "最新服务器";
		public static final String $最近登录服务器$ = "最近登录服务器";
		public static final String $取服务列表错误_C8$ = "取服务列表错误！";
		public static final String $已有账号登录$ = "已有账号登录";
		public static final String $切换已有账号$ = "切换已有账号";
		public static final String $注册新账号$ = "注册新账号";
		public static final String $该账号还未绑定过密保请先_C17$ = "该账号还未绑定过密保，请先绑定密保";
		public static final String $修改密码$ = "修改密码";
		public static final String $我的手机号码是_C8$ = "我的手机号码是？";
		public static final String $您确定放弃修改密码吗_C11$ = "您确定放弃修改密码吗？";
		public static final String $密码输入不能为空$ = "密码输入不能为空";
		public static final String $以后再说$ = "以后再说";

		public static final String $您已被禁止登录如有疑问请_C17$ = "您已被禁止登录，如有疑问请联系客服";
		/**
		 * 密码错误 "帐号或密码错误"
		 */
		public static final String $帐号或密码错误$ = "帐号或密码错误";
		public static final String $登录信息已失效请重新进入_C15$ = "登录信息已失效，请重新进入游戏";

		public static final String $注册信息不全$ = "注册信息不全";
		/**
		 * Ends at the colon with no value, so the error code is appended after it; appending 3
		 * gives "注册失败，错误码：3".
		 */
		public static final String $注册失败错误码_C9$ = "注册失败，错误码：";
		/**
		 * The account name is appended directly after this text.
		 */
		public static final String $注册成功账号已切换至_C11$ = "注册成功，账号已切换至";

		public static final String $您当前是游客账号无法进行_C25$ = "您当前是游客账号，无法进行此项设置，请先绑定账号。";
		public static final String $您还没有登录$ = "您还没有登录";
		public static final String $要将当前游客账号绑定注册么_C26$ = "要将当前游客账号绑定注册么？现有账号信息不会丢失哦！";
		public static final String $该账号已设置密保如忘记密_C25$ = "该账号已设置密保，如忘记密保请登入游戏联系客服确认身份后找回密码";
		public static final String $您的账号还未绑定过密保请_C26$ = "您的账号还未绑定过密保，请先设置密保问题或联系客服。";
		public static final String $您的账号已经绑定$ = "您的账号已经绑定";
		public static final String $该账号已设置密保如忘记密_C24$ = "该账号已设置密保，如忘记密保请联系游戏客服解决。";
		public static final String $点这里找回$ = "点这里找回";
		public static final String $您近期没有登录过建议选择_C18$ = "您近期没有登录过，建议选择推荐服务器";
		/**
		 * Takes one %s argument naming the action; formatting with "注册" gives "您必须同意用户协议才可注册".
		 */
		public static final String $您必须同意用户协议$ = "您必须同意用户协议才可%s";
		public static final String $保存账号已清除_C8$ = "保存账号已清除.";

		public static final String $切换已有账号会导致现有游客账号信息丢$ = "注意：切换已有账号会导致现有游客账号信息丢失！要先将目前的游客账号绑定注册吗？";
		public static final String $册新账号会导致现有游客账号信息丢失$ = "注意：注册新账号会导致现有游客账号信息丢失！要先将目前的游客账号绑定注册吗？";

	}
}
