package xyz.dalnodor.unbreakableresourcepacks.mixin;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
class MinecraftRollbackMixin {
    // Skips the rollback of resource packs after a failed reload.
    @Inject(method = "rollbackResourcePacks", at = @At("HEAD"), cancellable = true, require = 0)
    private void cancelRollback(Throwable throwable, @Coerce Object gameLoadCookie, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole rollback, so the packs from the failed reload stay
        // selected.
        ci.cancel();
    }

    // Completes the reload future normally even when the reload failed.
    @Inject(method = "reloadResourcePacks()Ljava/util/concurrent/CompletableFuture;", at = @At("RETURN"), cancellable = true, require = 0)
    private void swallowReloadErrors(CallbackInfoReturnable<CompletableFuture<Void>> cir) {
        CompletableFuture<Void> original = cir.getReturnValue();
        if (original != null) {
            // exceptionally returns a new future that completes with null on failure, so anything
            // chained on it never sees the exception. A null return is left unchanged.
            cir.setReturnValue(original.exceptionally(t -> null));
        }
    }
}
