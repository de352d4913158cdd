// Stand-in for the game's client, reduced to reloading the selected resource packs.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class Minecraft {
	public final List<String> selectedPacks = new ArrayList<>();

	public CompletableFuture<Void> reloadResourcePacks() {
		for (String pack : selectedPacks) {
			if (!Files.isRegularFile(Path.of(pack, "pack.mcmeta"))) {
				Throwable error = new FileNotFoundException(pack + "/pack.mcmeta");
				rollbackResourcePacks(error, null);
				return CompletableFuture.failedFuture(error);
			}
		}
		return CompletableFuture.completedFuture(null);
	}

	private void rollbackResourcePacks(Throwable throwable, Object gameLoadCookie) {
		selectedPacks.clear();
	}

	// The game's start: selects the pack folders named in args and reloads them.
	public static void main(String[] args) {
		Minecraft minecraft = new Minecraft();
		minecraft.selectedPacks.addAll(Arrays.asList(args));
		minecraft.reloadResourcePacks().join();
		System.out.println("Selected packs: " + minecraft.selectedPacks);
	}
}
