package xyz.dalnodor.unbreakableresourcepacks.mixin;

import net.minecraft.server.packs.repository.PackCompatibility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PackCompatibility.class)
class PackCompatibilityMixin {
	/**
	 * Returning at HEAD bypasses the check, so every pack counts as COMPATIBLE whatever format or
	 * version it declares. require = 0 keeps a missing method from failing the mixin.
	 */
	@Inject(method = "forFormat", at = @At("HEAD"), cancellable = true, remap = true, require = 0)
	private static void forceCompatibleFormat(CallbackInfoReturnable<PackCompatibility> cir) {
		cir.setReturnValue(PackCompatibility.COMPATIBLE);
	}

	@Inject(method = "forVersion", at = @At("HEAD"), cancellable = true, remap = true, require = 0)
	private static void forceCompatibleVersion(CallbackInfoReturnable<PackCompatibility> cir) {
		cir.setReturnValue(PackCompatibility.COMPATIBLE);
	}
}
