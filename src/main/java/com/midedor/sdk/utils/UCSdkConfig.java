/*
 * Public, mutable static settings for the UC SDK: cp id, game id, server id and debug flag.
 */
package com.midedor.sdk.utils;

public class UCSdkConfig {
	public static int cpId = 61516; // 从uc开发者后台获取的cpid
	public static int gameId = 738677; // 从uc开发者后台创建游戏时，所分配到的游戏id
	public static int serverId = 0; // 从UC渠道商服务器上查询到的服务器id,可先传入0
	public static boolean debugMode = false; // 在发布联调版本时，需将此参数调整为true

}
