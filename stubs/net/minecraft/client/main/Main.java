// Stand-in for the game's launcher: loads the mod as FML does, opens the title screen and plays a player's lines.
package net.minecraft.client.main;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;

public class Main {
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        start("ua.minelin.OmegaMenu.Main");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reads commands from standard input until "quit", which the game's launcher never does.
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            play(line);
            Minecraft mc = Minecraft.func_71410_x();
            System.out.println(mc.field_71462_r == null ? "world" : mc.field_71462_r.getClass().getName());
        }
        System.exit(0);
    }

    public static void start(String modClass) throws Exception {
        Class<?> clazz = Class.forName(modClass);
        Object mod = clazz.newInstance();
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        // Only these three events are sent; FML also sends construction and load-complete events.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        Minecraft.func_71410_x().func_110436_a();
        Minecraft.func_71410_x().func_147108_a(new GuiMainMenu());
    }

    public static void play(String line) {
        Minecraft mc = Minecraft.func_71410_x();
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("move") || words[0].equals("click")) {
            mouseX = Integer.parseInt(words[1]);
            mouseY = Integer.parseInt(words[2]);
        }
        if (words[0].equals("click") && mc.field_71462_r != null) {
            mc.field_71462_r.func_73864_a(mouseX, mouseY, 0);
        } else if (words[0].equals("esc")) {
            if (mc.field_71462_r != null) {
                mc.func_147108_a(null);
            } else {
                mc.func_71385_j();
            }
        } else if (words[0].equals("tick")) {
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                mc.func_71407_l();
                mc.func_71411_J(mouseX, mouseY);
            }
        }
    }
}
