// Stand-in for the game's check of a pack's format.
package net.minecraft.server.packs.repository;

public enum PackCompatibility {
	TOO_OLD, TOO_NEW, COMPATIBLE;

	public static PackCompatibility forFormat(int format, int current) {
		return format < current ? TOO_OLD : format > current ? TOO_NEW : COMPATIBLE;
	}
}
