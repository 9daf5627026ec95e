// Small working replacement for ru.vizzi.Utils' CoreAPI.
package ru.vizzi.Utils.resouces;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class CoreAPI {
    public static void bindTexture(ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }
}
