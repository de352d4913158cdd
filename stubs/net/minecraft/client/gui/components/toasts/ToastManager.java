// Stand-in for the game's toast manager.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

public class ToastManager {
	public final List<Toast> shown = new ArrayList<>();

	public void addToast(Toast toast) {
		shown.add(toast);
	}
}
