package xyz.dalnodor.unbreakableresourcepacks.mixin;

import java.lang.reflect.Field;

import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ToastManager.class)
class ToastManagerMixin {
    @Inject(method = "addToast", at = @At("HEAD"), cancellable = true, require = 0)
    private void suppressPackToasts(Toast toast, CallbackInfo ci) {
        // Only SystemToasts are inspected; other toast types always get through.
        if (toast instanceof SystemToast systemToast && isPackRelated(systemToast)) {
            ci.cancel();
        }
    }

    // Reads the toast's id field by reflection and checks its enum name for pack-related keywords.
    private static boolean isPackRelated(SystemToast toast) {
        try {
            // The id field is found by its type rather than its name.
            for (Field field : SystemToast.class.getDeclaredFields()) {
                if (SystemToast.SystemToastId.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Object value = field.get(toast);
                    if (value instanceof Enum<?> enumValue) {
                        String name = enumValue.name();
                        // This is a substring match, so any id whose name contains one of these
                        // words is suppressed.
                        if (name.contains("PACK") || name.contains("RESOURCE") || name.contains("SHADER")) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // A reflection failure falls through to false, so the toast is shown rather than dropped.
        return false;
    }
}
