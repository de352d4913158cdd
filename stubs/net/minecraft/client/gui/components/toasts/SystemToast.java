// Stand-in for the game's system toast.
package net.minecraft.client.gui.components.toasts;

public record SystemToast(SystemToastId id) implements Toast {
	public enum SystemToastId { PERIODIC_NOTIFICATION, PACK_LOAD_FAILURE }
}
