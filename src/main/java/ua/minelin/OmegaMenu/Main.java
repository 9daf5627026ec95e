/*
 * A client-side mod that draws a timed blur over open GUI screens. The client pre-init step
 * installs an in-memory shader resource pack and sets fixed fade, radius and colour values.
 * updateShader switches the post-processing group on or off from the current screen and the
 * renderShader flag. On each render tick, a "Progress" uniform between 0 and 1 is pushed into
 * every pass of the active group. Lifecycle events are passed on to the proxy for its side.
 */
package ua.minelin.OmegaMenu;

import com.google.common.base.Throwables;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.shader.Shader;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.client.shader.ShaderLinkHelper;
import net.minecraft.client.shader.ShaderUniform;
import net.minecraft.client.util.JsonException;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;

import ru.vizzi.Utils.CommonUtils;

import ua.minelin.OmegaMenu.client.SEc;
import ua.minelin.OmegaMenu.common.CommonProxy;

@Mod(modid = "OmegaMenu", name = "OmegaMenu", version = Main.VERSION)
public class Main {

    @Mod.Instance("OmegaMenu")
    public static Main OmegaMenu;


    @SidedProxy(clientSide = "ua.minelin.OmegaMenu.client.ClientProxy", serverSide = "ua.minelin.OmegaMenu.common.CommonProxy")
    public static CommonProxy proxy;

    public static final String MODID = "OmegaMenu";
    public static final String MODNAME = "OmegaMenu";
    public static final String VERSION = "1.1.1";

    /**
     * Read by updateShader: when true and a screen opens, the blur group is built; when false, the
     * current group is switched off.
     */
    public static boolean renderShader = false;

    /**
     * Found by reflection on the first GuiOpenEvent, then reused by onRenderTick to reach the
     * passes of the shader group.
     */
    public static Field _listShaders;

    /**
     * Time in ms when the blur group was last installed; getProgress measures the fade from it.
     */
    public static long start;
    /**
     * Fade length in milliseconds.
     */
    private static int fadeTime;

    public static int radius;
    public static int colorFirst;
    public static int colorSecond;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent event) {

        proxy.Init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

        proxy.postInit();
    }

    /**
     * Created in preInitClient, as a dedicated server has neither this field nor its class.
     */
    @SideOnly(Side.CLIENT)
    private ShaderResourcePack dummyPack;

    @SideOnly(Side.CLIENT)
    @Mod.EventHandler
    public void preInitClient(FMLPreInitializationEvent ev) {
        // The pack must exist before saveConfig runs, because that method reloads it.
        dummyPack = new ShaderResourcePack();
        CommonUtils.registerAllEvents(this.getClass());
        FMLCommonHandler.instance().bus().register(new SEc(this));
        ((List) ReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), "field_110449_ao", "defaultResourcePacks")).add(dummyPack);
        ((SimpleReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(dummyPack);
        saveConfig();
    }

    @SideOnly(Side.CLIENT)
    private void saveConfig() {
        fadeTime = 200;

        int r = 12;
        // radius starts at 0, so the first call always takes this branch. It reloads the pack and,
        // if a world is loaded, switches off any active shader so it can be rebuilt.
        if (r != radius) {
            radius = r;
            dummyPack.func_110549_a(Minecraft.func_71410_x().func_110442_L());
            if (Minecraft.func_71410_x().field_71441_e != null) {
                Minecraft.func_71410_x().field_71460_t.func_147703_b();
            }
        }
        colorFirst = 1973790;
        colorSecond = 16777215;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiChange(GuiOpenEvent ev) {
        if (_listShaders == null) {
            _listShaders = ReflectionHelper.findField(ShaderGroup.class, "field_148031_d", "listShaders");
        }

    }

    @SideOnly(Side.CLIENT)
    public static void updateShader() {
        try {
            // Nothing is done without a world or an available shader link helper.
            if (Minecraft.func_71410_x().field_71441_e != null && ShaderLinkHelper.func_148074_b() != null) {
                GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
                EntityRenderer er = Minecraft.func_71410_x().field_71460_t;

                // With a shader already active, it is switched off only once no screen is open.
                // While a screen stays open, the running blur is kept, so start is not reset.
                if (er.func_147702_a() || screen == null) {
                    if (er.func_147702_a() && screen == null) {
                        er.func_147703_b();
                    }
                } else {
                    if (renderShader) {
                            er.field_147707_d = new ShaderGroup(Minecraft.func_71410_x().func_110434_K(),
                                    Minecraft.func_71410_x().func_110442_L(),
                                    Minecraft.func_71410_x().func_147110_a(),
                             new ResourceLocation("shaders/post/fade_in_blur.json"));

                        // Sizes the new group to the current display, then marks the fade start.
                        er.func_147704_a(Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
                        start = System.currentTimeMillis();
                    } else {
                        if (er.func_147702_a()) {
                            er.func_147703_b();
                        }
                    }

                }
            }
        } catch (JsonException e) {
            // A malformed shader JSON is only logged, so the screen opens without blur.
            e.printStackTrace();
        }
    }

    @SideOnly(Side.CLIENT)
    public static void stopShader() {
        if (ShaderLinkHelper.func_148074_b() != null) {
            EntityRenderer er = Minecraft.func_71410_x().field_71460_t;
            if (er.func_147702_a()) {
                er.func_147703_b();
            }
        }
    }

    @SideOnly(Side.CLIENT)
    private float getProgress() {
        // Example with fadeTime 200: 100 ms after start this gives 0.5; from 200 ms on it stays at
        // 1.
        return Math.min((float) (System.currentTimeMillis() - start) / fadeTime, 1f);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent ev) {
        if (ev.phase == TickEvent.Phase.END) {
            // Runs only after the frame, and only while a screen is open and a shader group is
            // active.
            if (Minecraft.func_71410_x().field_71462_r != null && Minecraft.func_71410_x().field_71460_t.func_147702_a()) {
                ShaderGroup sg = Minecraft.func_71410_x().field_71460_t.func_147706_e();
                try {
                    List<Shader> shaders = (List<Shader>) _listShaders.get(sg);
                    for (Shader s : shaders) {
                        ShaderUniform su = s.func_148043_c().func_147991_a("Progress");
                        // Passes without a "Progress" uniform are skipped.
                        if (su != null) {
                            su.func_148090_a(getProgress());
                        }
                    }
                } catch (IllegalArgumentException | IllegalAccessException e) {
                    // Reflection failures are rethrown as unchecked exceptions.
                    Throwables.propagate(e);
                }
            }
        }
    }
}
