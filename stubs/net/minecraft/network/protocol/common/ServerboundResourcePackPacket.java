// Stand-in for the game's answer to a server's resource pack.
package net.minecraft.network.protocol.common;

import java.util.UUID;

public record ServerboundResourcePackPacket(UUID id, Action action) {
	public enum Action { SUCCESSFULLY_LOADED, FAILED_DOWNLOAD, DISCARDED }
}
