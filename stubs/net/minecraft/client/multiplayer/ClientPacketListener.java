// Stand-in for the game's client network handler, reduced to the resource pack handlers.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.network.protocol.common.ServerboundResourcePackPacket;
import net.minecraft.network.protocol.common.ServerboundResourcePackPacket.Action;

public class ClientPacketListener {
	public ServerboundResourcePackPacket handleResourcePackPush(UUID id, boolean loaded) {
		return new ServerboundResourcePackPacket(id, loaded ? Action.SUCCESSFULLY_LOADED : Action.FAILED_DOWNLOAD);
	}

	public ServerboundResourcePackPacket handleResourcePackPop(UUID id) {
		return new ServerboundResourcePackPacket(id, Action.DISCARDED);
	}
}
