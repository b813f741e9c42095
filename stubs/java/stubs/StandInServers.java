// Starts the plain stand-ins (not the real services) on 127.0.0.1: the login/account HTTP
// service (LoginServer) and the game server (GameServer).
// Usage: java -cp <classes> stubs.StandInServers [httpPort] [gamePort] [gameDataDir] [httpDataDir]
// Defaults: 18080 12008 stubs/data/gameserver stubs/data/http. Runs until killed.
package stubs;

import java.io.File;

public class StandInServers {
	public static void main(String[] args) throws Exception {
		int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		int gamePort = args.length > 1 ? Integer.parseInt(args[1]) : 12008;
		File gameData = new File(args.length > 2 ? args[2] : "stubs/data/gameserver");
		File httpData = new File(args.length > 3 ? args[3] : "stubs/data/http");
		GameServer game = new GameServer(gamePort, gameData).setHttpPort(httpPort).start();
		LoginServer login = new LoginServer(httpPort, game.getPort(), httpData).start();
		System.err.println("stand-ins: login http://127.0.0.1:" + login.getPort() + "/ (data " + httpData
				+ "), game 127.0.0.1:" + game.getPort() + " (data " + gameData + ")");
	}
}
