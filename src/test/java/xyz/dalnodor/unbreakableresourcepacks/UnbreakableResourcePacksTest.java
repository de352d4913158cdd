package xyz.dalnodor.unbreakableresourcepacks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import net.fabricmc.loader.Knot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.components.toasts.SystemToast.SystemToastId;
import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.common.ServerboundResourcePackPacket.Action;
import net.minecraft.server.packs.repository.PackCompatibility;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Loads the mod as the Fabric Loader stand-in does, so each test runs the game stand-in with the mixins applied.
class UnbreakableResourcePacksTest {
	@BeforeAll
	static void loadMod() throws Exception {
		Knot.launch();
	}

	@Test
	void answersEveryPackAsLoaded() {
		ClientPacketListener listener = new ClientPacketListener();
		assertEquals(Action.SUCCESSFULLY_LOADED, listener.handleResourcePackPush(UUID.randomUUID(), false).action());
		assertEquals(Action.SUCCESSFULLY_LOADED, listener.handleResourcePackPop(UUID.randomUUID()).action());
	}

	@Test
	void keepsPacksSelectedAfterFailedReload() {
		Minecraft minecraft = new Minecraft();
		minecraft.selectedPacks.add("no-such-pack");
		minecraft.reloadResourcePacks().join();
		assertEquals(List.of("no-such-pack"), minecraft.selectedPacks);
	}

	@Test
	void countsAnyFormatCompatible() {
		assertEquals(PackCompatibility.COMPATIBLE, PackCompatibility.forFormat(1, 99));
	}

	@Test
	void dropsOnlyPackToasts() {
		ToastManager toasts = new ToastManager();
		SystemToast notification = new SystemToast(SystemToastId.PERIODIC_NOTIFICATION);
		toasts.addToast(new SystemToast(SystemToastId.PACK_LOAD_FAILURE));
		toasts.addToast(notification);
		assertEquals(List.of(notification), toasts.shown);
	}
}
