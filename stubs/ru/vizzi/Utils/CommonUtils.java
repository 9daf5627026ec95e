// Small working replacement for ru.vizzi.Utils' CommonUtils.
package ru.vizzi.Utils;

import com.google.common.base.Throwables;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class CommonUtils {
    public static <T> T registerAllEvents(Class<T> clazz) {
        try {
            T instance = clazz.newInstance();
            FMLCommonHandler.instance().bus().register(instance);
            MinecraftForge.EVENT_BUS.register(instance);
            return instance;
        } catch (InstantiationException | IllegalAccessException e) {
            throw Throwables.propagate(e);
        }
    }
}
