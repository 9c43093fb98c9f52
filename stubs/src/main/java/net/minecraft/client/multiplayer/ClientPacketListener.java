// Stand-in for Minecraft 1.20.1 (not the real game): the client's connection and the players it
// knows. The stand-in has no client-side level, so nothing fills it.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();

	public PlayerInfo m_104949_(UUID id) {
		return playerInfoMap.get(id);
	}
}
