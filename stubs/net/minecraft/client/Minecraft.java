// Stand-in for the game's Minecraft client: its state, screens, worlds, ticks and frames.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    public WorldClient field_71441_e;
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public GuiScreen field_71462_r;
    public int field_71443_c = 1920;
    public int field_71440_d = 1080;
    public EntityClientPlayerMP field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final List field_110449_ao = new ArrayList();
    private final SimpleReloadableResourceManager field_110451_am = new SimpleReloadableResourceManager();
    private final TextureManager field_71446_o = new TextureManager(field_110451_am);
    private final Framebuffer field_147124_at = new Framebuffer();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public IResourceManager func_110442_L() {
        return field_110451_am;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public Framebuffer func_147110_a() {
        return field_147124_at;
    }

    public boolean func_71356_B() {
        // The game checks for a running integrated server; this stub only checks for a world with
        // no connection.
        return field_71441_e != null && func_147114_u() == null;
    }

    public NetHandlerPlayClient func_147114_u() {
        return field_71439_g == null ? null : field_71439_g.field_71174_a;
    }

    public void func_71381_h() {
        if (field_71462_r != null) {
            func_147108_a(null);
        }
    }

    public void func_71403_a(WorldClient world) {
        field_71441_e = world;
        field_71439_g = world == null ? null : new EntityClientPlayerMP(world.field_73035_a);
    }

    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71441_e == null) {
            screen = new GuiMainMenu();
        }
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        screen = event.gui;
        if (field_71462_r != null && screen != field_71462_r) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, field_71443_c, field_71440_d);
        }
    }

    public void func_110436_a() {
        field_110451_am.func_110541_a(new ArrayList(field_110449_ao));
    }

    /**
     * The world name is ignored and no integrated server starts, unlike in the game.
     */
    public void func_71371_a(String worldName) {
        func_71403_a(new WorldClient(null, null));
        func_147108_a(null);
    }

    public void func_71385_j() {
        if (field_71462_r == null && field_71441_e != null) {
            func_147108_a(new GuiIngameMenu());
        }
    }

    public void func_71407_l() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71462_r != null) {
            field_71462_r.func_73876_c();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Only the current screen is drawn, with partial ticks fixed at 0; the game's loop also
     * renders the world.
     */
    public void func_71411_J(int mouseX, int mouseY) {
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0f));
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(mouseX, mouseY, 0f);
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0f));
    }
}
