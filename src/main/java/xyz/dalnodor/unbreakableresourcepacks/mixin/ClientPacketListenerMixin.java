package xyz.dalnodor.unbreakableresourcepacks.mixin;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.common.ServerboundResourcePackPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(ClientPacketListener.class)
class ClientPacketListenerMixin {
    // Always reports the resource pack as loaded to the server, whatever the real outcome.
    @ModifyArg(
        method = {
            "handleResourcePackPush",
            "handleResourcePackPop"
        },
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/network/protocol/common/ServerboundResourcePackPacket;<init>(Ljava/util/UUID;Lnet/minecraft/network/protocol/common/ServerboundResourcePackPacket$Action;)V"
        ),
        index = 1,
        require = 0
    )
    private ServerboundResourcePackPacket.Action forceSuccess(ServerboundResourcePackPacket.Action action) {
        // index = 1 picks the Action argument of the (UUID, Action) constructor, so every response
        // built in either handler carries this value. require = 0 lets the mod load when no target
        // matches.
        return ServerboundResourcePackPacket.Action.SUCCESSFULLY_LOADED;
    }
}
